package app.web;

/** The Dart-side API of the web view clients made by WebViewApiHandler. */
public final class ClientFlutterApi {
}
