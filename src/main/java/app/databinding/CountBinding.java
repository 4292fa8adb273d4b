/*
 * Shows a FaqItem's index in a single TextView through ViewUtils.setTextResource and also runs
 * ViewUtils.formatAppName on that view. The two steps use different dirty bits, so a new item (bit
 * 0x1) only rewrites the text, while a full refresh from h() (bit 0x2) does both.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import app.sleep.queue.ViewUtils;
import app.task.FaqItem;

import com.bestsleeptrack.clockapp.R;

public final class CountBinding extends TaggedViewBinding {

    public CountBinding(@androidx.annotation.NonNull View root) {
        // The root TextView is slot 0 of a one-slot array and becomes the base's innerView.
        super(0, root, (TextView) androidx.databinding.k_2.j(root, 1, null, null)[0], null);
            ((TextView) innerView).setTag(null);
        root.setTag(R.id.dataBinding, this);
        h();
    }

    @Override
    public final void h() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        m();
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean o(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            extraData = (FaqItem) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            b(2);
            m();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean k(int localFieldId, int sourceId, Object obj) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public final void c() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
                // read data
                final FaqItem data = (FaqItem) extraData;
                final long dataDirty = 0x3L & dirtyFlags;
                // read data.index
                final int dataIndex = dataDirty != 0 && data != null ? data.index : 0;

        if (dataDirty != 0) {

            ViewUtils.setTextResource((TextView) innerView, (int) dataIndex);
        }
        // Example: right after construction the flags are 0x2, so both calls run; after o(2, item)
        // alone the flags are 0x1, so only the text resource is set.
        if ((dirtyFlags & 0x2L) != 0) {

            ViewUtils.formatAppName((TextView) innerView);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
