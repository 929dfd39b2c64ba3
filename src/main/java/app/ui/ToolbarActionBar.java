/*
 * Provides an action bar backed by a Toolbar through the p1_2 wrapper; most overrides read or
 * change decorToolbar.a or the display flags in decorToolbar.b. Titles take two paths: r sets a
 * title and marks it explicit through g, while s and the constructor leave an explicit title
 * alone. The menu callbacks are wired lazily by ensureMenu, which k uses for shortcuts. g posts
 * hideRunnable for the next animation frame and j cancels it.
 */
package app.ui;

import F.S_2;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import app.ui.J_2;
import app.ui.a_2;
import app.ui.w_2;

import java.util.ArrayList;
import java.util.Objects;

import o.l1_2;
import o.p1_2;

public final class ToolbarActionBar extends a_2 {
    public final p1_2 decorToolbar;
    public boolean menuReady;
    public boolean menuPrepared;
    public final w_2 callback;
    public boolean menuVisible;
    public final ArrayList menuItems = new ArrayList<>();
    public final B1.d_2 hideRunnable = new B1.d_2(9, this);
    public final J_2 menuCallbackWrapper;


    /**
     * Links the window callback to the wrapper and the toolbar's click listener; the initial title
     * is stored only when no explicit title was set, and shown only while bit 8 of the display
     * flags is on.
     */
    public ToolbarActionBar(Toolbar toolbar, CharSequence title, w_2 windowCallback) {
        J_2 clickListener = new J_2(this);
        this.decorToolbar = new p1_2(toolbar, false);
        Objects.requireNonNull(windowCallback);
        this.callback = windowCallback;
        this.decorToolbar.k = windowCallback;
        toolbar.setOnMenuItemClickListener(clickListener);
        if (!this.decorToolbar.g) {
            this.decorToolbar.h = title;
            if ((this.decorToolbar.b & 8) != 0) {
                Toolbar titleToolbar = this.decorToolbar.a;
                titleToolbar.setTitle(title);
                if (this.decorToolbar.g) {
                    S_2.i(titleToolbar.getRootView(), title);
                }
            }
        }
        this.menuCallbackWrapper = new J_2(this);
    }

    @Override
    public final boolean a() {
        ActionMenuView actionMenuView;
        o.j_2 presenter;
        // True only when the toolbar has a menu view whose presenter's c() returns true; any
        // missing link in that chain yields false.
        return (this.decorToolbar.a.a_4 == null || (actionMenuView = this.decorToolbar.a.a_4) == null || (presenter = actionMenuView.F) == null || !presenter.c()) ? false : true;
    }

    @Override
    public final boolean b() {
        l1_2 expandedPresenter = this.decorToolbar.a.b0;
        n.o_2 expandedItem = expandedPresenter == null ? null : expandedPresenter.b;
        // Returns false when nothing is expanded; otherwise collapses the expanded item and
        // reports true.
        if (expandedItem == null) {
            return false;
        }
        if (expandedPresenter == null) {
            expandedItem = null;
        }
        if (expandedItem != null) {
            expandedItem.collapseActionView();
        }
        return true;
    }

    @Override
    public final void c(boolean visible) {
        // A repeated value is ignored; a change with a non-empty menuItems list throws the error
        // built by f4.p_2.d.
        if (visible == this.menuVisible) {
            return;
        }
        this.menuVisible = visible;
        ArrayList items = this.menuItems;
        if (items.size() <= 0) {
            return;
        }
        throw f4.p_2.d(0, items);
    }

    @Override
    public final int d() {
        return this.decorToolbar.b;
    }

    @Override
    public final Context e() {
        return this.decorToolbar.a.getContext();
    }

    @Override
    public final void f() {
        this.decorToolbar.a.setVisibility(View.GONE);
    }

    @Override
    public final boolean g() {
        View view = this.decorToolbar.a;
        B1.d_2 runnable = this.hideRunnable;
        // Removing before posting keeps at most one pending post, so repeated calls run the
        // runnable once on the next animation frame.
        view.removeCallbacks(runnable);
        View postView = this.decorToolbar.a;
        postView.postOnAnimation(runnable);
        return true;
    }

    @Override
    public final boolean h() {
        // 0 is View.VISIBLE, so both INVISIBLE and GONE count as not showing.
        return this.decorToolbar.a.getVisibility() == 0;
    }

    @Override
    public final void i() {
    }

    @Override
    public final void j() {
        this.decorToolbar.a.removeCallbacks(this.hideRunnable);
    }

    @Override
    public final boolean k(int keyCode, KeyEvent keyEvent) {
        Menu ensureMenu = ensureMenu();
        if (ensureMenu == null) {
            return false;
        }
        // Every keyboard but a numeric one uses qwerty shortcuts.
        ensureMenu.setQwertyMode(KeyCharacterMap.load(keyEvent.getDeviceId()).getKeyboardType() != KeyCharacterMap.NUMERIC);
        return ensureMenu.performShortcut(keyCode, keyEvent, 0);
    }

    @Override
    public final boolean l(KeyEvent keyEvent) {
        // The menu opens on key release. The event is always reported as
        // consumed.
        if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
            m();
        }
        return true;
    }

    @Override
    public final boolean m() {
        return this.decorToolbar.a.u();
    }

    @Override
    public final void n(ColorDrawable colorDrawable) {
        p1_2 toolbarWrapper = this.decorToolbar;
        Objects.requireNonNull(toolbarWrapper);
        toolbarWrapper.a.setBackground(colorDrawable);
    }

    @Override
    public final void o(boolean enabled) {
    }

    @Override
    public final void p(boolean enabled) {
        // Sets or clears only bit 8 of the display options: -9 masks that bit out and the new bit
        // is or-ed back, e.g. flags 0b1010 with enabled false become 0b0010.
        int option = enabled ? 8 : 0;
        p1_2 toolbarWrapper = this.decorToolbar;
        toolbarWrapper.a((option & 8) | (toolbarWrapper.b & (-9)));
    }

    @Override
    public final void q(boolean enabled) {
    }

    @Override
    public final void r(CharSequence title) {
        p1_2 toolbarWrapper = this.decorToolbar;
        // Setting g before the title makes later calls to s leave this title in place.
        toolbarWrapper.g = true;
        toolbarWrapper.h = title;
        if ((toolbarWrapper.b & 8) != 0) {
            Toolbar toolbar = toolbarWrapper.a;
            toolbar.setTitle(title);
            if (toolbarWrapper.g) {
                S_2.i(toolbar.getRootView(), title);
            }
        }
    }

    @Override
    public final void s(CharSequence title) {
        p1_2 toolbarWrapper = this.decorToolbar;
        // Once r has set g, titles passed here are dropped.
        if (toolbarWrapper.g) {
            return;
        }
        toolbarWrapper.h = title;
        if ((toolbarWrapper.b & 8) != 0) {
            Toolbar toolbar = toolbarWrapper.a;
            toolbar.setTitle(title);
            if (toolbarWrapper.g) {
                S_2.i(toolbar.getRootView(), title);
            }
        }
    }

    @Override
    public final void t() {
        // 0 is View.VISIBLE.
        this.decorToolbar.a.setVisibility(0);
    }

    public final Menu ensureMenu() {
        boolean prepared = this.menuPrepared;
        p1_2 toolbarWrapper = this.decorToolbar;
        // The callbacks go onto the toolbar and, when it exists, its menu view; menuPrepared stops
        // repeat wiring, and every call returns the toolbar's menu.
        if (!prepared) {
            C1.l_2 l_ = new C1.l_2();
            l_.b = this;
            f4.m_2 m_ = new f4.m_2(10, this);
            Toolbar toolbar = toolbarWrapper.a;
            toolbar.c0 = l_;
            toolbar.d0 = m_;
            ActionMenuView actionMenuView = toolbar.a_4;
            if (actionMenuView != null) {
                actionMenuView.G = l_;
                actionMenuView.H = m_;
            }
            this.menuPrepared = true;
        }
        return toolbarWrapper.a.getMenu();
    }
}
