/*
 * Holds a settings status layout with a close Toolbar, a title, a status row with a label and a
 * switch, and a content text. The switch and the three text views go to SettingsRowBinding, and
 * the root FrameLayout is kept here as flContainer. No variables are bound. The single dirty flag
 * starts at -1, h() in the constructor sets it to 1, g() reports it, and c() clears it without
 * updating any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.k_2;

import com.bestsleeptrack.clockapp.R;

public final class SettingsStatusBindingImpl extends SettingsRowBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * The root view from slot 0, the only slot this class keeps in its own field.
     */
    public final FrameLayout flContainer;
    public long dirtyFlags = -1;

    static {
        // Slots 1 to 6 are given by id; slot 0 is the root FrameLayout, which the constructor
        // reads directly.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.close_page, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.layout_status, 3);
        sViewsWithIds.put(R.id.tv_status, 4);
        sViewsWithIds.put(R.id.sw_status, 5);
        sViewsWithIds.put(R.id.tv_content, 6);
    }

    public SettingsStatusBindingImpl(View root) {
        this(root, k_2.j(root, 7, null, sViewsWithIds));
    }

    private SettingsStatusBindingImpl(View root, Object[] bindings) {
        // The superclass receives its views in its own order: switch from slot 5, title from 2,
        // status text from 4, content from 6.
        super(null, root, (SwitchCompat) bindings[5], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[6]);
        Toolbar closePage = (Toolbar) bindings[1];
        LinearLayout layoutStatus = (LinearLayout) bindings[3];
        this.flContainer = (FrameLayout) bindings[0];
        this.flContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        h();
    }

    @Override // androidx.databinding.k_2
    public final void h() {
        synchronized (this) {
            // Replaces the all-ones initial value with just bit 0.
            this.dirtyFlags = 1L;
        }
        m();
    }

    @Override // androidx.databinding.k_2
    public final boolean g() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.k_2
    public final boolean o(int variableId, Object variable) {
        // Reports any variable id as accepted while storing nothing.
        return true;
    }

    @Override // androidx.databinding.k_2
    public final boolean k(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override // androidx.databinding.k_2
    public final void c() {
        // Clearing the flag is the entire pass, since no view depends on a bound value.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
