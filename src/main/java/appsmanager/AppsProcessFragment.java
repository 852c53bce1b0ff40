package appsmanager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.battery.ScannedApp;
import app.battery.AppSecurityScanner;
import app.core.SdkCore;
import app.launch.PackageUtilsKt;
import app.ui.binding.DividerRowBinding;

import com.alterel.ultra.R;
import com.alterel.ultra.cmu_navigations.general_flow.apps_manager.CmuAppsManagerScanningKey;

import zalraVia.EventLogger;

/**
 * The process screen of a flow: one app of the last scan with its risky permission groups. The
 * user opens its settings or uninstalls it, and the apps are scanned again once the user is back;
 * or the user trusts it, and they are scanned again at once.
 */
public abstract class AppsProcessFragment extends AppsManagerFragment {
    private static final String ARG_PACKAGE_NAME = "package_name";

    private DividerRowBinding binding;
    /** Settings or uninstall were opened: the user left to act on the app. */
    private boolean leftToAct;

    /** Kept in the arguments, so the screen finds its app again when it is made anew. */
    protected final void setPackageName(String packageName) {
        Bundle args = new Bundle();
        args.putString(ARG_PACKAGE_NAME, packageName);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DividerRowBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppSecurityScanner apps = SdkCore.getInstance().getFeatures().getAppsManager();
        String packageName = getArguments().getString(ARG_PACKAGE_NAME);
        ScannedApp app = null;
        for (ScannedApp scanned : apps.getLastScannedApps()) {
            if (scanned.getPackageName().equals(packageName)) {
                app = scanned;
                break;
            }
        }
        // The last scan lives only as long as the process: a screen made anew scans again.
        if (app == null) {
            scanAgain();
            return;
        }
        String[] groupNames = getResources().getStringArray(R.array.apps_permission_groups);
        StringBuilder groups = new StringBuilder();
        for (ScannedApp.PermissionGroup group : app.getPermissions()) {
            groups.append(groups.length() == 0 ? "" : ", ").append(groupNames[group.ordinal()]);
        }
        String risk = getResources().getStringArray(R.array.apps_risk_levels)[app.getRisk().ordinal()];
        binding.iconView.setImageDrawable(app.getIcon());
        binding.titleText.setText(app.getName());
        binding.bodyText.setText(getString(R.string.apps_process_details, risk, groups));
        EventLogger logger = SdkCore.getInstance().getEventLogger();
        binding.primaryButton.setOnClickListener(button -> {
            logger.logEvent("am_open_app_settings");
            leftToAct = true;
            PackageUtilsKt.openAppSettings(this, packageName, logger);
        });
        binding.secondaryButton.setOnClickListener(button -> {
            logger.logEvent("am_uninstall_app");
            leftToAct = true;
            PackageUtilsKt.openUninstall(this, packageName, logger);
        });
        binding.closeIcon.setOnClickListener(icon -> {
            logger.logEvent("am_trust_app");
            apps.addTrustedApp(packageName);
            scanAgain();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (leftToAct) {
            leftToAct = false;
            scanAgain();
        }
    }

    private void scanAgain() {
        navigateTo(CmuAppsManagerScanningKey.FACTORY.create());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
