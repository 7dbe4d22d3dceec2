// What Screen1 does, each through the form as Robolectric starts it.
package io.zaldatec.sunnyaggarwal_sg.king7hub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.WebViewer;

import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
    private static final String HOME = "https://king7hub.com/";
    private Screen1 screen;
    private WebView webView;
    private ShadowWebView web;

    @Before
    public void start() {
        // setup() runs the activity lifecycle, so $define() and Initialize have already run: the
        // home page is requested and the spinner is on when each test begins.
        screen = Robolectric.buildActivity(Screen1.class).setup().get();
        webView = (WebView) screen.Web_Viewer1.view;
        web = shadowOf(webView);
    }

    /**
     * Calls the client's onPageFinished as a finished load would, which dispatches PageLoaded.
     */
    private void pageLoaded() {
        web.getWebViewClient().onPageFinished(webView, HOME);
    }

    /**
     * Calls the page-side interface the way the scroll script does. Reflection is needed because
     * the bridge is an anonymous class, and setAccessible lets a public method of a non-public
     * class be invoked.
     */
    private void setWebViewString(String value) throws Exception {
        Object bridge = web.getJavascriptInterface("AppInventor");
        Method method = bridge.getClass().getMethod("setWebViewString", String.class);
        method.setAccessible(true);
        method.invoke(bridge, value);
    }

    @Test
    public void startRequestsHomePageWithSpinnerOn() {
        assertEquals("King7 Hub", screen.getTitle().toString());
        assertEquals(HOME, web.getLastLoadedUrl());
        assertTrue(screen.Swipe_Refresh_Layout1.Refreshing());
    }

    @Test
    public void pageLoadedTurnsSpinnerOff() {
        pageLoaded();
        assertFalse(screen.Swipe_Refresh_Layout1.Refreshing());
    }

    @Test
    public void pullReloads() {
        screen.Swipe_Refresh_Layout1.OnRefresh();
        assertEquals(1, web.getReloadInvocations());
    }

    @Test
    public void clockRunsScrollScriptEvery500Ms() {
        // 600 ms passes one 500 ms tick but not the 1000 ms starting interval, so a script run
        // proves the interval was shortened.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertEquals("window.AppInventor.setWebViewString('' + window.pageYOffset);", web.getLastEvaluatedJavascript());
    }

    @Test
    public void pullIsEnabledOnlyAtPageTop() throws Exception {
        // An offset of 120 disables the layout, so OnRefresh does nothing; back at "0", the pull
        // reloads once.
        setWebViewString("120");
        screen.Swipe_Refresh_Layout1.OnRefresh();
        assertEquals(0, web.getReloadInvocations());
        setWebViewString("0");
        screen.Swipe_Refresh_Layout1.OnRefresh();
        assertEquals(1, web.getReloadInvocations());
    }

    @Test
    public void homeButtonLoadsHomeAgain() {
        // pageLoaded() first clears the spinner, so the true checked after the click comes from
        // the click itself.
        pageLoaded();
        webView.loadUrl(HOME + "games");
        screen.Floating_Action_Button1.view.performClick();
        assertEquals(HOME, web.getLastLoadedUrl());
        assertTrue(screen.Swipe_Refresh_Layout1.Refreshing());
    }

    @Test
    public void backGoesBackInHistoryElseCloses() {
        // With history, the WebView goes back and the activity stays; without it, the handler
        // calls finish().
        web.setCanGoBack(true);
        screen.onBackPressed();
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(screen.isFinishing());
        web.setCanGoBack(false);
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void eventWithWrongArgumentsIsLoggedAndShownAndAppGoesOn() {
        // PageLoaded sent with no arguments fails the handler's argument check. The error is
        // logged and toasted, and a later, well-formed PageLoaded still works.
        EventDispatcher.dispatchEvent(screen.Web_Viewer1, "PageLoaded");
        assertEquals("wrong arguments to Web_Viewer1$PageLoaded", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowLog.getLogsForTag("Screen1").stream().anyMatch(log -> log.msg.contains("Web_Viewer1$PageLoaded")));
        pageLoaded();
        assertFalse(screen.Swipe_Refresh_Layout1.Refreshing());
    }

    @Test
    public void eventReachesHandlerOnlyFromComponentBoundUnderItsName() {
        // A second WebViewer on the same form: its PageLoaded reaches dispatchEvent under the name
        // Web_Viewer1 but fails the identity check, so the spinner from startup stays on.
        WebViewer stranger = new WebViewer(screen);
        shadowOf((WebView) stranger.view).getWebViewClient().onPageFinished((WebView) stranger.view, HOME);
        assertTrue(screen.Swipe_Refresh_Layout1.Refreshing());
    }
}
