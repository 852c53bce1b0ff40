// Stand-in for androidx.appcompat.app.ActionBar: hands on to the framework's action bar (the one setSupportActionBar set), under the names the code calls.
package androidx.appcompat.app;

import android.graphics.drawable.Drawable;

public class ActionBar {
    private final android.app.ActionBar bar;

    ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    /** setDisplayHomeAsUpEnabled */
    public void aJ0YI8YyedPOpdIbuuPI2y(boolean showHomeAsUp) {
        bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    /** setHomeAsUpIndicator */
    public void B41vSQeuZ8VTXoD3J(Drawable indicator) {
        bar.setHomeAsUpIndicator(indicator);
    }

    /** setHomeAsUpIndicator */
    public void Ga3faOHC2nN6Ouhe7ijnXN0BsM(int resId) {
        bar.setHomeAsUpIndicator(resId);
    }

    /** setTitle */
    public void da3NZwSypiR7knuLNrRw5tqVRHJBp(int resId) {
        bar.setTitle(resId);
    }

    /** isShowing */
    public boolean R7R40fR82mge7nKu1pjo() {
        return bar.isShowing();
    }

    /** hide */
    public void slYqnsURTxzzWsT0m9EHKfn0() {
        bar.hide();
    }

    /** show */
    public void BuxxtUiDDH1bAtmFFrux8bEjli2Fu() {
        bar.show();
    }
}
