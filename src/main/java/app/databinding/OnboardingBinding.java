package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.sleep.queue.ViewUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.bestsleeptrack.clockapp.R;

/**
 * Binds the onboarding pager layout. The only bound work is underlining the sign-in text once
 * after each full rebind.
 */
public final class OnboardingBinding extends PagerActivityBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 are the root and
        // sign-in text, which carry binding tags and are not looked up by id.
        viewIdMap.put(R.id.view_pager, 2);
        viewIdMap.put(R.id.iv_point, 3);
        viewIdMap.put(R.id.iv_progress_bg, 4);
        viewIdMap.put(R.id.iv_progress, 5);
        viewIdMap.put(R.id.tv_skip, 6);
        viewIdMap.put(R.id.lottie_view, 7);
        viewIdMap.put(R.id.layout_login, 8);
    }

    public long dirtyFlags = -1L;

    public OnboardingBinding(View view) {
        // Nine slots, covering slot 0 up to the highest mapped index, 8.
        this(view, androidx.databinding.k_2.j(view, 9, null, viewIdMap));
    }

    // Receives the mapped views once so they can be handed to the super constructor.
    private OnboardingBinding(View view, Object[] bindings) {
        // The casts follow the super constructor's parameter order, not the slot order, so a type
        // or order change here must match the parent class.
        super(null, view, (ImageView) bindings[5], (FrameLayout) bindings[4], (LinearLayout) bindings[8], (LottieAnimationView) bindings[7], (TextView) bindings[6], (TextView) bindings[1], (ViewPager2) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvLogin.setTag(null);
        view.setTag(R.id.dataBinding, this);
        h();
    }

    @Override
    public final void c() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 1 is set only by h(), so the underline is applied after a full rebind and not on
        // every pass.
        if ((dirtyFlags & 1) != 0) {
            ViewUtils.setUnderlineText(this.tvLogin);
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
            dirtyFlags = 1L;
        }
        // m() requests a rebind pass, so the underline runs on that pass and not during
        // construction.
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
