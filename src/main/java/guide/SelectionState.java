/*
 * Keeps a mutable selected index, starting at 0, tied to its owning chart fragment.
 */
package guide;

import listeners.SleepChangeListener;

public final class SelectionState implements SleepChangeListener {
    public int selectedIndex;
    public final GuideChartFragment owner;

    public SelectionState(GuideChartFragment owner) {
        this.owner = owner;
    }
}
