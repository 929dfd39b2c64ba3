package s4;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.galvemex.qsyfvjqa.MainActivity;

import g4.m_2;
import g4.n_2;
import g4.o_2;

import java.util.HashMap;
import java.util.Map;

public final class i_2 implements n_2 {
    public final int kind;
    public final Object target;
    /** The captured object as an RTSP transport listener reads it (its RTP load info). */
    public final Object b;

    public i_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.b = target;
    }

    @Override
    public final void onMethodCall(m_2 call, o_2 result) {
        switch (kind) {
            case 23:
                // Answers with the installed package's version; the code falls back to
                // MainActivity.defaultValue when the package info can't be read.
                MainActivity activity = (MainActivity) target;
                Map<String, Object> info = new HashMap<>();
                long versionCode = MainActivity.defaultValue;
                String versionName = null;
                try {
                    PackageInfo packageInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
                    versionName = packageInfo.versionName;
                    versionCode = packageInfo.getLongVersionCode();
                } catch (PackageManager.NameNotFoundException e) {
                    // keeps the defaults
                }
                info.put("versionName", versionName);
                info.put("versionCode", versionCode);
                result.success(info);
                return;
            default:
                result.notImplemented();
        }
    }
}
