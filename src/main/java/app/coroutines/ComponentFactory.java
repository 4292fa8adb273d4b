/*
 * Builds app components on demand as a no-argument function. Each shared constant is created with
 * a fixed type code, and invoke switches on that code. Depending on the code it returns a manager,
 * a Moshi adapter, a coroutine scope, a media cache, a fragment, a media player, a paint, an
 * animator or a date formatter. Code 18 only logs an analytics event and returns Unit, and any
 * code outside 0 to 28 returns a FallbackComponent. createMediaPlayer, createDateFormat and
 * createScope build the same kind of object whatever code they are called with.
 */
package app.coroutines;

import android.animation.ValueAnimator;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.media.MediaPlayer;

import com.example.common.bean.AudioInfo;
import com.example.mysleep.receiver.PlayerReceiver;

import app.config.FavoriteManager;
import app.config.RemoteConfigManager;
import app.billing.PremiumManager;
import app.home.AnalyzeFragment;
import app.home.AppContext;
import app.home.HomeFragment;
import app.home.MineFragment;
import app.home.MusicListFragment;
import guide.AgeGuideFragment;
import guide.GuideChartFragment;
import guide.GuideFireFragment;
import guide.GuideSoundFragment;
import guide.IntroFragment;
import guide.NeedFragment;
import components.FallbackComponent;



import kotlin.Lazy;
import kotlin.Unit;

import java.text.SimpleDateFormat;
import java.util.Locale;



import analytics.Analytics;



import kotlin.jvm.functions.Function0;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.JobKt;

import kotlin.jvm.internal.Lambda;
import com.squareup.moshi.Moshi;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import androidx.media3.database.StandaloneDatabaseProvider;
import androidx.media3.datasource.cache.NoOpCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;



public final class ComponentFactory extends Lambda implements Function0 {
    /**
     * Only the code in invoke's switch decides what a constant yields. For example, historyFactory
     * has code 12 and yields a new HomeFragment.
     */
    public static final ComponentFactory configFactory = new ComponentFactory(0);
    public static final ComponentFactory playerFactory = new ComponentFactory(1);
    public static final ComponentFactory serviceFactory = new ComponentFactory(2);
    public static final ComponentFactory audioInfoFactory = new ComponentFactory(3);
    public static final ComponentFactory ioScopeFactory = new ComponentFactory(4);
    public static final ComponentFactory randomNameFactory = new ComponentFactory(5);
    public static final ComponentFactory cacheFactory = new ComponentFactory(6);
    public static final ComponentFactory receiverFactory = new ComponentFactory(7);
    public static final ComponentFactory scopeFactory = new ComponentFactory(8);
    public static final ComponentFactory scopeFactory2 = new ComponentFactory(9);
    public static final ComponentFactory dateFormatFactory = new ComponentFactory(10);
    public static final ComponentFactory paintFactory = new ComponentFactory(11);
    public static final ComponentFactory historyFactory = new ComponentFactory(12);
    public static final ComponentFactory roomFactory = new ComponentFactory(13);
    public static final ComponentFactory listFactory = new ComponentFactory(14);
    public static final ComponentFactory settingsFactory = new ComponentFactory(15);
    public static final ComponentFactory sleepFactory = new ComponentFactory(16);
    public static final ComponentFactory alarmFactory = new ComponentFactory(17);
    public static final ComponentFactory playlistFactory = new ComponentFactory(19);
    public static final ComponentFactory statsFactory = new ComponentFactory(20);
    public static final ComponentFactory userFactory = new ComponentFactory(21);
    public static final ComponentFactory needFactory = new ComponentFactory(22);
    public static final ComponentFactory downloadFactory = new ComponentFactory(23);
    public static final ComponentFactory historyListFactory = new ComponentFactory(24);
    public static final ComponentFactory mediaFactory = new ComponentFactory(25);
    public static final ComponentFactory gridFactory = new ComponentFactory(26);
    public static final ComponentFactory animatorFactory = new ComponentFactory(27);
    public static final ComponentFactory mediaFactory2 = new ComponentFactory(28);
    public static final ComponentFactory defaultFactory = new ComponentFactory(29);
    /**
     * Set once in the constructor; it picks the branch in invoke and in the three helper methods.
     */
    public final /* synthetic */ int type;

    public /* synthetic */ ComponentFactory(int i) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.type = i;
    }

    /**
     * Every branch returns a new MediaPlayer, so codes 17, 25 and 28 get a separate player on each
     * call.
     */
    public final MediaPlayer createMediaPlayer() {
        switch (this.type) {
            case 17:
                return new MediaPlayer();
            case 25:
                return new MediaPlayer();
            default:
                return new MediaPlayer();
        }
    }

    /**
     * Every branch returns a new formatter with a four-digit year, then a two-digit month and day,
     * separated by slashes, in the device's default locale. Because each call gets its own
     * instance, callers never share one SimpleDateFormat and its internal state.
     */
    public final SimpleDateFormat createDateFormat() {
        switch (this.type) {
            case 10:
                return new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
            default:
                return new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
        }
    }

    /**
     * Each call makes a scope with its own parentless Job on the IO dispatcher, so cancelling one
     * scope does not cancel scopes from other calls.
     */
    public final CoroutineScope createScope() {
        switch (this.type) {
            case 4:
                return CoroutineScopeKt.CoroutineScope(JobKt.Job(null).plus(Dispatchers.getIO()));
            case 8:
                return CoroutineScopeKt.CoroutineScope(JobKt.Job(null).plus(Dispatchers.getIO()));
            default:
                return CoroutineScopeKt.CoroutineScope(JobKt.Job(null).plus(Dispatchers.getIO()));
        }
    }

    @Override // functions.Function0
    public final Object invoke() {
        int i = this.type;
        switch (i) {
            case 0:
                Lazy lazyValue = PremiumManager.dispatcherLazy;
                return PremiumManager.getInstance();
            case 1:
                return new RemoteConfigManager();
            case 2:
                return new FavoriteManager();
            case 3:
                // Builds a new default Moshi on each call and returns its JSON adapter for
                // AudioInfo.
                return new Moshi.Builder().build().adapter(AudioInfo.class);
            case 4:
                return createScope();
            case 5:
                // Returns a fixed, read-only list of eight masked display names.
                return CollectionsKt.listOf(new String[]{"Ethan***", "Olivia***", "Sophia***", "Lucas***", "Mason***", "Mia***", "Daniel***", "Davis***"});
            case 6:
                // A media cache in the app's cache directory with no eviction, so it has no size
                // limit. SimpleCache locks its folder, so a second call while the first cache is
                // still open fails.
                return new SimpleCache(AppContext.context().getCacheDir(), new NoOpCacheEvictor(), new StandaloneDatabaseProvider(AppContext.context()));
            case 7:
                return new PlayerReceiver();
            case 8:
                return createScope();
            case 9:
                return createScope();
            case 10:
                return createDateFormat();
            case 11:
                Paint paint = new Paint();
                ColorMatrix colorMatrix = new ColorMatrix();
                // A saturation of 0.5 mixes each color halfway toward grey, so whatever is drawn
                // with this paint looks muted. A value of 1 would leave colors unchanged and 0
                // would make them greyscale.
                colorMatrix.setSaturation(0.5f);
                paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
                return paint;
            case 12:
                return new HomeFragment();
            case 13:
                return new MusicListFragment();
            case 14:
                return new AnalyzeFragment();
            case 15:
                return new MineFragment();
            case 16:
                return createDateFormat();
            case 17:
                return createMediaPlayer();
            case 18:
                // Logs a page-shown analytics event as a side effect and returns Unit rather than
                // a component.
                Analytics.logEvent("music_page_show", null);
                return Unit.INSTANCE;
            case 19:
                return new IntroFragment();
            case 20:
                return new GuideFireFragment();
            case 21:
                return new GuideSoundFragment();
            case 22:
                return new NeedFragment();
            case 23:
                return new AgeGuideFragment();
            case 24:
                return new GuideChartFragment();
            case 25:
                return createMediaPlayer();
            case 26:
                return new MusicListFragment();
            case 27:
                // The animator runs from 0 to 360, a full turn when the value is used as degrees.
                // Its duration and target are left to the caller.
                float[] fArr = new float[2];
                fArr[0] = 0.0f;
                fArr[1] = 360.0f;
                return ValueAnimator.ofFloat(fArr);
            case 28:
                return createMediaPlayer();
            default:
                // Codes outside 0 to 28 land here, including 29 for defaultFactory.
                return new FallbackComponent();
        }
    }
}
