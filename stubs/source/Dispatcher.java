// Stand-in for a dispatcher of commands.
package source;

import command.Command;

public interface Dispatcher {
    void dispatch(Command command);
}
