/*
 * Enum with two constants, SRGB and DISPLAY_P3, in that ordinal order.
 */
package image.decode;

public enum ToggleItem {
    SRGB,
    DISPLAY_P3;

    ToggleItem() {
    }
}
