/*
 * Wraps a FrameLayout that holds an included include_login layout and maps one value, an
 * ObservableFlag kept in cachedView, onto the visibility of that layout's e view. o stores the
 * flag and sets bit 1, k sets the same bit when the observed flag reports field 0, and c reads and
 * clears the bits under the lock before applying visibility. h and n also call the included
 * binding's h and n.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;

import app.home.ObservableFlag;

import com.bestsleeptrack.clockapp.R;

public final class IncludeLoginBinding extends ExtraViewBinding {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    public final BaseTextBinding includeLogin;
    public long mDirtyFlags;
    public final FrameLayout container;

    static {
        androidx.databinding.ViewDataBinding.IncludedLayouts includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        includedLayouts = includes;
        String[] layoutNames = new String[]{"include_login"};
        // Declares that the view in slot 0 includes layout include_login, whose binding goes into
        // slot 1 of the array j returns; the size 2 covers these two slots.
        includes.setIncludes(0, layoutNames, new int[]{1}, new int[]{R.layout.include_login});
    }

    public IncludeLoginBinding(View view) {
        super(null, 1, view);
        this.mDirtyFlags = -1;
        Object[] bindings = androidx.databinding.k_2.j(view, 2, includedLayouts, null);
        BaseTextBinding baseTextBinding = (BaseTextBinding) bindings[1];
        this.includeLogin = baseTextBinding;
        if (baseTextBinding != null) {
            setContainedBinding(baseTextBinding);
        }
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.h();
    }

    @Override
    public final void c() {
        ObservableFlag observableFlag;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        observableFlag = (ObservableFlag) this.cachedView;
        // Mask 3 covers bit 1, set by o and k, and bit 2, set by h.
        long changed = dirtyFlags & 3;
        int visibility = 0;
        if (changed != 0) {
            // A null flag counts as disabled. Disabled gives visibility 8 (View.GONE) and enabled
            // gives 0 (View.VISIBLE). For example, right after construction h leaves the flags at
            // 2 with no flag stored, so the first c hides the view.
            boolean enabled = observableFlag != null ? observableFlag.enabled : false;
            if (changed != 0) {
                dirtyFlags |= enabled ? 8 : 4;
            }
            if (!enabled) {
                visibility = 8;
            }
        }
        if ((dirtyFlags & 3) != 0) {
            this.includeLogin.e.setVisibility(visibility);
        }
        this.includeLogin.d();
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included binding also makes this binding report pending work.
        if (this.includeLogin.g()) {
            return true;
        }
        return false;
    }

    @Override
    public final void h() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.includeLogin.h();
        this.m();
    }

    @Override
    public final boolean k(int localFieldId, int fieldId, Object object) {
        if (localFieldId != 0) {
            return false;
        }
        ObservableFlag observableFlag = (ObservableFlag)object;
        // Only field 0 of the observable in local slot 0 sets bit 1; any other change is ignored
        // and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void n(LifecycleOwner lifecycleOwner) {
        super.n(lifecycleOwner);
        this.includeLogin.n(lifecycleOwner);
    }

    @Override
    public final boolean o(int variableId, Object object) {
        boolean handled = true;
        // Variable id 2 is the only one handled. The value is cast to ObservableFlag, so an object
        // of another type throws ClassCastException.
        if (2 == variableId) {
            ObservableFlag observableFlag = (ObservableFlag)object;
            this.p(observableFlag);
            this.cachedView = observableFlag;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            this.b(2);
            this.m();
            return handled;
        }
        return false;
    }
}
