// Stand-in for AppCompat's MenuItemWrapperICS: a platform MenuItem that hands every call to the support item it wraps.
package n;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.ActionProvider;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

public final class t_2 implements MenuItem {
    public final Context context;
    public final A.a_2 item;

    public t_2(Context context, A.a_2 item) {
        this.context = context;
        this.item = item;
    }

    public int getItemId() { return item.getItemId(); }
    public int getGroupId() { return item.getGroupId(); }
    public int getOrder() { return item.getOrder(); }
    public MenuItem setTitle(CharSequence a) { item.setTitle(a); return this; }
    public MenuItem setTitle(int a) { item.setTitle(a); return this; }
    public CharSequence getTitle() { return item.getTitle(); }
    public MenuItem setTitleCondensed(CharSequence a) { item.setTitleCondensed(a); return this; }
    public CharSequence getTitleCondensed() { return item.getTitleCondensed(); }
    public MenuItem setIcon(Drawable a) { item.setIcon(a); return this; }
    public MenuItem setIcon(int a) { item.setIcon(a); return this; }
    public Drawable getIcon() { return item.getIcon(); }
    public MenuItem setIntent(Intent a) { item.setIntent(a); return this; }
    public Intent getIntent() { return item.getIntent(); }
    public MenuItem setShortcut(char a, char b) { item.setShortcut(a, b); return this; }
    public MenuItem setNumericShortcut(char a) { item.setNumericShortcut(a); return this; }
    public char getNumericShortcut() { return item.getNumericShortcut(); }
    public MenuItem setAlphabeticShortcut(char a) { item.setAlphabeticShortcut(a); return this; }
    public char getAlphabeticShortcut() { return item.getAlphabeticShortcut(); }
    public MenuItem setCheckable(boolean a) { item.setCheckable(a); return this; }
    public boolean isCheckable() { return item.isCheckable(); }
    public MenuItem setChecked(boolean a) { item.setChecked(a); return this; }
    public boolean isChecked() { return item.isChecked(); }
    public MenuItem setVisible(boolean a) { item.setVisible(a); return this; }
    public boolean isVisible() { return item.isVisible(); }
    public MenuItem setEnabled(boolean a) { item.setEnabled(a); return this; }
    public boolean isEnabled() { return item.isEnabled(); }
    public boolean hasSubMenu() { return item.hasSubMenu(); }
    /**
     * Returns the wrapped item's submenu itself, unlike AppCompat, which wraps it so callers see
     * platform wrappers.
     */
    public SubMenu getSubMenu() { return item.getSubMenu(); }
    /**
     * Set as is, so the listener is handed the wrapped item, unlike AppCompat, which wraps the
     * listener so it receives this wrapper.
     */
    public MenuItem setOnMenuItemClickListener(MenuItem.OnMenuItemClickListener a) { item.setOnMenuItemClickListener(a); return this; }
    public ContextMenu.ContextMenuInfo getMenuInfo() { return item.getMenuInfo(); }
    public void setShowAsAction(int a) { item.setShowAsAction(a); }
    public MenuItem setShowAsActionFlags(int a) { item.setShowAsActionFlags(a); return this; }
    /**
     * Set as is, unlike AppCompat, which first wraps a CollapsibleActionView in an adapter.
     */
    public MenuItem setActionView(View a) { item.setActionView(a); return this; }
    public MenuItem setActionView(int a) { item.setActionView(a); return this; }
    public View getActionView() { return item.getActionView(); }
    /**
     * Set as is, unlike AppCompat, which wraps the provider in an adapter for the support item.
     */
    public MenuItem setActionProvider(ActionProvider a) { item.setActionProvider(a); return this; }
    public ActionProvider getActionProvider() { return item.getActionProvider(); }
    public boolean expandActionView() { return item.expandActionView(); }
    public boolean collapseActionView() { return item.collapseActionView(); }
    public boolean isActionViewExpanded() { return item.isActionViewExpanded(); }
    /**
     * Set as is, unlike AppCompat, which wraps the listener so it is handed this wrapper.
     */
    public MenuItem setOnActionExpandListener(MenuItem.OnActionExpandListener a) { item.setOnActionExpandListener(a); return this; }
}
