/*
 * Binds one selectable need item: a NeedItem set through variable id 2 supplies the title, the
 * icon and the checked state, and the checked state picks the row's background drawable. o()
 * stores the item and sets dirty bit 0x1, and k() routes change reports from the item (local field
 * 0) to the same bit. h() sets bit 0x2 for a full refresh, and c() swaps the flags out under the
 * lock and writes the views when either bit is present.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.sleep.queue.ViewUtils;

import com.bestsleeptrack.clockapp.R;
import guide.NeedItem;
import kotlin.jvm.internal.Intrinsics;
import adapters.TextBindingAdapter;

public final class CheckableItemBinding extends TaggedViewBinding {

    // views
    @androidx.annotation.NonNull
    public final ImageView iconView;
    @androidx.annotation.NonNull
    public final TextView titleView;

    public CheckableItemBinding(@androidx.annotation.NonNull View root) {
        this(root, androidx.databinding.k_2.j(root, 3, null, null));
    }

    private CheckableItemBinding(View root, Object[] bindings) {
        // Slot 0 is the row's LinearLayout, which the base keeps as innerView; slots 1 and 2 are
        // the title and the icon.
        super(1, root, (LinearLayout) bindings[0], null);
            ((LinearLayout) innerView).setTag(null);
            this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
            this.iconView = (ImageView) bindings[2];
        this.iconView.setTag(null);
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
            final NeedItem data = (NeedItem) variable;
            // p() is handed the new item before it becomes extraData and before the dirty bit is
            // set.
            p(data);
            extraData = data;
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
            case 0: {
                // Local field 0 is the NeedItem itself; any other local id is not observed and
                // returns false.
                return dataUpdate(sourceId, (NeedItem) obj, localFieldId);
            }
        }
        return false;
    }


    private boolean dataUpdate(int sourceId, NeedItem obj, int localFieldId) {
        switch (sourceId) {
            // Only source id 0 marks the row dirty and returns true; other source ids are ignored.
            case 0 : {
                {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
            }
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
                final NeedItem data = (NeedItem) extraData;
                final long dataDirty = dirtyFlags & 0x3L;

                java.lang.String dataTitle = null;
                int dataIcon = 0;
                boolean dataCheckedFlag = false;
        // Reads the item only when a refresh is due and the item exists; a null item keeps the
        // defaults, which give no title, icon resource 0 and the unchecked background.
        if (dataDirty != 0 && data != null) {
                // read data.title
                dataTitle = data.title;
                // read data.icon
                dataIcon = data.icon;
                // read data.checkedFlag
                dataCheckedFlag = data.checked;
        }

        if (dataDirty != 0) {
            final View itemRoot = (LinearLayout) innerView;
            // Throws if the root view is null, before any view is touched.
            Intrinsics.checkNotNullParameter(itemRoot, "view");
            // Example: checked true gives shape_need_checked; false, or a null item, gives
            // shape_need_uncheck.
            itemRoot.setBackgroundResource(dataCheckedFlag ? R.drawable.shape_need_checked : R.drawable.shape_need_uncheck);
            TextBindingAdapter.setText(this.titleView, (java.lang.String) dataTitle);
            ViewUtils.setImageResourceId((ImageView) this.iconView, (int) dataIcon);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
