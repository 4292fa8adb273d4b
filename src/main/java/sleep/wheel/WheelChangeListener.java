/*
 * Callback fired when a WheelView's selected item and index change.
 */
package sleep.wheel;

import com.example.mysleep.view.wheel.WheelView;

public interface WheelChangeListener {
    void onWheelValueChanged(WheelView view, Object item, int index);
}
