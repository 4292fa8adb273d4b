package sleep.job;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The transfer starters, which the starters hold lazily, moved out of the merged lazy holder
 * androidx.activity.u (its modes 7 to 10). Mode a picks what invoke returns.
 */
public final class StarterLazies extends Lambda<Object> implements Function0<Object> {
	public static final StarterLazies D = new StarterLazies(7);
	public static final StarterLazies E = new StarterLazies(8);
	public static final StarterLazies F = new StarterLazies(9);
	public static final StarterLazies G = new StarterLazies(10);
	public final int a;

	public StarterLazies(final int mode) {
		super(0);
		this.a = mode;
	}

	@Override
	public Object invoke() {
		switch (this.a) {
			case 7:
				return new DeleteStarter();
			case 8:
				return new DownloadAudioStarter();
			case 9:
				return new DownloadJsonStarter();
			default:
				return new ZipStarter();
		}
	}
}
