// Stand-in for androidx.appcompat.app.AlertDialog: the framework's AlertDialog, built with a custom view layout.
package androidx.appcompat.app;

import android.content.Context;
import android.view.LayoutInflater;

public class AlertDialog extends android.app.AlertDialog {
    AlertDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private int viewLayoutResId;
        private boolean cancelable = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setView(int layoutResId) {
            viewLayoutResId = layoutResId;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public AlertDialog create() {
            AlertDialog dialog = new AlertDialog(context);
            if (viewLayoutResId != 0) {
                dialog.setView(LayoutInflater.from(context).inflate(viewLayoutResId, null));
            }
            dialog.setCancelable(cancelable);
            return dialog;
        }
    }
}
