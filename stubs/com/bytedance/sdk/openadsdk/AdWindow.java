// Stand-in for the ad SDK, whose ad service can't be had here: see README.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

/** The window a video ad plays in: a solid blue placeholder for the video over one button a word. */
final class AdWindow {
    private static final int VIDEO_HEIGHT = 600;

    private AdWindow() {
    }

    /**
     * Opens the window over the activity. Pressing the button of words[i] closes it, then runs
     * actions[i]. The back key does not close it.
     */
    static void open(Activity activity, String[] words, Runnable... actions) {
        final Dialog window = new Dialog(activity);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        View video = new View(activity);
        video.setBackgroundColor(Color.rgb(21, 101, 192));
        content.addView(video, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, VIDEO_HEIGHT));
        for (int i = 0; i < words.length; i++) {
            final Runnable action = actions[i];
            Button button = new Button(activity);
            button.setText(words[i]);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    window.dismiss();
                    action.run();
                }
            });
            content.addView(button);
        }
        window.setContentView(content);
        window.setCancelable(false);
        window.show();
    }
}
