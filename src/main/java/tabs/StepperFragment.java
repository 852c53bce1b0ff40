/*
 * Overrides the BaseStepperFragment hooks for one page. hideViews strips the inflated layout down
 * to centred text, and onStepTapped logs the tap and resets the main flow to an energy stepper
 * key. onCreateView stores the binding that hideViews reads, while onStepTapped needs only the
 * activity passed in.
 */
package tabs;

import com.alterel.ultra.R;

import kotlin.jvm.internal.Intrinsics;

import base.BaseStepperFragment;

import app.battery.Feature;
import app.flow.MainFlowHost;
import app.ui.binding.StepperBinding;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alterel.ultra.cmu_activities.CmuMainActivity;
import com.alterel.ultra.cmu_fragments.white_flow.stepper.CmuWhiteStepperWork;
import com.alterel.ultra.cmu_fragments.black_flow.stepper.FlowStepTracker;
import com.alterel.ultra.cmu_navigations.white_flow.stepper.CmuWhiteActionStepperKey;

public final class StepperFragment extends BaseStepperFragment {
    /**
     * Hides six views with GONE, so they also give up their layout space, and centres the title,
     * subtitle and body text. Each view is looked up again and skipped on its own if the binding
     * or that view is null, so calling this before onCreateView changes nothing.
     */
    @Override
    public void hideViews() {
        View primaryView;
        View footerView;
        View auxiliaryView;
        View detailView;
        TextView bodyView;
        TextView subtitleView;
        TextView titleView;
        View tertiaryView;
        View secondaryView;
        StepperBinding binding = getBinding();
        if (!(binding == null || (primaryView = binding.primaryView) == null)) {
            primaryView.setVisibility(View.GONE);
        }
        StepperBinding binding2 = getBinding();
        if (!(binding2 == null || (secondaryView = binding2.secondaryView) == null)) {
            secondaryView.setVisibility(View.GONE);
        }
        StepperBinding binding3 = getBinding();
        if (!(binding3 == null || (tertiaryView = binding3.tertiaryView) == null)) {
            tertiaryView.setVisibility(View.GONE);
        }
        StepperBinding binding4 = getBinding();
        if (!(binding4 == null || (titleView = binding4.titleView) == null)) {
            // The three text views are centred while the other views are
            // removed.
            titleView.setGravity(Gravity.CENTER);
        }
        StepperBinding binding5 = getBinding();
        if (!(binding5 == null || (subtitleView = binding5.subtitleView) == null)) {
            subtitleView.setGravity(Gravity.CENTER);
        }
        StepperBinding binding6 = getBinding();
        if (!(binding6 == null || (bodyView = binding6.bodyView) == null)) {
            bodyView.setGravity(Gravity.CENTER);
        }
        StepperBinding binding7 = getBinding();
        if (!(binding7 == null || (detailView = binding7.detailView) == null)) {
            detailView.setVisibility(View.GONE);
        }
        StepperBinding binding8 = getBinding();
        if (!(binding8 == null || (auxiliaryView = binding8.auxiliaryView) == null)) {
            auxiliaryView.setVisibility(View.GONE);
        }
        StepperBinding binding9 = getBinding();
        if (!(binding9 == null || (footerView = binding9.footerView) == null)) {
            footerView.setVisibility(View.GONE);
        }
    }

    /**
     * Tracking happens before the host lookup, so a tap is logged even when getMainFlowHost
     * returns null and no navigation follows.
     */
    @Override
    public void onStepTapped(CmuMainActivity activity, String label) {
        MainFlowHost host;
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The trailing int and null of both calls are Kotlin's default-argument mask and marker.
        CmuWhiteStepperWork.ProcessData data = new CmuWhiteStepperWork.ProcessData(Feature.ENERGY, Integer.valueOf(R.string.energy_saver_title), 1, null, 8, null);
        // The step name is the label with a tap_ prefix: a label of "start" gives "tap_start", and
        // a null label gives "tap_null" through string concatenation.
        FlowStepTracker.trackFlowStep(Feature.ENERGY, "tap_" + label, 1);
        host = activity.getMainFlowHost();
        // resetToKey receives a key that the stepper key factory makes from the energy ProcessData
        // built above.
        if (host != null) {
            host.resetToKey(CmuWhiteActionStepperKey.factory.create(data));
        }
    }

    /**
     * The binding is stored before anything reads it, and checkNotNull throws if inflate returned
     * null rather than returning a missing view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        setBinding(StepperBinding.inflate(inflater, container, false));
        StepperBinding binding = getBinding();
        Intrinsics.checkNotNull(binding);
        ConstraintLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }
}
