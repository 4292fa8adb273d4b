/*
 * Binds a premium page built on a ConstraintLayout with a ViewPager2, a tab indicator, an action
 * button, loading layouts and an included include_premium_style3 layout held as premiumInclude. It
 * binds no variables: o() returns true for any id without storing anything. Its own view work is
 * limited to underlining three link texts when the full-rebind bit from h() is pending. Every c()
 * pass also calls d() on the include, and h(), g() and n() forward to the include.
 */
package app.databinding;

import androidx.lifecycle.LifecycleOwner;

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
import com.example.mysleep.view.PremiumIndicator;

public final class PremiumPageBinding extends PremiumBaseBinding {

  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    // 18 slots: indexes 0 to 4 are bound views, 5 is the include placed under slot 1, and 6 to 17
    // are found through the ids registered below.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
    sIncludes.setIncludes(1,
            new String[] {"include_premium_style3"}, 
            new int[] {5},
            new int[] {R.layout.include_premium_style3});
    // Each id maps to the index the constructor casts. For example, R.id.btn_ok is index 12, which
    // is passed on as the LottieAnimationView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_pager, 6);
    sViewsWithIds.put(R.id.layout_title, 7);
    sViewsWithIds.put(R.id.close_page, 8);
    sViewsWithIds.put(R.id.iv_volume, 9);
    sViewsWithIds.put(R.id.iv_point, 10);
    sViewsWithIds.put(R.id.tab_indicator, 11);
    sViewsWithIds.put(R.id.btn_ok, 12);
    sViewsWithIds.put(R.id.tv_btn, 13);
    sViewsWithIds.put(R.id.tv_sub_btn, 14);
    sViewsWithIds.put(R.id.tv_renew_tips, 15);
    sViewsWithIds.put(R.id.layout_loading, 16);
    sViewsWithIds.put(R.id.layout_loading2, 17);
  }
  /**
   * Bit 0x1 marks a change reported by premiumInclude and 0x2 a full rebind. c() acts on 0x2
   * alone, so an include change leads only to d() on the include.
   */
  public long dirtyFlags = -1;

  public PremiumPageBinding(View root) {
    this(root, androidx.databinding.k_2.j(root, 18, sIncludes, sViewsWithIds));
  }

  private PremiumPageBinding(View root, Object[] bindings) {
    // Every cast must agree with the slot map above, or construction fails with
    // ClassCastException.
    super(null, root, (LottieAnimationView) bindings[12], (ImageView) bindings[8], (PremiumIncludeBinding) bindings[5], (View) bindings[10], (ImageView) bindings[9], (LinearLayout) bindings[16], (LinearLayout) bindings[17], (LinearLayout) bindings[1], (FrameLayout) bindings[7], (PremiumIndicator) bindings[11], (TextView) bindings[13], (TextView) bindings[2], (TextView) bindings[15], (TextView) bindings[14], (TextView) bindings[4], (TextView) bindings[3], (ViewPager2) bindings[6]);
    androidx.databinding.k_2 includedBinding = premiumInclude;
    if (includedBinding != null) {
      setContainedBinding(includedBinding);
    }
    this.layoutContent.setTag(null);
    ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
    mboundView0.setTag(null);
    this.tvLinkFirst.setTag(null);
    this.tvLinkThird.setTag(null);
    this.tvLinkSecond.setTag(null);
    root.setTag(R.id.dataBinding, this);
    h();
  }

  @Override
  public final void h() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    premiumInclude.h();
    m();
  }

  @Override
  public final boolean g() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (premiumInclude.g()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean o(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final void c() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }


    // Gated on the full-rebind bit, so the underline styling is applied once per h() call rather
    // than on every pass.
    if ((dirtyFlags & 0x2L) != 0) {

        ViewUtils.setUnderlineText(this.tvLinkFirst);
        ViewUtils.setUnderlineText(this.tvLinkThird);
        ViewUtils.setUnderlineText(this.tvLinkSecond);
    }
    premiumInclude.d();
  }

  @Override
  public final boolean k(int localFieldId, int fieldId, Object object) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the include. Its fieldId 0 reports raise bit 0x1 and return true;
        // anything else returns false.
        return onChangePremiumInclude((PremiumIncludeBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangePremiumInclude(PremiumIncludeBinding PremiumInclude, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  @Override
  public final void n(LifecycleOwner lifecycleOwner) {
    super.n(lifecycleOwner);
    // The include receives the same owner after the superclass call.
    premiumInclude.n(lifecycleOwner);
  }
}
