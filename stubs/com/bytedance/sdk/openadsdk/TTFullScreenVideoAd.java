// Stand-in for the ad SDK, whose ad service can't be had here: see README.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

/** A full-screen video that plays in an AdWindow, which the player leaves by Skip or Close. */
public class TTFullScreenVideoAd {
    private FullScreenVideoAdInteractionListener mListener;

    TTFullScreenVideoAd() {
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        mListener = listener;
    }

    public void showFullScreenVideoAd(Activity activity) {
        AdWindow.open(activity, new String[] {"Skip", "Close"}, new Runnable() {
            @Override
            public void run() {
                mListener.onSkippedVideo();
                mListener.onAdClose();
            }
        }, new Runnable() {
            @Override
            public void run() {
                mListener.onVideoComplete();
                mListener.onAdClose();
            }
        });
        mListener.onAdShow();
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }
}
