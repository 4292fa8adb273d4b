/*
 * Binds one AudioInfo row to an icon, a title, a detail text, a duration label and a Lottie
 * animation. o() accepts the row only under variable id 2, stores it in extraData and raises bit
 * 0x1 of dirtyFlags, while h() replaces the bits with the full-rebind bit 0x2. c() takes a
 * snapshot of the bits and clears them under the lock. When either bit was set, it reads the
 * AudioInfo fields and writes them into the views. g() reports true while any bit is still
 * pending.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.sleep.queue.ViewUtils;
import com.airbnb.lottie.LottieAnimationView;
import com.bestsleeptrack.clockapp.R;
import com.example.common.bean.AudioInfo;
import adapters.TextBindingAdapter;

public final class AudioItemBinding4 extends TaggedViewBinding {
  /**
   * Starts at -1 so every bit is set until the constructor's h() call replaces it with 0x2. The
   * bits c() ORs in from 0x4 to 0x20 go only into its local copy, never into this field.
   */
  public long dirtyFlags = -1;

  public final ImageView iconImage;

  public final TextView titleText;

  public final TextView artistText;

  public final TextView durationText;

  public final LottieAnimationView playingAnimation;

  public AudioItemBinding4(View root) {
    // Passes 6 to j(), matching the six slots 0 to 5 that the private constructor casts.
    this(root, androidx.databinding.k_2.j(root, 6, null, null));
  }

  private AudioItemBinding4(View root, Object[] bindings) {
    super(0, root, (LinearLayout) bindings[0],null);
    LinearLayout boundView0 = (LinearLayout) innerView;
    boundView0.setTag(null);
    this.iconImage = (ImageView) bindings[1];
    this.iconImage.setTag(null);
    this.titleText = (TextView) bindings[3];
    this.titleText.setTag(null);
    this.artistText = (TextView) bindings[4];
    this.artistText.setTag(null);
    this.playingAnimation = (LottieAnimationView) bindings[5];
    this.playingAnimation.setTag(null);
    // Slot 2 is the duration label and slot 5 the animation. A cast that disagrees with the slot
    // contents fails with ClassCastException while the row is built.
    this.durationText = (TextView) bindings[2];
    this.durationText.setTag(null);
    // Keeping this binding under R.id.dataBinding on the root lets code holding only the root View
    // reach it through getTag.
    root.setTag(R.id.dataBinding, this);
    // Called last, so the full-rebind bit is set only after every view field has been assigned.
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
    // Any id other than 2 leaves extraData and the bits untouched and returns false.
    if (2 == variableId) {
      this.extraData = (AudioInfo) variable;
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
    java.lang.String dataAudioDetail = null;
    boolean dataNeedVip = false;
    int needVipViewVisibleGone = 0;
    int isCheckedViewVisibleGone = 0;
    java.lang.String dataAudioIcon = null;
    boolean dataChecked = false;
    java.lang.String dataAudioTitle = null;
    AudioInfo data = (AudioInfo) extraData;

    // Mask 0x3 covers both the new-variable bit and the full-rebind bit. With a null row every
    // value keeps its default of null, false or 0, so the texts and icon are cleared and both the
    // animation and the duration label become GONE.
    if ((dirtyFlags & 0x3L) != 0) {



        if (data != null) {
            // read data.audioDetail
            dataAudioDetail = data.audioDetail;
            // read data.needVip
            dataNeedVip = data.needVip;
            // read data.audioIcon
            dataAudioIcon = data.audioIcon;
            // read data.checked
            dataChecked = data.checked;
            // read data.audioTitle
            dataAudioTitle = data.audioTitle;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (dataNeedVip) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if(dataChecked) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }



                // read data.needVip ? View.VISIBLE : View.GONE
                needVipViewVisibleGone = ((dataNeedVip) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read data.checked ? View.VISIBLE : View.GONE
            isCheckedViewVisibleGone = ((dataChecked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x3L) != 0) {


        // The raw audioIcon string, null when no row is bound, is handed to ViewUtils for loading
        // into the icon.
        ViewUtils.loadImageWithPlaceholder(this.iconImage, dataAudioIcon);
        // The animation shows only for a checked row and the duration label only when needVip is
        // true. For example, needVip=false with checked=true gives a GONE duration label and a
        // VISIBLE animation.
        this.playingAnimation.setVisibility(isCheckedViewVisibleGone);
        this.durationText.setVisibility(needVipViewVisibleGone);
            TextBindingAdapter.setText(this.titleText, dataAudioTitle);
            TextBindingAdapter.setText(this.artistText, dataAudioDetail);
    }
  }

  @Override
  public final boolean k(int localFieldId, int fieldId, Object object) {
    // No observed fields are registered, so a change report never marks this binding dirty.
    return false;
  }
}
