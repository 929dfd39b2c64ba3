// Stand-in for Media3's Player as session tasks drive it.
package session;

public interface PlayerHandle {
    void play();

    void pause();
}
