/*
 * Shows a HomeGroup as an icon loaded from its URL plus a name, and hides the row layout when the
 * group id is the empty string. setVariable with id 2 stores the group in item and sets bit 1, and
 * invalidateAll sets bit 2. executeBindings snapshots and clears the flags, then pushes
 * visibility, image and text to the views. The constructor gives the row layout and RecyclerView
 * at indexes 3 and 4 to the superclass and keeps the icon and title views itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bestsleeptrack.clockapp.R;
import com.example.common.bean.HomeGroup;
import app.sleep.queue.ViewUtils;
import adapters.TextBindingAdapter;

public final class HomeGroupBinding extends HomeGroupHorizontalBinding {
  public static final SparseIntArray sViewIds = new SparseIntArray();
  /**
   * All bits are set at the start, so the first executeBindings always binds.
   */
  public long dirtyFlags = -1L;
  public final TextView titleView;
  public final ImageView iconView;

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      boolean pending;
      if (this.dirtyFlags != 0L) {
        pending = true;
      } else {
        pending = false;
      }

      return pending;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 2L;
    }

    this.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirty;
    synchronized (this) {
      dirty = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }

    HomeGroup homeGroup = this.item;
    long changed = dirty & 3L;
    int visibility = 0;
    String iconUrl = null;
    String name;
    if (changed != 0L) {
      String groupId = null;
      // A null group leaves groupId null, so the row stays visible with a null icon URL and a null
      // name.
      if (homeGroup != null) {
        groupId = homeGroup.getGroupId();
        iconUrl = homeGroup.getGroupIcon();
        name = homeGroup.getGroupName();
      } else {
        name = null;
      }

      boolean emptyId = "".equals(groupId);
      if (changed != 0L) {
        if (emptyId) {
          dirty |= 8L;
        } else {
          dirty |= 4L;
        }
      }

      if (emptyId) {
        // 8 is View.GONE. An id of "" collapses the row, but a null id does not, because
        // "".equals(null) is false.
        visibility = 8;
      }
    } else {
      name = null;
    }

    // Mask 3 reacts to bit 1 (new group) or bit 2 (invalidateAll). For example, dirty 2 after
    // invalidateAll rebinds all three views from the current item.
    if ((dirty & 3L) != 0L) {
      this.rootLayout.setVisibility(visibility);
      ViewUtils.loadImage(this.iconView, iconUrl);
      TextBindingAdapter.setText(this.titleView, name);
    }

  }

  @Override
  public final boolean k(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object value) {
    boolean handled = false;
    if (2 == variableId) {
      this.item = (HomeGroup) value;
      synchronized (this) {
        this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(2);
      this.requestRebind();
      handled = true;
    }

    return handled;
  }

  public HomeGroupBinding(View root) {
    this(root, (Object[]) j(root, 5, null, sViewIds));
  }

  private HomeGroupBinding(View root, Object[] bindings) {
    super(null, root, (LinearLayout) ((Object[]) bindings)[3], (RecyclerView) ((Object[]) bindings)[4]);
    this.rootLayout.setTag((Object) null);
    ((LinearLayout) ((Object[]) bindings)[0]).setTag((Object) null);
    this.iconView = (ImageView) ((Object[]) bindings)[1];
    this.iconView.setTag((Object) null);
    this.titleView = (TextView) ((Object[]) bindings)[2];
    this.titleView.setTag((Object) null);
    root.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  static {
    sViewIds.put(R.id.recycler_view, 4);
  }

}
