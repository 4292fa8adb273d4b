package androidx.activity;

import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBinderMapperImpl;

import app.auth.SleepDataSyncer;
import app.database.DatabaseCallback;
import app.home.AppContext;

import com.example.common.room.SleepDataBase;

import lj.j0_2;

import java.lang.reflect.Field;

/**
 * One class backs thirty shared instances. Mode a (0 to 29) picks what invoke returns, and an
 * unlisted mode falls to the default branch.
 */
public final class u extends wg.j_2 implements vg.a_2 {
	public static final u b = new u(0);
	public static final u c = new u(1);
	public static final u d = new u(2);
	public static final u B = new u(5);
	public static final u C = new u(6);
	public static final u Y = new u(28);
	public static final u Z = new u(29);
	public final int a;

	public u(final int mode) {
		super(0);
		this.a = mode;
	}

	/**
	 * Modes 4 and 6 produce the same flow (mode 4 moved to app.auth.AuthLazies).
	 */
	public final qj.f_2 f() {
		switch (this.a) {
			default:
				return wg.h_2.b(wf.h_2.c().P(j0_2.a));
		}
	}


	@Override
	public Object invoke() {
		// Modes 4 and 6 build through f(), and 14 to 26 through e() (11, 12, 13 and 27, the HTTP
		// clients, moved to app.result.HttpClients; 3 and 4, the sign-in manager and its scope, to
		// app.auth.AuthLazies; 7 to 10, the transfer starters, to sleep.job.StarterLazies).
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
			case 1:
				// Random int in [65536, Integer.MAX_VALUE]
				return zg.e_2.a.d(2147418112) + 65536;
			case 2:
				{
					boolean available = false;
					try {
						// Reading the generated mapper fails when data binding is not available
						DataBinderMapperImpl mapper = androidx.databinding.d_2.a;
						available = true;
					} catch (Throwable th) {
					}
					return available;
				}
			case 5:
				return new SleepDataSyncer();
			case 6:
				return f();
			case 28:
				// Builds the database named "SleepDataBase" with a mode 4 DatabaseCallback
				// attached.
				DatabaseCallback databaseCallback = new DatabaseCallback(4);
				b4.x_2 builder = ec.a_2.f(AppContext.getApplication(), SleepDataBase.class, "SleepDataBase");
				builder.a(databaseCallback);
				return (SleepDataBase) builder.b();
			default:
				// Mode 29 and any unlisted mode return the "SAVE_NAME" preferences in private mode
				// (0).
				return AppContext.getApplication().getSharedPreferences("SAVE_NAME", 0);
		}
	}
}
