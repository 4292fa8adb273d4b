/*
 * One click handler for the wakeup video screen, with the action code chosen at construction. Code
 * 0 starts the sleep service with the alarm action and launches AlarmActionCoroutine; code 1
 * either reveals the mood panel or finishes the screen, depending on the OPTION_MOOD setting; any
 * other code reads the clicked view as a mood icon, launches DreamItem with that mood, and
 * finishes. Each coroutine runs in the activity's lifecycle scope.
 */
package app.sleep;

import android.view.View;

import app.common.ServiceLauncher;

import app.databinding.WakeupVideoBinding;

import com.bestsleeptrack.clockapp.R;
import com.example.mysleep.service.SleepService;
import com.example.mysleep.ui.sleep.WakeupActivity;

import app.home.AppContext;

import coroutinesx.DispatcherHolder;

import kotlin.jvm.internal.Intrinsics;

import analytics.Analytics;

import androidx.lifecycle.LifecycleOwnerKt;

import jvminternal.TextBindingAdapter;

public final class WakeupClickListener implements View.OnClickListener {
    public final int action;
    public final WakeupActivity activity;

    public WakeupClickListener(WakeupActivity wakeupActivity, int action) {
        this.action = action;
        this.activity = wakeupActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        WakeupActivity wakeupActivity = this.activity;
        switch (i) {
            case 0:
                int alarmFlag = WakeupActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(wakeupActivity, "this$0");
                int serviceFlag = SleepService.DEFAULT_FLAG;
                // The service is told first, then the follow-up coroutine is launched on
                // DispatcherHolder's dispatcher.
                ServiceLauncher.startAction(wakeupActivity, "ACTION_ALARM");
                TextBindingAdapter.launch(LifecycleOwnerKt.getLifecycleScope(wakeupActivity), DispatcherHolder.dispatcher, 0, new AlarmActionCoroutine(wakeupActivity, null), 2);
                return;
            case 1:
                int laterFlag = WakeupActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(wakeupActivity, "this$0");
                // OPTION_MOOD is read with true as default, so the mood panel shows and the screen
                // stays open unless the setting was turned off.
                if (AppContext.getBoolean("OPTION_MOOD", true)) {
                    Analytics.logEvent("track_wakemotion_page_show", null);
                    View moodRoot = ((WakeupVideoBinding) wakeupActivity.getBinding()).includeChoiceMood.getRoot();
                    Intrinsics.checkNotNullExpressionValue(moodRoot, "getRoot(...)");
                    moodRoot.setVisibility(0);
                    return;
                }
                // Without the mood step, FinishCoroutine is launched and the activity finished on
                // the same click.
                TextBindingAdapter.launch(LifecycleOwnerKt.getLifecycleScope(wakeupActivity), null, 0, new FinishCoroutine(null), 3);
                wakeupActivity.finish();
                return;
            default:
                int moodFlag = WakeupActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(wakeupActivity, "this$0");
                int id = view.getId();
                int avgId = R.id.iv_mood_avg;
                // avg = 0, good = 1, sad = 2, anything else = -1
                int mood = 0;
                if (id != avgId) {
                    int goodId = R.id.iv_mood_good;
                    if (id == goodId) {
                        mood = 1;
                    } else {
                        mood = id == R.id.iv_mood_sad ? 2 : -1;
                    }
                }
                // The mood travels in DreamItem, then the screen finishes.
                TextBindingAdapter.launch(LifecycleOwnerKt.getLifecycleScope(wakeupActivity), null, 0, new DreamItem(mood, null), 3);
                wakeupActivity.finish();
                return;
        }
    }
}
