// Stand-in for a Flutter message codec; messages here pass as they are.
package io.flutter.plugin.common;

/**
 * Empty here, unlike Flutter's MessageCodec interface, which encodes and decodes messages.
 */
public final class MessageCodec {
}
