/*
 * Shows a string resource chosen by a SleepTips item in a single TextView. Storing the item under
 * variable id 2 sets bit 0 of mDirtyFlags, and c() reads the item's data number as a string
 * resource id. It first formats that string with the app_name2 string as its argument, and falls
 * back to the plain string if that throws. h(), g(), o() and c() all read or write mDirtyFlags
 * under this object's lock. c() copies the flags, clears them, and updates the view only when bit
 * 0 or bit 1 was set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.k_2;

import com.bestsleeptrack.clockapp.R;
import app.sleep2.SleepTips;
import kotlin.jvm.internal.Intrinsics;

public final class AppNameTextBindingImpl extends ExtraViewBinding {

    public final TextView mboundView0;

    public AppNameTextBindingImpl(View root) {
        this(root, k_2.j(root, 1, null, null));
    }
    private AppNameTextBindingImpl(View root, Object[] bindings) {
        super(null, 0, root);
        mboundView0 = (TextView) bindings[0];
        mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        h();
    }

    @Override
    public final void h() {
        synchronized(this) {
            // Replaces the all-ones starting value, or any pending bits, with just the
            // invalidate-all bit, so the next c() pass updates the view even if no item was ever
            // set.
            mDirtyFlags = 0x2L;
        }
        m();
    }

    @Override
    public final boolean g() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean o(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id changes nothing and returns false.
        if (2 == variableId) {
            cachedView = (SleepTips) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            b(2);
            m();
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

    @Override
    public final void c() {
        long dirtyFlags = 0;
        // Copying and then clearing under the lock means a change that arrives while the view is
        // being updated sets a fresh bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Number cachedViewData = null;
        SleepTips cachedView = (SleepTips) this.cachedView;

        if ((dirtyFlags & 0x3L) != 0) {

            if (cachedView != null) {
                // read CachedView.data
                cachedViewData = cachedView.data;
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            Intrinsics.checkNotNullParameter(mboundView0, "textView");
            // A null item or null data skips setText, so the view keeps whatever text it had
            // before.
            if (cachedViewData != null) {
                int cachedViewDataValue = cachedViewData.intValue();
                try {

                    // the string resource may take the app name as a format argument
                    mboundView0.setText(mboundView0.getContext().getString(cachedViewDataValue,mboundView0.getContext().getString(R.string.app_name2)));
                } catch (Exception e) {

                    // This fallback call is outside the try, so if the id is not a string
                    // resource, the exception from this call propagates to the caller.
                    mboundView0.setText(mboundView0.getContext().getString(cachedViewDataValue));
                }
            }
        }
    }
    // bit 0: tips changed, bit 1: invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
