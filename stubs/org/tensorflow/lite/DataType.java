// Stand-in for TensorFlow Lite's DataType (tensorflow-lite-api; the TFLite libraries' native code
// runs only on Android devices): the one element type the app sizes its buffers with.
package org.tensorflow.lite;

/**
 * Only INT16; TFLite also has FLOAT32, UINT8, others.
 */
public enum DataType {
    INT16(2);

    private final int byteSize;

    DataType(int byteSize) {
        this.byteSize = byteSize;
    }

    /** Bytes per element. */
    public int byteSize() {
        return byteSize;
    }
}
