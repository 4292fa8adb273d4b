/*
 * Binds a sleep-risk card to a SleepLock2 held in data. Setting variable 2 through o() stores it
 * and sets bit 1 of dirtyFlags, h() sets bit 2, and c() rebinds when either bit is set. A non-null
 * journal gets a title resource, a background image and a description with one phrase coloured. A
 * null journal sets the title and image resources to 0 and leaves the description as it was.
 * layoutRisk is hidden in both cases.
 */
package app.databinding;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.k_2;

import app.sleep.queue.ViewUtils;
import app.sleep2.SleepLock2;
import com.bestsleeptrack.clockapp.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class RiskBinding extends ItemBinding {

    public final LinearLayout layoutRisk;

    public final TextView tvRiskHint;

    public long dirtyFlags;

    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.layout_root, 6);
        sparseIntArray.put(R.id.iv_logo, 7);
    }

    public RiskBinding(View root) {
        this(root, k_2.j(root, 8, null, sViewsWithIds));
    }

    private RiskBinding(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[5], (ImageView) bindings[3], (ImageView) bindings[7], (ConstraintLayout) bindings[6], (TextView) bindings[4]);
        // Replaced by 2 when h() runs at the end of the constructor, so the first c() takes the
        // full-rebind path.
        this.dirtyFlags = -1;
        super.titleView.setTag(null);
        ((ImageView) this.firstView).setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        LinearLayout layoutRisk = (LinearLayout) bindings[1];
        this.layoutRisk = layoutRisk;
        layoutRisk.setTag(null);
        TextView tvRiskHint = (TextView) bindings[2];
        this.tvRiskHint = tvRiskHint;
        tvRiskHint.setTag(null);
        super.descView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        h();
    }

    @Override
    public final void c() {
        long flags;
        int riskLockVisibility;
        int tvStartRes;
        int ivIconRes;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SleepLock2 journal = (SleepLock2) this.data;
        // Bit 1 means the journal changed and bit 2 means a full rebind. For example, after h()
        // flags is 2, and 2 & 3 = 2, so resources are chosen here.
        long dirty = flags & 3L;
        if (dirty != 0) {
            if (journal != null) {
                ivIconRes = R.mipmap.journal_risk_bg;
                tvStartRes = R.string.view_full_sleep_risk;
            } else {
                tvStartRes = 0;
                ivIconRes = 0;
            }
            if (dirty != 0) {
                flags |= 8L;
            }
            // Each pass that reaches the view updates below hides layoutRisk, because this branch
            // and that block test the same bits.
            riskLockVisibility = View.GONE;
        } else {
            ivIconRes = 0;
            tvStartRes = 0;
            riskLockVisibility = View.VISIBLE;
        }
        if ((flags & 0x3L) != 0L) {
            ViewUtils.setTextResource(this.titleView, tvStartRes);
            ViewUtils.setImageResourceId((ImageView) this.firstView, ivIconRes);
            this.layoutRisk.setVisibility(riskLockVisibility);
            ViewUtils.setTextResource(this.tvRiskHint, 0);

            TextView descView = this.descView;
            // Throws if descView is null, before any text is built.
            Intrinsics.checkNotNullParameter(descView, "textView");
            if (journal != null) {
                String lockTitleRisk = descView.getContext().getString(R.string.lock_title_risk);
                Intrinsics.checkNotNullExpressionValue(lockTitleRisk, "getString(...)");
                String lockFocusRisk = descView.getContext().getString(R.string.lock_title_focus_risk);
                Intrinsics.checkNotNullExpressionValue(lockFocusRisk, "getString(...)");
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FFFFC646"));
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(lockTitleRisk);
                // Highlight the focus phrase inside the title
                int index = StringsKt.indexOf(lockTitleRisk, lockFocusRisk, 0, false);
                // indexOf starts at position 0 and is case-sensitive. With the title "ab focus"
                // and the phrase "focus", index is 3 and characters 3 to 7 are coloured (end 8
                // exclusive). If the phrase is absent, the title is shown without colour.
                if (index != -1) {
                    // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge
                    // of the range does not take the colour.
                    spannableStringBuilder.setSpan(colorSpan, index, index + lockFocusRisk.length(), 33);
                }
                descView.setText(spannableStringBuilder);
            }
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
        // Only variable id 2 is accepted, and it is cast to SleepLock2, so a non-null value of
        // another type throws ClassCastException before data changes. Other ids return false and
        // leave data untouched.
        if (2 != variableId) {
            return false;
        }
        this.data = (SleepLock2) variable;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        b(2);
        m();
        return true;
    }
}
