// Starts King7 Hub as Android would, under Robolectric, and prints what Screen1 shows; surefire's default run skips it.
package io.zaldatec.sunnyaggarwal_sg.king7hub;

import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Screen1Launcher {
    @Test
    public void start() {
        // setup() runs onCreate, so $define and Initialize have already run. This prints the state
        // rather than asserting it.
        Screen1 screen = Robolectric.buildActivity(Screen1.class).setup().get();
        System.out.println("title: " + screen.getTitle());
        System.out.println("page requested: " + shadowOf((WebView) screen.Web_Viewer1.view).getLastLoadedUrl());
        System.out.println("refreshing: " + screen.Swipe_Refresh_Layout1.Refreshing());
        System.out.println("clock interval: " + screen.Clock1.TimerInterval() + " ms");
    }
}
