/*
 * The end state of a chain of checks built on N1.b_2. Once a value fails, H keeps returning this
 * same object, so later checks change nothing. At the end, k reports the stored message and value
 * according to the mode.
 */
package app.model;

import kotlin.jvm.functions.Function1;

/**
 * A value that failed a check. Later checks are skipped; k() acts by the verification mode: 1
 * (strict) throws, 2 (log) tells the handler and gives null, 3 (quiet) gives null.
 */
public final class FailedMatch extends N1.b_2 {
    public final Object value;
    public final String message;
    public final FailureHandler handler;
    public final int verificationMode;

    public FailedMatch(final Object value, final String message, final FailureHandler handler, final int verificationMode) {
        super(7);
        this.value = value;
        this.message = message;
        this.handler = handler;
        this.verificationMode = verificationMode;
    }

    @Override // N1.b_2
    public final N1.b_2 H(final String message, final Function1 predicate) {
        return this;
    }

    @Override // N1.b_2
    public final Object k() {
        // For example, the message "too short" with the value ab gives "too short value: ab".
        String text = message + " value: " + value;
        if (verificationMode == 1) {
            throw new IllegalStateException(text);
        }
        // Mode 2 with no handler, and any mode other than 1 or 2, just return null.
        if (verificationMode == 2 && handler != null) {
            handler.onFailure(text);
        }
        return null;
    }
}
