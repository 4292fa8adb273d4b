package ui.sleep;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.IndicatorBinding;
import app.billing.PremiumManager;
import app.holder.LazyHolder;
import app.home.AppContext;
import app.home.GuideCallback;

import com.bestsleeptrack.clockapp.R;
import com.example.mysleep.view.RecyclerIndicator;

/**
 * Closes the report guide. Premium users leave through the cancel callback, while others return to
 * the list.
 */
public final class GuideDismissListener implements View.OnClickListener {
    public final vg.b_2 callback;
    public final IndicatorBinding binding;
    public final int position;
    public final RecyclerIndicator indicator;

    public GuideDismissListener(RecyclerIndicator recyclerIndicator, IndicatorBinding indicatorBinding, GuideCallback guideCallback, int i) {
        this.indicator = recyclerIndicator;
        this.binding = indicatorBinding;
        this.callback = guideCallback;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        int state = RecyclerIndicator.DEFAULT_STATE;
        RecyclerIndicator recyclerIndicator = this.indicator;
        if_.a_2.l(recyclerIndicator, "this$0");
        IndicatorBinding indicatorBinding = this.binding;
        if_.a_2.l(indicatorBinding, "$binding");
        vg.b_2 function1 = this.callback;
        if_.a_2.l(function1, "$callback");
        lj.m1_2 scrollJob = recyclerIndicator.scrollJob;
        if (scrollJob != null) {
            // Cancels the automatic scroll so it does not conflict with the user's choice.
            scrollJob.d(null);
        }
        recyclerIndicator.scrollJob = null;
        RecyclerView recyclerView = indicatorBinding.list;
        // Removes the guide's touch interceptor so the list can scroll again.
        recyclerView.setOnTouchListener(null);
        jg.l_2 lazyValue = LazyHolder.lazyValue;
        if (PremiumManager.isPremium()) {
            AppContext.putBoolean("NEVER_SHOW_LAST_REPORT_GUIDE", false);
            function1.invoke(R.id.btn_cancel);
        } else {
            recyclerIndicator.guideShown = false;
            if_.a_2.i(view);
            // 8 is GONE and 0 is VISIBLE: the guide is hidden and the close icon is shown.
            view.setVisibility(8);
            View closeView = indicatorBinding.icon;
            if_.a_2.k(closeView, "ivClose");
            closeView.setVisibility(0);
            recyclerView.smoothScrollToPosition(position);
        }
    }
}
