// Stand-in for App Inventor's WebViewer: an android.webkit.WebView with a home page and the AppInventor JavaScript interface.
package com.google.appinventor.components.runtime;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewer extends AndroidViewComponent {
    private final WebView webview;
    private String homeUrl = "";

    public WebViewer(ComponentContainer container) {
        super(container, new WebView(container.$form()));
        webview = (WebView) view;
        webview.getSettings().setJavaScriptEnabled(true);
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                EventDispatcher.dispatchEvent(WebViewer.this, "PageLoaded", url);
            }
        });
        webview.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void setWebViewString(String value) {
                form.runOnUiThread(() -> EventDispatcher.dispatchEvent(WebViewer.this, "WebViewStringChange", value));
            }
        }, "AppInventor");
    }

    /**
     * This stub only stores the address; App Inventor's WebViewer also clears the history and
     * loads the new home page at once.
     */
    public void HomeUrl(String url) {
        homeUrl = url;
    }

    public void GoHome() {
        webview.loadUrl(homeUrl);
    }

    public boolean CanGoBack() {
        return webview.canGoBack();
    }

    public void GoBack() {
        webview.goBack();
    }

    public void Reload() {
        webview.reload();
    }

    public void RunJavaScript(String script) {
        webview.evaluateJavascript(script, null);
    }
}
