/*
 * Starts the apps manager's scan when the view is made, running it on an io thread and receiving
 * the list on the main thread. onScanned counts the apps marked as threats and picks the next key:
 * the congratulations when there are none, otherwise one of two work lists chosen by the remote
 * paid flag. The inherited navigateTo then leads the flow host there. The subscription is kept so
 * that onDestroyView can dispose of it.
 */
package apps.manager.scanning;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.battery.ScannedApp;
import app.core.SdkCore;
import app.launch.RemoteFlags;

import appsmanager.AppsManagerFragment;

import com.alterel.ultra.R;
import com.alterel.ultra.cmu_navigations.CmuBaseKey;
import com.alterel.ultra.cmu_navigations.black_flow.apps_manager.CmuAppsManagerBlackWorkKey;
import com.alterel.ultra.cmu_navigations.general_flow.apps_manager.CmuAppsManagerCongratulationsKey;
import com.alterel.ultra.cmu_navigations.white_flow.apps_manager.CmuAppsManagerWhiteWorkKey;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

/**
 * Scans the installed apps off the main thread, then shows the apps with risky permissions in the
 * flow's list, or the congratulations when there are none.
 */
public final class AppsScanningFragment extends AppsManagerFragment {
    /**
     * Set in onViewCreated; disposing of it stops a result from arriving after the view is gone.
     */
    private Disposable scan;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.apps_scanning, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        scan = SdkCore.getInstance().getFeatures().getAppsManager().scanAppsAsync()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onScanned);
    }

    // Paid traffic has the black flow's list, organic the white one's.
    private void onScanned(List<ScannedApp> apps) {
        int threats = 0;
        for (ScannedApp app : apps) {
            if (app.isThreat()) {
                threats++;
            }
        }
        CmuBaseKey next;
        if (threats == 0) {
            next = CmuAppsManagerCongratulationsKey.FACTORY.create();
        } else if (RemoteFlags.getInstance() != null && RemoteFlags.getInstance().isPaid()) {
            next = CmuAppsManagerBlackWorkKey.COMPANION.create();
        } else {
            next = CmuAppsManagerWhiteWorkKey.factory.create();
        }
        navigateTo(next);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // scan is set only in onViewCreated, so this call relies on that method having run.
        scan.dispose();
    }
}
