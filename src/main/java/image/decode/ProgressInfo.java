/*
 * Decoder contract: canHandle tests data with options; decode builds a resource at the given width
 * and height.
 */
package image.decode;

import engine.Resource;

import java.io.IOException;

public interface ProgressInfo {
    boolean canHandle(Object data, Options options) throws IOException;

    Resource decode(Object data, int width, int height, Options options) throws IOException;
}
