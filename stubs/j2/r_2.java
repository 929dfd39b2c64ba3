// Stand-in for Media3's FormatHolder.
package j2;

/**
 * Empty here, unlike Media3's FormatHolder, which carries a format and a DRM session.
 */
public final class r_2 {
}
