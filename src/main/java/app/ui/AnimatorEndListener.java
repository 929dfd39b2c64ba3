/*
 * Reacts to an animation ending, with kind choosing the cleanup done on the owner P. Kind 0 zeroes
 * the translations when p.o is set and p.g exists, leaves p.d GONE and not transitioning, clears
 * p.t, and finally passes p.c on when it is set. Any other kind only clears p.t and asks p.d for a
 * new layout.
 */
package app.ui;

import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import app.ui.P;

public final class AnimatorEndListener extends f0.h_2 {
    public final int kind;
    public final P owner;

    public AnimatorEndListener(P p, int i) {
        this.kind = i;
        this.owner = p;
    }

    @Override
    public final void a() {
        switch (this.kind) {
            case 0:
                P p = this.owner;
                if (p.o && p.g != null) {
                    p.g.setTranslationY(0.0f);
                    p.d.setTranslationY(0.0f);
                }
                p.d.setVisibility(View.GONE);
                p.d.setTransitioning(false);
                p.t = null;
                android.support.v4.media.session.o_2 callback = p.k;
                if (callback != null) {
                    callback.d(p.j);
                    // Clearing j and k right after the call keeps a second end event from calling
                    // the callback again.
                    p.j = null;
                    p.k = null;
                }
                ActionBarOverlayLayout actionBarOverlayLayout = p.c;
                if (actionBarOverlayLayout != null) {
                    F.E_2.c(actionBarOverlayLayout);
                    return;
                }
                return;
            default:
                this.owner.t = null;
                this.owner.d.requestLayout();
                return;
        }
    }
}
