/*
 * Binds one SleepRiskItem, kept in the inherited mModel field, to a row with an icon, a title and
 * a colored risk text. setModel(), reached directly or through o() with variable id 2, stores the
 * item, sets bit 1 and calls b(2) and m(); h() sets bit 2 for the first pass. c() clears the
 * flags. When either bit was set, it hides the row for an item without an icon and fills the three
 * child views.
 */
package app.databinding;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bestsleeptrack.clockapp.R;

import app.sleep.queue.ViewUtils;
import app.sleep2.SleepRiskItem;
import adapters.TextBindingAdapter;

public final class RiskItemBinding extends StateBinding {
    public long dirtyFlags;
    public final ImageView ivRiskIcon;
    public final LinearLayout layoutRoot;
    public final TextView tvRiskLevel;
    public final TextView tvRiskTitle;

    public RiskItemBinding(final View view) {
        super(null, view);
        this.dirtyFlags = -1L;
        // No id table is passed here; the four views come from indices 0 to 3, and each has its
        // tag cleared before the passed view is tagged with this binding.
        final Object[] views = androidx.databinding.k_2.j(view, 4, null, null);
        (this.layoutRoot = (LinearLayout)views[0]).setTag(null);
        (this.ivRiskIcon = (ImageView)views[1]).setTag(null);
        (this.tvRiskTitle = (TextView)views[2]).setTag(null);
        (this.tvRiskLevel = (TextView)views[3]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.h();
    }

    @Override
    public final void c() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final SleepRiskItem model = this.mModel;
        final long n = dirtyFlags & 0x3L;
        int icon;
        String time;
        int visibility;
        if (n != 0L) {
            if (model != null) {
                icon = model.icon;
                time = model.time;
            }
            else {
                time = null;
                icon = 0;
            }
            // An icon id of 0 means there is no icon, so the whole row becomes GONE (8); any other
            // id leaves it VISIBLE (0).
            final boolean noIcon = icon == 0;
            if (n != 0L) {
                dirtyFlags |= noIcon ? 8L : 4L;
            }
            visibility = noIcon ? 8 : 0;
        }
        else {
            visibility = 0;
            time = null;
            icon = 0;
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            this.layoutRoot.setVisibility(visibility);
            ViewUtils.setImageResourceId(this.ivRiskIcon, icon);
            TextBindingAdapter.setText(this.tvRiskTitle, time);
            // The level text is rewritten only when the model is non-null, so a null model leaves
            // the previous text in place.
            final TextView textView = this.tvRiskLevel;
            if (model != null) {
                final int riskIcon = model.icon;
                // The snoring, coughing, teeth and apnea icons pick the first color, and any other
                // icon picks the second. Both strings are ARGB hex values parsed by
                // Color.parseColor.
                final String s = (riskIcon == R.mipmap.risk_snoring || riskIcon == R.mipmap.risk_coughed
                        || riskIcon == R.mipmap.risk_teeth || riskIcon == R.mipmap.risk_apnea) ? "#FFE55253" : "#FFE59052";
                final SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                final ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor(s));
                // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so the color covers exactly the appended
                // content.
                textView.setText(spannableStringBuilder.append(model.content, foregroundColorSpan, 33));
            }
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void h() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.m();
    }

    @Override
    public final boolean k(final int n, final int m, final Object o) {
        return false;
    }

    @Override
    public final boolean o(final int n, final Object o) {
        final boolean b = true;
        boolean result;
        if (2 == n) {
            this.setModel((SleepRiskItem)o);
            result = b;
        }
        else {
            result = false;
        }
        return result;
    }

    @Override
    public final void setModel(final SleepRiskItem model) {
        this.mModel = model;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.b(2);
        this.m();
    }
}
