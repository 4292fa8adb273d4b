/*
 * Binds one sound-category row. The constructor takes the root layout and four child views from
 * the array returned by j, tags itself on the root, and calls invalidateAll so a first bind is
 * queued. setVariable with id 2 stores a SleepSoundCategory and sets dirty bit 0x1.
 * executeBindings then copies and clears mDirtyFlags under the lock and, when bit 0x1 or 0x2 is
 * set, writes the category's icon, title, clip count and expand state into the views. After
 * construction, every read and write of mDirtyFlags holds the instance lock.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bestsleeptrack.clockapp.R;
import kotlin.jvm.internal.Intrinsics;
import app.sleep2.SleepSoundCategory;
import app.sleep.queue.ViewUtils;
import adapters.TextBindingAdapter;

public final class AudioClipItemBinding extends TaggedViewBinding {

  /**
   * Bit set of pending changes. It starts at -1, but the constructor's invalidateAll call replaces
   * it with 2 before any bind runs.
   */
  public long mDirtyFlags = -1L;

  public final ImageView ivIcon;

  public final TextView tvName;

  public final TextView tvClipCount;

  public final ImageView ivArrow;

  public AudioClipItemBinding(View rootView) {
    // Asks j for 5 slots. Slot 0 is cast to the root LinearLayout, and slots 1 to 4 to the icon,
    // name, clip count and arrow views, in the order the private constructor reads them.
    this(rootView, j(rootView, 5, null, null));
  }

  private AudioClipItemBinding(View rootView, Object[] bindings) {
    super(0, rootView, (LinearLayout) bindings[0], null
);
    ((LinearLayout) innerView).setTag(null);
    this.ivIcon = (ImageView) bindings[1];
    this.ivIcon.setTag(null);
    this.tvName = (TextView) bindings[2];
    this.tvName.setTag(null);
    this.tvClipCount = (TextView) bindings[3];
    this.tvClipCount.setTag(null);
    this.ivArrow = (ImageView) bindings[4];
    this.ivArrow.setTag(null);

    // Stores this binding on the root under R.id.dataBinding, so code that holds only the root
    // view can fetch the binding from that tag.
    rootView.setTag(R.id.dataBinding, this);
    // Runs last, so the first rebind is requested only after every view field has been assigned.
    invalidateAll();
  }

  @Override
  public final boolean k(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object value) {
    switch (variableId) {
      case 2:
        extraData = (SleepSoundCategory) value;
        // Holds the lock because executeBindings reads and clears the same field under it.
        synchronized (this) {
          mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
        return true;
        default: return false;
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // extraData is read once into a local, so every step of this pass uses the same category
    // object.
    SleepSoundCategory extraData = (SleepSoundCategory) this.extraData;
    // Bit 0x1 marks a new extraData object and bit 0x2 marks a full invalidate; either one forces a
    // full rebind.
    long changedFlags = dirtyFlags & 0x3L;
    int iconValue = 0;
    int extraDataTitle = 0;
    boolean extraDataItemExpand = false;
    String extraDataSoundListSize1ItemClips = null;
    int ivArrowRotation = 0;

    if (changedFlags != 0L) {
        // With null extraData the defaults stay in place: resource 0, a null clip count text, and no
        // rotation.
        if (extraData != null) {
            extraDataTitle = extraData.title;
            iconValue = extraData.icon;
            extraDataItemExpand = extraData.itemExpand;
            // Builds the text by string concatenation. A category with 3 sounds gives "3 clips",
            // and one with 1 sound gives "1 clips".
            extraDataSoundListSize1ItemClips = extraData.soundList.size() + " clips";
        }
        if (changedFlags != 0L) {
            if (extraDataItemExpand) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        // an expanded item turns its arrow upside down
        if (extraDataItemExpand) {
            ivArrowRotation = 180;
        }
    }
    // The bits 0x4 and 0x8 added above lie outside the 0x3 mask, so this test gives the same
    // answer as changedFlags, and all five views are rewritten together.
    if ((dirtyFlags & 0x3L) != 0L) {
      View root = (LinearLayout) innerView;
      Boolean itemExpand = extraDataItemExpand;
      // Expanded rows get shape_round_top_16, while collapsed rows and null data get
      // shape_round_16. Boxing into Boolean lets Intrinsics.areEqual compare against TRUE.
      root.setBackgroundResource(Intrinsics.areEqual(itemExpand, Boolean.TRUE) ? R.drawable.shape_round_top_16
              : R.drawable.shape_round_16);
      ViewUtils.setImageResourceId(this.ivIcon, iconValue);
      ViewUtils.setTextResource(this.tvName, extraDataTitle);
      TextBindingAdapter.setText(this.tvClipCount, extraDataSoundListSize1ItemClips);
      // The rotation is set only when ViewDataBinding reports a build SDK of 11 or higher.
      // Otherwise the arrow keeps its current rotation.
      if (ViewDataBinding.getBuildSdkInt() >= 11) {
        this.ivArrow.setRotation(ivArrowRotation);
      }
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    // Any nonzero bit counts as a pending bind, including the 2 left by invalidateAll.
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
        // Starting with bit 0x2 makes the next executeBindings pass the 0x3 mask even before any
        // extraData has been set.
        mDirtyFlags = 2L;
    }
    // Called outside the lock and after the flag is stored, so the scheduled pass sees bit 0x2.
    requestRebind();
  }
}
