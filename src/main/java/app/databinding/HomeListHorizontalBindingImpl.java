/*
 * Shows a HomeGroup as a horizontal list row: its icon, its title, and whether the row is visible
 * at all. Setting the group under variable id 2 sets bit 0 of mDirtyFlags. c() then reads groupId,
 * groupIcon and getGroupName() once and pushes them to rootLayout, mboundView1 and mboundView2.
 * The flags follow the same scheme as the other bindings here: bit 1 is invalidate-all, h() sets
 * only that bit, and c() copies and clears the flags under the lock before it updates the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.k_2;
import androidx.recyclerview.widget.RecyclerView;

import com.bestsleeptrack.clockapp.R;
import com.example.common.bean.HomeGroup;
import app.sleep.queue.ViewUtils;
import adapters.TextBindingAdapter;

public final class HomeListHorizontalBindingImpl extends HomeGridBinding {

    /**
     * Maps the recycler view's id to slot 4 of the bindings array; the constructor reads slots 0
     * to 3 by position.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 4);
    }
    public final ImageView mboundView1;
    public final TextView mboundView2;

    public HomeListHorizontalBindingImpl(View root) {
        this(root, k_2.j(root, 5, null, sViewsWithIds));
    }
    private HomeListHorizontalBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[4]
            );
        // Clears the tags on the root layout and on the two views the expressions write to, icon
        // in slot 1 and title in slot 2.
        rootLayout.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        mboundView1 = (ImageView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        root.setTag(R.id.dataBinding, this);
        h();
    }

    @Override
    public final void h() {
        synchronized(this) {
            // Only the invalidate-all bit is kept, so the first c() pass after construction
            // updates every view.
            mDirtyFlags = 0x2L;
        }
        m();
    }

    @Override
    public final boolean g() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean o(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id returns false without touching state.
        if (2 == variableId) {
            this.homeGroup = (HomeGroup) variable;
            synchronized(this) {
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
    public final boolean k(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void c() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String homeGroupGroupId = null;
        java.lang.String homeGroupGroupIcon = null;
        int groupIdVisibility = 0;
        java.lang.String homeGroupGroupTitle = null;
        HomeGroup homeGroup = this.homeGroup;

        if ((dirtyFlags & 0x3L) != 0) {

            // When no group is set, all three values stay null and flow on to the views below.
            if (homeGroup != null) {
                // read homeGroup.groupId
                homeGroupGroupId = homeGroup.getGroupId();
                // read homeGroup.groupIcon
                homeGroupGroupIcon = homeGroup.getGroupIcon();
                // read homeGroup.getGroupName()
                homeGroupGroupTitle = homeGroup.getGroupName();
            }


            // read ("") equals homeGroup.groupId
            boolean groupIdEmpty = "".equals(homeGroupGroupId);
            if((dirtyFlags & 0x3L) != 0) {
                if(groupIdEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (("") equals homeGroup.groupId) ? (View.GONE) : (View.VISIBLE)
                groupIdVisibility = groupIdEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Hides or shows the whole rootLayout, so an empty groupId also removes the icon and
            // the title from view.
            rootLayout.setVisibility(groupIdVisibility);
            // The icon and the title are passed on even when null; how null is shown is up to
            // loadImage and setText.
            ViewUtils.loadImage(this.mboundView1, homeGroupGroupIcon);
            TextBindingAdapter.setText(this.mboundView2, homeGroupGroupTitle);
        }
    }
    // bit 0: homeGroup changed, bit 1: invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
