package androidx.activity;

import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

/**
 * Mode 0 of the merged lazy holder u, moved out of it: the activity library's InputMethodManager
 * field lookup (its ImmLeaksCleaner), whose fields v_2 holds. Out of the build: androidx.activity's
 * own internals, which the activity artifact serves.
 */
public final class uMerged extends wg.j_2 implements vg.a_2 {
	public static final uMerged b = new uMerged(0);
	public final int a;

	public uMerged(final int mode) {
		super(0);
		this.a = mode;
	}

	@Override
	public Object invoke() {
		switch (this.a) {
			case 0:
				{
					v_2 inputMethodFieldHolder;
					try {
						Field declaredField = InputMethodManager.class.getDeclaredField("mServedView");
						declaredField.setAccessible(true);
						Field declaredField2 = InputMethodManager.class.getDeclaredField("mNextServedView");
						declaredField2.setAccessible(true);
						Field declaredField3 = InputMethodManager.class.getDeclaredField("mH");
						declaredField3.setAccessible(true);
						inputMethodFieldHolder = new v_2(declaredField3, declaredField, declaredField2);
					} catch (NoSuchFieldException exception) {
						inputMethodFieldHolder = v_2.k;
					}
					return inputMethodFieldHolder;
				}
			default:
				return null;
		}
	}
}
