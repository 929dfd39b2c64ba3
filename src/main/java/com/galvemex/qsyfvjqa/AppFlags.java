/*
 * One static switch; it only has an effect if it is set before MainActivity registers its
 * plug-ins.
 */
package com.galvemex.qsyfvjqa;

/**
 * Start-up switches. skipPluginRegistration keeps MainActivity from registering the app's
 * plug-ins on its engine; it is false unless a caller sets it.
 */
public final class AppFlags {
    public static boolean skipPluginRegistration;
}
