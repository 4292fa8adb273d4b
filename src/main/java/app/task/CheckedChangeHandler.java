/*
 * Relays a switch toggle to one of three screens, chosen by the index and the stored host
 * activity: the alarm, a generic option and the sleep reminder. Each branch saves the new state
 * through AppContext, then updates text and visibility on the host's data binding. The alarm and
 * reminder branches also request notification permission when switched on. An index outside 0 to 2
 * does nothing.
 */
package app.task;

import app.actions2.ActionCallback;
import app.databinding.AlarmSettingsBaseBinding;
import app.databinding.SettingsRowBinding;
import app.databinding.SleepSettingBaseBinding;
import app.dialog.PermissionDialog;
import app.home.AppContext;
import app.premium2.AlarmHelper;
import app.sleep.util.NavigationHelper;
import app.view.animation.AlarmScreenTarget;

import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;

import com.bestsleeptrack.clockapp.R;
import com.example.mysleep.ui.AlarmActivity;
import com.example.mysleep.ui.OptionActivity;
import com.example.mysleep.ui.SleepReminderActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {

    public final int index;
    /**
     * Typed broadly as a key-event callback; each branch casts it to the activity type that its
     * index expects, so a mismatched pair fails with a ClassCastException.
     */
    public final KeyEvent.Callback activity;

    public CheckedChangeHandler(KeyEvent.Callback callback, int i) {
        this.index = i;
        this.activity = callback;
    }

    @Override
    public final void onCheckedChanged(CompoundButton view, boolean z) {
        int i2 = this.index;
        Object obj = this.activity;
        switch (i2) {
            case 0:
                AlarmActivity alarmActivity = (AlarmActivity) obj;
                int i10 = AlarmActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(alarmActivity, "this$0");
                AppContext.putBoolean("ALARM_ENABLE", z);
                int currentHour = AlarmHelper.alarmHour;
                // Switching on copies the hour and minute wheel positions into the shared alarm
                // time, so the alarm uses what is on screen right now.
                if (z) {
                    AlarmHelper.alarmHour = ((AlarmSettingsBaseBinding) alarmActivity.getBinding()).wheelHour.getSelectedPosition();
                    AlarmHelper.alarmMinute = ((AlarmSettingsBaseBinding) alarmActivity.getBinding()).wheelMinute.getSelectedPosition();
                    int theme = PermissionDialog.DEFAULT_THEME;
                    NavigationHelper.requestNotificationPermission(alarmActivity, AlarmScreenTarget.ALARM);
                } else {
                    // -1 in both fields marks that no alarm time is set.
                    AlarmHelper.alarmHour = -1;
                    AlarmHelper.alarmMinute = -1;
                }
                ((AlarmSettingsBaseBinding) alarmActivity.getBinding()).tvContent.setVisibility(z ? 0 : 4);
                View root2 = ((AlarmSettingsBaseBinding) alarmActivity.getBinding()).scrollView;
                Intrinsics.checkNotNullExpressionValue(root2, "scrollView");
                root2.setVisibility(z ? 0 : 8);
                return;
            case 1:
                OptionActivity optionActivity = (OptionActivity) obj;
                int i11 = OptionActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(optionActivity, "this$0");
                // The key comes from the activity, so one branch serves every option screen that
                // OptionActivity shows.
                AppContext.putBoolean(optionActivity.getOptionKey(), z);
                SettingsRowBinding binding = (SettingsRowBinding) optionActivity.getBinding();
                binding.tvSubtitle.setText(optionActivity.getString(z ? R.string.on : R.string.off));
                return;
            case 2:
                SleepReminderActivity sleepReminderActivity = (SleepReminderActivity) obj;
                int i13 = SleepReminderActivity.DEFAULT_RESULT_CODE;
                Intrinsics.checkNotNullParameter(sleepReminderActivity, "this$0");
                AppContext.putBoolean("OPTION_SLEEP_REMINDER", z);
                // Permission is requested only when the reminder is switched on; switching it off
                // just saves the flag and updates the view.
                if (z) {
                    int i14 = PermissionDialog.DEFAULT_THEME;
                    NavigationHelper.requestNotificationPermission(sleepReminderActivity, new ActionCallback(sleepReminderActivity, 15));
                }
                SleepSettingBaseBinding sleepBinding = (SleepSettingBaseBinding) sleepReminderActivity.getBinding();
                sleepBinding.tvStatus.setText(sleepReminderActivity.getString(z ? R.string.on : R.string.off));
                View root3 = ((SleepSettingBaseBinding) sleepReminderActivity.getBinding()).layoutWheel;
                Intrinsics.checkNotNullExpressionValue(root3, "layoutWheel");
                // The time wheel appears only while the reminder is on; 8 (GONE) removes it from
                // the layout.
                root3.setVisibility(z ? 0 : 8);
                return;
        }
    }
}
