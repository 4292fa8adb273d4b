/*
 * Binds the player screen by looking up fifteen ids into a sixteen-slot array and passing thirteen
 * of them, cast to their widget types, to PlayerFragmentBaseBinding. The root layout is tagged
 * "immersive", and the root view is tagged with this binding under R.id.dataBinding. With no
 * variables, o accepts every id, k ignores every change and c only clears the flag that h sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerControlView;

import com.airbnb.lottie.LottieAnimationView;
import com.bestsleeptrack.clockapp.R;

public final class PlayerFragmentBinding extends PlayerFragmentBaseBinding {

    /**
     * Slot numbers follow the put order from 1, and slot 0 is the root. iv_point (slot 1) and
     * close_page (slot 15) are looked up but passed to no field.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_point, 1);
        sViewsWithIds.put(R.id.iv_picture, 2);
        sViewsWithIds.put(R.id.lottie_view, 3);
        sViewsWithIds.put(R.id.tv_music_name, 4);
        sViewsWithIds.put(R.id.tv_music_group, 5);
        sViewsWithIds.put(R.id.iv_favor, 6);
        sViewsWithIds.put(R.id.player_control_view, 7);
        sViewsWithIds.put(R.id.iv_status, 8);
        sViewsWithIds.put(R.id.iv_timer, 9);
        sViewsWithIds.put(R.id.iv_pref, 10);
        sViewsWithIds.put(R.id.iv_next, 11);
        sViewsWithIds.put(R.id.iv_list, 12);
        sViewsWithIds.put(R.id.tv_timer, 13);
        sViewsWithIds.put(R.id.btn_ok, 14);
        sViewsWithIds.put(R.id.close_page, 15);
    }

    public long mDirtyFlags = -1L;

    public PlayerFragmentBinding(View root) {
        this(root, androidx.databinding.k_2.j(root, 16, null, sViewsWithIds));
    }

    private PlayerFragmentBinding(View root, Object[] binds) {
        // Each cast must match the widget in the layout. For example, iv_status (slot 8) becomes
        // lottieStatus, so that view must be a LottieAnimationView or the cast throws.
        super(null, root, (Button)binds[14], (ImageView) binds[6], (ImageView) binds[12], (ImageView) binds[11], (ImageView) binds[2], (ImageView) binds[10], (LottieAnimationView) binds[8], (ImageView) binds[9], (LottieAnimationView) binds[3], (PlayerControlView) binds[7], (TextView)binds[5], (TextView)binds[4], (TextView)binds[13]);
        ((ConstraintLayout) binds[0]).setTag("immersive");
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
