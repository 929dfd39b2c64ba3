// Stand-in for WorkManager's StartStopToken.
package task;

public final class Token {
}
