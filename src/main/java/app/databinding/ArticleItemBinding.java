/*
 * Binds a list item whose one String variable, held in the inherited data field, decides which of
 * two LinearLayouts is shown. setVariable stores the string and sets dirty bit 1, and
 * invalidateAll sets bit 2. executeBindings swaps the flags out under the lock and changes
 * visibility only when either bit was set. The constructor fills six view slots, passes them to
 * the superclass, tags the root with this binding and calls invalidateAll so a first pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bestsleeptrack.clockapp.R;

import androidx.databinding.ViewDataBinding;

public final class ArticleItemBinding extends ItemBinding {
    /**
     * Maps each layout id to its index in the mapBindings array; slots 0 to 2 are not listed and
     * hold the root and the two LinearLayouts found by binding tag.
     */
    public static final SparseIntArray viewIndexMap;

    static {
        SparseIntArray sparseArray = new SparseIntArray();
        viewIndexMap = sparseArray;
        sparseArray.put(R.id.tv_title, 3);
        viewIndexMap.put(R.id.tv_desc, 4);
        viewIndexMap.put(R.id.iv_picture, 5);
    }
    /**
     * Starts at -1 so every bit reads dirty until the constructor's invalidateAll narrows it to 2.
     */
    public long dirtyFlags = -1L;
    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String str = (String) this.data;
        long dirtyData = j & 3L;
        int secondViewVisibility = 0;
        int thirdViewVisibility;
        if (dirtyData != 0L) {
            // Null or any other string counts as not "7". With "7", secondView becomes GONE (8)
            // and thirdView VISIBLE (0); with "abc" or null it is the reverse.
            boolean isSeven = str != null && str.equals("7");
            if (dirtyData != 0L) {
                if (isSeven) {
                    j = j | 8L | 32L;
                } else {
                    j = j | 4L | 16L;
                }
            }
            thirdViewVisibility = isSeven ? 0 : 8;
            if (isSeven) {
                secondViewVisibility = 8;
            }
        } else {
            thirdViewVisibility = 0;
        }
        if ((j & 3L) != 0L) {
            ((LinearLayout) this.secondView).setVisibility(secondViewVisibility);
            ((LinearLayout) this.thirdView).setVisibility(thirdViewVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldIndex, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int index, Object object) {
        // Only variable id 2 is bound; any other id returns false and nothing is stored.
        if (2 != index) {
            return false;
        }
        this.data = (String) object;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
        return true;
    }

    public ArticleItemBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 6, null, viewIndexMap));
    }

    private ArticleItemBinding(View view, Object[] mapBindings) {
        // Slots 1 and 2 are the LinearLayouts that executeBindings toggles; slots 5, 4 and 3 are
        // the picture, description and title.
        super(null, view, (LinearLayout) mapBindings[1], (LinearLayout) mapBindings[2], (ImageView) mapBindings[5], (TextView) mapBindings[4], (TextView) mapBindings[3]);
        ((LinearLayout) this.secondView).setTag(null);
        ((LinearLayout) this.thirdView).setTag(null);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        view.setTag(com.bestsleeptrack.clockapp.R.id.dataBinding, this);
        invalidateAll();
    }
}
