/*
 * Click handler that ends a guide shown on a RecyclerIndicator. It first cancels and clears the
 * indicator's scroll job and removes the list's touch listener. Premium users then get the
 * NEVER_SHOW_LAST_REPORT_GUIDE flag written as false, and the callback receives R.id.btn_cancel.
 * Others get guideShown set to false, the clicked view hidden, the close icon shown, and the list
 * scrolled to the stored position.
 */
package ui.sleep;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.IndicatorBinding;
import app.billing.PremiumManager;
import app.home.AppContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;

import java.util.concurrent.CancellationException;

import com.bestsleeptrack.clockapp.R;
import com.example.mysleep.view.RecyclerIndicator;

public final class GuideDismissListener implements View.OnClickListener {
    public final Function1 callback;
    public final IndicatorBinding binding;
    public final int position;
    public final RecyclerIndicator indicator;

    public GuideDismissListener(RecyclerIndicator recyclerIndicator, IndicatorBinding indicatorBinding, Function1 guideCallback, int i) {
        this.indicator = recyclerIndicator;
        this.binding = indicatorBinding;
        this.callback = guideCallback;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        int state = RecyclerIndicator.DEFAULT_VALUE;
        RecyclerIndicator recyclerIndicator = this.indicator;
        Intrinsics.checkNotNullParameter(recyclerIndicator, "this$0");
        IndicatorBinding indicatorBinding = this.binding;
        Intrinsics.checkNotNullParameter(indicatorBinding, "$binding");
        Function1 function1 = this.callback;
        Intrinsics.checkNotNullParameter(function1, "$callback");
        Job scrollJob = recyclerIndicator.getScrollJob();
        if (scrollJob != null) {
            // Cancels with no cause; clearing the field afterwards means later code sees no
            // running job.
            scrollJob.cancel((CancellationException) null);
        }
        recyclerIndicator.setScrollJob(null);
        RecyclerView recyclerView = indicatorBinding.list;
        // Removing the touch listener returns the list to its default touch handling.
        recyclerView.setOnTouchListener(null);
        if (PremiumManager.isPremium()) {
            AppContext.putBoolean("NEVER_SHOW_LAST_REPORT_GUIDE", false);
            function1.invoke(R.id.btn_cancel);
        } else {
            recyclerIndicator.setGuideShown(false);
            Intrinsics.checkNotNull(view);
            // 8 is View.GONE; the 0 below is View.VISIBLE.
            view.setVisibility(8);
            View closeView = indicatorBinding.icon;
            Intrinsics.checkNotNullExpressionValue(closeView, "ivClose");
            closeView.setVisibility(0);
            // position is fixed at construction, so every click scrolls to the same item.
            recyclerView.smoothScrollToPosition(position);
        }
    }
}
