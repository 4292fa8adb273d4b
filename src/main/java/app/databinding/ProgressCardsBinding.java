/*
 * Fills seven ProgressTextView widgets from a DateScore, giving each one day's checked flag and
 * the count of the first FolderItem in that day's folder list. o() stores the DateScore in state,
 * passes it to p() and raises bit 0x1; k() raises the same bit when the observed state reports
 * fieldId 0; h() sets bit 0x2. c() takes a snapshot of the bits, works out fourteen values when a
 * bit is set and a state exists, and pushes them into the views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import kotlin.collections.CollectionsKt;
import app.folder.FolderItem;
import app.sleep.queue.ViewUtils;
import app.sleep2.DateScore;
import com.bestsleeptrack.clockapp.R;
import com.example.mysleep.view.ProgressTextView;

public final class ProgressCardsBinding extends ProgressBinding2 {
  // bit 0: state changed, bit 1: full rebind
  public long dirtyFlags = -1;

  public ProgressCardsBinding(View root) {
    // 8 slots: the root LinearLayout at 0 plus seven progress views at indexes 1 to 7.
    this(root, androidx.databinding.k_2.j(root, 8, null, null));
  }

  private ProgressCardsBinding(View root, Object[] bindings) {
    // Slots are passed in superclass parameter order, not index order: index 6 comes first and
    // index 1 fourth.
    super(null, root, (ProgressTextView) bindings[6], (ProgressTextView) bindings[2], (ProgressTextView) bindings[7], (ProgressTextView) bindings[1], (ProgressTextView) bindings[5], (ProgressTextView) bindings[3], (ProgressTextView) bindings[4]);
    this.timeProgress.setTag(null);
    LinearLayout mboundView0 = (LinearLayout) bindings[0];
    mboundView0.setTag(null);
    this.deepProgress.setTag(null);
    this.lightProgress.setTag(null);
    this.remTimeProgress.setTag(null);
    this.awakeProgress.setTag(null);
    this.scoreProgress.setTag(null);
    this.goalProgress.setTag(null);
    root.setTag(R.id.dataBinding, this);
    h();
  }

  @Override
  public final void h() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    m();
  }

  @Override
  public final boolean g() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean o(int variableId, Object variable) {
    boolean variableSet;
    if (2 == variableId) {
      DateScore state = (DateScore) variable;
      p(state);
      this.state = state;
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      b(2);
      m();
      variableSet= true;
    } else {
      variableSet= false;
    }
    return variableSet;
  }

  @Override
  public final void c() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Reading state once into a local means every field below comes from the same object.
    DateScore state = this.state;
    // Nonzero when either bit is set. Zero means the views are not touched at all on this pass.
    long changedFlags = dirtyFlags & 0x3L;
    boolean dataCheckedWed;
    int dataCountWed;
    int dataCountMon;
    int dataCountSat;
    boolean dataCheckedThu;
    boolean dataCheckedSun;
    boolean dataCheckedSat;
    int dataCountTue;
    boolean dataCheckedTue;
    int dataCountFri;
    int dataCountThu;
    boolean dataCheckedMon;
    boolean dataCheckedFri;
    int dataCountSun;

    // Needs both a pending bit and a non-null state. After o(null), the else branch zeroes all
    // fourteen values, so each view is set unchecked with progress 0.
    if (changedFlags != 0 && state != null) {
        dataCheckedWed = state.wedChecked;
        // firstOrNull gives null for an empty list, which yields a count of 0. Only the first item
        // counts, so a list holding counts 5 then 9 yields 5.
        FolderItem itemWed = (FolderItem) CollectionsKt.firstOrNull(state.wedFolder);
        dataCountWed = itemWed != null ? itemWed.count : 0;
        FolderItem itemMon = (FolderItem) CollectionsKt.firstOrNull(state.monFolder);
        dataCountMon = itemMon != null ? itemMon.count : 0;
        FolderItem itemSat = (FolderItem) CollectionsKt.firstOrNull(state.satFolder);
        dataCountSat = itemSat != null ? itemSat.count : 0;
        dataCheckedThu = state.thuChecked;
        dataCheckedSun = state.sunChecked;
        dataCheckedSat = state.satChecked;
        FolderItem itemTue = (FolderItem) CollectionsKt.firstOrNull(state.tueFolder);
        dataCountTue = itemTue != null ? itemTue.count : 0;
        dataCheckedTue = state.tueChecked;
        FolderItem itemFri = (FolderItem) CollectionsKt.firstOrNull(state.friFolder);
        dataCountFri = itemFri != null ? itemFri.count : 0;
        dataCheckedMon = state.monChecked;
        FolderItem itemThu = (FolderItem) CollectionsKt.firstOrNull(state.thuFolder);
        dataCountThu = itemThu != null ? itemThu.count : 0;
        FolderItem itemSun = (FolderItem) CollectionsKt.firstOrNull(state.sunFolder);
        dataCountSun = itemSun != null ? itemSun.count : 0;
        dataCheckedFri = state.friChecked;
    } else {
        dataCountSun = 0;
        dataCheckedFri = false;
        dataCheckedWed = false;
        dataCountWed = 0;
        dataCountMon = 0;
        dataCountSat = 0;
        dataCheckedThu = false;
        dataCheckedSun = false;
        dataCheckedSat = false;
        dataCountTue = 0;
        dataCheckedTue = false;
        dataCountFri = 0;
        dataCountThu = 0;
        dataCheckedMon = false;
    }

    if (changedFlags != 0) {

        // Each day pairs with one view: fri with timeProgress, mon with deepProgress, sat with
        // lightProgress, sun with remTimeProgress, thu with awakeProgress, tue with scoreProgress
        // and wed with goalProgress.
        ViewUtils.setProgressChecked(this.timeProgress, dataCheckedFri);
        // The checked flag goes through ViewUtils first, then the count is set as the gradient
        // progress of the same view.
        this.timeProgress.setGradientProgress(dataCountFri);

        ViewUtils.setProgressChecked(this.deepProgress, dataCheckedMon);
        this.deepProgress.setGradientProgress(dataCountMon);

        ViewUtils.setProgressChecked(this.lightProgress, dataCheckedSat);
        this.lightProgress.setGradientProgress(dataCountSat);

        ViewUtils.setProgressChecked(this.remTimeProgress, dataCheckedSun);
        this.remTimeProgress.setGradientProgress(dataCountSun);

        ViewUtils.setProgressChecked(this.awakeProgress, dataCheckedThu);
        this.awakeProgress.setGradientProgress(dataCountThu);

        ViewUtils.setProgressChecked(this.scoreProgress, dataCheckedTue);
        this.scoreProgress.setGradientProgress(dataCountTue);

        ViewUtils.setProgressChecked(this.goalProgress, dataCheckedWed);
        this.goalProgress.setGradientProgress(dataCountWed);

    }
  }

  @Override
  public final boolean k(int localFieldId, int fieldId, Object object) {
    // Only local field 0, the DateScore, is observed. Other slots return false, and onChangeState
    // ignores any fieldId other than 0.
    switch (localFieldId) {
      case 0 :
        return onChangeState((DateScore) object, fieldId);
    }
    return false;
  }
  private boolean onChangeState(DateScore State, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
}
