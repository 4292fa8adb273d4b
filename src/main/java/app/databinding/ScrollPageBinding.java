/*
 * Binding for a scrolling page with a header, list, animation and buttons. The constructor casts a
 * 14-slot view array, passes six of its views to the base class, registers itself on the root and
 * calls h(). It holds no variables, so c() only clears the pending bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.k_2;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bestsleeptrack.clockapp.R;
import com.example.mysleep.view.HeaderScrollView;

public final class ScrollPageBinding extends ScrollHeaderBaseBinding {

    /**
     * Maps layout ids to array slots 1 to 13, while slot 0 is the root ConstraintLayout. For
     * example, R.id.btn_ok maps to 13, so objs[13] is the LinearLayout passed first to the base
     * class.
     */
    public static final SparseIntArray viewIndexes;
    public long dirtyFlags;


    public ScrollPageBinding(View root) {
        this(root, k_2.j(root, 14, null, viewIndexes));
    }

    private ScrollPageBinding(View root, Object[] objs) {
        // Base-class arguments are slots 13, 10, 9, 7, 1 and 8, which are btn_ok, layout_arrow,
        // lottie_view, recycler_view, scroll_view and tv_bottom in viewIndexes.
        super(null, root, (LinearLayout) objs[13], (LinearLayout) objs[10], (LottieAnimationView) objs[9], (RecyclerView) objs[7], (HeaderScrollView) objs[1], (TextView) objs[8]);
        this.dirtyFlags = -1L;

        ImageView pictureView = (ImageView) objs[2];
        ImageView starView = (ImageView) objs[3];
        ImageView textView = (ImageView) objs[6];
        ImageView arrowView = (ImageView) objs[12];
        TextView tvArrow = (TextView) objs[11];
        TextView tvDesc1 = (TextView) objs[5];
        TextView tvDesc2 = (TextView) objs[4];

        ((ConstraintLayout) objs[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        h();
    }

    public final boolean g() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Sets bit 0 under the lock and calls m() after releasing it.
     */
    public final void h() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        m();
    }

    public final boolean k(int fieldIndex, int fieldId, Object field) {
        return false;
    }

    public final boolean o(int variableId, Object value) {
        return true;
    }

    public final void c() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.scroll_view, 1);
        viewIndexes.put(R.id.iv_picture, 2);
        viewIndexes.put(R.id.iv_star, 3);
        viewIndexes.put(R.id.tv_desc2, 4);
        viewIndexes.put(R.id.tv_desc1, 5);
        viewIndexes.put(R.id.iv_text, 6);
        viewIndexes.put(R.id.recycler_view, 7);
        viewIndexes.put(R.id.tv_bottom, 8);
        viewIndexes.put(R.id.lottie_view, 9);
        viewIndexes.put(R.id.layout_arrow, 10);
        viewIndexes.put(R.id.tv_arrow, 11);
        viewIndexes.put(R.id.iv_arrow, 12);
        viewIndexes.put(R.id.btn_ok, 13);
    }
}
