/*
 * A DreamItem set through o() with id 2 is kept in extraData and raises bit 0x1, while h() sets
 * bit 0x2 instead. c() clears the bits under the lock. When either bit was set, it passes the
 * item's imageResId and textResId to ViewUtils; with no item both ids are 0.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.sleep.queue.ViewUtils;
import app.task.DreamItem;
import com.bestsleeptrack.clockapp.R;
import com.example.mysleep.view.RadiusView;

/**
 * Row binding for a DreamItem: an image resource on a RadiusView and a label from a string
 * resource.
 */
public final class RadiusItemBinding extends TaggedViewBinding {
  /**
   * Starts at -1 until the constructor's h() call replaces it with 0x2.
   */
  public long dirtyFlags = -1;

  public final RadiusView radiusView;

  public final TextView labelText;

  public RadiusItemBinding(View root) {
    // 3 slots: the root ConstraintLayout at 0, the RadiusView at 1 and the label at 2.
    this(root, androidx.databinding.k_2.j(root, 3, null, null));
  }

  private RadiusItemBinding(View root, Object[] bindings) {
    super(0, root, (ConstraintLayout) bindings[0],null);
    ConstraintLayout boundView0 = (ConstraintLayout) innerView;
    boundView0.setTag(null);
    this.radiusView = (RadiusView) bindings[1];
    this.radiusView.setTag(null);
    this.labelText = (TextView) bindings[2];
    this.labelText.setTag(null);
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
    // Any other id returns false and changes nothing. For id 2, a value that is not a DreamItem
    // fails the cast with ClassCastException.
    if (2 == variableId) {
      this.extraData = (DreamItem) variable;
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
    int dataTextResId = 0;
    int dataImageResId = 0;
    DreamItem data = (DreamItem) extraData;

    // A null item leaves both ids at 0, and those zeros are still written to the views below.
    if ((dirtyFlags & 0x3L) != 0) {



        if (data != null) {
            // read data.textResId
            dataTextResId = data.textResId;
            // read data.imageResId
            dataImageResId = data.imageResId;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {



        ViewUtils.setImageResourceId(this.radiusView, dataImageResId);
        ViewUtils.setTextResource(this.labelText, dataTextResId);
    }
  }

  @Override
  public final boolean k(int localFieldId, int fieldId, Object object) {
    // No observed fields exist here, so change reports are always declined.
    return false;
  }
}
