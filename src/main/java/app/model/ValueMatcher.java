/*
 * Holds a non-null value and a verificationMode that is checked by G4.h_2.n. H returns this
 * matcher when the predicate accepts the value; otherwise it returns a FailedMatch carrying the
 * value, message, fallback and mode. k returns the stored value.
 */
package app.model;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ValueMatcher extends N1.b_2 {
    public final Object value;
    public final int verificationMode;
    public final FailureHandler fallback;

    public ValueMatcher(final Object value, final int verificationMode, final FailureHandler fallback) {
        super(6);
        Intrinsics.checkNotNullParameter(value, "value");
        G4.h_2.n(verificationMode, "verificationMode");
        this.value = value;
        this.verificationMode = verificationMode;
        this.fallback = fallback;
    }

    @Override // N1.b_2
    public final N1.b_2 H(final String message, final Function1 predicate) {
        Object value = this.value;
        if (((Boolean) predicate.invoke(value)).booleanValue()) {
            return this;
        }
        // FailedMatch takes the mode last, after the fallback, which differs from this
        // constructor's order.
        return new FailedMatch(value, message, fallback, verificationMode);
    }

    @Override // N1.b_2
    public final Object k() {
        return value;
    }
}
