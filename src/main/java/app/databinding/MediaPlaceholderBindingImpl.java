/*
 * Concrete binding for the media placeholder layout. The constructor asks j for four slots, passes
 * slots 3, 2 and 1 to the parent as the image, animation and player views, clears the root tag and
 * requests a first bind. No variables are bound, so executeBindings only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bestsleeptrack.clockapp.R;

public final class MediaPlaceholderBindingImpl extends MediaPlaceholderBinding {
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1, but the constructor's invalidateAll sets it to 1. executeBindings resets it to
   * 0.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.player_view, 1);
    sViewsWithIds.put(R.id.lottie_view, 2);
    sViewsWithIds.put(R.id.iv_placeholder, 3);
  }

  public MediaPlaceholderBindingImpl(View rootView) {
    this(rootView, j(rootView, 4, null, sViewsWithIds));
  }

  private MediaPlaceholderBindingImpl(View rootView, Object[] bindings) {
    // The argument order runs against the id map: slot 3 (iv_placeholder) goes first and slot 1
    // (player_view) last, to match the parent's parameters.
    super(null, rootView, (ImageView) bindings[3]
      , (LottieAnimationView) bindings[2]
      , (PlayerView) bindings[1]
);
    ((ConstraintLayout) bindings[0]).setTag(null);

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
    synchronized (this) {
      mDirtyFlags = 0L;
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
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

}
