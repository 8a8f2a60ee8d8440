package com.zalrera.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalrera.android.ui.main.LauncherActivity;
import com.zalrera.android.util.helper.SessionHelper;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command (not part of `mvn test`): opens the launcher as Android does, follows
 * each screen the app moves to by itself, and prints what each one shows.
 */
public class StartApp extends ServerTestBase {

    @Test
    public void start() throws Exception {
        Activity screen = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        for (int i = 0; i < 4 && screen != null; i++) {
            // Server answers arrive on other threads; the launcher moves on after 3 s.
            for (int wait = 0; wait < 8; wait++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                Thread.sleep(200);
            }
            System.out.println("== " + screen.getClass().getSimpleName());
            print(screen.getWindow().getDecorView(), "  ");
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next == null && !SessionHelper.isGuideShown(screen)) {
                // The guide waits for a tap on its last page: the second run goes past it.
                SessionHelper.markGuideShown(screen);
                next = new Intent(screen, LauncherActivity.class);
            }
            screen = next == null ? null : (Activity) Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        } else if (view.getClass().getName().startsWith("com.") && !view.getClass().isAnonymousClass()) {
            System.out.println(indent + "[" + view.getClass().getSimpleName() + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
