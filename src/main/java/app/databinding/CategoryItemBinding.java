/*
 * Binds one CategoryItem to a row made of a background, a dot image, a label and a trailing icon,
 * and swaps drawables according to the item's checked flag. The constructor casts the view array,
 * clears the view tags, registers this binding on the root view and ends with h(), which stores 2
 * in mDirtyFlags. o() stores an item for variable id 2 and sets bit 0, and k() sets the same bit
 * when field 0 of the item changes. c() takes and clears the flags under the lock and rewrites all
 * four views whenever bit 0 or 1 was set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.task.CategoryItem;

import com.bestsleeptrack.clockapp.R;

import app.sleep.queue.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryItemBinding extends TaggedViewBinding {
    /**
     * Every bit is set at first, and the constructor's h() call replaces this with 2 before the
     * object is returned.
     */
    public long mDirtyFlags = -1L;

    public CategoryItemBinding(View rootView) {
        this(rootView, androidx.databinding.k_2.j(rootView, 4, null, null));
    }

    private CategoryItemBinding(View rootView, Object[] bindings) {
        super(1, rootView, (LinearLayout) bindings[0], null);
        ((LinearLayout) innerView).setTag(null);

        this.dotView = (ImageView) bindings[1];
        this.dotView.setTag(null);

        this.labelText = (TextView) bindings[2];
        this.labelText.setTag(null);

        this.iconView = (ImageView) bindings[3];
        this.iconView.setTag(null);

        rootView.setTag(R.id.dataBinding, this);
        // h() runs only after all three view fields are assigned, so the views exist by the time
        // the flags are marked.
        h();
    }

    // 内联View开始
    public final ImageView dotView;
    public final TextView labelText;
    public final ImageView iconView;
    // 内联View结束

    @Override
    public final void c() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        CategoryItem item = (CategoryItem) extraData;
        // Bit 0 comes from a new or changed item and bit 1 comes from h(). Right after
        // construction, for example, the flags are 2, so 2 & 3 = 2 and the views are bound even
        // though no item has been set.
        long andObject0 = (dirtyFlags & 3);
        int objectTitleRes;
        int objectIcon;
        boolean objectChecked;
        if (andObject0 != 0 && item != null) {
            objectTitleRes = item.titleRes;
            objectIcon = item.icon;
            objectChecked = item.checked;
        } else {
            // With no item the row shows the unchecked look: the plain background, the
            // shape_round_all icon, and resource id 0 for the dot and the label.
            objectTitleRes = 0;
            objectIcon = 0;
            objectChecked = false;
        }

        if (andObject0 != 0) {
            View view = (LinearLayout) innerView;
            Intrinsics.checkNotNullParameter(view, "view");
            view.setBackgroundResource(objectChecked ? R.drawable.shape_category_bg_check : R.drawable.shape_category_bg);
            ViewUtils.setImageResourceId(this.dotView, objectIcon);
            ViewUtils.setTextResource(this.labelText, objectTitleRes);

            ImageView imageView = this.iconView;
            Intrinsics.checkNotNullParameter(imageView, "imageView");
            imageView.setImageResource(objectChecked ? R.mipmap.guide_select : R.drawable.shape_round_all);
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void h() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        m();
    }

    @Override
    public final boolean o(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id returns false and leaves the flags
        // untouched.
        if (2 == variableId) {
            CategoryItem item = (CategoryItem) variable;
            p(item);
            extraData = item;
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            b(2);
            m();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean k(int localFieldId, int fieldId, Object data) {
        switch (localFieldId) {
            case 0:
                return _paramItem((CategoryItem) data, fieldId);
        }
        return false;
    }

    private boolean _paramItem(CategoryItem paramItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
}
