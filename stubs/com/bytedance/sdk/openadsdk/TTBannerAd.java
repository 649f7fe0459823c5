// Stand-in for the ad SDK, whose ad service can't be had here: see README.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

/** A banner whose view is a solid orange placeholder strip. Its listeners are kept; no ad service calls them. */
public class TTBannerAd {
    private static final int PLACEHOLDER_HEIGHT = 150;

    private final View mBannerView;
    private int mSlideIntervalTime;
    private AdInteractionListener mInteractionListener;
    private TTAdDislike.DislikeInteractionCallback mDislikeCallback;

    TTBannerAd(Context context) {
        mBannerView = new View(context);
        mBannerView.setBackgroundColor(Color.rgb(255, 160, 0));
        mBannerView.setMinimumHeight(PLACEHOLDER_HEIGHT);
    }

    public View getBannerView() {
        return mBannerView;
    }

    public void setSlideIntervalTime(int intervalTime) {
        mSlideIntervalTime = intervalTime;
    }

    public void setBannerInteractionListener(AdInteractionListener listener) {
        mInteractionListener = listener;
    }

    public void setShowDislikeIcon(TTAdDislike.DislikeInteractionCallback callback) {
        mDislikeCallback = callback;
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);
    }
}
