/*
 * Holds a single FrameLayout from slot 0 of the collected views and has nothing to bind. Its
 * rebind pass only clears dirtyFlags, it accepts every variable without storing it, and it ignores
 * field-change callbacks.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.k_2;

import com.bestsleeptrack.clockapp.R;

public final class FrameBinding2 extends FrameBinding {

    public long dirtyFlags;

    public FrameBinding2(View root) {
        super(null, root, (FrameLayout) k_2.j(root, 1, null, null)[0]);
        // The -1 set here is replaced by 1 when h() runs at the end of the constructor.
        this.dirtyFlags = -1;
        this.frameLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        h();
    }

    @Override
    public final void c() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void h() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        m();
    }

    @Override
    public final boolean k(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean o(int variableId, Object variable) {
        return true;
    }
}
