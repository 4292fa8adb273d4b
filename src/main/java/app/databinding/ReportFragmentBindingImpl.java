/*
 * Builds the report fragment binding from a 21-slot bindings array. Slot 0 is the root, slots 1
 * and 2 are the included function-description and report-guide bindings, and slots 3 to 20 are the
 * views listed by id. This binding has no expressions of its own: its dirty flags only track
 * invalidation and the two includes, and most calls are forwarded to them. h() and n() pass the
 * call on to both includes, and g() also asks both of them. c() clears the local flags and then
 * calls d() on each include. k() maps local field 0 to the guide, bit 0, and field 1 to the
 * function description, bit 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.k_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.bestsleeptrack.clockapp.R;

public final class ReportFragmentBindingImpl extends ReportFragmentBinding {

    /**
     * 21 = 1 root slot + 2 include slots + 18 id-mapped slots (3 to 20).
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(21);
    public static final SparseIntArray sViewsWithIds;

    static {
        String[] includeNames = {"include_function_desc", "include_report_guide"};
        // Under parent slot 0, the layout include_function_desc goes to slot 1 and
        // include_report_guide to slot 2; the casts of bindings[1] and bindings[2] in the
        // constructor depend on this pairing.
        sIncludes.setIncludes(0
            , includeNames, new int[] {1, 2}
            , new int[] {R.layout.include_function_desc,
                R.layout.include_report_guide});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_placeholder, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.layout_date, 5);
        sViewsWithIds.put(R.id.tv_date, 6);
        sViewsWithIds.put(R.id.tv_latest, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
        sViewsWithIds.put(R.id.recycler_view_number, 9);
        sViewsWithIds.put(R.id.layout_sync, 10);
        sViewsWithIds.put(R.id.tv_report, 11);
        sViewsWithIds.put(R.id.sw_status, 12);
        sViewsWithIds.put(R.id.iv_complete, 13);
        sViewsWithIds.put(R.id.iv_sync_loading, 14);
        sViewsWithIds.put(R.id.view_pager, 15);
        sViewsWithIds.put(R.id.iv_scroll_top, 16);
        sViewsWithIds.put(R.id.layout_guide, 17);
        sViewsWithIds.put(R.id.lottie_view, 18);
        sViewsWithIds.put(R.id.layout_loading, 19);
        sViewsWithIds.put(R.id.tv_progress, 20);
    }

    public ReportFragmentBindingImpl(View view) {
        this(view, k_2.j(view, 21, sIncludes, sViewsWithIds));
    }

    private ReportFragmentBindingImpl(View root, Object[] bindings) {
        // The views go to the superclass in its parameter order, not in slot order; for example
        // ivScrollTop is slot 16 but the third view argument.
        super(null, root, (IncludeBaseBinding) bindings[1]
            , (IndicatorBinding) bindings[2]
            , (ImageView) bindings[16]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[10]
            , (LottieAnimationView) bindings[18]
            , (RecyclerView) bindings[8]
            , (RecyclerView) bindings[9]
            , (SwitchCompat) bindings[12]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[20]
            , (TextView) bindings[11]
            , (ViewPager2) bindings[15]
            );
        // These four slots are cast but not kept in fields, so a type mismatch at their ids still
        // fails during construction.
        ImageView ivComplete = (ImageView) bindings[13];
        ImageView ivPlaceholder = (ImageView) bindings[3];
        LottieAnimationView ivSyncLoading = (LottieAnimationView) bindings[14];
        TextView tvTitle = (TextView) bindings[4];
        if (includeFunctionDesc!= null) {
            setContainedBinding(includeFunctionDesc);
        }
        if (includeReportGuide!= null) {
            setContainedBinding(includeReportGuide);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        h();
    }

    @Override
    public final void h() {
        synchronized(this) {
            // Bit 2 is invalidate-all here, because bits 0 and 1 are used for the two included
            // bindings.
            mDirtyFlags = 0x4L;
        }
        // Each include is invalidated as well, so a full refresh also reaches the included layouts
        // before m() is called.
        includeFunctionDesc.h();
        includeReportGuide.h();
        m();
    }

    @Override
    public final boolean g() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending for this binding, even when the local
        // flags are zero.
        if (includeFunctionDesc.g()) {
            return true;
        }
        if (includeReportGuide.g()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean o(int variableId, Object variable)  {
        boolean variableSet = true;
            // No variable is declared; every id is reported as accepted without being stored.
            return variableSet;
    }

    @Override
    public final void n(LifecycleOwner lifecycleOwner) {
        super.n(lifecycleOwner);
        // The same lifecycle owner is passed to both includes after the superclass has received
        // it.
        includeFunctionDesc.n(lifecycleOwner);
        includeReportGuide.n(lifecycleOwner);
    }

    @Override
    public final boolean k(int localFieldId, int fieldId, Object object) {
        // Local field 0 is the report guide and local field 1 is the function description; any
        // other id is not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeReportGuide((IndicatorBinding) object, fieldId);
            case 1 :
                return onChangeIncludeFunctionDesc((IncludeBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeReportGuide(IndicatorBinding IncludeReportGuide, int fieldId) {
        // Only field id 0 of the include sets its bit; any other field change returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeFunctionDesc(IncludeBaseBinding IncludeFunctionDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void c() {
        // The local flags are cleared before the includes are processed, so an include change
        // during their pass sets a new bit for the next round.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        includeFunctionDesc.d();
        includeReportGuide.d();
    }
    // bit 0: includeReportGuide, bit 1: includeFunctionDesc, bit 2: invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
