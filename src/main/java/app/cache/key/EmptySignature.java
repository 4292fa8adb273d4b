/*
 * A stateless singleton cache key that writes no bytes into the digest, so it adds nothing to key
 * hashing.
 */
package app.cache.key;

import image.decode.CacheKey;

import java.security.MessageDigest;

public final class EmptySignature implements CacheKey {
   public static final EmptySignature INSTANCE = new EmptySignature();

   @Override
   public final void updateDigest(MessageDigest digest) {
   }

   @Override
   public final String toString() {
      return "EmptySignature";
   }
}
