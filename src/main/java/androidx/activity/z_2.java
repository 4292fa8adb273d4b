/*
 * Singleton helpers over the platform OnBackInvokedDispatcher: a wraps a function in a mode-0 y_2,
 * b registers a callback at a priority, and c unregisters it.
 */
package androidx.activity;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public final class z_2 {

	public static final z_2 a = new z_2();

	public final OnBackInvokedCallback a(vg.a_2 onBackInvoked) {
		if_.a_2.l(onBackInvoked, "onBackInvoked");
		return new y_2(onBackInvoked, 0);
	}

	/**
	 * The arguments are typed Object, so a dispatcher or callback of another type fails at the
	 * cast.
	 */
	public final void b(Object dispatcher, int priority, Object callback) {
		if_.a_2.l(dispatcher, "dispatcher");
		if_.a_2.l(callback, "callback");
		((OnBackInvokedDispatcher) dispatcher).registerOnBackInvokedCallback(priority, (OnBackInvokedCallback) callback);
	}

	public final void c(Object dispatcher, Object callback) {
		if_.a_2.l(dispatcher, "dispatcher");
		if_.a_2.l(callback, "callback");
		((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback((OnBackInvokedCallback) callback);
	}
}
