/*
 * Serves two Flutter method-channel calls by recording state in public static fields, which every
 * instance shares. "initialize" stores the list of alias names. "changeIcon" replaces the
 * enabled-alias list and raises iconChanged, but only after a non-empty initialize. Nothing in
 * this class reads these fields back.
 */
package app.icon;

import android.app.Activity;
import android.util.Log;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodCallHandler;
import io.flutter.plugin.common.MethodResult;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DynamicAppIconPlugin implements MethodCallHandler {

    public static List aliasNames;
    public static boolean iconChanged;
    public static Activity activity;
    
    public static ArrayList enabledAliases = new ArrayList();

    @Override
    public final void onMethodCall(MethodCall call, MethodResult result) {
        Intrinsics.checkNotNullParameter(call, "call");

        if (Intrinsics.areEqual(call.method, "initialize")) {
            aliasNames = (List) call.arguments;
            result.success(null);

        } else if (Intrinsics.areEqual(call.method, "changeIcon")) {
            // If changeIcon arrives before initialize, or after an empty one, it only logs an
            // error: enabledAliases and iconChanged keep their previous values, and the call still
            // reports success.
            if (aliasNames == null || aliasNames.isEmpty()) {
                Log.e(
                        "[dynamic_app_icon]",
                        "Initialization Failed! List all activity-alias class names in initialize()");
            } else {
                Object arguments = call.arguments;
                Intrinsics.checkNotNull(arguments);
                // A new ArrayList replaces the previous selection instead of adding to it; a null
                // argument fails the checkNotNull above first.
                enabledAliases = new ArrayList((Collection) arguments);
                iconChanged = true;
            }
            result.success(null);
        } else {
            // Any other method name is answered as not implemented.
            result.notImplemented();
        }
    }
}
