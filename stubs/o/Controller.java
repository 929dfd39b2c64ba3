// Stand-in for a Media3 codec-adapter collaborator (the loudness/controller object handed to the adapter).
package o;

public final class Controller {
}
