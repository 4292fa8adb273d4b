/*
 * Fills a banner card item from a BannerCard held in data. Setting variable 2 stores the card and
 * sets bit 1, and h() sets bit 2. When either bit is set, c() copies six card fields into four
 * text views and two image views; with no card, texts get null and images get resource 0.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.k_2;

import app.vip.BannerCard;
import app.sleep.queue.ViewUtils;
import com.bestsleeptrack.clockapp.R;
import com.example.mysleep.view.BoldTextView;
import com.example.mysleep.view.RadiusLayout;
import adapters.TextBindingAdapter;

public final class SleepDetailBinding extends ItemBinding {

    public long dirtyFlags;

    public final ImageView iconLeft;

    public final ImageView iconRight;

    public SleepDetailBinding(View root) {
        // Seven slots and a null id map are passed, so no view here is listed by layout id.
        this(root, k_2.j(root, 7, null, null));
    }

    // The bound views are looked up once and handed over here.
    private SleepDetailBinding(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[6], (RadiusLayout) bindings[0], (TextView) bindings[4], (TextView) bindings[5], (BoldTextView) bindings[3]);
        this.dirtyFlags = -1;
        super.titleView.setTag(null);
        ((RadiusLayout) this.firstView).setTag(null);
        ImageView iconLeft = (ImageView) bindings[1];
        this.iconLeft = iconLeft;
        iconLeft.setTag(null);
        ImageView iconRight = (ImageView) bindings[2];
        this.iconRight = iconRight;
        iconRight.setTag(null);
        super.descView.setTag(null);
        this.secondView.setTag(null);
        this.thirdView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        h();
    }

    @Override
    public final void c() {
        long flags;
        CharSequence title;
        CharSequence desc;
        int iconRightRes;
        int iconLeftRes;
        CharSequence label;
        CharSequence name;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BannerCard data = (BannerCard) this.data;
        long dirty = flags & 3;
        // When no change is pending or no card is bound, every value falls back to null or 0. The
        // views are still rewritten below whenever a bit is set.
        if (dirty == 0 || data == null) {
            title = null;
            desc = null;
            iconRightRes = 0;
            iconLeftRes = 0;
            label = null;
            name = null;
        } else {
            // The card's type is used as the left image resource id and imageRes as the right one.
            // subtitle goes to secondView and button to the bold thirdView.
            iconLeftRes = data.type;
            name = data.subtitle;
            label = data.button;
            desc = data.description;
            iconRightRes = data.imageRes;
            title = data.title;
        }
        // Example: after o(2, card), flags is 1 and 1 & 3 = 1, so all six views are rewritten even
        // if one card field differs.
        if (dirty != 0) {
            TextBindingAdapter.setText(this.titleView, title);
            ViewUtils.setImageResourceId(this.iconLeft, iconLeftRes);
            ViewUtils.setImageResourceId(this.iconRight, iconRightRes);
            TextBindingAdapter.setText(this.descView, desc);
            TextBindingAdapter.setText((TextView) this.secondView, name);
            TextBindingAdapter.setText((BoldTextView) this.thirdView, label);
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void h() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        m();
    }

    @Override
    public final boolean k(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean o(int variableId, Object variable) {
        // A non-null value that is not a BannerCard throws ClassCastException. Other ids return
        // false and leave data as it was.
        if (2 != variableId) {
            return false;
        }
        this.data = (BannerCard) variable;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        b(2);
        m();
        return true;
    }
}
