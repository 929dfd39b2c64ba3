// Stand-in for a command a media library dispatches.
package command;

public final class Command {
}
