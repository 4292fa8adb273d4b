/*
 * Single-method callback handed the selected SleepSound.
 */
package ui.sleep;

import app.sleep2.SleepSound;

public interface ItemSelectListener {
    void onSelected(SleepSound sound);
}
