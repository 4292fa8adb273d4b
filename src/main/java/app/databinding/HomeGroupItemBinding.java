/*
 * Binds a HomeGroup to a row made of an icon, a title and a container around a RecyclerView, and
 * hides the container when the group id is empty. The constructor takes the container and the list
 * from array slots 3 and 4, and the icon and the title from slots 1 and 2, then calls h(), which
 * stores 2 in mDirtyFlags. o() with variable id 2 stores the group and sets bit 0. c() then copies
 * and clears the flags under the lock and, if bit 0 or 1 is set, pushes the visibility, the icon
 * string and the name to the three views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bestsleeptrack.clockapp.R;
import com.example.common.bean.HomeGroup;

import app.sleep.queue.ViewUtils;
import adapters.TextBindingAdapter;

public final class HomeGroupItemBinding extends HomeListHorizontalBinding {
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    public HomeGroupItemBinding(View rootView) {
        this(rootView, androidx.databinding.k_2.j(rootView, 5, null, sViewsWithIds));
    }

    private HomeGroupItemBinding(View rootView, Object[] bindings) {
        super(null, rootView, (LinearLayout) bindings[3], (RecyclerView) bindings[4]);
        this.llContainer.setTag(null);

        ((LinearLayout) bindings[0]).setTag(null);

        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);

        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);

        rootView.setTag(R.id.dataBinding, this);
        h();
    }

    // 内联View开始
    public final ImageView iconView;

    public final TextView titleView;
    // 内联View结束

    @Override
    public final void c() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        HomeGroup item = homeGroup;
        long andObject0 = (dirtyFlags & 3);
        // These stay null when the item is null, and the icon and title are then set from those
        // null values.
        String objectGroupId = null;
        String objectGroupIcon = null;
        String objectGroupName = null;
        int ifObjectGroupIdValue = 0;
        if (andObject0 != 0) {

            if (item != null) {
                objectGroupId = item.getGroupId();
                objectGroupIcon = item.getGroupIcon();
                objectGroupName = item.getGroupName();
            }
            // an empty group id hides the container
            boolean groupIdGroupId = "".equals(objectGroupId);
            if ((dirtyFlags & 3) != 0) {
                if (groupIdGroupId) {
                    // The extra bits go only into the local copy and lie above bits 0 and 1, so
                    // the & 3 test below still sees the same value.
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }

            // groupIdGroupId comes from equals called on the literal, so a null id, including the
            // no-item case, gives false and keeps the container VISIBLE.
            if (groupIdGroupId) {
                ifObjectGroupIdValue = View.GONE;
            } else {
                ifObjectGroupIdValue = View.VISIBLE;
            }
        }

        if ((dirtyFlags & 3) != 0) {
            this.llContainer.setVisibility(ifObjectGroupIdValue);
            ViewUtils.loadImage(this.iconView, objectGroupIcon);
            TextBindingAdapter.setText(this.titleView, objectGroupName);
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void h() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        m();
    }

    @Override
    public final boolean o(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            homeGroup = (HomeGroup) variable;
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            b(2);
            m();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean k(int localFieldId, int fieldId, Object data) {
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the list is mapped here, and slot 4 is where the constructor reads it.
        sViewsWithIds.put(R.id.recycler_view, 4);
    }
}
