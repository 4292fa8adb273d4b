/*
 * Base for bindings that keep one extra object in cachedView. The three constructors differ only
 * in whether they set it and in the count they pass up.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ExtraViewBinding extends androidx.databinding.k_2 {
	/**
	 * Subclasses store different kinds of object here: a LinearLayout in LoadingBinding and a
	 * WakeMood in WakeMoodBinding.
	 */
	public Object cachedView;

	public ExtraViewBinding(Object bindingComponent, View root, View view) {
		super(bindingComponent, 0, root);
		this.cachedView = view;
	}

	public ExtraViewBinding(Object bindingComponent, View root) {
		super(bindingComponent, 0, root);
	}

	/**
	 * For subclasses that observe their variable: localFieldCount slots for observed fields.
	 */
	public ExtraViewBinding(Object bindingComponent, int localFieldCount, View root) {
		super(bindingComponent, localFieldCount, root);
	}
}
