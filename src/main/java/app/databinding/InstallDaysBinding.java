/*
 * Writes how long the app has been installed into a single TextView, using an InstallDays object
 * set through variable id 2. o() stores the object and sets dirty bit 0x1, and h() sets bit 0x2.
 * c() clears the flags under the lock and rebuilds the whole text when either bit is set.
 */
package app.databinding;

import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import app.sleep2.InstallDays;

import com.bestsleeptrack.clockapp.R;
import kotlin.jvm.internal.Intrinsics;

public final class InstallDaysBinding extends TaggedViewBinding {

    public InstallDaysBinding(@androidx.annotation.NonNull View root) {
        // The only view is the root TextView in slot 0 of a one-slot array, which the base keeps
        // as innerView.
        super(0, root, (TextView) androidx.databinding.k_2.j(root, 1, null, null)[0], null);
            ((TextView) innerView).setTag(null);
        root.setTag(R.id.dataBinding, this);
        h();
    }

    @Override
    public final void h() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        m();
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean o(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            extraData = (InstallDays) variable;
            synchronized (this) {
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
    public final boolean k(int localFieldId, int sourceId, Object obj) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public final void c() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
                // read data
                final InstallDays data = (InstallDays) extraData;
                final long dataDirty = dirtyFlags & 0x3L;
                // read data.days
                final int dataDays = dataDirty != 0 && data != null ? data.days : 0;

        // Example: days 12 gives the app name, a space, the install label, a space, "12", a space
        // and the days label; only the "12" carries the color span.
        if (dataDirty != 0) {
            final TextView textView = (TextView) innerView;
            final java.lang.Integer days = dataDays;
            // Throws if the view is null, before any string is loaded.
            Intrinsics.checkNotNullParameter(textView, "textView");
            // app name, install label, the day count in white, then the days label
            textView.setText(new SpannableStringBuilder(textView.getContext().getString(R.string.app_name2)).append(" ")
                    .append(textView.getContext().getString(R.string.install_days)).append(" ")
                    .append(String.valueOf(days != null ? days.intValue() : 1), new ForegroundColorSpan(-1), 33)
                    .append(" ").append(textView.getContext().getString(R.string.days)));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
