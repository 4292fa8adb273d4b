/*
 * Stores the alarm fade-in switch state under "ALARM_FADE_IN" whenever it is toggled.
 */
package app.task;

import android.widget.CompoundButton;

import com.example.mysleep.ui.AlarmActivity;

import app.home.AppContext;

public final class FadeInSwitchListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = AlarmActivity.DEFAULT_STATE;
        AppContext.putBoolean("ALARM_FADE_IN", z);
    }
}
