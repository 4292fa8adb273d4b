/*
 * Key that can also transform a resource to a target width and height.
 */
package image.decode;

import engine.Resource;
import com.bumptech.glide.f_2;

public interface Transformation extends Key {
    Resource transform(f_2 context, Resource resource, int width, int height);
}
