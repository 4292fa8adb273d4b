/*
 * Drives AdManager's rewarded "sleepvideo" slot from loading to reporting under Robolectric. setUp
 * registers one promotion with a single reward unit in PromoteManager's shared singleton. Each
 * test then asks AdManager.loopPromote to load it, may flip AdStandIn's reward or failure flags,
 * and calls show with a callback that adds every reported outcome to results. The assertions pin
 * both show's return value and the Booleans handed to the callback. PromoteManager, PremiumManager
 * and AdStandIn keep static state across tests, so resetStandIn runs both before and after each
 * test.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.example.common.bean.PromoteInfo;
import com.example.common.bean.UnitInfo;
import com.google.android.gms.ads.AdStandIn;
import com.google.android.gms.ads.LoadAdError;

import java.util.ArrayList;
import java.util.List;

import ads.promote.PromoteManager;
import app.billing.PremiumManager;
import kotlin.Unit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The rewarded "sleepvideo" slot: loaded from its promotion, shown, and its outcome reported. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // this part alone, without App's start and its background work
public class AdManagerTest {
    private final List<Object> results = new ArrayList<>();
    private AdManager adManager;

    @Before
    public void setUp() {
        // Called here as well as after each test, so the first test run in a JVM also starts from
        // these flags.
        resetStandIn();
        PromoteManager.appContext = RuntimeEnvironment.getApplication();
        PromoteManager manager = PromoteManager.lazyInstance.getValue();
        // The singleton's slots outlive a test, so clearing them before updatePromotes leaves
        // exactly the one "sleepvideo" promotion.
        manager.slots.clear();
        manager.updatePromotes(List.of(new PromoteInfo("sleepvideo", true,
                List.of(new UnitInfo("unit-sleepvideo", "reward", 1)))));
        adManager = new AdManager(Robolectric.buildActivity(Activity.class).setup().get());
    }

    @After
    public void resetStandIn() {
        PremiumManager.setSubscript(false);
        AdStandIn.loadFailure = null;
        AdStandIn.showFailure = null;
        AdStandIn.grantReward = false;
    }

    private boolean showVideo() {
        // Seen from Java, the Kotlin function type must return Unit.INSTANCE. Each call appends
        // one entry, so a single report leaves results with exactly one element.
        return adManager.show("sleepvideo", result -> {
            results.add(result);
            return Unit.INSTANCE;
        });
    }

    @Test
    public void rewardedAdWatchedToItsEndReportsTheReward() {
        AdManager.loopPromote("sleepvideo");
        assertTrue(AdManager.hasEvent("sleepvideo"));
        AdStandIn.grantReward = true;

        assertTrue(showVideo());
        assertEquals(List.of(true), results);
    }

    @Test
    public void rewardedAdClosedEarlyReportsNoReward() {
        AdManager.loopPromote("sleepvideo");

        assertTrue(showVideo());
        assertEquals(List.of(false), results);
    }

    @Test
    public void failedLoadShowsNothingAndTheFlowGoesOn() {
        // With a load error set, loopPromote leaves no event and show returns false. The callback
        // still receives false, so the caller is not left waiting.
        AdStandIn.loadFailure = new LoadAdError(3, "no fill", "test", null, null);
        AdManager.loopPromote("sleepvideo");
        assertFalse(AdManager.hasEvent("sleepvideo"));

        assertFalse(showVideo());
        assertEquals(List.of(false), results);
    }

    @Test
    public void premiumUserIsShownNoAd() {
        // A subscribed user gets false from show, the same answer as after a failed load.
        PremiumManager.setSubscript(true);
        AdManager.loopPromote("sleepvideo");

        assertFalse(showVideo());
        assertEquals(List.of(false), results);
    }
}
