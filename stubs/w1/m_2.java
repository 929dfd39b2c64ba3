// Stand-in for a shortened library holder class (R8 merged several): a and b hold what its callers put there.
package w1;

public class m_2 {
    public Object a;
    public Object b;
}
