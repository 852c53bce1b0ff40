/*
 * Shows a card with junk sizes and starts the junk cleaning flow. onCreateView inflates the card
 * and fetches the JunkCleaner from SdkCore. onViewCreated then flattens four labels to one line
 * each, wires the start button and records a flow step. Between onStart and onStop, a listener
 * registered under the key "junk" receives JunkInfo updates and posts them to the view. The posted
 * update writes the cache, system, temp and residual sizes, each followed by the megabytes string,
 * into four text views. The button logs an event and resets the host activity's main flow to an
 * action step for the junk feature.
 */
package app.clean.ui;

import com.alterel.ultra.R;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.PromoCardBinding;

import tools.JunkCleaner;
import app.battery.Feature;

import app.flow.MainFlowHost;

import kotlin.text.StringsKt;

import app.core.SdkCore;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.alterel.ultra.cmu_activities.CmuMainActivity;
import com.alterel.ultra.cmu_fragments.black_flow.stepper.CmuBlackStepperWork;
import com.alterel.ultra.cmu_fragments.black_flow.stepper.FlowStepTracker;
import com.alterel.ultra.cmu_navigations.black_flow.stepper.CmuActionStepKey;

/**
 * Added as the fourth page of JunkPagerFragment's pager.
 */
public final class JunkSummaryFragment extends Fragment {
    private JunkCleaner junkCleaner;
    private PromoCardBinding binding;

    /**
     * Throws when called outside the view's lifetime, because binding is null before onCreateView
     * and after onDestroyView.
     */
    private PromoCardBinding getBinding() {
        PromoCardBinding current = binding;
        Intrinsics.checkNotNull(current);
        return current;
    }

    // Shows the label on a single line by replacing line breaks with spaces.
    private void flattenText(TextView view) {
        CharSequence raw = view.getText();
        // The replacement is literal and case-sensitive, so "Cache\nfiles" becomes "Cache files".
        view.setText(StringsKt.replace(raw.toString(), "\n", " ", false));
    }

    /**
     * Static accessor that the anonymous listener uses to reach the binding, with the same null
     * check as getBinding.
     */
    public static PromoCardBinding getBindingOf(JunkSummaryFragment fragment) {
        return fragment.getBinding();
    }

    private static void onCleanClick(JunkSummaryFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // The cast throws if the host is some other activity type, and a detached fragment ignores
        // the click.
        CmuMainActivity activity = (CmuMainActivity) fragment.getActivity();
        if (activity == null) {
            return;
        }
        // The event is logged before the flow lookup, so it is recorded even when the activity has
        // no MainFlowHost.
        SdkCore.getInstance().getEventLogger()
                .logEvent("junk_cleaning_start");
        MainFlowHost flow = activity.getMainFlowHost();
        if (flow != null) {
            CmuBlackStepperWork.ProcessData processData = new CmuBlackStepperWork.ProcessData(Feature.JUNK, 1, 1, false, 8, null);
            // The flow is reset to a step key built from process data for the JUNK feature.
            flow.resetToKey(CmuActionStepKey.COMPANION.create(processData));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // Inflated without attaching to container, as the framework adds the returned root itself.
        binding = PromoCardBinding.inflate(inflater, container, false);
        SdkCore sdk = SdkCore.getInstance();
        // Fetched again on every view creation, and onStart and onStop depend on this field.
        junkCleaner = sdk.getFeatures().getJunkCleaner();
        ConstraintLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the reference lets the destroyed views go, and any later getBinding call
        // throws.
        binding = null;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onStart() {
        super.onStart();
        JunkCleaner cleaner = junkCleaner;
        if (cleaner != null) {
            // Registering under a fixed key lets onStop remove this listener with the same key.
            cleaner.addListener("junk", new JunkCleaner.JunkListener() {
                @Override
                public void onJunkChanged(JunkCleaner.JunkInfo junkInfo) {
                    Intrinsics.checkNotNullParameter(junkInfo, "junkInfo");
                    // titleView serves only as the handle for post, which runs applyJunkInfo later
                    // on the main thread's message queue.
                    View root = JunkSummaryFragment.getBindingOf(JunkSummaryFragment.this).titleView;
                    JunkSummaryFragment target = JunkSummaryFragment.this;
                    root.post(() -> applyJunkInfo(target, junkInfo));
                }

                private static void applyJunkInfo(JunkSummaryFragment fragment, JunkCleaner.JunkInfo junkInfo) {
                    Intrinsics.checkNotNullParameter(fragment, "fragment");
                    Intrinsics.checkNotNullParameter(junkInfo, "junkInfo");
                    // The posted task can run after the fragment has left its activity, so the
                    // update is dropped when there is no activity or the fragment is no longer
                    // added.
                    if (fragment.getActivity() == null || !fragment.isAdded()) {
                        return;
                    }
                    PromoCardBinding b = JunkSummaryFragment.getBindingOf(fragment);
                    // Each size is shown as the number, a space and then the megabytes string. For
                    // example, a cache size of 120 gives "120 " followed by that string.
                    b.titleView.setText(junkInfo.getCacheSize() + " " + fragment.getString(R.string.megabytes));
                    b.descriptionView.setText(junkInfo.getSystemSize() + " " + fragment.getString(R.string.megabytes));
                    b.badgeView.setText(junkInfo.getTempSize() + " " + fragment.getString(R.string.megabytes));
                    b.ratingView.setText(junkInfo.getResidualSize() + " " + fragment.getString(R.string.megabytes));
                }
            });
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        JunkCleaner cleaner = junkCleaner;
        // Relies on onCreateView having set junkCleaner, and removing by "junk" undoes the
        // registration made in onStart.
        Intrinsics.checkNotNull(cleaner);
        cleaner.removeListener("junk");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // These four label views are flattened once per view creation, while applyJunkInfo writes
        // the size values into other views.
        TextView cacheText = getBinding().subtitleView;
        Intrinsics.checkNotNullExpressionValue(cacheText, "cacheText");
        flattenText(cacheText);

        TextView systemText = getBinding().priceView;
        Intrinsics.checkNotNullExpressionValue(systemText, "systemText");
        flattenText(systemText);

        TextView tempText = getBinding().captionView;
        Intrinsics.checkNotNullExpressionValue(tempText, "tempText");
        flattenText(tempText);

        TextView residualText = getBinding().footerView;
        Intrinsics.checkNotNullExpressionValue(residualText, "residualText");
        flattenText(residualText);

        // The click passes this fragment to onCleanClick, which needs it to reach the host
        // activity.
        getBinding().startButton.setOnClickListener(v -> onCleanClick(this, v));
        // Records the start step of the junk feature's flow each time the view is created.
        FlowStepTracker.trackFlowStep(Feature.JUNK, "start", 1);
    }
}
