/*
 * Acts as one Function0 whose mode field picks what invoke returns. Mode 3 (instance e) gives a
 * new AuthManager, and mode 4 (instance f) gives a new coroutine scope built from a SupervisorJob
 * on the default dispatcher.
 */
package app.auth;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * The sign-in manager and its coroutine scope, which AuthManager holds lazily, moved out of the
 * merged lazy holder androidx.activity.u (its modes 3 and 4). Mode a picks what invoke returns.
 */
public final class AuthLazies extends Lambda<Object> implements Function0<Object> {
	public static final AuthLazies e = new AuthLazies(3);
	public static final AuthLazies f = new AuthLazies(4);
	public final int a;

	public AuthLazies(final int mode) {
		super(0);
		this.a = mode;
	}

	/**
	 * Mode 4: the scope that the manager's coroutines run in.
	 */
	public final CoroutineScope f() {
		return CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));
	}

	@Override
	public Object invoke() {
		// Every call builds a fresh object, and every mode other than 3 yields a scope, so a
		// caller that needs a single instance must keep the first result.
		switch (this.a) {
			case 3:
				return new AuthManager();
			default:
				return f();
		}
	}
}
