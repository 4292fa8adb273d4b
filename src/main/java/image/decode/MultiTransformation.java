/*
 * Transformation that applies a fixed, non-empty sequence of transformations in order, feeding
 * each output into the next and returning the last result. Superseded intermediate results are
 * recycled, but the caller's input resource is never recycled here. Cache keys, equality and hash
 * all derive from the ordered list, so the same steps in a different order form a different key.
 */
package image.decode;

import engine.Resource;
import com.bumptech.glide.f_2;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class MultiTransformation implements Transformation {
    public final List transformations;

    public MultiTransformation(Transformation... transformations) {
        // An empty array is rejected, so transform always runs at least one step.
        if (transformations.length == 0) {
            throw new IllegalArgumentException("MultiTransformation must contain at least one Transformation");
        }
        this.transformations = Arrays.asList(transformations);
    }

    @Override
    public final Resource transform(f_2 glideContext, Resource resource, int outWidth, int outHeight) {
        Resource current = resource;

        Iterator iterator = transformations.iterator();

        while (iterator.hasNext()) {
            Resource next = ((Transformation) iterator.next()).transform(glideContext, current, outWidth, outHeight);
            // Recycles the previous intermediate only when it is neither the input nor reused as
            // the new output. For example, if steps A and B produce r1 then r2, r1 is recycled
            // after B runs; if B returns r1 itself, nothing is recycled.
            if (current != null && !current.equals(resource) && !current.equals(next)) {
                current.recycle();
            }
            current = next;
        }

        return current;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        Iterator iterator = transformations.iterator();
        while (iterator.hasNext()) {
            ((Transformation) iterator.next()).updateDiskCacheKey(messageDigest);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof MultiTransformation) {
            MultiTransformation other = (MultiTransformation) obj;
            return transformations.equals(other.transformations);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return transformations.hashCode();
    }
}
