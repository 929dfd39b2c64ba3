// Stand-in for Kotlin's charsets (kotlin.text.Charsets): a is UTF-8.
package N4;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

public final class a_2 {
    public static final Charset a = Charsets.UTF_8;
}
