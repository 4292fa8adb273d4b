/*
 * Binds the sleep screen layout, which holds two included layouts, an exit record control and a
 * mood chooser, plus many image, text, animation and custom views handed to SleepRecordBinding. It
 * binds no variables of its own; its work is keeping the included bindings in step. invalidateAll,
 * executeBindings and n are forwarded to both includes, and hasPendingBindings is true if this
 * binding or either include has pending work.
 */
package app.databinding;

import androidx.lifecycle.LifecycleOwner;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.bestsleeptrack.clockapp.R;
import com.example.mysleep.view.ProgressImageView;
import com.example.mysleep.view.SoundWaveView;

public final class MainSleepBinding extends SleepRecordBinding {
  /**
   * 20 entries: index 0 is the root ConstraintLayout, indexes 1 and 2 are the includes, and
   * indexes 3 to 19 are the views listed in sViewIds.
   */
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
  public static final SparseIntArray sViewIds;
  /**
   * Bit 1 marks a change from the ImageGroupBinding include, bit 2 a change from the
   * BlockingButtonBaseBinding include, and bit 4 invalidateAll. Starting at -1 forces a first
   * pass.
   */
  public long dirtyFlags = -1L;

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }

    // The includes are checked only after this binding's own flags are found clear, so a change
    // that exists only in an include still counts as pending.
    if (this.includeExitRecord.hasPendingBindings()) {
      return true;
    } else if (this.includeChoiceMood.hasPendingBindings()) {
      return true;
    } else {
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 4L;
    }

    this.includeExitRecord.invalidateAll();
    this.includeChoiceMood.invalidateAll();
    this.requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    }

    // Pushes pending work through each include, the exit record first and then the mood chooser.
    executeBindingsOn(this.includeExitRecord);
    executeBindingsOn(this.includeChoiceMood);
  }

  @Override
  public final boolean k(int localFieldId, int fieldId, Object object) {
    // Local field 0 is cast as the ImageGroupBinding include and sets bit 1. Local field 1 is cast
    // as the BlockingButtonBaseBinding include and sets bit 2. A non-zero field id, or any other
    // local field, returns false, so nothing is rebound.
    if (localFieldId != 0) {
      if (localFieldId != 1) {
        return false;
      } else {
        BlockingButtonBaseBinding exitRecord = (BlockingButtonBaseBinding) object;
        if (fieldId != 0) {
          return false;
        } else {
          synchronized (this) {
            this.dirtyFlags |= 2L;
            return true;
          }
        }
      }
    } else {
      ImageGroupBinding choiceMood = (ImageGroupBinding) object;
      if (fieldId != 0) {
        return false;
      } else {
        synchronized (this) {
          this.dirtyFlags |= 1L;
          return true;
        }
      }
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object value) {
    // Accepts any variable id and stores nothing.
    return true;
  }

  @Override
  public final void n(LifecycleOwner owner) {
    super.n(owner);
    this.includeExitRecord.n(owner);
    this.includeChoiceMood.n(owner);
  }

  public MainSleepBinding(View root) {
    this(root, j(root, 20, sIncludes, sViewIds));
  }

  private MainSleepBinding(View root, Object bindings) {
    // Index 2 holds the ImageGroupBinding and index 1 the BlockingButtonBaseBinding, matching the
    // include_choice_mood and include_exit_record positions registered in sIncludes. The remaining
    // views go to the superclass in its parameter order, not in index order.
    super(null, root, (ImageGroupBinding) ((Object[]) bindings)[2], (BlockingButtonBaseBinding) ((Object[]) bindings)[1], (ImageView) ((Object[]) bindings)[15], (ImageView) ((Object[]) bindings)[16], (ImageView) ((Object[]) bindings)[14], (LottieAnimationView) ((Object[]) bindings)[11], (ImageView) ((Object[]) bindings)[8], (LinearLayout) ((Object[]) bindings)[18], (ProgressImageView) ((Object[]) bindings)[10], (SoundWaveView) ((Object[]) bindings)[17], (TextView) ((Object[]) bindings)[7], (TextView) ((Object[]) bindings)[6], (TextView) ((Object[]) bindings)[19], (TextView) ((Object[]) bindings)[13], (TextView) ((Object[]) bindings)[12], (TextView) ((Object[]) bindings)[5]);
    LinearLayout layoutPlayer = (LinearLayout) ((Object[]) bindings)[9];
    LinearLayout layoutTitle = (LinearLayout) ((Object[]) bindings)[3];
    TextView tvTitle = (TextView) ((Object[]) bindings)[4];
    // Link the included bindings back to this one
    ViewDataBinding included = this.includeChoiceMood;
    if (included != null) {
      setContainedBinding(included);
    }

    included = this.includeExitRecord;
    if (included != null) {
      setContainedBinding(included);
    }

    ((ConstraintLayout) ((Object[]) bindings)[0]).setTag((Object) null);
    root.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  static {
    String[] includeNames = new String[]{"include_exit_record", "include_choice_mood"};
    int[] includeIndexes = new int[]{1, 2};
    int[] includeLayouts = new int[]{R.layout.include_exit_record, R.layout.include_choice_mood};
    // Entry 0, the root, owns both includes: include_exit_record at index 1 and
    // include_choice_mood at index 2, each with its own layout resource.
    sIncludes.setIncludes(0, includeNames, includeIndexes, includeLayouts);
    sViewIds = new SparseIntArray();
    sViewIds.put(R.id.layout_title, 3);
    sViewIds.put(R.id.tv_title, 4);
    sViewIds.put(R.id.tv_noise, 5);
    sViewIds.put(R.id.tv_clock, 6);
    sViewIds.put(R.id.tv_alarm, 7);
    sViewIds.put(R.id.iv_warn_alarm, 8);
    sViewIds.put(R.id.layout_player, 9);
    sViewIds.put(R.id.progress_image_view, 10);
    sViewIds.put(R.id.iv_status, 11);
    sViewIds.put(R.id.tv_music_name, 12);
    sViewIds.put(R.id.tv_music_desc, 13);
    sViewIds.put(R.id.iv_mix, 14);
    sViewIds.put(R.id.iv_heart, 15);
    sViewIds.put(R.id.iv_list, 16);
    sViewIds.put(R.id.sound_wave_view, 17);
    sViewIds.put(R.id.layout_battery, 18);
    sViewIds.put(R.id.tv_exit, 19);
  }

}
