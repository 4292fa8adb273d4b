/*
 * Binds a video item by looking up five ids into a six-slot array and passing the title and the
 * player view to ItemVideoBindingBase. The root view is tagged with this binding, and one initial
 * pass is requested. With no variables, c only clears that pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import com.bestsleeptrack.clockapp.R;

public final class VideoItemBinding extends ItemVideoBindingBase {
    /**
     * The put order gives card_view slot 2, tv_time slot 4 and tv_desc slot 5, none of which a
     * field keeps. tv_title (slot 1) and video_view (slot 3) are the two that are kept.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.card_view, 2);
        sViewsWithIds.put(R.id.video_view, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.tv_desc, 5);
    }

    public VideoItemBinding(View root) {
        this(root, androidx.databinding.k_2.j(root, 6, null, sViewsWithIds));
    }

    private VideoItemBinding(View root, Object[] binds) {
        // video_view must be a media3 PlayerView in the layout, or this cast throws.
        super(null, root, (TextView)binds[1], (PlayerView)binds[3]);
        ((ConstraintLayout) binds[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        h();
    }

    @Override
    public final boolean o(int variableId, Object value) {
        return true;
    }

    @Override
    public final void c() {
        synchronized (this) {
            mDirtyFlags = 0;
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
            mDirtyFlags = 1L;
        }
        m();
    }

    @Override
    public final boolean k(int localFieldId, int observableFieldId, Object obj) {
        return false;
    }

}
