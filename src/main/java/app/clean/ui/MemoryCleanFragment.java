package app.clean.ui;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.ListCardBinding;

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
import com.alterel.ultra.cmu_navigations.black_flow.stepper.CmuActionStepKey;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import app.core.SdkCore;
import app.flow.MainFlowHost;
import app.battery.DecorationDrawer;
import app.battery.Feature;

/**
 * Memory usage card. The binding is valid only from onCreateView to onDestroyView, and the memory
 * snapshot is read once per view creation.
 */
public final class MemoryCleanFragment extends Fragment {
    private ListCardBinding binding;
    private DecorationDrawer decorationDrawer;

    private final CmuMainActivity getMainActivity() {
        return (CmuMainActivity) getActivity();
    }

    private static final void onCleanClick(MemoryCleanFragment memoryCleanFragment, View view) {
        Intrinsics.checkNotNullParameter(memoryCleanFragment, "this$0");
        SdkCore.getInstance().getEventLogger().logEvent("memory_cleaning_start");
        CmuMainActivity mainActivity = memoryCleanFragment.getMainActivity();
        if (mainActivity != null) {
            MainFlowHost mainFlowHost = mainActivity.getMainFlowHost();
            if (mainFlowHost != null) {
                CmuActionStepKey.Companion companion = CmuActionStepKey.COMPANION;
                Feature feature = Feature.MEMORY;
                // Resets the main flow to the memory step. This does nothing if the activity or
                // its flow host is missing.
                CmuBlackStepperWork.ProcessData processData = new CmuBlackStepperWork.ProcessData(feature, 1, 1, false, 8, null);
                CmuActionStepKey stepKey = companion.create(processData);
                mainFlowHost.resetToKey(stepKey);
            }
        }
    }

    private final int calcPercent(long used, long total) {
        // A total of 0 gives 0 instead of dividing by zero. The multiplication is done in long and
        // truncates, so used 3 of total 8 gives 37.
        return total == 0 ? 0 : (int) ((100 * used) / total);
    }

    /**
     * Throws if called before onCreateView or after onDestroyView.
     */
    private final ListCardBinding getBinding() {
        ListCardBinding listCardBinding = this.binding;
        Intrinsics.checkNotNull(listCardBinding);
        return listCardBinding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this.binding = ListCardBinding.inflate(inflater, container, false);
        this.decorationDrawer = SdkCore.getInstance().getFeatures().getMemoryManager().getMemoryInfo();
        ConstraintLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.decorationDrawer != null) {
            this.decorationDrawer = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding keeps the destroyed view hierarchy from being retained by the
        // fragment.
        this.binding = null;
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);


        DecorationDrawer decorationDrawer = this.decorationDrawer;
        Intrinsics.checkNotNull(decorationDrawer);
        long usedMemory = decorationDrawer.getUsedMemory();


        DecorationDrawer decorationDrawer2 = this.decorationDrawer;
        Intrinsics.checkNotNull(decorationDrawer2);
        int usedPercent = calcPercent(usedMemory, decorationDrawer2.getTotalMemory());

        TextView textView = getBinding().title;
        DecorationDrawer decorationDrawer3 = this.decorationDrawer;
        Intrinsics.checkNotNull(decorationDrawer3);


        textView.setText(decorationDrawer3.getUsedMemory() + " " + getString(2131952214));

        getBinding().detailText.setText(usedPercent + getString(2131952144));


        DecorationDrawer decorationDrawer4 = this.decorationDrawer;
        Intrinsics.checkNotNull(decorationDrawer4);


        // Totals above 1000 are divided by 1000 and use the other unit label. Exactly 1000 stays
        // unscaled.
        if (decorationDrawer4.getTotalMemory() > 1000) {

            DecorationDrawer decorationDrawer5 = this.decorationDrawer;
            Intrinsics.checkNotNull(decorationDrawer5);

            double scaledTotal = (double) decorationDrawer5.getTotalMemory() / 1000;
            // "##.0" always prints one fractional digit, so 3800 shows as "3.8" and 2345 as "2.3".
            NumberFormat l = new DecimalFormat("##.0");
            getBinding().label.setText(l.format(scaledTotal) + getString(2131952212));
        } else {

            TextView textView2 = getBinding().label;
            DecorationDrawer decorationDrawer6 = this.decorationDrawer;
            Intrinsics.checkNotNull(decorationDrawer6);

            textView2.setText(decorationDrawer6.getTotalMemory() + getString(2131952214));
        }
        getBinding().startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                MemoryCleanFragment.onCleanClick(MemoryCleanFragment.this, view2);
            }
        });
    }
}
