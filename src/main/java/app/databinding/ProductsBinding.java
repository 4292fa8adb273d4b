/*
 * Binds a two-product layout with icons, titles, descriptions, an offer label and a best-choice
 * badge, none of which receive data. The iv_point view becomes the base class's contentView. The
 * other views are only cast, and a binding pass just clears the dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bestsleeptrack.clockapp.R;

public final class ProductsBinding extends AbstractContentViewBinding {

    public static final SparseIntArray idMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Twelve ids map to indices 1 to 12 of the thirteen-entry array; index 0 is the root.
        idMap.put(R.id.layout_product1, 1);
        idMap.put(R.id.iv_icon1, 2);
        idMap.put(R.id.tv_title1, 3);
        idMap.put(R.id.tv_desc1, 4);
        idMap.put(R.id.tv_off, 5);
        idMap.put(R.id.layout_product2, 6);
        idMap.put(R.id.iv_icon2, 7);
        idMap.put(R.id.tv_title2, 8);
        idMap.put(R.id.tv_desc2, 9);
        idMap.put(R.id.iv_best, 10);
        idMap.put(R.id.tv_best, 11);
        idMap.put(R.id.iv_point, 12);
    }

    public ProductsBinding(View view) {
        this(view, j(view, 13, null, idMap));
    }

    private ProductsBinding(View view, Object[] bindings) {
        // Index 12, the iv_point view, is passed on as contentView.
        super(null, view, (View) bindings[12]);
        // These casts verify view types at construction. A layout change that puts another type at
        // one of these indices throws ClassCastException here.
        ImageView ivBest = (ImageView) bindings[10];
        ImageView ivIcon1 = (ImageView) bindings[2];
        ImageView ivIcon2 = (ImageView) bindings[7];
        LinearLayout layoutProduct1 = (LinearLayout) bindings[1];
        LinearLayout layoutProduct2 = (LinearLayout) bindings[6];
        TextView tvBest = (TextView) bindings[11];
        TextView tvDesc1 = (TextView) bindings[4];
        TextView tvDesc2 = (TextView) bindings[9];
        TextView tvOff = (TextView) bindings[5];
        TextView tvTitle1 = (TextView) bindings[3];
        TextView tvTitle2 = (TextView) bindings[8];
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * One bit marks the pending pass, since the pass binds nothing.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean k(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * Accepts any variable id and stores nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
