// Stand-in for Media3's AnalyticsListener.EventTime.
package analytics;

public final class EventTime {
}
