/*
 * Tests the launch path: the splash screen loads a start banner and, after a delay, opens the
 * guide on first run or the main screen once the guide is marked shown; back during the splash
 * cancels that start; and the guide's last page opens main and records that it was shown. Time
 * moves by idling the main looper for set durations, not by real waiting.
 */
package com.zalrera.android.ui.main;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zalrera.android.R;
import com.zalrera.android.ServerTestBase;
import com.zalrera.android.util.helper.SessionHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends ServerTestBase {

    /**
     * Waits for the banner to load, then idles three seconds so the delayed start runs; returns
     * the started intent, which is null if none was started.
     */
    private static Intent nextScreenAfterSplash(LauncherActivity launcher) throws Exception {
        waitFor(() -> launcher.banner != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return shadowOf(launcher).getNextStartedActivity();
    }

    @Test
    public void launcherShowsTheStartBannerThenOpensGuideOnFirstRunAndMainLater() throws Exception {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Intent next = nextScreenAfterSplash(launcher);
        assertFalse(launcher.banner.Data.isEmpty());
        assertTrue(launcher.sdvAdvent.hasOnClickListeners());
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launcher.isFinishing());

        // Marking the guide as shown makes a second launcher go straight to MainActivity after the
        // same delay.
        SessionHelper.markGuideShown(launcher);
        LauncherActivity later = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), nextScreenAfterSplash(later).getComponent().getClassName());
    }

    @Test
    public void backDuringTheSplashOpensNoScreen() {
        ActivityController<LauncherActivity> launcher = Robolectric.buildActivity(LauncherActivity.class).setup();
        // Back is pressed and the activity destroyed before idling; five seconds is longer than
        // the three-second delay used above, so a start scheduled before back would have run by
        // now.
        launcher.get().onBackPressed();
        launcher.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(launcher.get()).getNextStartedActivity());
    }

    @Test
    public void guidePagesAndItsLastPageOpensMain() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        // The pager is the first child of sb and has five pages; index 4 is the last.
        ViewPager pager = (ViewPager) guide.sb.getChildAt(0);
        assertEquals(5, pager.getAdapter().getCount());
        pager.setCurrentItem(4);
        shadowOf(Looper.getMainLooper()).idle();
        // performClick returns true only when a listener ran, and findLastPageImage matches only
        // an imageView with a listener, which on this pager is the last page's image.
        assertTrue(findLastPageImage(pager).performClick());
        assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(SessionHelper.isGuideShown(guide));
    }

    /**
     * Depth-first over the tree, returning the first match or null when none matches.
     */
    private static ImageView findLastPageImage(View root) {
        if (root instanceof ImageView && root.getId() == R.id.imageView && root.hasOnClickListeners()) {
            return (ImageView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                ImageView found = findLastPageImage(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
