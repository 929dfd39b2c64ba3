// Stand-in for Media3's AudioManagerCompat: the audio manager it keeps once loaded.
package audio;

import android.media.AudioManager;

public final class AudioManagerHolder {
    public static AudioManager audioManager;
}
