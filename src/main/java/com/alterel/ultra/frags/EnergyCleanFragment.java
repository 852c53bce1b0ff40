/*
 * Shows the battery minutes left now and the minutes each of three modes would give, and keeps
 * them current only while the fragment is started. onCreateView binds the text views and takes the
 * shared BackgroundEvents from the App. onStart registers showMinutes under "energyPage" and
 * onStop removes it, so updates reach the views only between those two calls. Every number passes
 * through minutesText, which picks a plural resource by the stored country, and each mode button
 * hands its name to MainActivity.postEnergyAction.
 */
package com.alterel.ultra.frags;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alterel.ultra.App;
import com.alterel.ultra.BackgroundEvents;
import com.alterel.ultra.R;
import com.alterel.ultra.activities.MainActivity;

import java.util.Locale;

/**
 * The main pager's energy page: the battery minutes left now and the minutes each mode gives; a
 * mode opens its energy action screen.
 */
public class EnergyCleanFragment extends Fragment {
    /** The language file, for the minutes' plural forms; taken again whenever it is let go of. */
    public static SharedPreferences languagePrefs;

    private BackgroundEvents energy;
    private TextView timeLeft;
    private TextView normalMinutes;
    private TextView extremeMinutes;
    private TextView ultraMinutes;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_energy_clean, container, false);
        timeLeft = view.findViewById(R.id.energy_time_left);
        normalMinutes = view.findViewById(R.id.normal_minutes);
        extremeMinutes = view.findViewById(R.id.extreme_minutes);
        ultraMinutes = view.findViewById(R.id.ultra_minutes);
        view.findViewById(R.id.normal_button).setOnClickListener(v -> openMode("normal"));
        view.findViewById(R.id.extreme_button).setOnClickListener(v -> openMode("extreme"));
        view.findViewById(R.id.ultra_button).setOnClickListener(v -> openMode("ultra"));
        // onStart adds the listener to this field, so it must already be set by then.
        energy = ((App) requireContext().getApplicationContext()).getBackgroundEvents();
        return view;
    }

    private void openMode(String mode) {
        ((MainActivity) requireActivity()).postEnergyAction(mode);
    }

    private void showMinutes(BackgroundEvents.EnergyState state, int minutes) {
        timeLeft.setText(minutesText(minutes));
        normalMinutes.setText(minutesText(state.getNormalMinutes()));
        extremeMinutes.setText(minutesText(state.getExtremeMinutes()));
        ultraMinutes.setText(minutesText(state.getUltraMinutes()));
    }

    private String minutesText(int minutes) {
        // The static field is filled on first use and then shared by every instance of the
        // fragment.
        if (languagePrefs == null) {
            languagePrefs = requireContext().getSharedPreferences("MyLanguage", Context.MODE_PRIVATE);
        }
        // The stored "country" wins, and the device locale's country is used only when none is
        // stored. Only "RU" selects minuteRu; for example, 5 with "RU" gives "5 " followed by the
        // minuteRu form for quantity 5.
        String country = languagePrefs.getString("country", Locale.getDefault().getCountry());
        return minutes + " " + getResources().getQuantityString(country.equals("RU") ? R.plurals.minuteRu : R.plurals.minute, minutes);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStop removes the listener by this key, so the two strings must match.
        energy.addListener("energyPage", this::showMinutes);
    }

    @Override
    public void onStop() {
        super.onStop();
        energy.removeListener("energyPage");
    }
}
