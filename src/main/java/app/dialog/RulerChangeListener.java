/*
 * Ties a TimerDialog to its ruler view as change listener; declares no methods.
 */
package app.dialog;

import ui.sleep.SelectionListener;

public final class RulerChangeListener implements SelectionListener {
    public final TimerDialog dialog;

    public RulerChangeListener(TimerDialog timerDialog) {
        this.dialog = timerDialog;
    }
}
