/*
 * Contract for reading an image's type and its orientation value from a header, for both
 * InputStream and ByteBuffer input. The ArrayPool argument supplies reusable byte arrays for those
 * reads.
 */
package image.decode;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import recycle.ArrayPool;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public interface ImageHeaderParser {
    ImageHeaderParser$ImageType getType(ByteBuffer byteBuffer) throws IOException;

    ImageHeaderParser$ImageType getType(InputStream inputStream) throws IOException;

    int getOrientation(InputStream inputStream, ArrayPool arrayPool) throws IOException;

    int getOrientation(ByteBuffer byteBuffer, ArrayPool arrayPool) throws IOException;
}
