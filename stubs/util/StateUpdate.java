// Stand-in for the update a state holder posts to its looper (what it notifies is the library's own).
package util;

import state.StateHolder;

public final class StateUpdate implements Runnable {
    public StateUpdate(StateHolder holder, Object value, int kind) {
    }

    @Override
    public void run() {
    }
}
