package androidx.activity;

import android.content.pm.PackageInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBinderMapperImpl;

import app.auth.AuthManager;
import app.auth.SleepDataSyncer;
import app.database.DatabaseCallback;
import app.home.AppContext;
import app.media.model.AnalyticsHolder;
import app.result.TextStyles;

import com.example.common.room.SleepDataBase;
import com.google.firebase.analytics.FirebaseAnalytics;

import sleep.job.DeleteStarter;
import sleep.job.DownloadAudioStarter;
import sleep.job.DownloadJsonStarter;
import sleep.job.ZipStarter;
import lj.j0_2;

import java.lang.reflect.Field;
import java.util.Locale;

/**
 * One class backs thirty shared instances. Mode a (0 to 29) picks what invoke returns, and an
 * unlisted mode falls to the default branch.
 */
public final class u extends wg.j_2 implements vg.a_2 {
	public static final u b = new u(0);
	public static final u c = new u(1);
	public static final u d = new u(2);
	public static final u e = new u(3);
	public static final u f = new u(4);
	public static final u B = new u(5);
	public static final u C = new u(6);
	public static final u D = new u(7);
	public static final u E = new u(8);
	public static final u F = new u(9);
	public static final u G = new u(10);
	public static final u K = new u(14);
	public static final u L = new u(15);
	public static final u M = new u(16);
	public static final u N = new u(17);
	public static final u O = new u(18);
	public static final u P = new u(19);
	public static final u Q = new u(20);
	public static final u R = new u(21);
	public static final u S = new u(22);
	public static final u T = new u(23);
	public static final u U = new u(24);
	public static final u V = new u(25);
	public static final u W = new u(26);
	public static final u Y = new u(28);
	public static final u Z = new u(29);
	public final int a;

	public u(final int mode) {
		super(0);
		this.a = mode;
	}

	/**
	 * Modes 4 and 6 produce the same flow.
	 */
	public final qj.f_2 f() {
		switch (this.a) {
			case 4:
				return wg.h_2.b(wf.h_2.c().P(j0_2.a));
			default:
				return wg.h_2.b(wf.h_2.c().P(j0_2.a));
		}
	}

	/**
	 * Any exception, including the checked one from getPackageInfo, is rethrown unchanged through
	 * sneakyThrow.
	 */
	public final String e() {
		try {
			String stringPreference = "unknown";
			switch (this.a) {
				case 14:
					return AppContext.getStringPreference("ADJUST_IDENTIFIER", "unknown");
				case 15:
					TelephonyManager telephonyManager = AppContext.getApplication().getSystemService(TelephonyManager.class);
					String networkOperator = telephonyManager.getNetworkOperator();
					// When q0 holds for the network operator, the SIM operator is returned
					// instead.
					if (jj.n_2.q0(networkOperator)) {
						networkOperator = telephonyManager.getSimOperator();
					}
					return networkOperator;
				case 16:
					return Settings.Secure.getString(AppContext.getApplication().getContentResolver(), "android_id");
				case 17:
					return "Production";
				case 18:
					// Mode 18 always returns "unknown".
					break;
				case 19:
					FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.analytics;
					// Returns "unknown" when analytics is not set or has no instance id.
					if (firebaseAnalytics != null) {
						String firebaseInstanceId = firebaseAnalytics.getFirebaseInstanceId();
						if (firebaseInstanceId == null) {
							break;
						}
						stringPreference = firebaseInstanceId;
					}
					break;
				case 20:
					long longPreferenceWithDefault = AppContext.getLongPreferenceWithDefault("FIRST_BOOT_TIME", 0L);
					// Zero means unset. The first call stores the current time, so later calls
					// keep returning that first value.
					if (longPreferenceWithDefault == 0) {
						longPreferenceWithDefault = System.currentTimeMillis();
						AppContext.putLongPreference("FIRST_BOOT_TIME", longPreferenceWithDefault);
					}
					return String.valueOf(longPreferenceWithDefault);
				case 21:
					return AppContext.getStringPreference("GOOGLE_ID", "unknown");
				case 22:
					return Locale.getDefault().getLanguage();
				case 23:
					long longPreferenceWithDefault2 = AppContext.getLongPreferenceWithDefault("LAST_BOOT_TIME", 0L);
					// The previous value must be read before it is overwritten. Otherwise this
					// would return the current boot instead of the last one.
					AppContext.putLongPreference("LAST_BOOT_TIME", System.currentTimeMillis());
					// Without a stored previous boot time the shared fallback value is used
					return longPreferenceWithDefault2 == 0 ? (String) TextStyles.numberFont.getValue() : String.valueOf(longPreferenceWithDefault2);
				case 24:
					return String.valueOf(Build.VERSION.SDK_INT);
				case 25:
					return Locale.getDefault().getCountry();
				default:
					PackageInfo packageInfo = AppContext.getApplication().getPackageManager().getPackageInfo(AppContext.getApplication().getPackageName(), 0);
					long versionCode;
					// getLongVersionCode is only available from API 28; older devices use the int
					// field. For example, name "2.1" and code 45 give "2.1_45".
					if (Build.VERSION.SDK_INT >= 28) {
						versionCode = packageInfo.getLongVersionCode();
					} else {
						versionCode = packageInfo.versionCode;
					}
					return packageInfo.versionName + '_' + versionCode;
			}
			return stringPreference;
		} catch (Throwable error) {
			throw sneakyThrow(error);
		}
	}

	@Override
	public Object invoke() {
		// Modes 4 and 6 build through f(), and 14 to 26 through e() (11, 12, 13 and 27, the HTTP
		// clients, moved to app.result.HttpClients).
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
			case 3:
				return new AuthManager();
			case 4:
				return f();
			case 5:
				return new SleepDataSyncer();
			case 6:
				return f();
			case 7:
				return new DeleteStarter();
			case 8:
				return new DownloadAudioStarter();
			case 9:
				return new DownloadJsonStarter();
			case 10:
				return new ZipStarter();
			case 14:
				return e();
			case 15:
				return e();
			case 16:
				return e();
			case 17:
				return e();
			case 18:
				return e();
			case 19:
				return e();
			case 20:
				return e();
			case 21:
				return e();
			case 22:
				return e();
			case 23:
				return e();
			case 24:
				return e();
			case 25:
				return e();
			case 26:
				return e();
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

	// Rethrows a checked exception without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast is erased at runtime, so the original throwable escapes unwrapped. The return
		// type lets callers write "throw sneakyThrow(...)".
		throw (T) thrown;
	}
}
