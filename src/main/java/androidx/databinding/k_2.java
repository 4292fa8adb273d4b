package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

/**
 * ViewDataBinding under the shortened name that the binding classes extend, with the shortened
 * members they call. The binding classes override either the library's name or the short one
 * (executeBindings/c, hasPendingBindings/g, invalidateAll/h, onFieldChange/k, setVariable/o,
 * setLifecycleOwner/n): each hands on to its twin, so one override serves both names.
 */
public abstract class k_2 extends ViewDataBinding {
    /** The root view. */
    public final View e;

    protected k_2(Object bindingComponent, int localFieldCount, View root) {
        super(bindingComponent, root, localFieldCount);
        this.e = root;
    }

    /** mapBindings without a binding component. */
    public static Object[] j(View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings(null, root, numBindings, includes, viewsWithIds);
    }

    /** The binding already attached to a view, or null. */
    public static ViewDataBinding f(View view) {
        return DataBindingUtil.getBinding(view);
    }

    public void c() { executeBindings(); }
    @Override protected void executeBindings() { c(); }
    public boolean g() { return hasPendingBindings(); }
    @Override public boolean hasPendingBindings() { return g(); }
    public void h() { invalidateAll(); }
    @Override public void invalidateAll() { h(); }
    public boolean k(int localFieldId, int fieldId, Object object) { return onFieldChange(localFieldId, object, fieldId); }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return k(localFieldId, fieldId, object); }
    public boolean o(int variableId, Object variable) { return setVariable(variableId, variable); }
    @Override public boolean setVariable(int variableId, Object variable) { return o(variableId, variable); }
    public void n(LifecycleOwner owner) { super.setLifecycleOwner(owner); }
    @Override public void setLifecycleOwner(LifecycleOwner owner) { n(owner); }

    public void m() { requestRebind(); }
    public void b(int fieldId) { notifyPropertyChanged(fieldId); }
    /** Runs an included binding's pending bindings from its parent's executeBindings. */
    public void d() { executeBindingsOn(this); }
    /** Observes the binding's one observable variable (local field 0). */
    public boolean p(Object observable) { return updateRegistration(0, (Observable) observable); }
}
