/*
 * Transform that returns every resource unchanged, shared through the single INSTANCE.
 */
package app.transform;

import b6.d0_2;

import com.bumptech.glide.f_2;

import java.security.MessageDigest;

import z5.r_2;

public final class IdentityTransform implements r_2 {
    public static final IdentityTransform INSTANCE = new IdentityTransform();

    /**
     * Writes nothing to the digest, so this transform adds no key data of its own.
     */
    @Override
    public final void b(MessageDigest messageDigest) {
    }

    // Returns the resource unchanged.
    @Override
    public final d0_2 a(f_2 context, d0_2 resource, int width, int height) {
        return resource;
    }
}
