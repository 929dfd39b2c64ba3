// Stand-in for Media3's video size / media source info value.
package common;

public final class SourceInfo {
}
