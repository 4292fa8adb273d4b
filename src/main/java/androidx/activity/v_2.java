package androidx.activity;

import java.lang.reflect.Field;

// Holds the InputMethodManager fields looked up by reflection; k marks a failed lookup
public final class v_2 extends b9.h_2 {

	/**
	 * Shared instance that mode 0 of u returns when a field lookup fails.
	 */
	public static final v_2 k = new v_2();

	v_2() {
	}

	public v_2(final Field handlerField, final Field servedViewField, final Field nextServedViewField) {
	}
}
