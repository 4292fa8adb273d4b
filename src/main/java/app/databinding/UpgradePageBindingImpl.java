/*
 * Concrete binding for the upgrade page. The constructor asks j for 29 slots and maps them, by the
 * indexes in sViewsWithIds, onto the 24 views the parent expects. Four more views are kept only as
 * locals. The one dynamic step is executeBindings, which calls ViewUtils.setUnderlineText on
 * tvUnderlined when bit 0x1 is set. invalidateAll sets that bit in the constructor, so the
 * underline is applied on the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.bestsleeptrack.clockapp.R;
import com.example.mysleep.view.BoldTextView;
import app.sleep.queue.ViewUtils;

public final class UpgradePageBindingImpl extends UpgradePageBinding {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 1 has no id entry here. That view reaches the parent as tvUnderlined, and its tag is
    // cleared after construction. With the root in slot 0, indexes run from 0 to 28.
    sViewsWithIds.put(R.id.lottie_view, 2);
    sViewsWithIds.put(R.id.tv_btn, 3);
    sViewsWithIds.put(R.id.layout_content, 4);
    sViewsWithIds.put(R.id.iv_point, 5);
    sViewsWithIds.put(R.id.layout_link, 6);
    sViewsWithIds.put(R.id.btn_ok, 7);
    sViewsWithIds.put(R.id.layout_time, 8);
    sViewsWithIds.put(R.id.layout_user_buy, 9);
    sViewsWithIds.put(R.id.layout_user_buy2, 10);
    sViewsWithIds.put(R.id.tv_ending, 11);
    sViewsWithIds.put(R.id.iv_anim1, 12);
    sViewsWithIds.put(R.id.layout_product1, 13);
    sViewsWithIds.put(R.id.tv_period1, 14);
    sViewsWithIds.put(R.id.tv_title1, 15);
    sViewsWithIds.put(R.id.tv_desc1, 16);
    sViewsWithIds.put(R.id.layout_product2, 17);
    sViewsWithIds.put(R.id.tv_period2, 18);
    sViewsWithIds.put(R.id.tv_title2, 19);
    sViewsWithIds.put(R.id.tv_desc2, 20);
    sViewsWithIds.put(R.id.iv_point2, 21);
    sViewsWithIds.put(R.id.layout_badge, 22);
    sViewsWithIds.put(R.id.tv_just, 23);
    sViewsWithIds.put(R.id.tv_convert_price, 24);
    sViewsWithIds.put(R.id.tv_convert_period, 25);
    sViewsWithIds.put(R.id.layout_benefits, 26);
    sViewsWithIds.put(R.id.iv_text, 27);
    sViewsWithIds.put(R.id.iv_close, 28);
  }

  public UpgradePageBindingImpl(View rootView) {
    // 29 covers the root, the unmapped slot 1 and the 27 ids mapped above.
    this(rootView, j(rootView, 29, null, sViewsWithIds));
  }

  private UpgradePageBindingImpl(View rootView, Object[] bindings) {
    // Slots reach the parent in its parameter order, not index order. For example, slot 7 (btn_ok)
    // becomes btnOk, slot 12 (iv_anim1) becomes ivAnim, slot 1 becomes tvUnderlined, and slots 15
    // and 19 become tvTitle1 and tvTitle2.
    super(null, rootView, (TextView) bindings[7]
      , (ImageView) bindings[12]
      , (ImageView) bindings[28]
      , (View) bindings[5]
      , (View) bindings[21]
      , (LinearLayout) bindings[22]
      , (ConstraintLayout) bindings[4]
      , (LinearLayout) bindings[13]
      , (LinearLayout) bindings[17]
      , (LinearLayout) bindings[8]
      , (LinearLayout) bindings[9]
      , (LinearLayout) bindings[10]
      , (LottieAnimationView) bindings[2]
      , (TextView) bindings[3]
      , (TextView) bindings[25]
      , (BoldTextView) bindings[24]
      , (TextView) bindings[16]
      , (TextView) bindings[20]
      , (TextView) bindings[23]
      , (TextView) bindings[14]
      , (TextView) bindings[18]
      , (TextView) bindings[1]
      , (TextView) bindings[15]
      , (TextView) bindings[19]
);
    // These four views are cast only to check their types and are not kept, so the binding has no
    // field for them.
    ImageView ivText = (ImageView) bindings[27];
    LinearLayout layoutBenefits = (LinearLayout) bindings[26];
    LinearLayout layoutLink = (LinearLayout) bindings[6];
    TextView tvEnding = (TextView) bindings[11];

    ((ConstraintLayout) bindings[0]).setTag(null);
    // Apart from the root, tvUnderlined is the one view whose tag this constructor clears.
    this.tvUnderlined.setTag(null);

    rootView.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean k(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object value) {
    // Returns true for any id and keeps no value.
    return true;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // In this class only invalidateAll sets bit 0x1, because setVariable sets no bits and k
    // returns false. So the underline is applied after construction and after each invalidateAll,
    // and never on other rebinds.
    if ((dirtyFlags & 0x1L) != 0L) {
        ViewUtils.setUnderlineText(this.tvUnderlined);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        // Bit 0x1 is the one flag executeBindings tests here, so this call is what brings the
        // underline back.
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

}
