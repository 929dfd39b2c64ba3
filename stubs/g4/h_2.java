// Stand-in for Flutter's event-channel stream handler (EventChannel.StreamHandler): N is onListen, r is onCancel.
package g4;

public interface h_2 {
    void N(Object arguments, B3.s_2 sink);

    void r();
}
