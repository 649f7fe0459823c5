package demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import demo.toutiao.AdManager;

/** In a JVM of its own (see the pom), so that no activity has opened the SDK before it. */
@RunWith(RobolectricTestRunner.class)
public class InitGuardTest {
    @Test
    public void getThrowsUntilInitAndASecondInitChangesNothing() throws Exception {
        // Before any activity has run init, get throws with this message.
        try {
            AdManager.get();
            fail();
        } catch (RuntimeException e) {
            assertEquals("TTAdSdk is not init, please check.", e.getMessage());
        }
        Activity activity = Start.launchApp();
        TTAdManager manager = AdManager.get();
        // A second init must keep the manager that the first one gave.
        AdManager.init(activity);
        assertSame(manager, AdManager.get());
    }
}
