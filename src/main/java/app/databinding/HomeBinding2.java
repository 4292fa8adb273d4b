/*
 * Binds a screen whose root holds two containers, each with two included item_home_horizontal3
 * layouts, plus about thirty views found by id. The constructor gathers every view into one array,
 * hands most of them to MainPanelBinding, registers the four included bindings and calls h().
 * mDirtyFlags is shared state and is guarded by a lock on this. h() sets bit 0x10, changes
 * reported through k() set bits 0x1 to 0x8, and c() takes and clears the whole set. h(), g(), n()
 * and c() each forward to all four included bindings in the order layoutItem4, 1, 2, 3.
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

import app.sleep.queue.ViewUtils;
import com.example.mysleep.view.WaveView;

public final class HomeBinding2 extends MainPanelBinding {
  /**
   * The size 37 matches the slot count passed to j in the constructor, so every index used in
   * setIncludes and sViewsWithIds must stay below it.
   */
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(37);
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags = -1L;
  static {
    String[] layoutNames1 = {"item_home_horizontal3", "item_home_horizontal3"};
    // Slots 4 and 5 are included inside the container at slot 1, and slots 6 and 7 inside the one
    // at slot 2. The constructor casts exactly these four slots to AudioItemBaseBinding.
    sIncludes.setIncludes(1,
        layoutNames1,
        new int[]{4,5},
        new int[] {com.bestsleeptrack.clockapp.R.layout.item_home_horizontal3,com.bestsleeptrack.clockapp.R.layout.item_home_horizontal3});
    String[] layoutNames2 = {"item_home_horizontal3", "item_home_horizontal3"};
    sIncludes.setIncludes(2,
        layoutNames2,
        new int[]{6,7},
        new int[] {com.bestsleeptrack.clockapp.R.layout.item_home_horizontal3,com.bestsleeptrack.clockapp.R.layout.item_home_horizontal3});
    // Each id maps to the slot the constructor casts for that view. Slots 0 to 7 have no entry
    // here and are read by position, so renumbering one side without the other would cast the
    // wrong view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.bestsleeptrack.clockapp.R.id.iv_picture, 8);
    sViewsWithIds.put(com.bestsleeptrack.clockapp.R.id.tv_title, 9);
    sViewsWithIds.put(com.bestsleeptrack.clockapp.R.id.iv_point, 10);
    sViewsWithIds.put(com.bestsleeptrack.clockapp.R.id.layout_list, 11);
    sViewsWithIds.put(com.bestsleeptrack.clockapp.R.id.layout_record, 12);
    sViewsWithIds.put(com.bestsleeptrack.clockapp.R.id.iv_play1, 13);
    sViewsWithIds.put(com.bestsleeptrack.clockapp.R.id.wave_view1, 14);
    sViewsWithIds.put(com.bestsleeptrack.clockapp.R.id.iv_play2, 15);
    sViewsWithIds.put(com.bestsleeptrack.clockapp.R.id.wave_view2, 16);
    sViewsWithIds.put(com.bestsleeptrack.clockapp.R.id.layout_hypnotic, 17);
    sViewsWithIds.put(com.bestsleeptrack.clockapp.R.id.layout_trend, 18);
    sViewsWithIds.put(com.bestsleeptrack.clockapp.R.id.layout_backup, 19);
    sViewsWithIds.put(com.bestsleeptrack.clockapp.R.id.layout_title, 20);
    sViewsWithIds.put(com.bestsleeptrack.clockapp.R.id.close_page, 21);
    sViewsWithIds.put(com.bestsleeptrack.clockapp.R.id.tv_restore, 22);
    sViewsWithIds.put(com.bestsleeptrack.clockapp.R.id.layout_bottom, 23);
    sViewsWithIds.put(com.bestsleeptrack.clockapp.R.id.layout_product1, 24);
    sViewsWithIds.put(com.bestsleeptrack.clockapp.R.id.iv_icon1, 25);
    sViewsWithIds.put(com.bestsleeptrack.clockapp.R.id.tv_title1, 26);
    sViewsWithIds.put(com.bestsleeptrack.clockapp.R.id.tv_desc1, 27);
    sViewsWithIds.put(com.bestsleeptrack.clockapp.R.id.tv_offer1, 28);
    sViewsWithIds.put(com.bestsleeptrack.clockapp.R.id.layout_product2, 29);
    sViewsWithIds.put(com.bestsleeptrack.clockapp.R.id.iv_icon2, 30);
    sViewsWithIds.put(com.bestsleeptrack.clockapp.R.id.tv_title2, 31);
    sViewsWithIds.put(com.bestsleeptrack.clockapp.R.id.tv_desc2, 32);
    sViewsWithIds.put(com.bestsleeptrack.clockapp.R.id.tv_offer2, 33);
    sViewsWithIds.put(com.bestsleeptrack.clockapp.R.id.tv_float, 34);
    sViewsWithIds.put(com.bestsleeptrack.clockapp.R.id.btn_ok, 35);
    sViewsWithIds.put(com.bestsleeptrack.clockapp.R.id.layout_loading, 36);
  }

  public HomeBinding2(View root) {
    this(root, androidx.databinding.k_2.j(root, 37, sIncludes, sViewsWithIds));
  }

  /**
   * Every cast must agree with the view type in the layout, or construction fails with
   * ClassCastException. Slots 8, 11, 12, 17, 18, 19 and 23 go into locals only.
   */
  private HomeBinding2(View root, Object[] bindings) {
    super(null, root, (TextView) bindings[35], (ImageView) bindings[21], (ImageView) bindings[25],
        (ImageView) bindings[30], (ImageView) bindings[13], (ImageView) bindings[15], (View) bindings[10],
        (LinearLayout) bindings[36], (AudioItemBaseBinding) bindings[4],
        (AudioItemBaseBinding) bindings[5], (AudioItemBaseBinding) bindings[6],
        (AudioItemBaseBinding) bindings[7], (LinearLayout) bindings[24], (LinearLayout) bindings[29],
        (FrameLayout) bindings[20], (TextView) bindings[27], (TextView) bindings[32], (TextView) bindings[34],
        (TextView) bindings[28], (TextView) bindings[33], (TextView) bindings[22], (TextView) bindings[3],
        (TextView) bindings[9], (TextView) bindings[26], (TextView) bindings[31], (WaveView) bindings[14],
        (WaveView) bindings[16]);
    ImageView ivPicture = (ImageView) bindings[8];
    LinearLayout layoutBackup = (LinearLayout) bindings[19];
    ConstraintLayout layoutBottom = (ConstraintLayout) bindings[23];
    LinearLayout layoutHypnotic = (LinearLayout) bindings[17];
    LinearLayout layoutList = (LinearLayout) bindings[11];
    LinearLayout layoutRecord = (LinearLayout) bindings[12];
    LinearLayout layoutTrend = (LinearLayout) bindings[18];
    androidx.databinding.k_2 layoutItem4 = this.layoutItem4;
    if (layoutItem4 != null) {
      setContainedBinding(layoutItem4);
    }
    androidx.databinding.k_2 layoutItem1 = this.layoutItem1;
    if (layoutItem1 != null) {
      setContainedBinding(layoutItem1);
    }
    androidx.databinding.k_2 layoutItem2 = this.layoutItem2;
    if (layoutItem2 != null) {
      setContainedBinding(layoutItem2);
    }
    androidx.databinding.k_2 layoutItem3 = this.layoutItem3;
    if (layoutItem3 != null) {
      setContainedBinding(layoutItem3);
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    ((LinearLayout) bindings[2]).setTag(null);
    this.text7.setTag(null);
    // Stores this binding on the root under the R.id.dataBinding key. This keyed tag is kept apart
    // from the plain tags cleared just above.
    root.setTag(com.bestsleeptrack.clockapp.R.id.dataBinding, this);
    // Runs last because h() reaches into all four included bindings, so they must already be
    // assigned.
    h();
  }
  /**
   * Replaces any pending bits with 0x10 alone, which makes the next c() reapply the underline.
   * Each included binding is then reset in turn.
   */
  @Override
  public final void h() {
    synchronized(this) {
        mDirtyFlags = 0x10L;
    }
    layoutItem4.h();
    layoutItem1.h();
    layoutItem2.h();
    layoutItem3.h();
    m();
  }
  /**
   * The lock is released before the children are asked, and the check stops at the first hit.
   * Example: with own flags 0 and only layoutItem3 pending, it makes three false calls and then
   * returns true.
   */
  @Override
  public final boolean g() {
    synchronized(this) {
        if (mDirtyFlags != 0L) {
            return true;
        }
    }
      if (layoutItem4.g()) {
          return true;
      }
      if (layoutItem1.g()) {
          return true;
      }
      if (layoutItem2.g()) {
          return true;
      }
      if (layoutItem3.g()) {
          return true;
      }
    return false;
  }
	/**
	 * The same lifecycle owner goes to the parent first and then to each included binding.
	 */
	@Override
	public final void n(LifecycleOwner lifecycleOwner) {
    super.n(lifecycleOwner);
      layoutItem4.n(lifecycleOwner);
      layoutItem1.n(lifecycleOwner);
      layoutItem2.n(lifecycleOwner);
      layoutItem3.n(lifecycleOwner);
	}

  @Override
  public final boolean k(int localFieldId, int fieldId, Object object) {
    // localFieldId 0-3 maps to layoutItem1 through layoutItem4, matching bits 0x1 to 0x8.
    switch (localFieldId) {
        case 0 :
            return onChangeIncludedOne((AudioItemBaseBinding) object, fieldId);
        case 1 :
            return onChangeIncludedTwo((AudioItemBaseBinding) object, fieldId);
        case 2 :
            return onChangeIncludedThree((AudioItemBaseBinding) object, fieldId);
        case 3 :
            return onChangeIncludedFour((AudioItemBaseBinding) object, fieldId);
    }
    // Any localFieldId outside 0 to 3 is ignored and reports no change.
    return false;
  }
  // fieldId 0 stands for a change of the whole included binding
  private boolean onChangeIncludedOne(AudioItemBaseBinding IncludedOne, int fieldId) {
      // Any other fieldId returns false and leaves mDirtyFlags untouched. The four handlers differ
      // only in the bit they set.
      if (fieldId == 0) {
          synchronized(this) {
                  mDirtyFlags |= 0x1L;
          }
          return true;
      }
    return false;
  }
  private boolean onChangeIncludedTwo(AudioItemBaseBinding IncludedTwo, int fieldId) {
      if (fieldId == 0) {
          synchronized(this) {
                  mDirtyFlags |= 0x2L;
          }
          return true;
      }
    return false;
  }
  private boolean onChangeIncludedThree(AudioItemBaseBinding IncludedThree, int fieldId) {
      if (fieldId == 0) {
          synchronized(this) {
                  mDirtyFlags |= 0x4L;
          }
          return true;
      }
    return false;
  }
  private boolean onChangeIncludedFour(AudioItemBaseBinding IncludedFour, int fieldId) {
      if (fieldId == 0) {
          synchronized(this) {
                  mDirtyFlags |= 0x8L;
          }
          return true;
      }
    return false;
  }

  /**
   * Returns true for every variableId without storing the value or setting a flag; c() reads no
   * variable.
   */
  @Override
  public final boolean o(int variableId, Object variable)  {
    return true;
  }

  /**
   * The flags are copied and cleared inside the lock, so bits set during this update stay pending
   * for the next pass.
   */
  @Override
  public final void c() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // Only h() sets bit 0x10. Example: after onChangeIncludedTwo the flags are 0x2, and 0x2 & 0x10
    // is 0, so text7 is left alone while the four d() calls below still run.
    if ((dirtyFlags & 0x10L) != 0) {
      ViewUtils.setUnderlineText(this.text7);
    }
      // The included bindings are visited whatever bits were pending, in the same order as h() and
      // g().
      layoutItem4.d();
      layoutItem1.d();
      layoutItem2.d();
      layoutItem3.d();
  }
  /* flag mapping
   flag 0 (0x1L): layoutItem1
   flag 1 (0x2L): layoutItem2
   flag 2 (0x4L): layoutItem3
   flag 3 (0x8L): layoutItem4
   flag 4 (0x10L): null
   flag mapping end*/
}
