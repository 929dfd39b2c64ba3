package app.hotupdate;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EventForwarder implements Function1 {
    public final FlutterHotUpdatePlugin plugin;

    public EventForwarder(final FlutterHotUpdatePlugin plugin) {
        this.plugin = plugin;
    }

    /**
     * May be called from a worker thread. Each phase map is posted to the main thread, and
     * Unit is returned for every event.
     */
    @Override
    public final Object invoke(final Object event) {
        Map phase = (Map) event;
        Intrinsics.checkNotNullParameter(phase, "event");
        FlutterHotUpdatePlugin flutterHotUpdatePlugin = this.plugin;
        flutterHotUpdatePlugin.mainHandler.post(new app.dispatch.DispatchTask(flutterHotUpdatePlugin, 13, phase));
        return Unit.INSTANCE;
    }
}
