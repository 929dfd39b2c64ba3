package app.hotupdate;

import F4.l_2;

import G4.q_2;

public final class ProgressReporter implements l_2 {
    public final q_2 throttle;
    public final EventForwarder listener;
    public final String bundleId;

    public ProgressReporter(final q_2 throttle, final EventForwarder listener, final String bundleId) {
        this.throttle = throttle;
        this.listener = listener;
        this.bundleId = bundleId;
    }

    @Override
    public final Object b(final Object progress) {
        long bytesRead = (Long) progress;
        // 16777216 / 2 = 8388608 bytes (8 MiB). Below this much usable space, the stage stops with
        // no_space on the next progress callback.
        if (HotUpdateManager.getPatchRoot().getUsableSpace() < 16777216 / 2) {
            // fail always throws
            HotUpdateManager.fail("no_space", "Insufficient storage");
            throw null;
        }
        long currentTimeMillis = System.currentTimeMillis();
        q_2 lastReport = this.throttle;
        // Reports at most once per 100 ms. throttle.a holds the time of the last report and is
        // updated only when a report is sent.
        if (currentTimeMillis - lastReport.a >= 100) {
            HotUpdateManager.reportPhase(this.listener, this.bundleId, "downloading", bytesRead);
            lastReport.a = currentTimeMillis;
        }
        return u4.g_2.a;
    }
}
