/*
 * Checks that ObjectKey acts as a value key: keys built from equal strings are equal, share a
 * hash, and feed the same bytes into a disk-cache digest. Keys built from different strings are
 * not equal. EmptySignature must leave a digest untouched.
 */
package app.keys;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

import org.junit.Test;

public class ObjectKeyTest {

    @Test
    public void keysOfEqualObjectsAreEqualAndDigestAlike() throws Exception {
        ObjectKey key = new ObjectKey("icon_app");
        assertEquals(key, new ObjectKey("icon_app"));
        assertEquals(key.hashCode(), new ObjectKey("icon_app").hashCode());
        assertNotEquals(key, new ObjectKey("icon"));
        assertArrayEquals(digest(key), digest(new ObjectKey("icon_app")));
        // A fresh SHA-256 digest that never received an update is the reference, so EmptySignature
        // passes only if updateDiskCacheKey writes no bytes at all.
        assertArrayEquals(MessageDigest.getInstance("SHA-256").digest(), digest(EmptySignature.getInstance()));
    }

    /**
     * Runs a key through Glide's updateDiskCacheKey into a fresh SHA-256 digest, so two keys
     * compare by the bytes they contribute rather than by identity.
     */
    private static byte[] digest(Key key) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        key.updateDiskCacheKey(digest);
        return digest.digest();
    }
}
