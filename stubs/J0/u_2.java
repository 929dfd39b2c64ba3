// Stand-in for Media3's VideoFrameMetadataListener: f is onVideoFrameAboutToBeRendered.
package J0;

public interface u_2 {
    void f(long presentationTimeUs, long releaseTimeNs, androidx.media3.common.b_2 format, android.media.MediaFormat mediaFormat);
}
