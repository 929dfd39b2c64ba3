// Stand-in for Media3's PlaybackException: an exception with a message.
package e0;

public class L_2 extends Exception {
    public L_2(String message) {
        super(message);
    }
}
