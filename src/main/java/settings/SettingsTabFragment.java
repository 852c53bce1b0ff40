/*
 * Reuses the SecurityTabBinding layout for the Wi-Fi check. A tap records step 1, hides any
 * earlier denial message and hands WIFI_PERMISSIONS to a PermissionRequester. Its granted callback
 * opens the result screen and its denied callback shows a message. A new requester is created and
 * registered in each onViewCreated and unregistered in onDestroyView, so it lives as long as the
 * view, not the fragment.
 */
package settings;

import android.Manifest;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.battery.Feature;
import app.core.SdkCore;
import app.flow.MainFlowHost;
import app.ui.binding.SecurityTabBinding;

import com.alterel.ultra.R;
import com.alterel.ultra.cmu_activities.CmuMainActivity;
import com.alterel.ultra.cmu_fragments.black_flow.stepper.FlowStepTracker;
import com.alterel.ultra.cmu_fragments.white_flow.stepper.CmuWhiteStepperWork;
import com.alterel.ultra.cmu_navigations.white_flow.CmuWiFiSecurityResultKey;

import kotlin.Unit;

import permissions.PermissionRequester;

/**
 * White home page 5, the Wi-Fi security check: starts it once the app may scan Wi-Fi; the scan
 * itself is shown by the result screen.
 */
public final class SettingsTabFragment extends Fragment {
    /** What WifiScanner needs before it scans; the location ones are asked for at run time. */
    private static final String[] WIFI_PERMISSIONS = {
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.CHANGE_WIFI_STATE
    };

    private SecurityTabBinding binding;
    /**
     * Rebuilt for every view. Its callbacks are Kotlin function types, which is why each lambda
     * returns Unit.INSTANCE.
     */
    private PermissionRequester permissionRequester;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SecurityTabBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        permissionRequester = new PermissionRequester(requireContext(), SdkCore.getInstance().getEventLogger(), WIFI_PERMISSIONS,
                () -> {
                    openResult();
                    return Unit.INSTANCE;
                },
                () -> {
                    showPermissionDenied();
                    return Unit.INSTANCE;
                },
                R.string.wifisec_permission_rationale);
        // Registered in onViewCreated, before the button listener below exists, so a tap never
        // reaches an unregistered requester.
        permissionRequester.registerForFragment(this);
        binding.status.setText(R.string.wifisec_status);
        binding.start.setText(R.string.wifisec_start);
        binding.start.setOnClickListener(v -> {
            FlowStepTracker.trackFlowStep(Feature.WIFI_SECURITY, "start", 1);
            // Hides the denial text from an earlier attempt, so only the answer to this request
            // can show.
            binding.message.setVisibility(View.GONE);
            permissionRequester.checkAndRequest(requireActivity());
        });
    }

    private void openResult() {
        CmuMainActivity activity = (CmuMainActivity) getActivity();
        MainFlowHost host = activity != null ? activity.getMainFlowHost() : null;
        if (host != null) {
            // ProcessData carries the feature, the title the result screen shows, and step 2,
            // which the result screen passes to its own trackFlowStep call after this page's step
            // 1.
            host.navigateTo(CmuWiFiSecurityResultKey.factory.create(
                    new CmuWhiteStepperWork.ProcessData(Feature.WIFI_SECURITY, R.string.wifi_title, 2, null)), null);
        }
    }

    private void showPermissionDenied() {
        FlowStepTracker.trackFlowStep(Feature.WIFI_SECURITY, "permission_denied", 1);
        // The answer may come after the page's view is gone.
        if (binding != null) {
            binding.message.setText(R.string.wifisec_permission_denied);
            binding.message.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onViewCreated; without it each recreated view would leave
        // an older requester registered.
        permissionRequester.unregister();
        binding = null;
    }
}
