// Stand-in for Media3 session's IMediaController binder interface.
package v1;

public interface l_2 {
}
