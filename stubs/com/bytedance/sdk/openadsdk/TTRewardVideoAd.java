// Stand-in for the ad SDK, whose ad service can't be had here: see README.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

/**
 * A reward video that plays in an AdWindow, which the player leaves by Skip before the end, or by
 * Close after watching; the reward verified then is the one that the slot asked for. The download
 * listener is kept; no ad service calls it.
 */
public class TTRewardVideoAd {
    private final AdSlot mAdSlot;
    private RewardAdInteractionListener mListener;
    private TTAppDownloadListener mDownloadListener;

    TTRewardVideoAd(AdSlot adSlot) {
        mAdSlot = adSlot;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        mListener = listener;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
        mDownloadListener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        AdWindow.open(activity, new String[] {"Skip", "Close"}, new Runnable() {
            @Override
            public void run() {
                mListener.onAdClose();
            }
        }, new Runnable() {
            @Override
            public void run() {
                mListener.onVideoComplete();
                mListener.onRewardVerify(true, mAdSlot.rewardAmount, mAdSlot.rewardName);
                mListener.onAdClose();
            }
        });
        mListener.onAdShow();
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName);
    }
}
