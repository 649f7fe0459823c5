/*
 * Drives AdManager's static show and hide calls on an app that Start has launched, in which each
 * test has already idled so that the launch preloads have answered. The callback appends every
 * result to results in order, so one list assertion checks both the outcomes and their order.
 * Calls that load answer only when idle runs the main thread, so where idle is placed decides
 * which ad a show finds.
 */
package demo;

import static demo.Start.banners;
import static demo.Start.idle;
import static demo.Start.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import demo.toutiao.AdManager;

/** The game's calls on a freshly started app, whose preloads have answered. */
@RunWith(RobolectricTestRunner.class)
public class AdJobsTest {
    /**
     * Taken when each test instance is built, before any test blanks an id; the id fields are
     * static, so restoreIds must put them back or a blank id would break later tests.
     */
    private final String[] ids = {AdManager.bannerId, AdManager.rewardVideoId, AdManager.fullVideoId};
    private final List<String> results = new ArrayList<>();
    private final AdManager.CallBack callBack = new AdManager.CallBack() {
        @Override
        public void func(String result) {
            results.add(result);
        }
    };
    private Activity activity;

    @Before
    public void start() throws Exception {
        activity = Start.launchApp();
    }

    @After
    public void restoreIds() {
        AdManager.bannerId = ids[0];
        AdManager.rewardVideoId = ids[1];
        AdManager.fullVideoId = ids[2];
    }

    @Test
    public void startOpensMainActivityOnTheSdksManager() {
        assertSame(activity, MainActivity.m_mainActivity);
        assertSame(TTAdSdk.getAdManager(), AdManager.get());
    }

    @Test
    public void bannerShowsOnceAtTheBottomUntilHidden() {
        AdManager.showBannerAd();
        idle();
        View first = banner();
        assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) first.getLayoutParams()).gravity);
        // A second show replaces the first banner rather than stacking it: the count stays 1, but
        // the child is a new view.
        AdManager.showBannerAd();
        idle();
        assertEquals(1, banners(activity));
        assertNotSame(first, banner());
        AdManager.hideBannerAd();
        assertEquals(0, banners(activity));
        // Hiding with no banner up is harmless and leaves the count at 0.
        AdManager.hideBannerAd();
        assertEquals(0, banners(activity));
    }

    @Test
    public void bannerLoadErrorShowsNone() {
        // An empty code id makes the stub's banner load answer with onError once idle runs, so no
        // view is added.
        AdManager.bannerId = "";
        AdManager.showBannerAd();
        idle();
        assertEquals(0, banners(activity));
    }

    @Test
    public void rewardVideoSucceedsOnlyWhenVerifiedAndFailsWithNoneLoaded() {
        // The preloaded ad opens its window at once, with no idle needed; Close then completes and
        // verifies it, giving "success".
        AdManager.showRewardVideoAd(callBack);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        press("Close");
        // Lets the next load answer, so that the second show finds an ad.
        idle();
        AdManager.showRewardVideoAd(callBack);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        press("Skip");
        // No idle after Skip, so this show comes before any new load answers and fails with none
        // loaded.
        AdManager.showRewardVideoAd(callBack);
        // The three results, in order, are the verified Close, the unrewarded Skip and the empty
        // show.
        assertEquals(Arrays.asList("success", "failed", "failed"), results);
    }

    @Test
    public void fullVideoFailsWhenSkippedOnlyAndWithNoneLoaded() {
        AdManager.showFullVideoAd(callBack);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Skip reports "failed" for a full video, while Close further down reports "success".
        press("Skip");
        idle();
        AdManager.showFullVideoAd(callBack);
        press("Close");
        AdManager.showFullVideoAd(callBack);
        assertEquals(Arrays.asList("failed", "success", "failed"), results);
    }

    @Test
    public void videoLoadErrorsFailOnlyAShowsCallback() {
        AdManager.rewardVideoId = "";
        AdManager.fullVideoId = "";
        // With the callback cleared, the load errors answered at the next idle report to no one,
        // so results stays empty.
        AdManager.videoAdCallback = null;
        AdManager.loadAdResoures();
        idle();
        // Both shows still play the ads preloaded at launch, giving the two successes.
        AdManager.showRewardVideoAd(callBack);
        press("Close");
        AdManager.showFullVideoAd(callBack);
        press("Close");
        // Only now do the reloads started by the closes answer; their errors reach the show's
        // callback, giving the two trailing failures.
        idle();
        assertEquals(Arrays.asList("success", "success", "failed", "failed"), results);
    }

    private View banner() {
        // Fails the test unless exactly one banner is up, then returns it as the content's only
        // child.
        assertEquals(1, banners(activity));
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }
}
