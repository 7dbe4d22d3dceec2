// Stand-in for Kodular's SwipeRefreshLayout: a FrameLayout container whose pull gesture fires OnRefresh while enabled.
package com.google.appinventor.components.runtime;

import android.widget.FrameLayout;

public class SwipeRefreshLayout extends AndroidViewComponent implements ComponentContainer {
    private boolean refreshing;

    public SwipeRefreshLayout(ComponentContainer container) {
        super(container, new FrameLayout(container.$form()));
    }

    @Override
    public Form $form() {
        return form;
    }

    @Override
    public void $add(AndroidViewComponent component) {
        ((FrameLayout) view).addView(component.view);
    }

    public boolean Refreshing() {
        return refreshing;
    }

    /**
     * Only a flag, unlike Kodular's, which shows the spinner.
     */
    public void Refreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    public void Enabled(boolean enabled) {
        view.setEnabled(enabled);
    }

    /** What the pull gesture calls. */
    public void OnRefresh() {
        if (view.isEnabled()) {
            refreshing = true;
            EventDispatcher.dispatchEvent(this, "OnRefresh");
        }
    }
}
