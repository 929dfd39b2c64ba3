/*
 * Only a mutable static int; it reads 0 until some code assigns it.
 */
package app.web;

public final class CallbackDefaults {

    public static int initMarker;
}
