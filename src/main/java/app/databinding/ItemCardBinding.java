/*
 * Binds a rounded card row to one BannerCard item set through setVariable with id 2, filling two
 * icons and three text views from it. Setting the item sets dirty bit 0x1 and invalidateAll sets
 * 0x2. executeBindings takes and clears the flags under the lock, then rewrites every view when
 * either bit is present. A null item passes null texts and icon id 0 to the adapters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.vip.BannerCard;
import com.bestsleeptrack.clockapp.R;
import com.example.mysleep.view.BoldTextView;
import com.example.mysleep.view.RadiusLayout;
import app.sleep.queue.ViewUtils;
import adapters.TextBindingAdapter;

public final class ItemCardBinding extends BaseRadiusItemBinding {

    // views
    public final ImageView iconLeft;
    public final ImageView iconRight;

    public ItemCardBinding(View view) {
        // No include table or ID map is passed, and the constructor reads slots 0 to 5, with slot
        // 0 cast to the RadiusLayout container.
        this(view, j(view, 6, null, null));
    }

    // boundViews holds the layout's views by index
    private ItemCardBinding(View view, Object[] boundViews) {
        super(null, view
                , (TextView) boundViews[5]
                , (RadiusLayout) boundViews[0]
                , (TextView) boundViews[4]
                , (BoldTextView) boundViews[3]);
        tvValue.setTag(null);
        radiusContainer.setTag(null);
        // The two icons are held in this class rather than the base class, taken from slots 1 and
        // 2.
        iconLeft = (ImageView) boundViews[1];
        iconLeft.setTag(null);
        iconRight = (ImageView) boundViews[2];
        iconRight.setTag(null);
        tvUnit.setTag(null);
        tvName.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // 收集脏标志
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // 收集字段
        BannerCard data = item;
        int bindingData_leftIcon = 0;
        CharSequence bindingData_Name = null;
        int bindingData_rightIcon = 0;
        CharSequence bindingData_Unit = null;
        CharSequence bindingData_Value = null;
        // 收集更改
        if ((dirtyFlags & 3L) != 0) {

                if (data != null) {
                    // The left icon takes the card's type, the right icon its imageRes, the name
                    // its title, the unit its description and the value its subtitle.
                    bindingData_leftIcon = data.type;
                    bindingData_Name = data.title;
                    bindingData_Unit = data.description;
                    bindingData_rightIcon = data.imageRes;
                    bindingData_Value = data.subtitle;
                }
        }
        // 解决绑定（更改）
        if ((dirtyFlags & 3L) != 0) {
            TextBindingAdapter.setText(tvValue, bindingData_Value);
            ViewUtils.setImageResourceId(iconLeft, bindingData_leftIcon);
            ViewUtils.setImageResourceId(iconRight, bindingData_rightIcon);
            TextBindingAdapter.setText(tvUnit, bindingData_Unit);
            TextBindingAdapter.setText(tvName, bindingData_Name);
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            item = (BannerCard) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // After storing and flagging the item, property id 2 is announced to observers and a
            // rebind is scheduled; any other id returns false as not handled.
            notifyPropertyChanged(2);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean k(int localFieldId, int fieldId, Object object) {
        return false;
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
