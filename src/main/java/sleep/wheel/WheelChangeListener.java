package sleep.wheel;

import com.example.mysleep.view.wheel.WheelView;

import model.WheelItem;

/**
 * Callback fired when a wheel's selected item changes, with that item and its index.
 */
public interface WheelChangeListener {
    void onWheelValueChanged(WheelView view, WheelItem item, int index);
}
