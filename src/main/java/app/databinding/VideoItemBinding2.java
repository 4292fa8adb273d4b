/*
 * Binding for a video item layout that only locates its views and writes no values. A PlayerView,
 * a picture, and title and description text are found by id and handed to the base class, and c()
 * just clears the flag that h() sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import com.bestsleeptrack.clockapp.R;
import com.example.mysleep.view.BoldTextView;

public final class VideoItemBinding2 extends VideoBannerBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The four views found by id take slots 1 to 4 of the five-slot array, with the root
        // ConstraintLayout in slot 0.
        sViewsWithIds.put(R.id.player_view, 1);
        sViewsWithIds.put(R.id.iv_picture, 2);
        sViewsWithIds.put(R.id.tv_desc, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
    }

    public VideoItemBinding2(@androidx.annotation.NonNull View root) {
        this(root, androidx.databinding.k_2.j(root, 5, null, sViewsWithIds));
    }

    private VideoItemBinding2(View root, Object[] bindings) {
        // The base receives them in the order picture, player, description, title, which is not
        // slot order.
        super(null, root, (ImageView) bindings[2], (PlayerView) bindings[1], (TextView) bindings[3],
                (BoldTextView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        h();
    }

    @Override
    public final void h() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // Every variable id is reported as set, but nothing is stored and no flag changes.
        boolean variableSet = true;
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
        synchronized (this) {
                mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
