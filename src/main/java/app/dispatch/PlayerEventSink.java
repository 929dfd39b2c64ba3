/*
 * VideoPlayer calls success with each event map, and calls error with a failure's code and
 * message.
 */
package app.dispatch;

/**
 * Where a player's events go on their way to Dart: maps of shape {"event": name, "key": key, ...}, or an error.
 */
public interface PlayerEventSink {
    void success(Object event);

    void error(String code, String message, Object details);
}
