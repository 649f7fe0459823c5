package demo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import demo.toutiao.AdManager;

/**
 * The start example: launches the app from its manifest's launcher intent under Robolectric, then
 * makes the game's calls and prints what each gave. Run it with `mvn test -Dtest=Start`.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    /** Opens the activity that the launcher intent names, as a launcher does, and lets the preloads answer. */
    public static Activity launchApp() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The activity comes from the manifest's launcher entry, so the test starts whatever the
        // manifest names rather than naming MainActivity.
        Class<? extends Activity> activity = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create to resume, so onCreate's init and preloads run
        // here.
        Activity started = Robolectric.buildActivity(activity, launch).setup().get();
        // The preload answers are posted to the main looper, so without idle no ad is loaded yet.
        idle();
        return started;
    }

    /** Runs what was posted to the main thread, such as the SDK's answers to loads. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Presses the button with this word in the open ad window, as a player would. */
    public static void press(String word) {
        ArrayList<View> buttons = new ArrayList<>();
        // Only the latest dialog is searched, so the ad window must be the last one opened.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(buttons, word, View.FIND_VIEWS_WITH_TEXT);
        // Throws IndexOutOfBoundsException when no button has the word.
        buttons.get(0).performClick();
    }

    /** The views laid over the activity's content: the banners. */
    public static int banners(Activity activity) {
        // Counts every child of the content view, so this is the banner count only while nothing
        // else is added there.
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount();
    }

    @Test
    public void play() throws Exception {
        Activity activity = launchApp();
        System.out.println("launched " + activity.getClass().getName() + "; MainActivity.m_mainActivity is it: " + (MainActivity.m_mainActivity == activity));
        AdManager.showBannerAd();
        idle();
        System.out.println("showBannerAd(): banners at the bottom: " + banners(activity));
        play("showRewardVideoAd", "Close");
        play("showRewardVideoAd", "Skip");
        play("showFullVideoAd", "Close");
        play("showFullVideoAd", "Skip");
        AdManager.hideBannerAd();
        idle();
        System.out.println("hideBannerAd(): banners at the bottom: " + banners(activity));
    }

    private static void play(final String show, String word) {
        AdManager.CallBack callBack = new AdManager.CallBack() {
            @Override
            public void func(String result) {
                System.out.println(show + "(cb): cb got \"" + result + "\"");
            }
        };
        if (show.equals("showRewardVideoAd")) {
            AdManager.showRewardVideoAd(callBack);
        } else {
            AdManager.showFullVideoAd(callBack);
        }
        System.out.println(show + "(cb): ad window open: " + ShadowDialog.getLatestDialog().isShowing() + "; pressing " + word);
        press(word);
        // Lets the reload after the close answer before the next show.
        idle();
    }
}
