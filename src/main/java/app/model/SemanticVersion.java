/*
 * Holds a major.minor.patch version with pre-release text. Ordering compares a BigInteger built
 * lazily by p_2 and cached after first use. Equality and hashCode use only the three numbers, so
 * preRelease never affects them. toString adds "-preRelease" only when that text is not blank.
 */
package app.model;

import C1.p_2;

import java.math.BigInteger;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SemanticVersion implements Comparable {
    public static final SemanticVersion DEFAULT;
    public final Lazy bigValue;
    public final int major;
    public final int minor;
    public final int patch;
    public final String preRelease;

    static {
        // The 0.0.0 and 1.0.0 instances built here are not stored; only DEFAULT, 0.1.0, is kept.
        new SemanticVersion(0, 0, 0, "");
        DEFAULT = new SemanticVersion(0, 1, 0, "");
        new SemanticVersion(1, 0, 0, "");
    }

    public SemanticVersion(final int major, final int minor, final int patch, final String preRelease) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.preRelease = preRelease;
        this.bigValue = LazyKt.lazy(new p_2(3, this));
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // For 1.2.3, the hash is ((527+1)*31+2)*31+3, which is 16370*31+3 = 507473.
        return ((((527 + major) * 31) + minor) * 31) + patch;
    }

    @Override // java.lang.Object
    public final String toString() {
        String suffix;
        String preRelease = this.preRelease;
        // Blank text, either empty or whitespace, gives no suffix; (1, 2, 3, "beta") prints
        // "1.2.3-beta".
        if (!StringsKt.isBlank(preRelease)) {
            suffix = "-" + preRelease;
        } else {
            suffix = "";
        }
        return major + "." + minor + "." + patch + suffix;
    }

    @Override // java.lang.Comparable
    public final int compareTo(final Object o) {
        SemanticVersion other = (SemanticVersion) o;
        Intrinsics.checkNotNullParameter(other, "other");
        // Each side's BigInteger is computed on its first comparison and reused afterwards.
        Object thisValue = bigValue.getValue();
        Intrinsics.checkNotNullExpressionValue(thisValue, "<get-bigInteger>(...)");
        BigInteger bigInteger = (BigInteger) thisValue;
        Object otherValue = other.bigValue.getValue();
        Intrinsics.checkNotNullExpressionValue(otherValue, "<get-bigInteger>(...)");
        return bigInteger.compareTo((BigInteger) otherValue);
    }

    @Override // java.lang.Object
    public final boolean equals(final Object obj) {
        if (!(obj instanceof SemanticVersion)) {
            return false;
        }
        SemanticVersion other = (SemanticVersion) obj;
        // preRelease is ignored, so 1.0.0-beta equals 1.0.0.
        return major == other.major && minor == other.minor && patch == other.patch;
    }
}
