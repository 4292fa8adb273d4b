/*
 * Wraps the int that goes under the "index" extra when its row is clicked.
 */
package app.task;

public final class FaqItem {
    public final int index;

    public FaqItem(int i) {
        this.index = i;
    }

}
