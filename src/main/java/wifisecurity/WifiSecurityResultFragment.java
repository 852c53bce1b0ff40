/*
 * Scans once in onViewCreated with WifiScanner, then fills the headline and details from the
 * connected network. It adds one inflated row per network and wires the done button to
 * MainFlowHost.goBack. ProcessData, set before display, supplies the title and the tracked step.
 * onViewCreated also calls markChecked on the shared WifiSecurityManager, so opening the screen
 * alone lowers the feature's flag.
 */
package wifisecurity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.battery.Feature;
import app.core.SdkCore;
import app.flow.BaseFragment;
import app.flow.MainFlowHost;
import app.flow.TransitionOptions;
import app.ui.binding.SecurityResultBinding;
import app.ui.binding.SecurityRowBinding;
import app.wifi.ConnectionDetails;
import app.wifi.SecurityLevel;
import app.wifi.WifiNetwork;
import app.wifi.WifiScanner;

import com.alterel.ultra.R;
import com.alterel.ultra.cmu_activities.CmuMainActivity;
import com.alterel.ultra.cmu_fragments.black_flow.stepper.FlowStepTracker;
import com.alterel.ultra.cmu_fragments.white_flow.stepper.CmuWhiteStepperWork;

import java.util.List;

/**
 * The Wi-Fi check's result: the connected network in detail and every network seen, each rated by
 * its encryption. Showing it ends the check, so the feature's flag goes down.
 */
public final class WifiSecurityResultFragment extends BaseFragment {
    /**
     * Set through setProcessData before the view is built; getTitleResId and onViewCreated
     * dereference it, so it must be non-null by then.
     */
    private CmuWhiteStepperWork.ProcessData processData;
    private SecurityResultBinding binding;

    public void setProcessData(CmuWhiteStepperWork.ProcessData processData) {
        this.processData = processData;
    }

    @Override
    public TransitionOptions getTransitionOptions() {
        return new TransitionOptions(false, true, false);
    }

    @Override
    public int getTitleResId() {
        Integer titleRes = processData.getTitleRes();
        // A null title resource falls back to BaseFragment's own title.
        return titleRes != null ? titleRes : super.getTitleResId();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SecurityResultBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        WifiScanner scanner = new WifiScanner(requireContext());
        // The scan runs synchronously on the main thread. One list feeds both the connection
        // lookup and the rows, so the two always agree.
        List<WifiNetwork> networks = scanner.scanNetworks();
        ConnectionDetails connection = scanner.connectionDetails(networks);
        // Null means no current connection, so the details block is hidden and only the headline
        // shows.
        if (connection == null) {
            binding.headline.setText(R.string.wifisec_not_connected);
            binding.details.setVisibility(View.GONE);
        } else {
            binding.headline.setText(getString(R.string.wifisec_connected, connection.getSsid(),
                    getString(levelText(connection.getSecurityLevel()))));
            // The headline colour uses the same level mapping as the rows.
            binding.headline.setTextColor(requireContext().getColor(levelColor(connection.getSecurityLevel())));
            binding.details.setText(getString(R.string.wifisec_details, connection.getSecurity(), connection.getIpAddress(),
                    connection.getGateway(), connection.getSignalStrength(), connection.getLinkSpeed()));
        }
        // With no networks seen, a single unrated row says so instead of leaving the list blank.
        if (networks.isEmpty()) {
            addRow(getString(R.string.wifisec_no_networks), null);
        }
        for (WifiNetwork network : networks) {
            addRow(network.getSsid(), network.getSecurityLevel());
        }
        binding.done.setOnClickListener(v -> {
            CmuMainActivity activity = getMainActivity();
            MainFlowHost host = activity != null ? activity.getMainFlowHost() : null;
            if (host != null) {
                host.goBack();
            }
        });
        // The flag goes down as soon as the view is built, whether or not the user reads the
        // result. markChecked also enqueues WiFiWidgetUpWorker under the unique name wifi_worker.
        SdkCore.getInstance().getFeatures().getWifiSecurity().markChecked();
        // Tracks the step carried in ProcessData, which is 2 when opened from SettingsTabFragment.
        FlowStepTracker.trackFlowStep(Feature.WIFI_SECURITY, "result", processData.getStep());
    }

    /** A network and its rating; a row without a rating is a plain line. */
    private void addRow(String name, SecurityLevel level) {
        // Attaching to binding.rows adds each row at once, so rows appear in call order: the
        // notice first, or the networks in scan order.
        SecurityRowBinding row = SecurityRowBinding.inflate(LayoutInflater.from(requireContext()), binding.rows, true);
        row.label.setText(name);
        if (level != null) {
            row.value.setText(levelText(level));
            // Unrated rows skip this, leaving the value view as the layout defines it.
            row.value.setTextColor(requireContext().getColor(levelColor(level)));
        }
    }

    private static int levelText(SecurityLevel level) {
        switch (level) {
            case SAFELY:
                return R.string.wifisec_level_safe;
            case RISKILY:
                return R.string.wifisec_level_risky;
            default:
                // Any level other than SAFELY or RISKILY is shown as dangerous; addRow never
                // passes null here.
                return R.string.wifisec_level_dangerous;
        }
    }

    private static int levelColor(SecurityLevel level) {
        switch (level) {
            case SAFELY:
                return R.color.whiteb_safe;
            case RISKILY:
                return R.color.whiteb_risky;
            default:
                return R.color.whiteb_danger;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the view tree can be freed after the view is destroyed.
        binding = null;
    }
}
