/*
 * Abstract binding base that exposes a public SleepRiskItem model field and an abstract setter for
 * subclasses to implement.
 */
package app.databinding;

import android.view.View;

import app.sleep2.SleepRiskItem;

public abstract class StateBinding extends androidx.databinding.k_2 {

    public SleepRiskItem mModel;

    public StateBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, 0, _root);
    }

    public abstract void setModel(SleepRiskItem model);
}
