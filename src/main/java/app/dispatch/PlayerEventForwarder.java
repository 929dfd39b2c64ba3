package app.dispatch;

import e0.C_2;

/**
 * Forwards to the delegate using the transform fixed at construction. Every index value makes the
 * same call.
 */
public final class PlayerEventForwarder implements s0.q_2 {
    public final int index;
    public final A2.b_2 delegate;
    public final C_2 transform;

    public PlayerEventForwarder(A2.b_2 delegate, C_2 transform, int index) {
        this.index = index;
        this.delegate = delegate;
        this.transform = transform;
    }

    @Override
    public final s0.p_2 f(C_2 input) {
        switch (index) {
            case 0:
                return delegate.f(transform);
            case 1:
                return delegate.f(transform);
            default:
                return delegate.f(transform);
        }
    }
}
