// Stand-in for an AppCompat runnable that a session's result task runs.
package app.ui;

public interface G_2 extends Runnable {
}
