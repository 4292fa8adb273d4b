/*
 * Binds a SleepRisk to a list screen built from one text view and five included item_risk layouts,
 * each bound as a StateBinding child. setVariable with id 2 stores the risk and sets bit 0x1.
 * executeBindings hides the text view in guide mode and hands entries 0 to 4 of the risk list to
 * the five children in order, then runs each child's pending bindings. invalidateAll,
 * hasPendingBindings and the lifecycle override forward to all five children, so a refresh or
 * lifecycle change reaches the whole tree.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bestsleeptrack.clockapp.R;

import app.sleep2.SleepRisk;
import app.sleep2.SleepRiskItem;

import java.util.List;

public final class RiskListBinding extends TaggedViewBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Eight slots: the LinearLayout in slot 1 holds the five item_risk includes, whose
        // bindings go to slots 3 through 7 in that order; slot 0 is the root LinearLayout and slot
        // 2 a text view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        String[] includeLayoutNames = {"item_risk", "item_risk", "item_risk", "item_risk", "item_risk"};
        int[] includeResourceIds = {R.layout.item_risk, R.layout.item_risk, R.layout.item_risk, R.layout.item_risk, R.layout.item_risk};
        sIncludes.setIncludes(1
                , includeLayoutNames, new int[] {3, 4, 5, 6, 7}
                , includeResourceIds);
    }
    // views
    public final StateBinding riskOne;
    public final StateBinding riskFive;
    public final StateBinding riskFour;
    public final StateBinding riskThree;
    public final StateBinding riskTwo;

    public RiskListBinding(View view) {
        this(view, j(view, 8, sIncludes, null));
    }

    // boundViews holds the layout's views and included bindings by index
    private RiskListBinding(View view, Object[] boundViews) {
        // The slot 2 text view is passed to the base class; later steps use the base field
        // innerView, cast to TextView, for the guide-mode visibility.
        super(0, view
                , (TextView) boundViews[2]
                , null);
        ((TextView) innerView).setTag(null);
        ((LinearLayout) boundViews[0]).setTag(null);
        ((LinearLayout) boundViews[1]).setTag(null);
        // Each child is linked only when present, but invalidateAll, executeBindings and the other
        // overrides call the five children without null checks, so all five includes must exist in
        // the layout.
        riskOne = (StateBinding) boundViews[3];
        if (riskOne != null) {
            setContainedBinding(riskOne);
        }
        riskTwo = (StateBinding) boundViews[4];
        if (riskTwo != null) {
            setContainedBinding(riskTwo);
        }
        riskThree = (StateBinding) boundViews[5];
        if (riskThree != null) {
            setContainedBinding(riskThree);
        }
        riskFour = (StateBinding) boundViews[6];
        if (riskFour != null) {
            setContainedBinding(riskFour);
        }
        riskFive = (StateBinding) boundViews[7];
        if (riskFive != null) {
            setContainedBinding(riskFive);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // 收集脏标志
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // 收集字段
        SleepRisk data = (SleepRisk) extraData;
        long changed = dirtyFlags & 3L;
        int bindingData_Visible = 0;
        SleepRiskItem itemOne = null;
        SleepRiskItem itemTwo;
        SleepRiskItem itemThree;
        SleepRiskItem itemFour;
        SleepRiskItem itemFive;
        // 收集更改
        collect: {
            if (changed != 0L) {
                boolean bindingData_IsGuide;
                List bindingData_RiskList;
                if (data != null) {
                    bindingData_IsGuide = data.isGuide;
                    bindingData_RiskList = data.riskList;
                } else {
                    bindingData_IsGuide = false;
                    bindingData_RiskList = null;
                }
                if (changed != 0L) {
                    if (bindingData_IsGuide) {
                            dirtyFlags |= 8L;
                    }
                    else {
                            dirtyFlags |= 4L;
                    }
                }
                // Guide mode hides the text view: isGuide true gives 8 (View.GONE), and false
                // gives 0 (View.VISIBLE).
                bindingData_Visible = bindingData_IsGuide ? 8 : 0;
                // A non-null list must hold at least five entries, since get(4) throws
                // IndexOutOfBoundsException on a shorter list; entries past the fifth are ignored.
                if (bindingData_RiskList != null) {
                    itemThree = (SleepRiskItem) bindingData_RiskList.get(2);
                    itemOne = (SleepRiskItem) bindingData_RiskList.get(0);
                    itemFive = (SleepRiskItem) bindingData_RiskList.get(4);
                    itemFour = (SleepRiskItem) bindingData_RiskList.get(3);
                    itemTwo = (SleepRiskItem) bindingData_RiskList.get(1);
                    break collect;
                }
            }
            itemTwo = null;
            itemThree = null;
            itemFive = null;
            itemFour = null;
        }
        // 解决绑定（更改）
        if ((dirtyFlags & 3L) != 0) {
            ((TextView) innerView).setVisibility(bindingData_Visible);
            // Children get their models only when this binding's bits are set, so an unchanged
            // SleepRisk does not reset the children's models.
            riskOne.setModel(itemOne);
            riskTwo.setModel(itemTwo);
            riskThree.setModel(itemThree);
            riskFour.setModel(itemFour);
            riskFive.setModel(itemFive);
        }
        // 解决绑定（无更改部分）
        executeBindingsOn(riskOne);
        // Like the call before it, these run on every pass regardless of this binding's flags, so
        // each child flushes its own pending changes, including models just set above.
        executeBindingsOn(riskTwo);
        executeBindingsOn(riskThree);
        executeBindingsOn(riskFour);
        executeBindingsOn(riskFive);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the children as well forces every row to refresh; hasPendingBindings checks
        // this binding first, then each child in order, and stops at the first one with work.
        riskOne.invalidateAll();
        riskTwo.invalidateAll();
        riskThree.invalidateAll();
        riskFour.invalidateAll();
        riskFive.invalidateAll();
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (riskOne.hasPendingBindings()) {
            return true;
        }
        if (riskTwo.hasPendingBindings()) {
            return true;
        }
        if (riskThree.hasPendingBindings()) {
            return true;
        }
        if (riskFour.hasPendingBindings()) {
            return true;
        }
        if (riskFive.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            extraData = (SleepRisk) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(2);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void n(LifecycleOwner lifecycleOwner)
    {
        super.n(lifecycleOwner);
        // Each child takes the same lifecycle owner as the parent, so all five rows follow one
        // lifecycle.
        riskOne.setLifecycleOwner(lifecycleOwner);
        riskTwo.setLifecycleOwner(lifecycleOwner);
        riskThree.setLifecycleOwner(lifecycleOwner);
        riskFour.setLifecycleOwner(lifecycleOwner);
        riskFive.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean k(int localFieldId, int fieldId, Object object) {
        return false;
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
