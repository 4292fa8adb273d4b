package app.view;

import android.view.View;

import com.bestsleeptrack.clockapp.R;
import com.example.mysleep.view.RecyclerIndicator;

import kotlinx.coroutines.Job;

import app.databinding.IndicatorBinding;

import kotlin.jvm.functions.Function1;

import app.home.AppContext;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.CancellationException;

/**
 * One listener class serves three click actions. The type value picks the action and decides how
 * first, second and third are cast. Types 0 and 1, the list library's item clicks that the shrinker
 * merged in, are in ItemClickListenerMerged; any other type closes the report guide.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;

    public ItemClickListener(int type, Object first, Object second, Object third) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            default:
                // Any other type is the indicator dismissal: the three fields must then be the
                // indicator, its binding and a callback.
                RecyclerIndicator view = (RecyclerIndicator)first;
                IndicatorBinding binding = (IndicatorBinding)second;
                Function1 function = (Function1)third;
                int indicatorColor = RecyclerIndicator.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(view, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$binding");
                Intrinsics.checkNotNullParameter(function, "$callback");

                // Cancels a pending scroll job and clears the reference, so a later click does not
                // cancel it again. The list also stops getting touch events from the indicator.
                Job job = view.getScrollJob();
                if (job != null) {
                    job.cancel((CancellationException) null);
                }
                view.setScrollJob(null);
                binding.list.setOnTouchListener(null);
                AppContext.putBooleanPreference("NEVER_SHOW_LAST_REPORT_GUIDE", false);
                // The callback receives the cancel button id.
                function.invoke(R.id.btn_cancel);
                break;
        }
    }
}
