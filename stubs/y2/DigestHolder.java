// Stand-in for Glide's pooled digest container (SafeKeyGenerator.PoolableDigestContainer).
package y2;

import java.security.MessageDigest;

public final class DigestHolder {
    public final MessageDigest digest;

    public DigestHolder(MessageDigest digest) {
        this.digest = digest;
    }
}
