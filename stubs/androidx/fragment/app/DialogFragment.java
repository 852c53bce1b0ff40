// Stand-in for androidx.fragment.app.DialogFragment: a fragment shown in an android.app.Dialog whose content is the fragment's view; the dialog shows while the fragment is started, and dismissing either one removes the other.
package androidx.fragment.app;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

public class DialogFragment extends Fragment {
    private Dialog dialog;
    private boolean dismissed;
    private boolean viewDestroyed;

    public void show(FragmentManager manager, String tag) {
        dismissed = false;
        // This stub commits with state loss allowed, so a show after the host has saved its state
        // goes ahead; the library's show commits normally and throws IllegalStateException then.
        manager.beginTransaction().add(0, this, tag).commitAllowingStateLoss();
    }

    public void dismiss() {
        dismissInternal();
    }

    public Dialog getDialog() {
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (dialog != null) {
            dialog.show();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (dialog != null) {
            dialog.hide();
        }
    }

    private void dismissInternal() {
        if (dismissed) {
            return;
        }
        dismissed = true;
        if (dialog != null) {
            dialog.setOnDismissListener(null);
            dialog.dismiss();
        }
        viewDestroyed = true;
        if (mFragmentManager != null) {
            mFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }

    @Override
    LayoutInflater performGetLayoutInflater() {
        viewDestroyed = false;
        dialog = new Dialog(requireActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setOnDismissListener(d -> {
            if (!viewDestroyed) {
                dismissInternal();
            }
        });
        return dialog.getLayoutInflater();
    }

    @Override
    void onViewReady(View view) {
        if (dialog != null) {
            dialog.setContentView(view);
        }
    }

    @Override
    void onViewGone() {
        if (dialog != null) {
            viewDestroyed = true;
            dialog.setOnDismissListener(null);
            dialog.dismiss();
            dialog = null;
        }
    }
}
