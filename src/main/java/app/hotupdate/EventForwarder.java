package app.hotupdate;

import F4.l_2;

import java.util.Map;

public final class EventForwarder implements l_2 {
    public final FlutterHotUpdatePlugin plugin;

    public EventForwarder(final FlutterHotUpdatePlugin plugin) {
        this.plugin = plugin;
    }

    /**
     * May be called from a worker thread. Each phase map is posted to the main thread, and
     * u4.g_2.a is returned for every event.
     */
    @Override
    public final Object b(final Object event) {
        Map phase = (Map) event;
        G4.i_2.e(phase, "event");
        FlutterHotUpdatePlugin flutterHotUpdatePlugin = this.plugin;
        flutterHotUpdatePlugin.mainHandler.post(new app.dispatch.DispatchTask(flutterHotUpdatePlugin, 13, phase));
        return u4.g_2.a;
    }
}
