package app.dispatch;

import android.media.MediaMetadata;
import android.os.Bundle;
import android.os.Parcel;
import android.support.v4.media.MediaMetadataCompat;

import e0.Q_2;

import n0.C_2;

public final class MetadataUpdater implements Q_2 {
    public final VideoPlayer player;

    public MetadataUpdater(VideoPlayer player) {
        this.player = player;
    }

    /**
     * Republishes the duration on each call. Without a session nothing happens.
     */
    @Override
    public final void C(int i) {
        VideoPlayer videoPlayer = player;
        android.support.v4.media.session.o_2 session = videoPlayer.mediaSession;
        if (session != null) {
            Bundle bundle = new Bundle();
            C_2 exoPlayer = videoPlayer.exoPlayer;
            // With no player the duration is reported as 0.
            long duration = 0L;
            if (exoPlayer != null) {
                duration = exoPlayer.F0();
            }
            t.i_2 keyTypes = MediaMetadataCompat.c;
            // The duration key may only be stored as a long. If the key table registers it under
            // any type other than 0, putting a long is rejected.
            if (keyTypes.containsKey(MediaMetadata.METADATA_KEY_DURATION)
                    && ((Integer) keyTypes.getOrDefault(MediaMetadata.METADATA_KEY_DURATION, null)).intValue() != 0) {
                throw new IllegalArgumentException("The android.media.metadata.DURATION key cannot be used to put a long");
            }
            bundle.putLong(MediaMetadata.METADATA_KEY_DURATION, duration);
            MediaMetadataCompat metadata = new MediaMetadataCompat(bundle);
            // The compat metadata is stored on the session before the platform metadata is set.
            android.support.v4.media.session.k sessionImpl = (android.support.v4.media.session.k) session.a;
            sessionImpl.g = metadata;
            // Build the platform metadata by round-tripping through a parcel.
            if (metadata.b == null) {
                Parcel parcel = Parcel.obtain();
                metadata.writeToParcel(parcel, 0);
                // The position is rewound so the platform object reads what was just written.
                parcel.setDataPosition(0);
                metadata.b = MediaMetadata.CREATOR.createFromParcel(parcel);
                parcel.recycle();
            }
            MediaMetadata platformMetadata = metadata.b;
            sessionImpl.a.setMetadata(platformMetadata);
        }
    }
}
