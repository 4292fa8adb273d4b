/*
 * Handles one click in one of two ways, chosen by the mode given at construction, and casts the
 * stored target to the activity type that mode expects. Mode 6 shows an InaccurateActivity's
 * loading view and then launches folderLoadCoroutine for it on the IO dispatcher, within the
 * activity's lifecycle scope. Mode 8 saves the melody at a RingActivity's ScaleLayoutManager
 * position as the MELODIES_NAME preference. It then logs the pick and calls F on the activity. Any
 * other mode leaves onClick without doing anything.
 */
package app.animation;

import android.view.View;

import androidx.recyclerview.widget.y0_2;

import app.databinding.PanelBinding;
import app.databinding.RecyclerPageBinding3;
import app.dispatch.SwitchedCallback;
import app.home.AppContext;
import app.task.FolderLoadCoroutineKt;
import analytics.Analytics;

import com.example.mysleep.ui.InaccurateActivity;
import com.example.mysleep.ui.RingActivity;
import com.example.mysleep.view.layoutManager.ScaleLayoutManager;

/**
 * ClickAction's modes 6 (InaccurateActivity's OK: FolderLoadCoroutine) and 8 (RingActivity's melody
 * pick), moved out of it: decompiled twins of what the written
 * InaccurateActivity.kt and RingActivity.kt do themselves (they do not pass these modes, and the members these read are not theirs). They
 * stay out of the build (see pom.xml).
 */
public final class ClickActionDecompiled implements View.OnClickListener {
    /**
     * Set once at construction. The target must be the activity type this mode casts to, or
     * onClick throws ClassCastException.
     */
    public final int mode;
    public final Object target;

    public ClickActionDecompiled(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int currentMode = this.mode;
        Object obj = this.target;
        ScaleLayoutManager scaleLayoutManager = null;
        switch (currentMode) {
            case 6:
                InaccurateActivity inaccurateActivity = (InaccurateActivity) obj;
                int inaccurateState = InaccurateActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(inaccurateActivity, "this$0");
                View loadingView = ((PanelBinding) inaccurateActivity.getBinding()).layoutLoading;
                Intrinsics.checkNotNullExpressionValue(loadingView, "layoutLoading");
                // 0 is View.VISIBLE. The loading view is shown before the coroutine starts, so it
                // is visible during the load.
                loadingView.setVisibility(0);
                // The lambda ignores its scope argument and passes only the activity and the
                // continuation on to folderLoadCoroutine.
                TextBindingAdapter.launch(LifecycleOwnerKt.getLifecycleScope(inaccurateActivity), Dispatchers.getIO(), 0, (Function2) (scope, cont) -> FolderLoadCoroutineKt.folderLoadCoroutine(inaccurateActivity, (Continuation) cont), 2);
                return;
            case 8:
                RingActivity ringActivity = (RingActivity) obj;
                int ringState = RingActivity.DEFAULT_STATE;
                if_.a_2.l(ringActivity, "this$0");
                y0_2 layoutManager = ((RecyclerPageBinding3) ringActivity.getBinding()).recyclerView.getLayoutManager();
                if (layoutManager instanceof ScaleLayoutManager) {
                    scaleLayoutManager = (ScaleLayoutManager) layoutManager;
                }
                // Only a ScaleLayoutManager gives a current position. With any other manager the
                // click does nothing.
                if (scaleLayoutManager != null) {
                    // The layout manager's current position indexes ringActivity.melodies
                    // directly, so it must lie inside that list. The name is saved before the
                    // analytics event is logged and before F runs.
                    AppContext.putStringPreference("MELODIES_NAME", (String) ringActivity.melodies.get(scaleLayoutManager.getCurrentPosition()));
                    Analytics.logEvent("alarmset_melodies_select_button_click", new SwitchedCallback(9, ringActivity, scaleLayoutManager));
                    ringActivity.F();
                    return;
                }
                return;
        }
    }
}
