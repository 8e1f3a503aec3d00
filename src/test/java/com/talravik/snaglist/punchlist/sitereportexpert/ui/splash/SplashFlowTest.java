/*
 * Checks which screen SplashActivity opens, depending on the intro-completed flag in the
 * repository that UiTestSupport gives. Each test builds the splash and takes from
 * UiTestSupport.awaitStarted the intent the splash started, then compares that intent's component
 * class name with the expected activity.
 */
package com.talravik.snaglist.punchlist.sitereportexpert.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.UiTestSupport;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.intro.IntroActivity;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The first start goes Splash -> Intro; once the intro is completed, Splash -> Main. */
@RunWith(RobolectricTestRunner.class)
public class SplashFlowTest {

    @Test
    public void firstStartOpensIntro() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = UiTestSupport.awaitStarted(splash);
        assertNotNull(next);
        assertEquals(IntroActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void completedIntroOpensMain() throws Exception {
        // Set before the splash is built, so the splash runs with the flag already on.
        UiTestSupport.repository().setIntroCompleted(true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = UiTestSupport.awaitStarted(splash);
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // -1 is the fallback for a missing extra, so this tells an absent selectedTab apart from
        // tab 0.
        assertEquals(0, next.getIntExtra("selectedTab", -1));
    }
}
