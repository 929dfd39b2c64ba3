// Stand-in for Media3's custom SessionCommand handed to a session task.
package session;

public final class CustomCommand {
}
