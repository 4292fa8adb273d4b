/*
 * Binds a RiskVipItem to a row with a Lottie animation, a content text and a time text. o() stores
 * the item in data and sets bit 1 of pendingFlags, and h() resets the flags to 2. c() clears the
 * flags under a lock. When bit 1 or 2 was set, it loads the animation, writes both texts and picks
 * the content colour from isRed.
 */
package app.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.bestsleeptrack.clockapp.R;

import app.dialog.RiskVipItem;
import kotlin.jvm.internal.Intrinsics;
import adapters.TextBindingAdapter;

public final class LottieItemBindingImpl extends IconRowBaseBinding {
    public static final SparseIntArray VIEW_ID_MAP;
    public long pendingFlags = -1;
    public final TextView titleText;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        // Pairs R.id.lottie_view2 with slot 4, which the constructor passes to the base class as a
        // second LottieAnimationView.
        VIEW_ID_MAP.put(R.id.lottie_view2, 4);
    }

    public LottieItemBindingImpl(View view) {
        this(view, j(view, 5, null, VIEW_ID_MAP));
    }

    private LottieItemBindingImpl(View view, Object[] objArr) {
        super(null, view, (LottieAnimationView) objArr[1], (LottieAnimationView) objArr[4], (TextView) objArr[2]);
        ((LottieAnimationView) this.ivIcon).setTag((Object) null);
        ((ConstraintLayout) objArr[0]).setTag((Object) null);
        this.titleText = (TextView) objArr[3];
        this.titleText.setTag((Object) null);
        ((TextView) this.viewStart).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        h();
    }

    @Override
    public final void c() {
        long dirtyFlags;
        boolean red;
        String time;
        String icon;
        String content;
        synchronized (this) {
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        // The item is read once, after the flags are taken, so this pass uses whichever item o()
        // stored last.
        RiskVipItem item = (RiskVipItem) this.data;
        long dataFlags = dirtyFlags & 3;
        // A null item gives the same null and false values as a pass with no change bit; with a
        // change bit set, the texts are still written with those nulls.
        if (dataFlags != 0 && item != null) {
            red = item.isRed;
            icon = item.icon;
            content = item.content;
            time = item.time;
        } else {
            time = null;
            icon = null;
            content = null;
            red = false;
        }
        if (dataFlags != 0) {
            LottieAnimationView animationView = (LottieAnimationView) this.ivIcon;
            Intrinsics.checkNotNullParameter(animationView, "lottieAnimationView");
            // A null icon skips setAnimation, so the view keeps the animation it already had;
            // otherwise Lottie's setAnimation(String) receives the value as an asset name.
            if (icon != null) {
                animationView.setAnimation(icon);
            }
            TextBindingAdapter.setText(this.titleText, content);
            TextView textView2 = this.titleText;
            Boolean isRed = red;
            Intrinsics.checkNotNullParameter(textView2, "textView");
            if (isRed != null) {
                // isRed true selects the first colour and false selects the second, which is also
                // the result for a null item; Color.parseColor reads both values as #AARRGGBB.
                textView2.setTextColor(Color.parseColor(isRed ? "#FFE55253" : "#FFE59052"));
            }
            TextBindingAdapter.setText((TextView) this.viewStart, time);
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            if (this.pendingFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void h() {
        synchronized (this) {
            this.pendingFlags = 2;
        }
        m();
    }

    @Override
    public final boolean k(int localFieldId, int fieldId, Object obj) {
        return false;
    }

    @Override
    public final boolean o(int variableId, Object obj) {
        // Only variable id 2 is bound; other ids return false without touching data or the flags.
        if (2 != variableId) {
            return false;
        }
        data = (RiskVipItem) obj;
        synchronized (this) {
            pendingFlags |= 1;
        }
        b(2);
        m();
        return true;
    }
}
