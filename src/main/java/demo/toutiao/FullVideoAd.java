/*
 * Keeps at most one preloaded full-screen video ad, plays it on request and reports the outcome
 * through AdManager.videoAdCallback. showFullVideoAd takes the stored ad on the UI thread and at
 * once starts the next load, so the field is filled again when that load answers. isSkipped is
 * reset before each show and set by the ad's skip callback, and the close callback reads it to
 * choose "failed" or "success".
 */
package demo.toutiao;

import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import demo.MainActivity;

public class FullVideoAd {
    private static FullVideoAd m_fullVideoAd;
    public static FullVideoAd getInstance() {
        if(m_fullVideoAd == null) {
            m_fullVideoAd = new FullVideoAd();
            m_fullVideoAd.init();
        }
        return m_fullVideoAd;
    }
    private TTAdNative mTTAdNative;
    /**
     * Both calls dereference MainActivity.m_mainActivity, so it must be set before the first
     * getInstance, and the loader is built from its application context.
     */
    private void init() {
        AdManager.get().requestPermissionIfNecessary(MainActivity.m_mainActivity);
        mTTAdNative = AdManager.get().createAdNative(MainActivity.m_mainActivity.getApplicationContext());
    }
    private boolean isSkipped = false;
    public void showFullVideoAd() {
        // Reset before posting, so a skip during an earlier show cannot make this one report
        // "failed".
        isSkipped = false;
        MainActivity.m_mainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mttFullVideoAd != null) {
                    //step6:在获取到广告后展示
                    mttFullVideoAd.showFullScreenVideoAd(MainActivity.m_mainActivity);
                    // Cleared after showing so the same ad never plays twice, and a second show
                    // before the reload answers reports "failed".
                    mttFullVideoAd = null;
                } else {
                    Log.d("test","请先加载全屏广告");
                    AdManager.videoAdCallback.func("failed");
                }
                //展示广告后就失效了，需要加载下一条广告
                loadFullVideoAd(AdManager.fullVideoId, 1);
            }
        });


    }

    private TTFullScreenVideoAd mttFullVideoAd;

    /**
     * Asks for a 1080 by 1920 video in the given orientation. The result arrives later through the
     * listener, not as a return value.
     */
    public void loadFullVideoAd(String codeId,  int orientation) {
        //step4:创建广告请求参数AdSlot,具体参数含义参考文档
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId) //广告位id
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920) //设置期望视频的尺寸，像素
                .setOrientation(orientation)//期望视频的播放方向
                .build();
        //step5:请求广告，调用插全屏视频广告异步申请接口
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // The callback can still be null here when the load came from
                // AdManager.loadAdResoures before any show stored one.
                if (AdManager.videoAdCallback != null) {
                    AdManager.videoAdCallback.func("failed");
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                // Replaces any earlier ad that was never shown, and the listener below is attached
                // to this new ad.
                mttFullVideoAd = ad;

                mttFullVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onAdVideoBarClick() {
                    }

                    // Example: the user taps skip, onSkippedVideo sets isSkipped, and the close
                    // then reports "failed". Watching to the end leaves the flag false, so the
                    // close reports "success".
                    @Override
                    public void onAdClose() {
                        // 跳过视频视为失败
                        if(isSkipped) {
                            AdManager.videoAdCallback.func("failed");
                        } else {
                            AdManager.videoAdCallback.func("success");
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                    }

                    @Override
                    public void onSkippedVideo() {
                        isSkipped = true;
                    }
                });
            }

            @Override
            public void onFullScreenVideoCached() {
                // Caching only logs, and showing does not wait for it.
                Log.d("test","全屏视频 缓存成功" + mttFullVideoAd);
            }
        });

    }
}
