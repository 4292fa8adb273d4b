/*
 * A View.OnClickListener that keeps up to three arguments and, on a click, forwards them with the
 * clicked view to BindingHolder.onItemClick; type selects the branch.
 */
package app.view;

import android.view.View;

import com.bestsleeptrack.clockapp.R;
import com.example.mysleep.view.RecyclerIndicator;

import coroutines.CoroutineJob;

import app.databinding.IndicatorBinding;

import kotlin.jvm.functions.Function1;

import app.home.AppContext;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

/**
 * One listener class serves three click actions. The type value picks the action and decides how
 * first, second and third are cast.
 */
/**
 * BRV's item click dispatch (types 0 and 1) that the shrinker merged into ItemClickListener. Out of
 * the build, see pom.xml.
 */
public final class ItemClickListenerMerged implements View.OnClickListener {
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The arguments are stored as given and cast only in onClick: first as a Map.Entry, second as
     * a ListSetupScope, third as a BindingHolder. A mismatch therefore shows up as
     * ClassCastException on the first click, not at construction.
     */
    public ItemClickListenerMerged(int type, Object first, Object second, Object third) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View v) {
        // Any type other than 0 or 1 makes the click do nothing.
        switch (type) {
            // Types 0 and 1 both forward the same arguments to BindingHolder.onItemClick.
            case 0:
                BindingHolder.onItemClick((Map.Entry)first, (ListSetupScope)second, (BindingHolder)third, v);
                break;
            case 1:
                BindingHolder.onItemClick((Map.Entry)first, (ListSetupScope)second, (BindingHolder)third, v);
                break;
        }
    }
}
