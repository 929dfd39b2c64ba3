// Stand-in for Media3's SynchronousMediaCodecAdapter: the started codec it drives.
package w1;

import android.media.MediaCodec;

import o.Controller;
import w0.CodecAdapter;

public final class SyncCodecAdapter implements CodecAdapter {
    public final MediaCodec codec;
    public final Controller controller;

    public SyncCodecAdapter(MediaCodec codec, Controller controller) {
        this.codec = codec;
        this.controller = controller;
    }
}
