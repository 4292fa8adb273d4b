/*
 * Platform back callback that, on each back invocation, invokes its target as a vg.a_2 in mode 0,
 * or runs it as a Runnable in any other mode.
 */
package androidx.activity;

import android.window.OnBackInvokedCallback;

public final class y_2 implements OnBackInvokedCallback {
	public final int a;
	public final Object b;

	public y_2(Object target, int mode) {
		this.a = mode;
		this.b = target;
	}

	public void onBackInvoked() {
		switch (this.a) {
			case 0:
				{
					// The target is a function without arguments
					vg.a_2 onBackInvoked = (vg.a_2) this.b;
					if_.a_2.l(onBackInvoked, "$onBackInvoked");
					onBackInvoked.invoke();
					return;
				}
			default:
				((Runnable) this.b).run();
				return;
		}
	}
}
