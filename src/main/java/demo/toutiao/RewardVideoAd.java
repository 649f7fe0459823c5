/*
 * Keeps at most one preloaded reward video ad, plays it on request and reports "success" or
 * "failed" through AdManager.videoAdCallback when the video closes. Each loaded ad gets an
 * interaction listener that records the reward verification and a download listener that only logs
 * the progress of an advertised app. showRewardVideoAd takes the stored ad on the UI thread and at
 * once requests the next one, so the field is filled again when that load answers. The instance is
 * built lazily, so it needs the SDK initialized and MainActivity.m_mainActivity set before its
 * first use.
 */
package demo.toutiao;

import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import demo.MainActivity;

public class RewardVideoAd {
    private static RewardVideoAd m_rewardVideoAd;
    /**
     * Builds and initializes the single instance on the first call, and later calls return it
     * unchanged.
     */
    public static RewardVideoAd getInstance() {
        if(m_rewardVideoAd == null) {
            m_rewardVideoAd = new RewardVideoAd();
            m_rewardVideoAd.init();
        }
        return m_rewardVideoAd;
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
    /**
     * Set on the first download progress event and cleared on idle, so the downloading message is
     * logged once per active stretch, not on every progress tick.
     */
    private boolean mHasShowDownloadActive = false;
    /**
     * Reset on every show and set by onRewardVerify, so onAdClose can tell a verified reward from a
     * video closed early or ended by an error.
     */
    private boolean mRewardVerified = false;
    public void showRewardVideoAd() {
        // Reset before posting, so a verification left over from an earlier ad cannot turn this
        // close into "success".
        mRewardVerified = false;
        MainActivity.m_mainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //step6:在获取到广告后展示
                if (mttRewardVideoAd != null) {
                    mttRewardVideoAd.showRewardVideoAd(MainActivity.m_mainActivity);
                    // Cleared after showing so the ad plays at most once, and showing again before
                    // the next load answers reports "failed".
                    mttRewardVideoAd = null;
                } else {
                    // With nothing loaded the caller hears "failed" at once, and the reload after
                    // this branch still runs.
                    Log.d("test","请先加载奖励视频广告");
                    AdManager.videoAdCallback.func("failed");
                }
                //展示广告后就失效了，需要加载下一条广告
                loadRewardVideoAd(AdManager.rewardVideoId, 1);
            }
        });

    }

    private TTRewardVideoAd mttRewardVideoAd;

    /**
     * Asks for a 1080 by 1920 video that carries a reward amount of 3 under the name given to
     * setRewardName, plus a user id and an extra string passed to the SDK. The loaded ad comes
     * back through the listener below.
     */
    public void loadRewardVideoAd(String codeId, int orientation) {
        //step4:创建广告请求参数AdSlot,具体参数含义参考文档
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId) //广告位id
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920) //期望的尺寸，像素
                .setRewardName("金币") //奖励的名称
                .setRewardAmount(3)  //奖励的数量
                .setUserID("user123")//用户id
                .setMediaExtra("media_extra") //附加参数
                .setOrientation(orientation) //期望视频的播放方向
                .build();
        //step5:请求广告，调用激励视频广告异步申请接口
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {

            @Override
            public void onError(int code, String message) {
                Log.d("test", "激励视频 error:" + message);
                // Checked because a preload from AdManager.loadAdResoures can fail before any show
                // has stored a callback.
                if (AdManager.videoAdCallback != null) {
                    AdManager.videoAdCallback.func("failed");
                }
            }

            @Override
            public void onRewardVideoCached() {
                Log.d("test","激励视频素材缓存成功！" + mttRewardVideoAd);

            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                Log.d("test","激励视频素材加载完毕！" + ad);
                // Overwrites any earlier ad that was never shown, and the listeners set next
                // belong to this new ad.
                mttRewardVideoAd = ad;
                //Step 6.1 设置视频广告互动监听回调
                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {


                    @Override
                    public void onAdShow() {
                        Log.d("test","显示激励视频");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Log.d("test","点击激励视频");
                    }

                    // Example: show resets the flag, onRewardVerify(true, 3, ...) sets it, and the
                    // close reports "success". Closing before verification, or after a
                    // verification with rewardVerify false, reports "failed".
                    @Override
                    public void onAdClose() {
                        Log.d("test","关闭激励视频");
                        // Reports "success" only when onRewardVerify confirmed the reward.
                        AdManager.videoAdCallback.func(mRewardVerified ? "success" : "failed");
                    }

                    //视频播放完成回调
                    @Override
                    public void onVideoComplete() {
                        Log.d("test","激励视频播放完成");
                    }

                    @Override
                    public void onVideoError() {
                        // A playback error only logs, and the result still comes from the flag
                        // when the ad closes.
                        Log.d("test","激励视频播放错误");
                    }

                    //视频播放完成后，奖励验证回调，rewardVerify：是否有效，rewardAmount：奖励数量，rewardName：奖励名称
                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                        Log.d("test","激励视频播放完成后，奖励验证回调 rewardVerify:" + rewardVerify + "rewardAmount:" + rewardAmount + "rewardName:" + rewardName);
                        // The last verification before the close decides the result, because
                        // onAdClose reads only this flag.
                        mRewardVerified = rewardVerify;
                    }
                });
                //step6.2 设置激励视频app下载监听
                mttRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                        mHasShowDownloadActive = false;
                    }
                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        // Only the first progress event after idle or a fresh instance logs, and
                        // later ticks skip the message until onIdle clears the flag.
                        if (!mHasShowDownloadActive) {
                            mHasShowDownloadActive = true;
                            Log.d("test","激励视频下载中，点击下载区域暂停");
                        }
                    }
                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        // Pause, failure, finish and install events only log and never touch the
                        // reward result.
                        Log.d("test","激励视频下载暂停，点击下载区域继续");
                    }
                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d("test","激励视频下载失败，点击下载区域重新下载");
                    }
                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        Log.d("test","激励视频下载完成，点击下载区域重新下载");
                    }
                    @Override
                    public void onInstalled(String fileName, String appName) {
                        Log.d("test","激励视频安装完成，点击下载区域打开");
                    }
                });
            }

        });
    }

}
