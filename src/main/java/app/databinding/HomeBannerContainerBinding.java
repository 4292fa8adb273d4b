/*
 * Binds a DreamRecord to a title, a content text and an included item_home_banner layout held as
 * an ItemCardBinding in value. o() stores the record in payload, passes it to p() and raises bit
 * 0x1, while h() sets bit 0x4 and also calls h() on the included binding. c() reads isDemo,
 * showAnalysis, content and banner and sets visibilities and text. It hands the banner to the
 * included binding by writing that binding's item field and dirty bit directly, then calls d() on
 * it. g() and n() forward to the included binding as well, so pending work and the lifecycle owner
 * cover both.
 */
package app.databinding;

import androidx.lifecycle.LifecycleOwner;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.vip.BannerCard;
import app.sleep2.DreamRecord;
import com.bestsleeptrack.clockapp.R;
import adapters.TextBindingAdapter;

public final class HomeBannerContainerBinding extends GenericBinding {

  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  static {
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
    // Slot 0, the root LinearLayout, includes item_home_banner, and its binding is placed at index
    // 3 of the four slots.
    sIncludes.setIncludes(0,
            new String[] {"item_home_banner"}, 
            new int[] {3},
            new int[] {R.layout.item_home_banner});
  }
  public final TextView titleText;
  /**
   * Bit 0x1 marks a new or changed payload, 0x2 a change reported by the included binding, and 0x4
   * a full rebind. c() tests only the mask 0x5, so a 0x2 change alone leaves this binding's own
   * views as they are and only reaches d() on the include.
   */
  public long dirtyFlags = -1;

  public HomeBannerContainerBinding(View root) {
    this(root, androidx.databinding.k_2.j(root, 4, sIncludes, null));
  }

  private HomeBannerContainerBinding(View root, Object[] bindings) {
    super(null, root, 2, (ItemCardBinding) bindings[3], (TextView) bindings[2]);
    androidx.databinding.k_2 includedBinding = (ItemCardBinding) value;
    if (includedBinding != null) {
      setContainedBinding(includedBinding);
    }
    this.contentView.setTag(null);
    LinearLayout mboundView0 = (LinearLayout) bindings[0];
    mboundView0.setTag(null);
    this.titleText = (TextView) bindings[1];
    this.titleText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    h();
  }

  @Override
  public final void h() {
    synchronized(this) {
        dirtyFlags = 0x4L;
    }
    ((ItemCardBinding) value).h();
    m();
  }

  @Override
  public final boolean g() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included binding counts as pending here, so g() is true if either side
    // still has bits set.
    if (((ItemCardBinding) value).g()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean o(int variableId, Object variable) {
    boolean variableSet;
    if (2 == variableId) {
      DreamRecord payload = (DreamRecord) variable;
      // Local field 0 is routed by k() to onChangePayload, which raises the same 0x1 bit as a
      // direct set here.
      p(payload);
      this.payload = payload;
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
    boolean payloadIsDemo = false;
    int isDemoViewVisibleGone = 0;
    int showAnalysisViewVisibleGone = 0;
    java.lang.String payloadContent = null;
    boolean payloadShowAnalysis = false;
    BannerCard payloadBanner = null;
    DreamRecord payload = (DreamRecord) this.payload;

    // With a null payload both flags stay false, so the title and the included binding's e view
    // become GONE, the content text is set to null and a null banner is handed down.
    if ((dirtyFlags & 0x5L) != 0) {



        if (payload != null) {
            // read payload.isDemo
            payloadIsDemo = payload.isDemo;
            // read payload.showAnalysis
            payloadShowAnalysis = payload.showAnalysis;
            // read payload.content
            payloadContent = payload.content;
            // read payload.banner
            payloadBanner = payload.banner;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            if (payloadIsDemo) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            if (payloadShowAnalysis) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }


            // read payloadIsDemo ? View.VISIBLE : View.GONE
            isDemoViewVisibleGone = ((payloadIsDemo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read payloadShowAnalysis ? View.VISIBLE : View.GONE
        showAnalysisViewVisibleGone = ((payloadShowAnalysis) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // showAnalysis drives the e view inside the included binding: true gives VISIBLE, false gives
    // GONE.
    if ((dirtyFlags & 0x5L) != 0) {

        ((ItemCardBinding) value).e.setVisibility(showAnalysisViewVisibleGone);
            // hand the banner to the included item binding and request its rebind
            ItemCardBinding itemCard = (ItemCardBinding) value;
            // The included binding's mDirtyFlags bit 0x1 is raised under that binding's own lock
            // before b(2) and m() are called on it, so its next c() pass sees the new item.
            itemCard.item = payloadBanner;
            synchronized (itemCard) {
                itemCard.mDirtyFlags |= 0x1L;
            }
            itemCard.b(2);
            itemCard.m();
            TextBindingAdapter.setText((TextView) this.contentView, payloadContent);
            // The title shows only for demo records: isDemo=true gives VISIBLE, false gives GONE.
            this.titleText.setVisibility(isDemoViewVisibleGone);
    }
    ((ItemCardBinding) value).d();
  }

  @Override
  public final boolean k(int localFieldId, int fieldId, Object object) {
    // Local field 0 is the payload and 1 the included binding. A report with fieldId 0 from either
    // one raises a bit and returns true; any other slot or fieldId returns false.
    switch (localFieldId) {
      case 0 :
        return onChangePayload((DreamRecord) object, fieldId);
      case 1 :
        return onChangeValue((ItemCardBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangePayload(DreamRecord Payload, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeValue(ItemCardBinding Value, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  @Override
  public final void n(LifecycleOwner lifecycleOwner) {
    // The superclass runs first, then the same owner is passed to the included binding.
    super.n(lifecycleOwner);
    ((ItemCardBinding) value).n(lifecycleOwner);
  }
}
