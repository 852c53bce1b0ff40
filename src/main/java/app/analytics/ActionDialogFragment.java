/*
 * Shows a confirmation dialog with a title, a positive button and optional neutral and cancel
 * buttons, each of which closes the dialog before running its callback. A caller stores texts and
 * callbacks with configure before the view exists. onCreateView then inflates the binding, and
 * onViewCreated reads the stored values to set texts, wire listeners and hide buttons that have no
 * callback. onStart sizes the window. The binding lives from onCreateView until dismissDialog
 * clears it, so getBinding only works in between.
 */
package app.analytics;

import com.alterel.ultra.R;

import app.ui.binding.ActionDialogBinding;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActionDialogFragment extends DialogFragment {
    /**
     * Run by the cancel button and by releasing back; when it is null at onViewCreated, the cancel
     * button is hidden.
     */
    private Function0<?> cancelAction;
    /**
     * Nullable resource ids: a null id leaves the matching view's text empty in onViewCreated.
     */
    private Integer neutralTextResId;
    /**
     * A null neutral callback hides the neutral button even if a neutral text id was set.
     */
    private Function0<?> neutralAction;
    private Integer positiveTextResId;
    private Function0<?> positiveAction;
    private Integer titleResId;
    /**
     * Set in onCreateView and cleared by dismissDialog; always read through getBinding.
     */
    private ActionDialogBinding binding;
    
    // Releasing the back key closes the dialog like the cancel button does.
    private static final boolean onDialogKey(final ActionDialogFragment fragment, final DialogInterface dialog, final int keyCode, final KeyEvent key) {
        // Returning true on release marks the event handled, so the dialog's own key handling does
        // not also act on it; the press itself and every other key return false and go on as
        // usual.
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        if (keyCode == KeyEvent.KEYCODE_BACK && key.getAction() == KeyEvent.ACTION_UP) {
            // Dismissal comes before the callback here and in each click handler, so callbacks run
            // with the dialog already closing.
            final Dialog it = fragment.getDialog();
            if (it != null) {
                it.dismiss();
            }
            final Function0<?> cancelAction = fragment.cancelAction;
            if (cancelAction != null) {
                cancelAction.invoke();
            }
            return true;
        }
        return false;
    }
    
    /**
     * Bound only when cancelAction was non-null during onViewCreated.
     */
    private static final void onCancelClick(final ActionDialogFragment fragment, final View view) {
        final Dialog it = fragment.getDialog();
        if (it != null) {
            it.dismiss();
        }
        final Function0<?> cancelAction = fragment.cancelAction;
        if (cancelAction != null) {
            cancelAction.invoke();
        }
    }
    
    private static final void onNeutralClick(final ActionDialogFragment fragment, final View view) {
        final Dialog it = fragment.getDialog();
        if (it != null) {
            it.dismiss();
        }
        final Function0<?> neutralAction = fragment.neutralAction;
        if (neutralAction != null) {
            neutralAction.invoke();
        }
    }
    
    /**
     * Throws if called before onCreateView or after dismissDialog, when binding is null.
     */
    private final ActionDialogBinding getBinding() {
        final ActionDialogBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        return binding;
    }
    
    private static final void onPositiveClick(final ActionDialogFragment fragment, final View view) {
        final Dialog it = fragment.getDialog();
        if (it != null) {
            it.dismiss();
        }
        final Function0<?> positiveAction = fragment.positiveAction;
        if (positiveAction != null) {
            positiveAction.invoke();
        }
    }
    
    /**
     * After this, any getBinding call throws until onCreateView runs again.
     */
    public final void dismissDialog() {
        final Dialog it = this.getDialog();
        if (it != null) {
            it.dismiss();
        }
        this.binding = null;
    }
    
    /**
     * A null neutral text, neutral action or cancel action leaves any earlier value in place
     * rather than clearing it, and positiveAction must not be null. Must run before onViewCreated,
     * where the stored values are read.
     */
    public final void configure(final int titleResId, final Integer neutralTextResId, final int positiveTextResId, final Function0<?> neutralAction, final Function0<?> positiveAction, final Function0<?> cancelAction) {
        Intrinsics.checkNotNullParameter(positiveAction, "positiveAction");
        this.titleResId = titleResId;
        if (neutralTextResId != null) {
            this.neutralTextResId = neutralTextResId;
        }
        this.positiveTextResId = positiveTextResId;
        if (neutralAction != null) {
            this.neutralAction = neutralAction;
        }
        this.positiveAction = positiveAction;
        if (cancelAction != null) {
            this.cancelAction = cancelAction;
        }
    }
    
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final Dialog it = this.getDialog();
        if (it != null) {
            final Window window = it.getWindow();
            if (window != null) {
                // Skipped when getDialog or getWindow returns null.
                window.setBackgroundDrawableResource(R.drawable.dialog_background);
            }
        }
        // attachToRoot is false because the fragment adds the returned root view itself.
        this.binding = ActionDialogBinding.inflate(inflater, container, false);
        final FrameLayout root = this.getBinding().getRoot();
        return root;
    }
    
    @Override
    public void onStart() {
        super.onStart();
        // The dialog takes 85% of the screen width.
        final int cardWidth = (int)(this.getResources().getDisplayMetrics().widthPixels * 0.85);
        final Dialog it = this.getDialog();
        if (it == null) {
            return;
        }
        final Window window = it.getWindow();
        if (window == null) {
            return;
        }
        // -2 is WRAP_CONTENT, so the height follows the content.
        window.setLayout(cardWidth, -2);
    }
    
    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Each text comes from its id only when that id is non-null; otherwise null text leaves
        // the view empty.
        this.getBinding().titleText.setText((CharSequence)((this.titleResId != null) ? this.getString((int)this.titleResId) : null));
        this.getBinding().positiveButton.setText((CharSequence)((this.positiveTextResId != null) ? this.getString((int)this.positiveTextResId) : null));
        this.getBinding().neutralButton.setText((CharSequence)((this.neutralTextResId != null) ? this.getString((int)this.neutralTextResId) : null));
        this.getBinding().positiveButton.setOnClickListener(clicked -> onPositiveClick(this, clicked));
        // The positive button is always wired, while neutral and cancel are hidden with GONE when
        // their callback is null, so they take no space.
        if (this.neutralAction != null) {
            this.getBinding().neutralButton.setOnClickListener(clicked -> onNeutralClick(this, clicked));
        }
        else {
            this.getBinding().neutralButton.setVisibility(View.GONE);
        }
        if (this.cancelAction != null) {
            this.getBinding().cancelButton.setOnClickListener(clicked -> onCancelClick(this, clicked));
        }
        else {
            this.getBinding().cancelButton.setVisibility(View.GONE);
        }
        final Dialog it = this.getDialog();
        if (it != null) {
            // Back is routed to onDialogKey, so releasing it runs cancelAction as well as closing
            // the dialog.
            it.setOnKeyListener((dialog, keyCode, key) -> onDialogKey(this, dialog, keyCode, key));
        }
        final Dialog shown = this.getDialog();
        if (shown != null) {
            // Taps outside the card do not close the dialog, so it cannot close without passing
            // through a button, the back handler or dismissDialog.
            shown.setCanceledOnTouchOutside(false);
        }
    }
}
