// Stand-in for the web view plug-in's JavaScriptChannel: its Flutter API (c) sends its messages to Dart.
package s4;

public final class x_2 {
    public final d_2 c;

    public x_2(d_2 c) {
        this.c = c;
    }
}
