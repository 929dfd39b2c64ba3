// Stand-in for Media3's Consumer of a player.
package action;

public interface PlayerAction {
    void accept(Object player);
}
