/*
 * Shows a CalendarItem in one ProgressTextView, with its title as the text and its score as
 * gradient progress, and makes the view invisible when the title is empty. setVariable with id 2
 * stores the item in extraData and sets bit 1, and invalidateAll sets bit 2. executeBindings takes
 * and clears the flags under the lock before updating the view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.bestsleeptrack.clockapp.R;
import app.task.CalendarItem;
import com.example.mysleep.view.ProgressTextView;
import adapters.TextBindingAdapter;

public final class ProgressTextBinding extends TaggedViewBinding {
  public long dirtyFlags = -1L;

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

    CalendarItem item = (CalendarItem) this.extraData;
    long changed = dirty & 3L;
    int visibility = 0;
    String title = null;
    int score;
    // Reached on a new item (bit 1) or a full invalidation (bit 2). Otherwise score stays 0 and no
    // view is touched below.
    if (changed != 0L) {
      if (item != null) {
        title = item.title;
        score = item.score;
      } else {
        // A null item leaves the title null and the score 0, so the view stays visible with null
        // text and zero progress.
        score = 0;
      }

      boolean empty;
      if (title != null) {
        empty = title.equals("");
      } else {
        empty = false;
      }

      if (changed != 0L) {
        if (empty) {
          dirty |= 8L;
        } else {
          dirty |= 4L;
        }
      }

      if (empty) {
        // 4 is View.INVISIBLE, so an empty title keeps its space in the layout. A null title
        // counts as not empty.
        visibility = 4;
      }
    } else {
      score = 0;
    }

    if ((dirty & 3L) != 0L) {
      ((ProgressTextView) this.innerView).setVisibility(visibility);
      TextBindingAdapter.setText((ProgressTextView) this.innerView, title);
      ((ProgressTextView) this.innerView).setGradientProgress(score);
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
      this.extraData = (CalendarItem) value;
      synchronized (this) {
        this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(2);
      this.requestRebind();
      handled = true;
    }

    return handled;
  }

  public ProgressTextBinding(View root) {
    this(root, (Object) j(root, 2, null, null));
  }

  private ProgressTextBinding(View root, Object bindings) {
    super(0, root, (ProgressTextView) ((Object[]) bindings)[1], null);
    ((LinearLayout) ((Object[]) bindings)[0]).setTag((Object) null);
    ((ProgressTextView) this.innerView).setTag((Object) null);
    root.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }
}
