/*
 * Holds one mutable string; neither constructor sets it or reads its argument.
 */
package app.sleep.util;

public final class StringHolder {
    public String value;

    public StringHolder(int i) {
    }

    public StringHolder(Object obj) {
    }
}
