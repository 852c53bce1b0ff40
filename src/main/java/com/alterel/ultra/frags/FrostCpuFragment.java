/*
 * Shows the CPU temperature, whether cooling is needed, and a list of apps from the shared
 * AppComponentProvider. onCreateView binds the views, fills the list once and wires the button to
 * MainActivity.postActionScreen with "frost_Id_String" and false. onStart subscribes showCooling
 * under "frostPage" and onStop unsubscribes, so live values reach the views only while the
 * fragment is started.
 */
package com.alterel.ultra.frags;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alterel.ultra.App;
import com.alterel.ultra.AppSizeAdapter;
import com.alterel.ultra.R;
import com.alterel.ultra.activities.MainActivity;
import com.alterel.ultra.cleanup.AppComponentProvider;

/**
 * The main pager's CPU page: the device temperature, whether the CPU needs cooling, and the apps
 * whose background work cooling stops; cooling runs on the action screen.
 */
public class FrostCpuFragment extends Fragment {
    private AppComponentProvider cooler;
    private TextView temperature;
    private TextView state;
    private Button coolButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_frost_cpu, container, false);
        temperature = view.findViewById(R.id.cpu_temperature);
        state = view.findViewById(R.id.cpu_state);
        coolButton = view.findViewById(R.id.cool_button);
        // The provider is taken before the list is filled from getApps(), and onStart needs it
        // too.
        cooler = ((App) requireContext().getApplicationContext()).getAppComponentProvider();
        ((ListView) view.findViewById(R.id.cpu_apps)).setAdapter(new AppSizeAdapter(requireContext(), cooler.getApps()));
        coolButton.setOnClickListener(v -> ((MainActivity) requireActivity()).postActionScreen("frost_Id_String", false));
        return view;
    }

    private void showCooling(float degrees, boolean needsCooling) {
        // The cast drops the fraction instead of rounding, so 41.9 degrees shows as 41.
        temperature.setText(getString(R.string.cpu_temperature, (int) degrees));
        state.setText(needsCooling ? R.string.cpu_needs_cooling : R.string.cpu_is_cool);
        // The button works only while cooling is needed, so the action screen cannot be opened
        // while the CPU is cool.
        coolButton.setEnabled(needsCooling);
    }

    @Override
    public void onStart() {
        super.onStart();
        cooler.addListener("frostPage", this::showCooling);
    }

    @Override
    public void onStop() {
        super.onStop();
        cooler.removeListener("frostPage");
    }
}
