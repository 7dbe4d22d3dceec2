// Stand-in for Kodular's FloatingActionButton: an ImageButton floating at the screen's bottom end; a click fires Click.
package com.google.appinventor.components.runtime;

import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageButton;

public class FloatingActionButton extends AndroidViewComponent {
    public FloatingActionButton(ComponentContainer container) {
        super(container, new ImageButton(container.$form()));
        ((FrameLayout.LayoutParams) view.getLayoutParams()).gravity = Gravity.BOTTOM | Gravity.END;
        view.setOnClickListener(v -> EventDispatcher.dispatchEvent(this, "Click"));
    }

    public void BackgroundColor(int argb) {
        view.setBackgroundColor(argb);
    }
}
