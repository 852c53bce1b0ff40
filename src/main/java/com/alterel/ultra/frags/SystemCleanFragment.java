/*
 * Shows the junk totals reported by the shared junk scanner and starts a cleaning when the button
 * is tapped. Scan results arrive through a listener registered under the "junk" key between
 * onStart and onStop. They are posted through a view so the text is set on the main thread.
 * Tapping start goes through the main activity's purchase step first, and its callback bumps a
 * stored start counter, requests an interstitial and opens the action screen.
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
import android.widget.Space;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alterel.ultra.App;
import com.alterel.ultra.R;
import com.alterel.ultra.activities.MainActivity;
import com.alterel.ultra.cleanup.JunkScanner;
import com.alterel.ultra.instruments.ProgressAnimationHelper;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class SystemCleanFragment extends Fragment {

    private ProgressAnimationHelper animator = new ProgressAnimationHelper();
    @BindView(R.id.start_button)
    Button startButton;
    @BindView(R.id.cache_text)
    TextView cacheText;
    @BindView(R.id.residual_text)
    TextView residualText;
    @BindView(R.id.temporary_text)
    TextView temporaryText;
    @BindView(R.id.garbage_text)
    TextView garbageText;
    @BindView(R.id.busy_system_text)
    TextView busySystemText;
    /**
     * Opened in onCreateView, the same method that wires the only button leading to
     * cleanAfterReward, which reads it.
     */
    SharedPreferences prefs;

    @BindView(R.id.progressBarTopGuidelineJunk)
    Space progressBarTopGuidelineJunk;
    @BindView(R.id.progressBarBottomGuidelineJunk)
    Space progressBarBottomGuidelineJunk;
    @BindView(R.id.backgroundJunk)
    ImageView backgroundJunk;


    private JunkScanner junkScanner;

    private void showJunkSizes(JunkScanner.JunkCounts counts) {
        // The posted update runs later, when the fragment may no longer be attached and getString
        // would fail, so such updates are dropped.
        if (getActivity() == null || !isAdded()){
            return;
        }
        // Each size is printed as given, followed by a space and the R.string.mb text, so a cache
        // size of 12 shows 12 and then that suffix.
        cacheText.setText(counts.getCacheSize() + " " + getString(R.string.mb));
        residualText.setText(counts.getResidueSize() + " " + getString(R.string.mb));
        temporaryText.setText(counts.getApkSize() + " " + getString(R.string.mb));
        garbageText.setText(counts.getLogSize() + " " + getString(R.string.mb));
        busySystemText.setText(counts.getTotal() + " " + getString(R.string.mb));
    }

    private void onJunkScanned(JunkScanner.JunkCounts junkCounts) {
        cacheText.post(() -> showJunkSizes(junkCounts));
    }

    private void onStartClicked(View view) {
        MainActivity activity = (MainActivity) getActivity();
        activity.startPurchase((ad) -> cleanAfterReward(ad));
    }

    private void cleanAfterReward(boolean rewarded) {
        if(getActivity() == null) {
            // The callback can arrive after detachment. That case is reported to Crashlytics with
            // the boolean it received, and no cleaning starts.
            FirebaseCrashlytics.getInstance().recordException(new NullPointerException("Activity is null, rewardedWasShown is " + rewarded));
            return;
        }
        ((App) getActivity().getApplicationContext()).getAds().loadInterstitial();
        ((App) getActivity().getApplicationContext()).getAnalytics().logEvent("junk_cleaning_start");
        // counts how many cleanings have been started
        int counter = prefs.getInt("Counter", 0);
        // The count goes from n to n+1, so the first start stores 1. commit writes it
        // synchronously before the action screen opens.
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("Counter", counter + 1);
        editor.commit();
        MainActivity activity = (MainActivity) getActivity();
        // The boolean from the purchase callback is forwarded unchanged.
        activity.postActionScreen("System_Id_String", rewarded);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_system_clean, container, false);
        ButterKnife.bind(this, view);
        // The animation started here is stopped in onDestroyView on the same background view.
        animator.start(progressBarTopGuidelineJunk, progressBarBottomGuidelineJunk, backgroundJunk);
        junkScanner = ((App) getContext().getApplicationContext()).getJunkScanner();
        prefs = getContext().getSharedPreferences("Counter_Id", Context.MODE_PRIVATE);
        startButton.setOnClickListener(this::onStartClicked);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        animator.stop(backgroundJunk);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStop removes the listener by this same key, so the two strings must stay equal.
        junkScanner.addListener("junk", this::onJunkScanned);
    }

    @Override
    public void onStop() {
        super.onStop();
        junkScanner.removeListener("junk");
    }
}
