// Stand-in for Media3's MediaPeriodId.
package source;

public final class PeriodKey {
}
