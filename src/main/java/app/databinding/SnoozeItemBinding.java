/*
 * Binds one option row to an OptionNumber held in extraData, showing a minutes text, a badge and a
 * background that depend on whether the option is checked. Setting variable 2 registers the option
 * with p(), stores it and sets bit 1, and a change on local field 0 with field 0 sets the same
 * bit. h() sets bit 2. c() then rebuilds the text and the checked look from the option.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.k_2;

import app.home.AppContext;
import app.task.OptionNumber;
import com.bestsleeptrack.clockapp.R;
import kotlin.jvm.internal.Intrinsics;
import adapters.TextBindingAdapter;

public final class SnoozeItemBinding extends TaggedViewBinding {

    public final TextView tvValue;

    public final ImageView ivBadge;

    public long dirtyFlags;

    public SnoozeItemBinding(View root) {
        this(root, k_2.j(root, 3, null, null));
    }

    private SnoozeItemBinding(View root, Object[] bindings) {
        // The LinearLayout from slot 0 becomes innerView, which c() uses for the checked
        // background.
        super(1, root, (LinearLayout) bindings[0], null);
        this.dirtyFlags = -1;
        ((LinearLayout) this.innerView).setTag(null);
        TextView tvValue = (TextView) bindings[1];
        this.tvValue = tvValue;
        tvValue.setTag(null);
        ImageView ivBadge = (ImageView) bindings[2];
        this.ivBadge = ivBadge;
        ivBadge.setTag(null);
        root.setTag(R.id.dataBinding, this);
        h();
    }

    @Override
    public final void c() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        long dirty = flags & 3;
        boolean checked = false;
        int badgeVisibility = 0;
        String timeText = null;
        if (dirty != 0) {
            OptionNumber option = (OptionNumber) this.extraData;
            // With no option, checked stays false and timeText null, so the row loses its
            // background and the badge is hidden.
            if (option != null) {
                checked = option.checked;
                int number = option.number;
                // A non-zero number is shown as minutes, e.g. 5 becomes "5 MIN".
                if (number != 0) {
                    timeText = String.format("%d MIN", new Object[]{Integer.valueOf(number)});
                } else {
                    // A zero value is shown as a word for these option types
                    String type = option.type;
                    // areEqual is null-safe, so a null type, like any unmatched type, shows "0
                    // MIN".
                    if (Intrinsics.areEqual(type, "SMART_ALARM_MINUTE")) {
                         timeText = AppContext.getContext().getString(R.string.no_smart);
                         Intrinsics.checkNotNullExpressionValue(timeText, "getString(...)");
                    } else if (Intrinsics.areEqual(type, "SNOOZE_MINUTE")) {
                        timeText = AppContext.getContext().getString(R.string.never);
                        Intrinsics.checkNotNullExpressionValue(timeText, "getString(...)");
                    } else {
                        timeText = String.format("%d MIN", new Object[]{Integer.valueOf(number)});
                    }
                }
            }
            if (dirty != 0) {
                flags |= checked ? 8L : 4L;
            }
            badgeVisibility = checked ? View.VISIBLE : View.GONE;
        }
        if ((flags & 3) != 0) {
            View view = (LinearLayout) this.innerView;
            Intrinsics.checkNotNullParameter(view, "view");
            // An unchecked row has its background removed entirely rather than set to another
            // resource.
            if (checked) {
                view.setBackgroundResource(R.mipmap.guide_interest_se);
            } else {
                view.setBackground(null);
            }
            TextBindingAdapter.setText(this.tvValue, timeText);
            this.ivBadge.setVisibility(badgeVisibility);
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void h() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        m();
    }

    @Override
    public final boolean k(int localFieldId, int fieldId, Object obj) {
        // Only local field 0 with field id 0 counts as a change. It sets bit 1 so the next c()
        // reapplies the option, and this method does not call m() itself.
        if (localFieldId != 0) {
            return false;
        }
        OptionNumber option = (OptionNumber) obj;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final boolean o(int variableId, Object variable) {
        if (2 == variableId) {
            OptionNumber option = (OptionNumber) variable;
            // p() gets the new option before it is stored in extraData and marked dirty.
            p(option);
            this.extraData = option;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            b(2);
            m();
            return true;
        }
        return false;
    }
}
