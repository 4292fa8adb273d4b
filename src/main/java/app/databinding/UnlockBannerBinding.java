/*
 * Binds a SleepLock to an unlock banner with a background container, a big title that may be
 * hidden, a main title, a subtitle and a button label. setVariable with id 2 stores the lock and
 * sets bit 0x1, and invalidateAll sets 0x2. When either bit is set, executeBindings reads resource
 * ids from the lock, then sets the background and every text through ViewUtils.setTextResource.
 * Every value handled is an int resource id, and a null lock gives 0 for each of them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bestsleeptrack.clockapp.R;
import app.sleep2.SleepLock;
import app.sleep.queue.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class UnlockBannerBinding extends ItemBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only slot 6 comes from an ID here; the constructor reads slots 0 to 6 in all.
        sViewsWithIds.put(R.id.iv_logo, 6);
    }
    // views
    public final TextView unlockText;

    public UnlockBannerBinding(View view) {
        this(view, j(view, 7, null, sViewsWithIds));
    }

    // boundViews holds the layout's views, indexed as mapped above
    private UnlockBannerBinding(View view, Object[] boundViews) {
        // Slots 5, 6, 2, 4 and 3 go to the base class in that order; slot 1, the big title, is
        // kept in this class as unlockText.
        super(null, view
                , (TextView) boundViews[5]
                , (ImageView) boundViews[6]
                , (LinearLayout) boundViews[2]
                , (TextView) boundViews[4]
                , (TextView) boundViews[3]);
        titleView.setTag(null);
        ((LinearLayout) secondView).setTag(null);
        ((LinearLayout) boundViews[0]).setTag(null);
        unlockText = (TextView) boundViews[1];
        unlockText.setTag(null);
        descView.setTag(null);
        ((TextView) thirdView).setTag(null);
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
        SleepLock data = (SleepLock) this.data;
        long changed = dirtyFlags & 3L;
        int bindingData_BtnText = 0;
        int bindingData_Bg_resid;
        int bindingData_Bannertitle;
        int bindingData_Maintitle;
        int bindingData_Subtitle;
        int bindingBandingData_Visible;
        // 收集更改
        if (changed != 0L) {
            int btnText;
            if (data != null) {
                bindingData_Bg_resid = data.bgId;
                bindingData_Bannertitle = data.bigTitle;
                bindingData_Subtitle = data.desc;
                bindingData_Maintitle = data.title;
                // The button label is the fixed unlock_now string whenever a lock is set, and 0
                // when it is null.
                btnText = R.string.unlock_now;
            } else {
                bindingData_Maintitle = 0;
                bindingData_Bg_resid = 0;
                bindingData_Bannertitle = 0;
                bindingData_Subtitle = 0;
                btnText = 0;
            }
            // The boolean is true when there is no big title: e.g. bigTitle 0 gives true and
            // visibility 8 (View.GONE), and any other id gives 0 (View.VISIBLE).
            boolean bindingData_Visible = bindingData_Bannertitle == 0;
            if (changed != 0L) {
                if (bindingData_Visible) {
                    dirtyFlags |= 8L;
                }
                else {
                    dirtyFlags |= 4L;
                }
            }
            bindingBandingData_Visible = bindingData_Visible ? 8 : 0;
            bindingData_BtnText = btnText;
        } else {
            bindingBandingData_Visible = 0;
            bindingData_Maintitle = 0;
            bindingData_Bg_resid = 0;
            bindingData_Bannertitle = 0;
            bindingData_Subtitle = 0;
        }
        // 解决绑定（更改）
        if ((dirtyFlags & 3L) != 0L) {
            ViewUtils.setTextResource(titleView, bindingData_BtnText);
            View background = (LinearLayout) secondView;
            // The int id is boxed into a Number before being applied as the background resource.
            Number backgroundResource = bindingData_Bg_resid;
            // checkNotNullParameter throws a NullPointerException naming the parameter view if the
            // container is null.
            Intrinsics.checkNotNullParameter(background, "view");
            if (backgroundResource != null) {
                background.setBackgroundResource(backgroundResource.intValue());
            }
            unlockText.setVisibility(bindingBandingData_Visible);
            // Visibility is set before the text, so a lock without a big title hides the view and
            // still passes id 0 to setTextResource.
            ViewUtils.setTextResource(unlockText, bindingData_Bannertitle);
            ViewUtils.setTextResource(descView, bindingData_Maintitle);
            ViewUtils.setTextResource((TextView) thirdView, bindingData_Subtitle);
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
            data = (SleepLock) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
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
