/*
 * Fills three icon and label pairs from an AnalysisItems value whose entries 0, 1 and 2 are each a
 * kotlin.Triple. Each triple's first element goes to ViewUtils.setTextResource and its second to
 * ViewUtils.setImageResourceId. o() with id 2 stores the value in cachedView and sets bit 0x1, and
 * h() sets bit 0x2. c() takes the bits and rewrites all six views on every pass; no pair is
 * updated on its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.home.AnalysisItems;
import app.sleep.queue.ViewUtils;
import com.bestsleeptrack.clockapp.R;
import com.example.mysleep.view.RadiusView;

public final class RadiusStatusBinding extends ExtraViewBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags = -1L;
  public final RadiusView mboundView1;
  public final TextView mboundView2;
  public final RadiusView mboundView3;
  public final TextView mboundView4;
  public final RadiusView mboundView5;
  public final TextView mboundView6;
  static {
    sViewsWithIds.put(R.id.layout_more, 7);
    sViewsWithIds.put(R.id.layout_decrypt1, 8);
    sViewsWithIds.put(R.id.layout_decrypt2, 9);
    sViewsWithIds.put(R.id.layout_decrypt3, 10);
  }

  public RadiusStatusBinding(View root) {
    this(root, androidx.databinding.k_2.j(root, 11, null, sViewsWithIds));
  }

  /**
   * Slots 7 to 10 come from the id table and go into locals only. Slots 1 to 6 have no id entry,
   * alternate RadiusView and TextView, and are kept as fields because c() writes to them.
   */
  private RadiusStatusBinding(View root, Object[] bindings) {
    super(null, root);
    ConstraintLayout layoutDecrypt1 = (ConstraintLayout) bindings[8];
    ConstraintLayout layoutDecrypt2 = (ConstraintLayout) bindings[9];
    ConstraintLayout layoutDecrypt3 = (ConstraintLayout) bindings[10];
    LinearLayout layoutMore = (LinearLayout) bindings[7];
    ((LinearLayout) bindings[0]).setTag(null);
    this.mboundView1 = (RadiusView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (RadiusView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (RadiusView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView6.setTag(null);
    root.setTag(R.id.dataBinding, this);
    h();
  }

  @Override
  public final boolean g() {
    synchronized(this) {
        if (mDirtyFlags != 0L) {
            return true;
        }
        return false;
    }
  }

  @Override
  public final void h() {
    synchronized(this) {
      mDirtyFlags = 2L;
    }
    m();
  }

  @Override
  public final boolean k(int localFieldId, int fieldId, Object object) {
    return false;
  }

  /**
   * Only variable id 2 is accepted. A non-null value of another type fails the cast, and other ids
   * return false without touching the flags.
   */
  @Override
  public final boolean o(int variableId, Object variable)  {
    boolean variableSet;
    if (2 == variableId) {
      this.cachedView = (AnalysisItems) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      b(2);
      m();
      variableSet = true;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void c() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    Integer viewDataAreaImageResId = null;
    Integer viewDataAreaTextResId = null;
    Integer viewDataSleepImageResId = null;
    Integer viewDataSleepTextResId = null;
    Integer viewDataNoiseImageResId = null;
    Integer viewDataNoiseTextResId = null;
    AnalysisItems viewData = (AnalysisItems) cachedView;
    kotlin.Triple viewDataAreaPair = null;
    kotlin.Triple viewDataSleepPair = null;
    kotlin.Triple viewDataNoisePair = null;

    // A null viewData leaves all three triples null, and a null triple leaves both of its ids
    // null, so the setters below are then called with null.
    if ((dirtyFlags & 0x3L) != 0) {
          // read viewData.getItem(1)
          viewDataAreaPair = ((viewData) != null) ? viewData.getItem(1) : null;
          // read viewData.getItem(2)
          viewDataSleepPair = ((viewData) != null) ? viewData.getItem(2) : null;
          // read viewData.getItem(0)
          viewDataNoisePair = ((viewData) != null) ? viewData.getItem(0) : null;

        if(viewDataAreaPair != null) {
            viewDataAreaTextResId = (Integer) viewDataAreaPair.getFirst();
            viewDataAreaImageResId = (Integer) viewDataAreaPair.getSecond();
        }
        if(viewDataSleepPair != null) {
            viewDataSleepImageResId = (Integer) viewDataSleepPair.getSecond();
            viewDataSleepTextResId = (Integer) viewDataSleepPair.getFirst();
        }
        if(viewDataNoisePair != null) {
            viewDataNoiseTextResId = (Integer) viewDataNoisePair.getFirst();
            viewDataNoiseImageResId = (Integer) viewDataNoisePair.getSecond();
        }
    }
    // Entry 0 feeds mboundView1 and 2, entry 1 feeds mboundView3 and 4, and entry 2 feeds
    // mboundView5 and 6. Example: after o(2, items) the flags are 0x1, and 0x1 & 0x3 is nonzero.
    // getItem(0).getFirst() then sets the text of mboundView2 and getSecond() sets the image of
    // mboundView1.
    if ((dirtyFlags & 0x3L) != 0) {
        ViewUtils.setImageResourceId(this.mboundView1, viewDataNoiseImageResId);
        ViewUtils.setTextResource(this.mboundView2, viewDataNoiseTextResId);
        ViewUtils.setImageResourceId(this.mboundView3, viewDataAreaImageResId);
        ViewUtils.setTextResource(this.mboundView4, viewDataAreaTextResId);
        ViewUtils.setImageResourceId(this.mboundView5, viewDataSleepImageResId);
        ViewUtils.setTextResource(this.mboundView6, viewDataSleepTextResId);
    }
  }
  /* flag mapping
   flag 0 (0x1L): viewData
   flag 1 (0x2L): null
   flag mapping end*/
}
