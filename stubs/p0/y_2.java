// Stand-in for Media3's DefaultAudioSink: h its audio-capabilities receiver.
package p0;

public final class y_2 {
    public W2.f_2 h;
}
