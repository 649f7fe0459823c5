/*
 * Shows one banner ad at the bottom of the main activity and removes it when asked, when a load
 * fails or when the user picks a dislike reason. showBannerAd posts a new load to the UI thread
 * each time. The load callback attaches the returned view and keeps it in mBannerAdView, which
 * hideBannerAd later detaches. The instance is built lazily, so it needs the SDK initialized and
 * MainActivity.m_mainActivity set before its first use.
 */
package demo.toutiao;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTBannerAd;

import demo.MainActivity;

public class BannerAd {
    private static BannerAd m_bannerAd;
    /**
     * Builds and initializes the single instance on the first call, and later calls return the
     * same object.
     */
    public static BannerAd getInstance() {
        if(m_bannerAd == null) {
            m_bannerAd = new BannerAd();
            m_bannerAd.init();
        }
        return m_bannerAd;
    }
    private TTAdNative mTTAdNative;
    private View mBannerAdView;
    /**
     * The native loader is made from the activity itself, unlike the video classes, which pass the
     * application context.
     */
    private void init() {
        mTTAdNative = AdManager.get().createAdNative(MainActivity.m_mainActivity);
        AdManager.get().requestPermissionIfNecessary(MainActivity.m_mainActivity);
    }
    public void showBannerAd() {
        // The load is posted to the UI thread, and any exception it throws is printed and
        // swallowed, so the caller never sees it.
        MainActivity.m_mainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try{
                    loadBannerAd(AdManager.bannerId);
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
    public void hideBannerAd() {
        // With no banner stored there is nothing to detach, so no task is posted.
        if(mBannerAdView == null)
            return;
        MainActivity.m_mainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try{
                    // The view is read when the posted task runs, not when hide was called, so it
                    // removes whatever banner is stored at that moment.
                    ViewGroup parent = (ViewGroup)mBannerAdView.getParent();
                    if(parent != null) {
                        parent.removeView(mBannerAdView);
                        // The field is cleared only after a successful detach, so a view that has
                        // no parent stays stored.
                        mBannerAdView = null;
                    }
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
    public void loadBannerAd(String codeId) {
        // 创建广告请求参数AdSlot,具体参数含义参考文档
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(600, 260)
                .build();
        // The request is asynchronous and asks for a 600 by 260 image. The listener below either
        // attaches the new banner or, on error, takes down the current one.
        mTTAdNative.loadBannerAd(adSlot, new TTAdNative.BannerAdListener(){
            @Override
            public void onError(int code, String message) {
                // A failed load removes the banner that is showing, so no old banner stays on
                // screen after a failed refresh.
                hideBannerAd();
            }

            @Override
            public void onBannerAdLoad(TTBannerAd ad) {
                // A null ad or a null view ends the callback quietly and leaves any current banner
                // in place.
                if (ad == null) {
                    return;
                }
                View bannerView = ad.getBannerView();
                if (bannerView == null) {
                    return;
                }
                // Removes any previous banner first, so at most one stays attached. The load answers
                // on the UI thread, where the removal runs at once, before the new view is stored.
                hideBannerAd();
                // Rotates the banner every 30 seconds.
                ad.setSlideIntervalTime(30 * 1000);
                mBannerAdView = bannerView;
                // 把广告条加到Activity底部
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                // Full width with bottom gravity pins the banner to the bottom edge, and
                // addContentView layers it over the activity's existing content.
                layoutParams.gravity = Gravity.BOTTOM;
                MainActivity.m_mainActivity.addContentView(mBannerAdView, layoutParams);

                //设置广告互动监听回调
                ad.setBannerInteractionListener(new TTBannerAd.AdInteractionListener(){
                    @Override
                    public void onAdClicked(View view, int type) {
                        // The click and show callbacks only log and change no state.
                        Log.d("test","banner 广告被点击");
                    }
                    @Override
                    public void onAdShow(View view, int type) {
                        Log.d("test","banner 广告展示");
                    }
                });
                //设置不喜欢回调
                ad.setShowDislikeIcon(new TTAdDislike.DislikeInteractionCallback() {
                    @Override
                    public void onSelected(int position, String value) {
                        Log.d("test","banner 用户选择不喜欢原因后，移除广告展示");
                        // Picking a dislike reason takes the banner down, while cancelling leaves
                        // it showing.
                        hideBannerAd();
                    }
                    @Override
                    public void onCancel() {
                        Log.d("test", "banner 取消");
                    }
                });
            }
        });
    }


}
