package app.factory;

/**
 * The callback ChannelFactory hands to each channel it creates.
 */
public interface ChannelCallback {
}
