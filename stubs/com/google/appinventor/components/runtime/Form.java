// Stand-in for App Inventor's Form: the screen Activity that builds its components in $define() and dispatches their events.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.FrameLayout;

public abstract class Form extends Activity implements Component, ComponentContainer, HandlesEventDispatching {
    private FrameLayout layout;
    private String appName, aboutScreen, theme, sizing, versionName;
    private int accentColor, versionCode;
    private boolean showListsAsJson;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layout = new FrameLayout(this);
        setContentView(layout);
        $define();
        EventDispatcher.dispatchEvent(this, "Initialize");
    }

    public abstract void $define();

    @Override
    public void onBackPressed() {
        if (!EventDispatcher.dispatchEvent(this, "BackPressed")) {
            super.onBackPressed();
        }
    }

    @Override
    public Form $form() {
        return this;
    }

    @Override
    public void $add(AndroidViewComponent component) {
        layout.addView(component.view);
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return this;
    }

    public void AboutScreen(String aboutScreen) { this.aboutScreen = aboutScreen; }

    public void AccentColor(int argb) { accentColor = argb; }

    public void AppName(String appName) { this.appName = appName; }

    public void BackgroundColor(int argb) { layout.setBackgroundColor(argb); }

    public void PrimaryColorDark(int argb) { getWindow().setStatusBarColor(argb); }

    /**
     * Only "portrait" has any effect in this stub; App Inventor's Form also maps values such as
     * "landscape" and "sensor" to an orientation.
     */
    public void ScreenOrientation(String orientation) {
        if ("portrait".equals(orientation)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    public void ShowListsAsJson(boolean json) { showListsAsJson = json; }

    public void Sizing(String sizing) { this.sizing = sizing; }

    public void Theme(String theme) { this.theme = theme; }

    public void Title(String title) { setTitle(title); }

    public void VersionCode(int code) { versionCode = code; }

    public void VersionName(String name) { versionName = name; }
}
