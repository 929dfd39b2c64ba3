package app.hotupdate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class ProgressReporter implements Function1 {
    public final Ref.LongRef throttle;
    public final EventForwarder listener;
    public final String bundleId;

    public ProgressReporter(final Ref.LongRef throttle, final EventForwarder listener, final String bundleId) {
        this.throttle = throttle;
        this.listener = listener;
        this.bundleId = bundleId;
    }

    @Override
    public final Object invoke(final Object progress) {
        long bytesRead = (Long) progress;
        // 16777216 / 2 = 8388608 bytes (8 MiB). Below this much usable space, the stage stops with
        // no_space on the next progress callback.
        if (HotUpdateManager.getPatchRoot().getUsableSpace() < 16777216 / 2) {
            // fail always throws
            HotUpdateManager.fail("no_space", "Insufficient storage");
            throw null;
        }
        long currentTimeMillis = System.currentTimeMillis();
        Ref.LongRef lastReport = this.throttle;
        // Reports at most once per 100 ms. throttle.element holds the time of the last report and is
        // updated only when a report is sent.
        if (currentTimeMillis - lastReport.element >= 100) {
            HotUpdateManager.reportPhase(this.listener, this.bundleId, "downloading", bytesRead);
            lastReport.element = currentTimeMillis;
        }
        return Unit.INSTANCE;
    }
}
