// Stand-in for AppCompat's menu-builder callback of a ToolbarActionBar (kind 10): the action bar it reports to.
package f4;

public final class m_2 {
    public final int kind;
    public final Object owner;

    public m_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
