/*
 * Binds a layout made of a single TextView to one String variable, id 2, which is kept in
 * cachedView. o stores the text and sets bit 1, h sets bit 2, and c takes and clears the bits
 * under the lock before passing the text to TextBindingAdapter.setText.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;


import com.bestsleeptrack.clockapp.R;
import adapters.TextBindingAdapter;

public final class TextBinding extends ExtraViewBinding {
    public final TextView tvText;
    public long mDirtyFlags;

    public TextBinding(View view) {
        super(null, 0, view);
        this.mDirtyFlags = -1;
        // No id table is given, so the array has one slot; only slot 0 is read, and it must be a
        // TextView.
        TextView textView = (TextView) androidx.databinding.k_2.j(view, 1, null, null)[0];
        this.tvText = textView;
        textView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.h();
    }

    @Override
    public final void c() {
        String text;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        text = (String) this.cachedView;
        // For example, after o(2, "Hi") the flags are 1 and 1 & 3 is non-zero, so the text is set.
        // The first pass after construction sees 2 and passes whatever cachedView holds, possibly
        // null.
        if ((dirtyFlags &= 3) != 0) {
            TextBindingAdapter.setText(this.tvText, text);
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void h() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.m();
    }

    @Override
    public final boolean k(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean o(int variableId, Object object) {
        boolean handled = true;
        // Any other variable id returns false and changes nothing.
        if (2 == variableId) {
            String text = (String) object;
            this.cachedView = text;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            this.b(2);
            this.m();
            return handled;
        }
        return false;
    }
}
