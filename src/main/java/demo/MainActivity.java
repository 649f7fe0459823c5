package demo;

import android.app.Activity;
import android.os.Bundle;

import demo.toutiao.AdManager;

/**
 * The game's activity. The ad classes show their ads over m_mainActivity, so it is set before the
 * SDK is opened and the videos are preloaded.
 */
public class MainActivity extends Activity {
    public static MainActivity m_mainActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        m_mainActivity = this;
        AdManager.init(this);
        // AdManager.get() throws until init has run, so init must come before the preloads.
        AdManager.loadAdResoures();
    }
}
