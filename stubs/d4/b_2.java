// Stand-in for Flutter's ActivityPluginBinding type.
package d4;

public interface b_2 {
}
