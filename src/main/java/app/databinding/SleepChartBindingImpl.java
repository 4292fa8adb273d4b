/*
 * Holds a chart screen layout of 21 views and binds no data; its only binding work is underlining
 * four link texts. h() sets flag bit 1. c() takes and clears the flags, and when that bit is set
 * it passes tvLinkA through tvLinkD to ViewUtils.setUnderlineText. o() accepts every variable id
 * and stores nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bestsleeptrack.clockapp.R;
import com.example.mysleep.view.BarChart;
import com.example.mysleep.view.RadiusView;

import app.sleep.queue.ViewUtils;

public final class SleepChartBindingImpl extends ChartBindingBase {
    public static final SparseIntArray VIEW_ID_MAP;
    public long pendingFlags = -1;

    static {
        // Maps view ids to slots 5 through 20 of the 21 passed to j; slots 0 to 4 have no id entry
        // here, and slot 0 is cast to the root ConstraintLayout.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.iv_picture, 5);
        VIEW_ID_MAP.put(R.id.iv_close, 6);
        VIEW_ID_MAP.put(R.id.tv_title, 7);
        VIEW_ID_MAP.put(R.id.tv_desc1, 8);
        VIEW_ID_MAP.put(R.id.tv_desc2, 9);
        VIEW_ID_MAP.put(R.id.layout_title, 10);
        VIEW_ID_MAP.put(R.id.tv_date, 11);
        VIEW_ID_MAP.put(R.id.tv_time_range, 12);
        VIEW_ID_MAP.put(R.id.layout_chart, 13);
        VIEW_ID_MAP.put(R.id.data_view, 14);
        VIEW_ID_MAP.put(R.id.iv_picture2, 15);
        VIEW_ID_MAP.put(R.id.tv_product_title, 16);
        VIEW_ID_MAP.put(R.id.btn_ok, 17);
        VIEW_ID_MAP.put(R.id.layout_restore, 18);
        VIEW_ID_MAP.put(R.id.layout_link, 19);
        VIEW_ID_MAP.put(R.id.layout_loading, 20);
    }

    public SleepChartBindingImpl(View view) {
        this(view, j(view, 21, null, VIEW_ID_MAP));
    }

    private SleepChartBindingImpl(View view, Object[] objArr) {
        // Each slot is cast to the type the base constructor expects, e.g. slot 14
        // (R.id.data_view) as the BarChart and slot 17 (R.id.btn_ok) as a TextView.
        super(null, view, (TextView) objArr[17], (BarChart) objArr[14], (ImageView) objArr[6], (RadiusView) objArr[15],
                (LinearLayout) objArr[20], (TextView) objArr[11],
                (TextView) objArr[8], (TextView) objArr[9], (TextView) objArr[2], (TextView) objArr[16], (TextView) objArr[1],
                (TextView) objArr[4], (TextView) objArr[3], (TextView) objArr[12],
                (TextView) objArr[7]);
        ((ConstraintLayout) objArr[0]).setTag((Object) null);
        // Only the root and the four link views have their tags cleared.
        this.tvLinkA.setTag((Object) null);
        this.tvLinkB.setTag((Object) null);
        this.tvLinkC.setTag((Object) null);
        this.tvLinkD.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        h();
    }

    @Override
    public final void c() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        // Bit 1 comes only from h(), so the underlining is reapplied on each full rebind and
        // skipped when c() finds the flags at 0.
        if ((dirtyFlags & 1) != 0) {
            ViewUtils.setUnderlineText(this.tvLinkA);
            ViewUtils.setUnderlineText(this.tvLinkB);
            ViewUtils.setUnderlineText(this.tvLinkC);
            ViewUtils.setUnderlineText(this.tvLinkD);
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            if (this.pendingFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void h() {
        synchronized (this) {
            this.pendingFlags = 1;
        }
        m();
    }

    @Override
    public final boolean k(int localFieldId, int fieldId, Object obj) {
        return false;
    }

    @Override
    public final boolean o(int variableId, Object obj) {
        // Returns true for every id and stores nothing.
        return true;
    }
}
