/*
 * Binds a tutorial screen of a PlayerView, step layouts, image views and bold text views, all
 * handed to the superclass. Nothing is bound: c() only clears dirtyFlags, every variable is
 * accepted without being stored, and field-change callbacks are ignored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.k_2;
import androidx.media3.ui.PlayerView;

import com.bestsleeptrack.clockapp.R;
import com.example.mysleep.view.BoldTextView;

public final class TutorialBinding extends VideoDetailBinding {

    public long dirtyFlags;

    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.player_view, 1);
        sparseIntArray.put(R.id.layout_step1, 2);
        sparseIntArray.put(R.id.layout_step2, 3);
        sparseIntArray.put(R.id.layout_step2_1, 4);
        sparseIntArray.put(R.id.iv_apple, 5);
        sparseIntArray.put(R.id.iv_and, 6);
        sparseIntArray.put(R.id.iv_android, 7);
        sparseIntArray.put(R.id.tv_billion1, 8);
        sparseIntArray.put(R.id.iv_left1, 9);
        sparseIntArray.put(R.id.iv_right1, 10);
        sparseIntArray.put(R.id.layout_step2_2, 11);
        sparseIntArray.put(R.id.iv_flag, 12);
        sparseIntArray.put(R.id.tv_billion10, 13);
        sparseIntArray.put(R.id.iv_left2, 14);
        sparseIntArray.put(R.id.iv_right2, 15);
        sparseIntArray.put(R.id.layout_step2_3, 16);
    }

    public TutorialBinding(View root) {
        // Seventeen slots: slot 0 holds the root ConstraintLayout, which has no id entry, and
        // slots 1 to 16 hold the ids listed in sViewsWithIds.
        this(root, k_2.j(root, 17, null, sViewsWithIds));
    }

    private TutorialBinding(View root, Object[] bindings) {
        // Arguments pair with fields by position. Left images come from slots 9 and 14, right
        // images from 10 and 15, step layouts from 2, 4, 11 and 16, the player from slot 1, and
        // the two bold texts from 8 and 13.
        super(null, root, (ImageView) bindings[9], (ImageView) bindings[14], (ImageView) bindings[10], (ImageView) bindings[15], (LinearLayout) bindings[2], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[11], (LinearLayout) bindings[16], (PlayerView) bindings[1], (BoldTextView) bindings[8], (BoldTextView) bindings[13]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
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
            // Replaces the -1 set in the constructor, leaving one pending bit until c() clears it.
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
