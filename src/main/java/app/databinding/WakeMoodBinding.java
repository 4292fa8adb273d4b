/*
 * Shows a WakeMood as a mood icon and a mood text, each chosen from three resources, and shows the
 * title view only for demo entries. setVariable with id 2 stores the mood in cachedView and sets
 * bit 1, and invalidateAll sets bit 2. executeBindings snapshots and clears the flags, works out
 * the resource ids and visibility, then pushes them to the three views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bestsleeptrack.clockapp.R;
import app.sleep.queue.ViewUtils;
import app.sleep2.WakeMood;

public final class WakeMoodBinding extends ExtraViewBinding {
  /**
   * Begins at -1 so the first executeBindings fills every view even before a mood is set.
   */
  public long dirtyFlags = -1L;
  public final TextView titleView;
  public final ImageView iconView;
  public final TextView subtitleView;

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
  public final void executeBindings() {
    long dirty;
    synchronized (this) {
      dirty = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }

    WakeMood wakeMood = (WakeMood) this.cachedView;
    long changed = dirty & 3L;
    int titleVisibility = 0;
    int moodText;
    int moodIcon;

    if (changed != 0L) {
      boolean isDemo;
      if (wakeMood != null) {
        isDemo = wakeMood.isDemo;
        int mood = wakeMood.mood;

        // Mood 1 selects the good text, 2 the sad text, and 0 or any other value the average text.
        // The icon choice below follows the same mapping.
        if (mood != 0) {
          if (mood != 1) {
            if (mood != 2) {
              moodText = R.string.wake_mood_avg;
            } else {
              moodText = R.string.wake_mood_sad;
            }
          } else {
            moodText = R.string.wake_mood_good;
          }
        } else {
          moodText = R.string.wake_mood_avg;
        }

        if (mood != 0) {
          if (mood != 1) {
            if (mood != 2) {
              moodIcon = R.mipmap.mood_avg;
            } else {
              moodIcon = R.mipmap.mood_sad;
            }
          } else {
            moodIcon = R.mipmap.mood_good;
          }
        } else {
          moodIcon = R.mipmap.mood_avg;
        }
      } else {
        // With no WakeMood, both resource ids are 0 and the title is hidden, because a missing
        // mood is not a demo.
        moodIcon = 0;
        isDemo = false;
        moodText = 0;
      }

      if (changed != 0L) {
        if (isDemo) {
          dirty |= 8L;
        } else {
          dirty |= 4L;
        }
      }

      // The title is only shown for demo entries
      if (!isDemo) {
        // 8 is View.GONE, so the title takes no space when hidden.
        titleVisibility = 8;
      }
    } else {
      moodIcon = 0;
      moodText = 0;
    }

    // Mask 3 is true for a new mood (bit 1) or invalidateAll (bit 2). For example, dirty 1 applies
    // the new icon, text and title visibility together.
    if ((dirty & 3L) != 0L) {
      this.titleView.setVisibility(titleVisibility);
      ViewUtils.setImageResourceId(this.iconView, moodIcon);
      ViewUtils.setTextResource(this.subtitleView, moodText);
    }

  }

  @Override
  public final boolean k(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 2L;
    }

    this.requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object value) {
    boolean handled = false;
    if (2 == variableId) {
      this.cachedView = (WakeMood) value;
      synchronized (this) {
        this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(2);
      this.requestRebind();
      handled = true;
    }

    return handled;
  }

  public WakeMoodBinding(View root) {
    this(root, j(root, 4, null, null));
  }

  private WakeMoodBinding(View root, Object bindings) {
    super(null, root);
    ((LinearLayout) ((Object[]) bindings)[0]).setTag((Object) null);
    this.titleView = (TextView) ((Object[]) bindings)[1];
    this.titleView.setTag((Object) null);
    this.iconView = (ImageView) ((Object[]) bindings)[2];
    this.iconView.setTag((Object) null);
    this.subtitleView = (TextView) ((Object[]) bindings)[3];
    this.subtitleView.setTag((Object) null);
    root.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }
}
