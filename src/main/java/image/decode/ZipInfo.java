/*
 * Encoder contract that can also report an encoded size for given options.
 */
package image.decode;

public interface ZipInfo extends ServiceInfo {
    int getEncodedSize(Options options);
}
