/*
 * Packs a SemanticVersion into a single BigInteger when invoked, so two versions can be compared
 * by comparing their numbers.
 */
package C1;

import app.model.SemanticVersion;

import java.math.BigInteger;

import kotlin.jvm.functions.Function0;

/**
 * Kind 3: the BigInteger of a SemanticVersion, major above minor above patch (32 bits each), so
 * BigInteger order is version order.
 */
public final class p_2 implements Function0 {
    public final int kind;
    public final Object owner;

    public p_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        SemanticVersion version = (SemanticVersion) owner;
        // Version 1.2.3 gives ((1 << 32 | 2) << 32) | 3, which is 2^64 + 2·2^32 + 3. The order
        // holds while each part lies between 0 and 2^32 - 1.
        return BigInteger.valueOf(version.major).shiftLeft(32)
                .or(BigInteger.valueOf(version.minor)).shiftLeft(32)
                .or(BigInteger.valueOf(version.patch));
    }
}
