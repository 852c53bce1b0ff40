// Stand-in for androidx.appcompat.app.AlertDialog: the framework's AlertDialog, built with a custom view layout or a message and buttons.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;

public class AlertDialog extends android.app.AlertDialog {
    AlertDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private int viewLayoutResId;
        private boolean cancelable = true;
        private int messageResId;
        private int negativeTextResId;
        private DialogInterface.OnClickListener negativeListener;
        private int positiveTextResId;
        private DialogInterface.OnClickListener positiveListener;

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

        public Builder setMessage(int messageResId) {
            this.messageResId = messageResId;
            return this;
        }

        public Builder setNegativeButton(int textResId, DialogInterface.OnClickListener listener) {
            negativeTextResId = textResId;
            negativeListener = listener;
            return this;
        }

        public Builder setPositiveButton(int textResId, DialogInterface.OnClickListener listener) {
            positiveTextResId = textResId;
            positiveListener = listener;
            return this;
        }

        public AlertDialog show() {
            AlertDialog dialog = create();
            dialog.show();
            return dialog;
        }

        public AlertDialog create() {
            AlertDialog dialog = new AlertDialog(context);
            if (viewLayoutResId != 0) {
                dialog.setView(LayoutInflater.from(context).inflate(viewLayoutResId, null));
            }
            if (messageResId != 0) {
                dialog.setMessage(context.getText(messageResId));
            }
            if (negativeTextResId != 0) {
                dialog.setButton(BUTTON_NEGATIVE, context.getText(negativeTextResId), negativeListener);
            }
            if (positiveTextResId != 0) {
                dialog.setButton(BUTTON_POSITIVE, context.getText(positiveTextResId), positiveListener);
            }
            dialog.setCancelable(cancelable);
            return dialog;
        }
    }
}
