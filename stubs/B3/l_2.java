// Stand-in for Flutter's plug-in binding settings (the assets lookup part of FlutterPluginBinding).
package B3;

public final class l_2 {
}
