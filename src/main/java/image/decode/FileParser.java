/*
 * ParserTask that reads image orientation from a file descriptor. It wraps the rewound descriptor
 * in a pooled buffered stream and asks the header parser for the orientation. It then releases the
 * buffer and rewinds the descriptor again.
 */
package image.decode;

import recycle.ArrayPool;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import bitmap.RecyclableBufferedInputStream;

import java.io.FileInputStream;
import java.io.IOException;

public final class FileParser implements ParserTask {
    public final ParcelFileDescriptorRewinder dataSource;
    public final ArrayPool arrayPool;

    public FileParser(ParcelFileDescriptorRewinder dataSource, ArrayPool arrayPool) {
        this.dataSource = dataSource;
        this.arrayPool = arrayPool;
    }

    @Override // image.decode.ParserTask
    public final int parse(ImageHeaderParser imageHeaderParser) throws IOException {
        RecyclableBufferedInputStream is = null;
        int orientation;
        try {
            is = new RecyclableBufferedInputStream(new FileInputStream(this.dataSource.rewindAndGet().getFileDescriptor()), this.arrayPool);
            orientation = imageHeaderParser.getOrientation(is, this.arrayPool);
        } catch (Throwable error) {
            if (is != null) {
                is.release();
            }
            // Rewinding on failure as well as on success leaves the descriptor at its start for
            // whoever reads it next.
            this.dataSource.rewindAndGet();
            throw error;
        }
        // release returns the stream's buffer to arrayPool. is is non-null here because
        // construction succeeded before parsing began.
        is.release();
        this.dataSource.rewindAndGet();
        return orientation;
    }
}
