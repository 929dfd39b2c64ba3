// Stand-in for merged reply runnables told apart by kind; kind 1 answers the result with the boolean.
package S2;

import io.flutter.plugin.common.ResultReply;

public final class e_2 implements Runnable {
    public final ResultReply a;
    public final boolean b;
    public final int kind;

    public e_2(ResultReply a, boolean b, int kind) {
        this.a = a;
        this.b = b;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 1) {
            a.success(b);
        }
    }
}
