/*
 * Checks the app's start path: the launcher intent names the welcome screen, the welcome screen
 * then starts the main screen, and the main screen's tab bar holds three tabs whose first and
 * third custom views are labelled "首页" and "我的". Each started intent is taken from nextStarted and
 * passed to start, so each screen runs in turn.
 */
package com.solnolia.app.icar.ui.activity;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.widget.TextView;

import com.solnolia.app.icar.IcarTestBase;
import com.solnolia.app.icar.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

public class StartupTest extends IcarTestBase {

    @Test
    public void launcherOpensMainWithThreeTabs() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(WelcomeActivity.class.getName(), launch.getComponent().getClassName());
        start(WelcomeActivity.class, launch);
        // A lambda can only capture effectively final locals, so the one-element array carries out
        // the intent it polls. The loop stops at the first non-null intent.
        final Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());

        MainActivity main = start(MainActivity.class, next[0]).get();
        TabLayout tabs = main.mTabLayout;
        assertEquals(3, tabs.getTabCount());
        assertEquals("首页", ((TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.tvName)).getText());
        assertEquals("我的", ((TextView) tabs.getTabAt(2).getCustomView().findViewById(R.id.tvName)).getText());
    }
}
