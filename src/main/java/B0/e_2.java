/*
 * Runs one action picked by kind: kind 8 clears the restart-requested flag on the
 * FlutterHotUpdatePlugin held in target, and every other kind returns without doing anything.
 */
package B0;

import app.hotupdate.FlutterHotUpdatePlugin;

public final class e_2 implements Runnable {
    public final int kind;
    /**
     * Cast inside run to the type that the chosen kind expects.
     */
    public final Object target;

    public e_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 8:
                // The restart has not ended this process 7 s later, so a restart may be asked again.
                ((FlutterHotUpdatePlugin) target).restartRequested = false;
                return;
            default:
                return;
        }
    }
}
