// Stand-in for androidx.appcompat.app.ActionBar: hands on to the framework's action bar (the one setSupportActionBar set).
package androidx.appcompat.app;

import android.graphics.drawable.Drawable;

/**
 * A concrete wrapper around the framework bar in this stub, unlike androidx, where ActionBar is
 * abstract.
 */
public class ActionBar {
    private final android.app.ActionBar bar;

    ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public void setHomeAsUpIndicator(Drawable indicator) {
        bar.setHomeAsUpIndicator(indicator);
    }

    public void setHomeAsUpIndicator(int resId) {
        bar.setHomeAsUpIndicator(resId);
    }

    public void setTitle(int resId) {
        bar.setTitle(resId);
    }

    public boolean isShowing() {
        return bar.isShowing();
    }

    public void hide() {
        bar.hide();
    }

    public void show() {
        bar.show();
    }
}
