/*
 * Binds a turntable screen of two Lottie animations and a pointer image, with no data variables.
 * The constructor clears the root's tag, registers this binding on the root view and calls h(),
 * which stores 1. c() only clears the flags, and o() accepts every variable id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.bestsleeptrack.clockapp.R;

public final class TurntableBinding extends IncludedLayoutBinding {
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    public TurntableBinding(View rootView) {
        // Four slots: the root at 0 and the three ids mapped below.
        this(rootView, androidx.databinding.k_2.j(rootView, 4, null, sViewsWithIds));
    }

    private TurntableBinding(View rootView, Object[] viewBinds) {
        // Slot 2, which sViewsWithIds assigns to lottie_turntable, becomes backgroundAnimation,
        // and slot 1, lottie_turntable_bg, becomes turntableAnimation.
        super(null, rootView, (LottieAnimationView) viewBinds[2], (LottieAnimationView) viewBinds[1]);

        ImageView ivPointer = (ImageView) viewBinds[3];

        final ConstraintLayout mboundView0 = (ConstraintLayout) viewBinds[0];
        mboundView0.setTag(null);

        rootView.setTag(R.id.dataBinding, this);
        h();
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
            mDirtyFlags = 1;
        }
        m();
    }

    @Override
    public final boolean o(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean k(int localFieldId, int fieldId, Object data) {
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lottie_turntable_bg, 1);
        sViewsWithIds.put(R.id.lottie_turntable, 2);
        sViewsWithIds.put(R.id.iv_pointer, 3);
    }
}
