package ui.sleep;

/**
 * Told the value that the user moved a picker (the timer dialog's minute ruler) to.
 */
public interface SelectionListener {
    default void onSelected(int value) {
    }
}
