/*
 * Keeps the current restart in a static volatile field, so every thread reads the latest value
 * that was written.
 */
package app.media;

public final class RestartPlugin {
    /**
     * The restart in progress, if any; a failed restart clears it only while it is still this one.
     */
    public static volatile RestartHandle activeRestart;
}
