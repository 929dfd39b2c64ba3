// Stand-in for Media3's Consumer.
package h0;

public interface ItemConsumer {
    void accept(Object item);
}
