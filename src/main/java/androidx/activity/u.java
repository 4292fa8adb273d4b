package androidx.activity;

import androidx.databinding.DataBinderMapperImpl;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.auth.SleepDataSyncer;
import app.database.DatabaseCallback;
import app.home.AppContext;

import com.example.common.room.SleepDataBase;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * One class backs thirty shared instances. Mode a (0 to 29) picks what invoke returns, and an
 * unlisted mode falls to the default branch.
 */
public final class u extends Lambda<Object> implements Function0<Object> {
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
	public final CoroutineScope f() {
		switch (this.a) {
			default:
				return CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));
		}
	}


	@Override
	public Object invoke() {
		// Modes 4 and 6 build through f(), and 14 to 26 through e() (11, 12, 13 and 27, the HTTP
		// clients, moved to app.result.HttpClients; 3 and 4, the sign-in manager and its scope, to
		// app.auth.AuthLazies; 7 to 10, the transfer starters, to sleep.job.StarterLazies; 0, the
		// activity library's InputMethodManager field lookup, to uMerged, out of the build).
		switch (this.a) {
			case 1:
				// Random int in [65536, Integer.MAX_VALUE]
				return Random.Default.nextInt(2147418112) + 65536;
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
				RoomDatabase.Builder<SleepDataBase> builder = Room.databaseBuilder(AppContext.getApplication(), SleepDataBase.class, "SleepDataBase");
				builder.addCallback(databaseCallback);
				return (SleepDataBase) builder.build();
			default:
				// Mode 29 and any unlisted mode return the "SAVE_NAME" preferences in private mode
				// (0).
				return AppContext.getApplication().getSharedPreferences("SAVE_NAME", 0);
		}
	}
}
