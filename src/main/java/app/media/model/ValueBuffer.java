/*
 * Pairs an int array with a float array of matching size, sized by IntArrayUtils.elementCount
 * rather than the array's length.
 */
package app.media.model;

import j9.IntArrayUtils;

public final class ValueBuffer {
    public int size;
    public float[] data;
    public int[] values;

    static {
        new IntArrayUtils();
    }

    public ValueBuffer(int[] values) {
        this.values = values;
        int n = IntArrayUtils.elementCount(values);
        this.size = n;
        this.data = new float[n];
    }
}
