/*
 * Runs a header parser against its own source and returns an int.
 */
package image.decode;

import java.io.IOException;

public interface ParserTask {
    int parse(ImageHeaderParser imageHeaderParser) throws IOException;
}
