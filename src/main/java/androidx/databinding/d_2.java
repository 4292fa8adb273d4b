package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** DataBindingUtil under its shortened name, with the shortened members that the app calls. */
public final class d_2 {
    /** The app's mapper. */
    public static final DataBinderMapperImpl a = new DataBinderMapperImpl();

    private d_2() {
    }

    /** Binds an inflated layout's root. */
    public static <T extends ViewDataBinding> T b(View root, int layoutId) {
        return DataBindingUtil.bind(DataBindingUtil.getDefaultComponent(), root, layoutId);
    }

    /** Binds the views added to parent from child startChildren on (setContentView's second half). */
    public static <T extends ViewDataBinding> T c(ViewGroup parent, int startChildren, int layoutId) {
        int added = parent.getChildCount() - startChildren;
        if (added == 1) {
            return b(parent.getChildAt(startChildren), layoutId);
        }
        View[] children = new View[added];
        for (int i = 0; i < added; i++) {
            children[i] = parent.getChildAt(startChildren + i);
        }
        return DataBindingUtil.bind(DataBindingUtil.getDefaultComponent(), children, layoutId);
    }

    /** Inflates a layout without attaching it. */
    public static <T extends ViewDataBinding> T d(LayoutInflater inflater, int layoutId, ViewGroup parent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, false);
    }
}
