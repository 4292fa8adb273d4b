/*
 * Encoder contract that writes data to a file and returns a boolean.
 */
package image.decode;

import java.io.File;

public interface ServiceInfo {
    boolean encode(Object data, File file, Options options);
}
