/*
 * Binds one RemixInfo entry to a row with an icon, a title view, a seek bar and a text view.
 * setVariable with id 2 stores the entry and sets bit 0x1, and invalidateAll sets 0x2.
 * executeBindings reads the entry once and derives an icon string, a tint colour string, a
 * visibility and a percent value. It writes them to the views when either bit is set. A null entry
 * yields null strings, volume 0 and a hidden title view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bestsleeptrack.clockapp.R;
import com.example.common.bean.RemixInfo;
import app.sleep.queue.ViewUtils;
import adapters.TextBindingAdapter;

public final class RemixProgressBinding extends BaseRemixBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only slots 5 and 6 are mapped from IDs here; the constructor reads slots 0 to 6 in all.
        sViewsWithIds.put(R.id.iv_icon, 5);
        sViewsWithIds.put(R.id.iv_delete, 6);
    }
    // views
    public final ImageView iconView;
    public final TextView titleText;

    public RemixProgressBinding(View view) {
        this(view, j(view, 7, null, sViewsWithIds));
    }

    // boundViews holds the layout's views, indexed as mapped above
    private RemixProgressBinding(View view, Object[] boundViews) {
        // Slot 4 is the seek bar and slot 3 the text view passed to the base class; the icon view
        // and title view in slots 1 and 2 are kept in this class.
        super(null, view
                , (SeekBar) boundViews[4]
                , (TextView) boundViews[3]);
        ImageView deleteIcon = (ImageView) boundViews[6];
        ConstraintLayout iconLayout = (ConstraintLayout) boundViews[5];
        ((ConstraintLayout) boundViews[0]).setTag(null);
        iconView = (ImageView) boundViews[1];
        iconView.setTag(null);
        titleText = (TextView) boundViews[2];
        titleText.setTag(null);
        seekBar.setTag(null);
        tvProgress.setTag(null);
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
        RemixInfo data = remixInfo;
        // Bits 0x1 and 0x2 both trigger a full recompute; bits 4 and 8 are added later from the
        // VIP flag, but the write step tests only mask 3.
        long changed = dirtyFlags & 3L;
        String bindingData_AudioIcon = null;
        int bindingData_Visibility = 0;
        String bindingData_BgSelectColor;
        String bindingData_AudioTitle;
        int bindingBandingData_AdapterUtilsSetIntToFloat;
        // 收集更改
        if (changed != 0L) {
            boolean bindingData_NeedVip;
            float bindingData_Volume;
            if (data != null) {
                bindingData_NeedVip = data.getNeedVip();
                bindingData_Volume = data.getVolume();
                bindingData_AudioIcon = data.getAudioIcon();
                bindingData_BgSelectColor = data.getBgSelectColor();
                bindingData_AudioTitle = data.getAudioTitle();
            } else {
                bindingData_Volume = 0.0F;
                bindingData_AudioTitle = null;
                bindingData_AudioIcon = null;
                bindingData_BgSelectColor = null;
                bindingData_NeedVip = false;
            }
            if (changed != 0L) {
                if (bindingData_NeedVip) {
                        dirtyFlags |= 8L;
                }
                else {
                        dirtyFlags |= 4L;
                }
            }
            // The title view shows only for entries that need VIP: needVip false gives 8
            // (View.GONE), and true keeps 0 (View.VISIBLE).
            if (!bindingData_NeedVip) {
                bindingData_Visibility = 8;
            }
            // volume is a 0..1 fraction, the seek bar shows percent
            bindingBandingData_AdapterUtilsSetIntToFloat = (int) (bindingData_Volume * 100.0F);
        } else {
            // With no dirty bits the values stay at their defaults, but the write step below is
            // skipped in that case anyway.
            bindingData_AudioTitle = null;
            bindingData_BgSelectColor = null;
            bindingBandingData_AdapterUtilsSetIntToFloat = 0;
        }
        // 解决绑定（更改）
        if ((dirtyFlags & 3L) != 0) {
            // The audio title is written to tvProgress, while titleText only receives the
            // visibility.
            ViewUtils.loadImageWithPlaceholder(iconView, bindingData_AudioIcon);
            ViewUtils.setBackgroundTint(iconView, bindingData_BgSelectColor);
            titleText.setVisibility(bindingData_Visibility);
            ProgressBar progressBar = seekBar;
            // Setting progress only when it differs avoids a redundant seek bar update when the
            // entry's volume is unchanged.
            if (bindingBandingData_AdapterUtilsSetIntToFloat != progressBar.getProgress()) {
                progressBar.setProgress(bindingBandingData_AdapterUtilsSetIntToFloat);
            }
            TextBindingAdapter.setText(tvProgress, bindingData_AudioTitle);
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
            remixInfo = (RemixInfo) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Announcing property 2 lets observers of this binding learn that the entry changed
            // before the scheduled rebind reads it.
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
