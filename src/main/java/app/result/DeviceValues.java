/*
 * Supplies one device or install value as a string per mode: the constants K to W fix modes 14 to
 * 26, invoke passes every mode to e, and e's switch reads the value from stored preferences,
 * system services, the default locale, the build or the package info. Modes 20 and 23 also write
 * preferences, so calling them changes what later calls return; the other modes only read. Values
 * that can be missing fall back to the literal "unknown", except where a mode returns its source's
 * value as it is.
 */
package app.result;

import android.content.pm.PackageInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import analytics.Analytics;
import app.home.AppContext;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.Locale;

/**
 * The device and install values that the tracker requests carry (TextStyles holds them lazily),
 * moved out of the merged lazy holder androidx.activity.u (its modes 14 to 26). Mode a picks what
 * invoke returns.
 */
public final class DeviceValues extends Lambda<Object> implements Function0<Object> {
	public static final DeviceValues K = new DeviceValues(14);
	public static final DeviceValues L = new DeviceValues(15);
	public static final DeviceValues M = new DeviceValues(16);
	public static final DeviceValues N = new DeviceValues(17);
	public static final DeviceValues O = new DeviceValues(18);
	public static final DeviceValues P = new DeviceValues(19);
	public static final DeviceValues Q = new DeviceValues(20);
	public static final DeviceValues R = new DeviceValues(21);
	public static final DeviceValues S = new DeviceValues(22);
	public static final DeviceValues T = new DeviceValues(23);
	public static final DeviceValues U = new DeviceValues(24);
	public static final DeviceValues V = new DeviceValues(25);
	public static final DeviceValues W = new DeviceValues(26);
	/**
	 * The mode is chosen at construction and never changed. Any value outside 14 to 25 reaches e's
	 * default branch, which builds the app version string, so mode 26 and unknown modes give the
	 * same result.
	 */
	public final int a;

	public DeviceValues(final int mode) {
		// The 0 passed to Lambda is the arity of a no-argument function, matching Function0.
		super(0);
		this.a = mode;
	}

	/**
	 * Any exception, including the checked one from getPackageInfo, is rethrown unchanged through
	 * sneakyThrow.
	 */
	public final String e() {
		try {
			// This is the fallback that the closing return hands back for every case that breaks
			// out of the switch instead of returning, which means modes 18 and 19.
			String stringPreference = "unknown";
			switch (this.a) {
				case 14:
					return AppContext.getStringPreference("ADJUST_IDENTIFIER", "unknown");
				case 15:
					TelephonyManager telephonyManager = AppContext.getApplication().getSystemService(TelephonyManager.class);
					String networkOperator = telephonyManager.getNetworkOperator();
					// When the network operator is blank, the SIM operator is returned
					// instead.
					if (kotlin.text.StringsKt.isBlank(networkOperator)) {
						networkOperator = telephonyManager.getSimOperator();
					}
					return networkOperator;
				case 16:
					// The Settings.Secure value is returned unchanged, so a missing entry gives
					// null rather than "unknown".
					return Settings.Secure.getString(AppContext.getApplication().getContentResolver(), "android_id");
				case 17:
					return "Production";
				case 18:
					// Mode 18 always returns "unknown".
					break;
				case 19:
					FirebaseAnalytics firebaseAnalytics = Analytics.getFirebaseAnalytics();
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
					// The result is the plain decimal digits of epoch milliseconds.
					return String.valueOf(longPreferenceWithDefault);
				case 21:
					return AppContext.getStringPreference("GOOGLE_ID", "unknown");
				case 22:
					return Locale.getDefault().getLanguage();
				case 23:
					// Every call records the current time, so the result is the time of the
					// previous call to this mode, not of the previous device boot.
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
					// Flag 0 asks for no extra package data; only versionName and the version code
					// are read.
					PackageInfo packageInfo = AppContext.getApplication().getPackageManager().getPackageInfo(AppContext.getApplication().getPackageName(), 0);
					long versionCode;
					// getLongVersionCode is only available from API 28; older devices use the int
					// field. For example, name "2.1" and code 45 give "2.1_45".
					if (Build.VERSION.SDK_INT >= 28) {
						versionCode = packageInfo.getLongVersionCode();
					} else {
						versionCode = packageInfo.versionCode;
					}
					// A null versionName is concatenated as the text "null", giving for example
					// "null_45".
					return packageInfo.versionName + '_' + versionCode;
			}
			return stringPreference;
		} catch (Throwable error) {
			throw sneakyThrow(error);
		}
	}

	@Override
	public Object invoke() {
		// Every mode, listed or not, returns e(); the mode itself is only read inside e.
		switch (this.a) {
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
			default:
				return e();
		}
	}

	// Rethrows a checked exception without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast is erased at runtime, so the original throwable escapes unwrapped. The return
		// type lets callers write "throw sneakyThrow(...)".
		throw (T) thrown;
	}
}
