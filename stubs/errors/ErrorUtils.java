// Stand-in for the web view plug-in's Pigeon error wrapping: an error becomes [message, class name].
package errors;

import java.util.ArrayList;

public final class ErrorUtils {
    public static ArrayList wrapError(Throwable error) {
        // Pigeon adds a third cause-and-stack-trace entry.
        ArrayList list = new ArrayList();
        list.add(error.toString());
        list.add(error.getClass().getSimpleName());
        return list;
    }
}
