/*
 * Binds a BenefitItem to an icon and the two text views kept by IconRowBaseBinding. o() accepts id
 * 2, stores the item in data and raises bit 0x1, while h() sets bit 0x2. When either bit is set,
 * c() reads iconRes, title and description and writes them, with title going to viewStart and
 * description to viewEnd.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.vip.BenefitItem;
import app.sleep.queue.ViewUtils;
import com.bestsleeptrack.clockapp.R;
import adapters.TextBindingAdapter;

public final class TitleItemBinding extends IconRowBaseBinding {
  /**
   * Starts at -1 until the constructor's h() call replaces it with 0x2; o() later ORs in 0x1.
   */
  public long dirtyFlags = -1;

  public TitleItemBinding(View root) {
    this(root, androidx.databinding.k_2.j(root, 4, null, null));
  }

  private TitleItemBinding(View root, Object[] bindings) {
    super(null, root, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
    this.ivIcon.setTag(null);
    ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
    mboundView0.setTag(null);
    this.viewStart.setTag(null);
    this.viewEnd.setTag(null);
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
    // Other ids return false and leave data and the bits unchanged.
    if (2 == variableId) {
      this.data = (BenefitItem) variable;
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
    java.lang.String dataEndText = null;
    java.lang.String dataStartText = null;
    int dataIconRes = 0;
    BenefitItem data = (BenefitItem) this.data;

    // With no item the texts stay null and the icon id stays 0, so the row is written out cleared
    // rather than skipped.
    if ((dirtyFlags & 0x3L) != 0) {



        if (data != null) {
            // read data.description
            dataEndText = data.description;
            // read data.title
            dataStartText = data.title;
            // read data.iconRes
            dataIconRes = data.iconRes;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {


        ViewUtils.setImageResourceId(this.ivIcon, dataIconRes);
            // viewStart and viewEnd are typed more broadly in the superclass, hence the casts to
            // TextView before setting text.
            TextBindingAdapter.setText((TextView) this.viewStart, dataStartText);
            TextBindingAdapter.setText((TextView) this.viewEnd, dataEndText);
    }
  }

  @Override
  public final boolean k(int localFieldId, int fieldId, Object object) {
    // No observed fields exist here, so every change report returns false.
    return false;
  }
}
