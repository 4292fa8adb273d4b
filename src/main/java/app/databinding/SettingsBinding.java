/*
 * Maps the settings screen's 45 view slots and hands them to the AccountBinding superclass. It
 * binds no variables, so the binding methods only manage one dirty flag. The constructor has
 * mapBindings fill the slots and passes 38 of them on in the order the superclass constructor
 * expects. It then clears the binding tags of the two views found by tag, tags the root with this
 * binding and invalidates.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.youth.banner.Banner;

import androidx.databinding.ViewDataBinding;

public final class SettingsBinding extends AccountBinding {
    public static final SparseIntArray viewIndexMap;

    static {
        // Each id's number is its index in the mapBindings array. The ids cover slots 2 to 44;
        // slots 0 and 1 are left for the views found by binding tag, the root ConstraintLayout and
        // a LinearLayout.
        SparseIntArray sparseArray = new SparseIntArray();
        viewIndexMap = sparseArray;
        sparseArray.put(com.bestsleeptrack.clockapp.R.id.iv_placeholder, 2);
        viewIndexMap.put(com.bestsleeptrack.clockapp.R.id.tv_title, 3);
        viewIndexMap.put(com.bestsleeptrack.clockapp.R.id.layout_user, 4);
        viewIndexMap.put(com.bestsleeptrack.clockapp.R.id.iv_icon, 5);
        viewIndexMap.put(com.bestsleeptrack.clockapp.R.id.iv_upload, 6);
        viewIndexMap.put(com.bestsleeptrack.clockapp.R.id.tv_user_name, 7);
        viewIndexMap.put(com.bestsleeptrack.clockapp.R.id.tv_report, 8);
        viewIndexMap.put(com.bestsleeptrack.clockapp.R.id.iv_bg, 9);
        viewIndexMap.put(com.bestsleeptrack.clockapp.R.id.iv_text, 10);
        viewIndexMap.put(com.bestsleeptrack.clockapp.R.id.tv_benefit, 11);
        viewIndexMap.put(com.bestsleeptrack.clockapp.R.id.btn_ok, 12);
        viewIndexMap.put(com.bestsleeptrack.clockapp.R.id.banner_bar, 13);
        viewIndexMap.put(com.bestsleeptrack.clockapp.R.id.iv_bg2, 14);
        viewIndexMap.put(com.bestsleeptrack.clockapp.R.id.tv_quality, 15);
        viewIndexMap.put(com.bestsleeptrack.clockapp.R.id.tv_nights, 16);
        viewIndexMap.put(com.bestsleeptrack.clockapp.R.id.tv_duration, 17);
        viewIndexMap.put(com.bestsleeptrack.clockapp.R.id.layout_alarm, 18);
        viewIndexMap.put(com.bestsleeptrack.clockapp.R.id.tv_alarm, 19);
        viewIndexMap.put(com.bestsleeptrack.clockapp.R.id.layout_reminder, 20);
        viewIndexMap.put(com.bestsleeptrack.clockapp.R.id.tv_reminder, 21);
        viewIndexMap.put(com.bestsleeptrack.clockapp.R.id.layout_battery, 22);
        viewIndexMap.put(com.bestsleeptrack.clockapp.R.id.tv_battery, 23);
        viewIndexMap.put(com.bestsleeptrack.clockapp.R.id.layout_note, 24);
        viewIndexMap.put(com.bestsleeptrack.clockapp.R.id.tv_note, 25);
        viewIndexMap.put(com.bestsleeptrack.clockapp.R.id.layout_mood, 26);
        viewIndexMap.put(com.bestsleeptrack.clockapp.R.id.tv_mood, 27);
        viewIndexMap.put(com.bestsleeptrack.clockapp.R.id.layout_privacy, 28);
        viewIndexMap.put(com.bestsleeptrack.clockapp.R.id.layout_terms, 29);
        viewIndexMap.put(com.bestsleeptrack.clockapp.R.id.layout_feedback, 30);
        viewIndexMap.put(com.bestsleeptrack.clockapp.R.id.layout_faq, 31);
        viewIndexMap.put(com.bestsleeptrack.clockapp.R.id.layout_share, 32);
        viewIndexMap.put(com.bestsleeptrack.clockapp.R.id.layout_rate, 33);
        viewIndexMap.put(com.bestsleeptrack.clockapp.R.id.layout_account, 34);
        viewIndexMap.put(com.bestsleeptrack.clockapp.R.id.layout_sleep_reminder, 35);
        viewIndexMap.put(com.bestsleeptrack.clockapp.R.id.tv_sleep_reminder, 36);
        viewIndexMap.put(com.bestsleeptrack.clockapp.R.id.layout_restore, 37);
        viewIndexMap.put(com.bestsleeptrack.clockapp.R.id.iv_meta, 38);
        viewIndexMap.put(com.bestsleeptrack.clockapp.R.id.iv_discord, 39);
        viewIndexMap.put(com.bestsleeptrack.clockapp.R.id.iv_ins, 40);
        viewIndexMap.put(com.bestsleeptrack.clockapp.R.id.iv_x, 41);
        viewIndexMap.put(com.bestsleeptrack.clockapp.R.id.iv_tiktok, 42);
        viewIndexMap.put(com.bestsleeptrack.clockapp.R.id.iv_reddit, 43);
        viewIndexMap.put(com.bestsleeptrack.clockapp.R.id.layout_loading, 44);
    }
    /**
     * Starts at -1 so the binding reports pending work; the constructor's invalidateAll sets it to
     * 1, and only executeBindings clears it.
     */
    public long dirtyFlags = -1L;
    @Override
    public final void executeBindings() {
        // No expressions are bound, so a rebind only resets the flags and touches no view.
        synchronized (this) {
            this.dirtyFlags = 0L;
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
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldIndex, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int index, Object object) {
        // Every variable id is accepted and ignored.
        return true;
    }

    public SettingsBinding(View view) {
        // A size of 45 leaves room for slot 44, the highest index in the id map above.
        this(view, ViewDataBinding.mapBindings(null, view, 45, null, viewIndexMap));
    }

    private SettingsBinding(View view, Object[] mapBindings) {
        // Arguments follow the superclass constructor, not slot order. The banner from slot 13
        // comes first, then the ok button from slot 12 as a TextView. Next come seven ImageViews
        // with the Lottie view from slot 6 among them, fifteen LinearLayouts, the user
        // ConstraintLayout from slot 4, and twelve TextViews ending with the user name at slot 7.
        // Changing a view's id or type in the layout means editing both the map and this list.
        super(null, view, (Banner) mapBindings[13], (TextView) mapBindings[12], (ImageView) mapBindings[39],
                (ImageView) mapBindings[5], (ImageView) mapBindings[40], (ImageView) mapBindings[38],
                (ImageView) mapBindings[43], (ImageView) mapBindings[42], (LottieAnimationView) mapBindings[6],
                (ImageView) mapBindings[41], (LinearLayout) mapBindings[34], (LinearLayout) mapBindings[18],
                (LinearLayout) mapBindings[22], (LinearLayout) mapBindings[31], (LinearLayout) mapBindings[30],
                (LinearLayout) mapBindings[44], (LinearLayout) mapBindings[26], (LinearLayout) mapBindings[24],
                (LinearLayout) mapBindings[28], (LinearLayout) mapBindings[33], (LinearLayout) mapBindings[20],
                (LinearLayout) mapBindings[37], (LinearLayout) mapBindings[32], (LinearLayout) mapBindings[35],
                (LinearLayout) mapBindings[29], (ConstraintLayout) mapBindings[4], (TextView) mapBindings[19],
                (TextView) mapBindings[23], (TextView) mapBindings[11], (TextView) mapBindings[17],
                (TextView) mapBindings[27], (TextView) mapBindings[16], (TextView) mapBindings[25],
                (TextView) mapBindings[15], (TextView) mapBindings[21], (TextView) mapBindings[8],
                (TextView) mapBindings[36], (TextView) mapBindings[7]);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        ((LinearLayout) mapBindings[1]).setTag(null);
        // Tagging the root with this binding lets the library return this instance for the view.
        // invalidateAll comes last, so the fields are in place before a rebind is requested.
        view.setTag(com.bestsleeptrack.clockapp.R.id.dataBinding, this);
        invalidateAll();
    }
}
