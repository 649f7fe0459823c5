/*
 * Sets up the ad SDK once and passes show and hide requests to the banner, full-screen video and
 * reward video singletons. init must run before get, loadAdResoures or any show call, because the
 * first getInstance of each singleton calls get, which throws until setup has run. Both video show
 * methods store the caller's CallBack in one shared static field, which the video classes later
 * call with "success" or "failed".
 */
package demo.toutiao;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

public class AdManager {
    public static String initID =  "YOUR_APP_ID";
    public static void init(Context context) {
        doInit(context);
    }
    private static boolean sInit;
    /**
     * Because sInit is set after the first TTAdSdk.init, any later init call does nothing.
     */
    private static void doInit(Context context) {
        if (!sInit) {
            TTAdSdk.init(context, buildConfig(context));
            sInit = true;
        }
    }
    private static TTAdConfig buildConfig(Context context) {
        return new TTAdConfig.Builder()
                .appId(initID)
                .useTextureView(true)
                .appName("部落英雄")
                .titleBarTheme(1)
                .allowShowNotify(true)
                .allowShowPageWhenScreenLock(true)
                .debug(true)
                .directDownloadNetworkType(4, 3, 5)
                .supportMultiProcess(false)//是否支持多进程
                .build();
    }
    public static TTAdManager get() {
        // Throws when doInit has not run yet, so callers never receive a manager from an
        // uninitialized SDK.
        if(!sInit)
            throw new RuntimeException("TTAdSdk is not init, please check.");
        return TTAdSdk.getAdManager();
    }

    public static String bannerId = "YOUR_BANNER_CODE_ID";
    public static String fullVideoId = "YOUR_FULL_VIDEO_CODE_ID";
    public static String rewardVideoId = "YOUR_REWARD_VIDEO_CODE_ID";
    public static CallBack videoAdCallback;
    /**
     * Preloads one ad of each video kind so the first show has something to play, with orientation
     * 1 for both.
     */
    public static void loadAdResoures() {

        RewardVideoAd.getInstance().loadRewardVideoAd(rewardVideoId, 1);
        FullVideoAd.getInstance().loadFullVideoAd(fullVideoId, 1);
    }

    public static void showBannerAd() {
        BannerAd.getInstance().showBannerAd();
    }
    public static void hideBannerAd() {
        BannerAd.getInstance().hideBannerAd();
    }

    public static void showRewardVideoAd(CallBack callBack) {
        // A later show overwrites this field, so only the most recent caller hears the result.
        videoAdCallback = callBack;
        RewardVideoAd.getInstance().showRewardVideoAd();
    }

    public static void showFullVideoAd(CallBack callBack) {
        videoAdCallback = callBack;
        FullVideoAd.getInstance().showFullVideoAd();
    }

    public interface CallBack {
        void func(String result);
    }


}
