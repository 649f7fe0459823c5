// Stand-in for the ad SDK, whose ad service can't be had here: see README.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

/** Keeps the app's config and the one manager that hands out ad natives. */
public class TTAdSdk {
    private static TTAdConfig sConfig;
    private static TTAdManager sAdManager;

    public static void init(Context context, TTAdConfig config) {
        sConfig = config;
        sAdManager = new TTAdManager();
    }

    public static TTAdManager getAdManager() {
        return sAdManager;
    }
}
