/*
 * A Flutter method-call handler whose kind picks the behaviour. Kind 23 answers a call with a map
 * of the app's versionName and versionCode, whatever method was called. Every other kind answers
 * notImplemented.
 */
package s4;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.galvemex.qsyfvjqa.MainActivity;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodCallHandler;
import io.flutter.plugin.common.MethodResult;

import java.util.HashMap;
import java.util.Map;

public final class i_2 implements MethodCallHandler {
    public final int kind;
    public final Object target;
    /** The captured object as an RTSP transport listener reads it (its RTP load info). */
    public final Object b;

    public i_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
        // Both fields refer to the same captured object.
        this.b = target;
    }

    @Override
    public final void onMethodCall(MethodCall call, MethodResult result) {
        switch (kind) {
            case 23:
                // Answers with the installed package's version; the code falls back to
                // MainActivity.defaultValue when the package info can't be read.
                MainActivity activity = (MainActivity) target;
                Map<String, Object> info = new HashMap<>();
                long versionCode = MainActivity.defaultValue;
                // Stays null if the lookup fails, so Dart can then receive a null versionName.
                String versionName = null;
                try {
                    PackageInfo packageInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
                    versionName = packageInfo.versionName;
                    // getLongVersionCode needs API 28 or later. versionName is set just before it,
                    // so on success both values come from the same PackageInfo.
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
