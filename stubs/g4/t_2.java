// Stand-in for a Flutter message codec; messages here pass as they are.
package g4;

public final class t_2 {
}
