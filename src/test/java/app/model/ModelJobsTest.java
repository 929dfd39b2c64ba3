package app.model;

import static org.junit.Assert.*;

import java.util.*;
import org.junit.Test;

public class ModelJobsTest {
    static SemanticVersion v(int a, int b, int c) { return new SemanticVersion(a, b, c, ""); }

    @Test
    public void versionsOrderByNumbers() {
        SemanticVersion rc = new SemanticVersion(1, 2, 3, "rc");
        assertTrue(v(1, 3, 0).compareTo(v(1, 2, 9)) > 0);
        assertEquals(0, v(1, 2, 3).compareTo(rc));
        assertEquals("1.2.3 1.2.3-rc", v(1, 2, 3) + " " + rc);
        assertEquals(v(1, 2, 3), rc);
        assertEquals(v(1, 2, 3).hashCode(), rc.hashCode());
        assertThrows(ClassCastException.class, () -> rc.compareTo("1.2.3"));
    }

    @Test
    public void matcherFailsAtFirstRejectedCheck() {
        ValueMatcher m = new ValueMatcher("abc", 1, null);
        assertSame(m, m.H("a", s -> s.equals("abc")).H("b", s -> s != null));
        assertEquals("abc", m.k());
        List<String> log = new ArrayList<>();
        N1.b_2 failed = new ValueMatcher("abc", 2, log::add).H("short", s -> false);
        assertSame(failed, failed.H("skipped", s -> { throw new AssertionError(); }));
        assertNull(failed.k());
        assertNull(new ValueMatcher("abc", 3, log::add).H("quiet", s -> false).k());
        assertEquals(List.of("short value: abc"), log);
        assertThrows(IllegalStateException.class, () -> new ValueMatcher("abc", 1, null).H("strict", s -> false).k());
    }
}
