// Stand-in for Glide's GlideUrl: a URL model, equal by its URL text.
package A2;

public final class m_2 {
    public final String a;

    public m_2(String url) {
        this.a = url;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof m_2 && a.equals(((m_2) other).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
