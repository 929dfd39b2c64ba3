// Stand-in for Media3 session's SessionPositionInfo.
package v1;

/**
 * Empty here, unlike Media3's SessionPositionInfo, which carries the player's positions.
 */
public final class u0_2 {
}
