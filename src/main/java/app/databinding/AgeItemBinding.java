/*
 * Shows a CheckableItem in one TextView, using its title as the text and its checked flag to pick
 * one of two background drawables. A new item arrives through setVariable with id 2, or k reports
 * a change on local field 0, field 0; both set bit 1 of dirtyFlags. invalidateAll sets bit 2.
 * executeBindings then reads the flags, clears them under the lock and redraws.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.bestsleeptrack.clockapp.R;
import guide.CheckableItem;
import kotlin.jvm.internal.Intrinsics;
import adapters.TextBindingAdapter;

public final class AgeItemBinding extends TaggedViewBinding {
    /**
     * Starts as -1 so every bit is set, and the first executeBindings binds even if no item was
     * ever supplied.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final CheckableItem item = (CheckableItem) this.extraData;
        // Mask 3 covers bit 1 (item changed) and bit 2 (full invalidation). For example, dirty 1
        // after setVariable gives 1 and triggers the redraw, while 0 skips all view work.
        final long changed = dirty & 3L;
        String text;
        boolean checked;
        if (changed != 0L && item != null) {
            text = item.title;
            checked = item.checked;
        } else {
            // A null item or no change leaves the text null and the item unchecked, so the view
            // falls back to the unchecked background drawable.
            text = null;
            checked = false;
        }
        if (changed != 0L) {
            TextBindingAdapter.setText((TextView) this.innerView, text);
            final View textView = (TextView) this.innerView;
            final Boolean isChecked = checked;
            Intrinsics.checkNotNullParameter(textView, "textView");
            textView.setBackgroundResource(Intrinsics.areEqual(isChecked, Boolean.TRUE) ? R.drawable.shape_need_checked
                    : R.drawable.shape_age_item);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean k(final int localFieldId, final int fieldId, final Object object) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        final CheckableItem item = (CheckableItem) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object value) {
        if (2 == variableId) {
            final CheckableItem item = (CheckableItem) value;
            this.p(item);
            this.extraData = item;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(2);
            this.requestRebind();
            return true;
        }
        return false;
    }

    public AgeItemBinding(final View view) {
        super(1, view, (TextView) j(view, 1, null, null)[0], null);
        ((TextView) this.innerView).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
}
