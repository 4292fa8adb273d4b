/*
 * DataReader over an InputStream that reads single bytes, big-endian shorts and blocks, and skips
 * bytes. It signals an early end of stream with EndOfFileException.
 */
package image.decode;

import bitmap.DataReader;
import bitmap.EndOfFileException;

import java.io.IOException;
import java.io.InputStream;

public final class StreamReader implements DataReader {
    public final InputStream stream;

    public StreamReader(InputStream stream) {
        this.stream = stream;
    }

    @Override
    public final int readUnsignedShort() throws IOException {
        // Big-endian order: the first byte read is shifted high, so bytes 0x12 then 0x34 give
        // 0x1234, which is 4660.
        return readByte() << 8 | readByte();
    }

    @Override
    public final short readByte() throws IOException {
        int byte1 = stream.read();
        if (byte1 == -1) {
            throw new EndOfFileException();
        }
        return (short) byte1;
    }

    @Override
    public final int read(int length, byte[] bytes) throws IOException {
        int toRead = 0;
        int amountRead = 0;
        // Keep reading until the requested length is filled or the stream ends.
        while (toRead < length) {
            amountRead = stream.read(bytes, toRead, length - toRead);
            if (amountRead == -1) {
                break;
            }
            toRead += amountRead;
        }
        // Throws only when the stream ended before any byte arrived. A short read returns its
        // count, so asking for 10 with 4 bytes left returns 4, and a length of 0 returns 0.
        if (toRead == 0 && amountRead == -1) {
            throw new EndOfFileException();
        }
        return toRead;
    }

    @Override
    public final long skip(long amount) throws IOException {
        if (amount < 0) {
            return 0L;
        }
        long toSkip = amount;
        while (toSkip > 0) {
            long skipped = stream.skip(toSkip);
            if (skipped > 0) {
                toSkip -= skipped;
            } else if (stream.read() == -1) {
                break;
            } else {
                toSkip--;
            }
        }
        return amount - toSkip;
    }
}
