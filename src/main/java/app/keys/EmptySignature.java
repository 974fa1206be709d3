/*
 * Glide cache key singleton that adds no bytes to the disk cache digest. Every use shares one
 * instance, so all uses compare equal by identity.
 */
package app.keys;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

public final class EmptySignature implements Key {
    private static final EmptySignature INSTANCE = new EmptySignature();

    private EmptySignature() {
    }

    public static EmptySignature getInstance() {
        return INSTANCE;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest digest) {

    }

    @Override
    public String toString() {
        return "EmptySignature";
    }
}
