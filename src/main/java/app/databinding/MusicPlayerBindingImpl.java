/*
 * Binds the music player layout by casting slots of a nine-slot bindings array to the close,
 * favorite, mix and status views, the progress view and the two text views that AnimationBinding's
 * constructor takes, with slot 0 as mainContent. No variables are bound, so c() only clears the
 * flags and o() accepts any variable without storing it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.bestsleeptrack.clockapp.R;
import com.example.mysleep.view.ProgressImageView;

public final class MusicPlayerBindingImpl extends AnimationBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Each value is the slot index the private constructor casts: 1 to ProgressImageView, 2 to
        // LottieAnimationView, 4 to 6 to ImageView and 7 and 8 to TextView; changing one without
        // the other breaks a cast.
        viewIdMap.put(R.id.progress_view, 1);
        viewIdMap.put(R.id.iv_status, 2);
        viewIdMap.put(R.id.layout_btn, 3);
        viewIdMap.put(R.id.iv_mix, 4);
        viewIdMap.put(R.id.iv_favor, 5);
        viewIdMap.put(R.id.iv_close, 6);
        viewIdMap.put(R.id.tv_music_name, 7);
        viewIdMap.put(R.id.tv_music_desc, 8);
    }

    public long dirtyFlags = -1L;

    public MusicPlayerBindingImpl(View view) {
        this(view, androidx.databinding.k_2.j(view, 9, null, viewIdMap));
    }

    // Receives the mapped views once so they can be handed to the super constructor.
    private MusicPlayerBindingImpl(View view, Object[] bindings) {
        super(null, view, (ImageView) bindings[6], (ImageView) bindings[5], (ImageView) bindings[4], (LottieAnimationView) bindings[2], (ConstraintLayout) bindings[0], (ProgressImageView) bindings[1], (TextView) bindings[8], (TextView) bindings[7]);
        // mainContent is slot 0, the root ConstraintLayout, so its tag can only be cleared after
        // the super call has stored it.
        this.mainContent.setTag(null);
        view.setTag(R.id.dataBinding, this);
        h();
    }

    @Override
    public final void c() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void h() {
        synchronized (this) {
            // Replaces the initial -1 with 1 before m() is called.
            this.dirtyFlags = 1L;
        }
        m();
    }

    @Override
    public final boolean k(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final boolean o(int i, Object obj) {
        return true;
    }
}
