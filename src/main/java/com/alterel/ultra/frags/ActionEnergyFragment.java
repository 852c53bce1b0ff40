/*
 * Shows how many minutes an energy mode would add or remove, and applies that mode when the button
 * is pressed. The mode comes from the "mode" argument and is one of "normal", "extreme" or
 * "ultra". onCreateView binds the views, opens two preference files and fetches the app-wide
 * BackgroundEvents controller. The controller listener is added in onStart and removed in onStop,
 * so updates reach the views only while the fragment is started. Any other mode string shows
 * nothing and starts nothing.
 */
package com.alterel.ultra.frags;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.alterel.ultra.App;
import com.alterel.ultra.R;
import com.alterel.ultra.BackgroundEvents;
import com.alterel.ultra.navfrag.NavFragment;

import java.util.Locale;

public class ActionEnergyFragment extends NavFragment {

    /**
     * Holds an optional "country" value that chooses between the two plural sets; when it is
     * absent, the device locale's country is used.
     */
    SharedPreferences languagePrefs;
    /**
     * Holds the "Counter" integer, which goes up by one on each apply.
     */
    SharedPreferences counterPrefs;

    private BackgroundEvents energyController;

    @BindView(R.id.applyButton)
    Button applyButton;

    @BindView(R.id.minutes_text)
    TextView minutesText;

    @BindView(R.id.energyBack)
    ImageView energyBack;

    @BindView(R.id.minutes)
    TextView minutes;

    @BindView(R.id.increase_text)
    TextView increaseText;

    @BindView(R.id.background_action)
    ImageView backgroundAction;

    /**
     * Returns early when the fragment is detached. Otherwise it commits the incremented counter
     * synchronously, starts the chosen mode and asks the main activity to show the action screen.
     * If the arguments are missing or have no "mode", the call throws.
     */
    private void onApplyClick(View view) {
        if (getActivity() == null) {
            return;
        }

        int counter = counterPrefs.getInt("Counter", 0);
        SharedPreferences.Editor editor = counterPrefs.edit();
        editor.putInt("Counter", counter + 1);
        editor.commit();

        Bundle args = getArguments();
        String mode = args.getString("mode");
        runModeAction(mode);
        getMainActivity().postActionScreen("energy_Id_String", false);
    }

    /**
     * When the country is "RU", the minuteRu plural set is used, otherwise minute; the count
     * serves both as the quantity and as the format argument, so 5 selects the quantity-5 form
     * with 5 inserted.
     */
    private void setPluralMinutes(int minutes, TextView textView) {
        String country = languagePrefs.getString("country", Locale.getDefault().getCountry());
        String text = getContext().getResources().getQuantityString(R.plurals.minute, minutes, minutes);
        String textRu = getContext().getResources().getQuantityString(R.plurals.minuteRu, minutes, minutes);
        if(country.equals("RU")){
            textView.setText(textRu);
        } else {
            textView.setText(text);
        }
    }

    /**
     * Subtracts the listener's minutes from the state's figure for the current mode; for example,
     * normal 120 and minutes 90 gives a delta of 30.
     */
    private void updateRemainingMinutes(BackgroundEvents.EnergyState state, int minutes) {
        Bundle args = getArguments();
        String mode = args.getString("mode");
        if (mode.equals("normal")) {
            showMinutesDelta(state.getNormalMinutes() - minutes, minutesText, increaseText, this.minutes);
        }
        if (mode.equals("extreme")) {
            showMinutesDelta(state.getExtremeMinutes() - minutes, minutesText, increaseText, this.minutes);
        }
        if (mode.equals("ultra")) {
            showMinutesDelta(state.getUltraMinutes() - minutes, minutesText, increaseText, this.minutes);
        }
    }

    /**
     * Zero and positive deltas are labelled as an increase, and negative ones as a decrease shown
     * by magnitude; for example, -15 shows 15 with the decrease label and the plural form for 15.
     */
    private void showMinutesDelta(int minutesDelta, TextView minutesText, TextView increaseText, TextView textView) {
        if (minutesDelta >= 0) {
            minutesText.setText("" + minutesDelta);
            increaseText.setText(R.string.increase);
            setPluralMinutes(minutesDelta, textView);
        } else if (minutesDelta < 0) {
            minutesText.setText("" + Math.abs(minutesDelta));
            increaseText.setText(R.string.decrease);
            setPluralMinutes(Math.abs(minutesDelta), textView);
        }
    }

    /**
     * A known mode triggers exactly one start call; an unknown mode triggers none, and a null mode
     * throws.
     */
    private void runModeAction(String mode) {

        if (mode.equals("normal")) {
            energyController.startNormal();
        }

        if (mode.equals("extreme")) {
            energyController.startExtreme();
        }

        if (mode.equals("ultra")) {
            energyController.startUltra();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_action_energy, container, false);
        ButterKnife.bind(this, view);
        energyBack.setImageResource(R.drawable.energy);
        Glide.with(this)
                .load(R.drawable.speed_action)
                .into(backgroundAction);
        EnergyCleanFragment.languagePrefs = null;
        // Both preference files and the controller must be assigned here, because the click
        // handler and the listener added in onStart both depend on them.
        counterPrefs = getContext().getSharedPreferences("Counter_Id", Context.MODE_PRIVATE);
        languagePrefs = getContext().getSharedPreferences("MyLanguage", Context.MODE_PRIVATE);
        energyController = ((App) getContext().getApplicationContext()).getBackgroundEvents();

        applyButton.setOnClickListener(this::onApplyClick);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The listener is registered under the fixed key "energyAction", and onStop removes it by
        // that same key; each update recomputes the delta for the current mode.
        energyController.addListener("energyAction", (state, minutes) -> {
            updateRemainingMinutes(state, minutes);
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        energyController.removeListener("energyAction");
    }

    @Override
    public int getTitleRes() {
        return R.string.d_action;
    }
}
