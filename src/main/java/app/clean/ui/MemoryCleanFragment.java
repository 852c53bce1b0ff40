/*
 * Shows a snapshot of device memory: the megabytes used, the percent used, and the total, shown in
 * gigabytes or megabytes. The snapshot is read once in onCreateView and rendered in onViewCreated,
 * so the numbers do not refresh while the view lives. The start button logs an event and resets
 * the main flow host to the companion step for the MEMORY feature. The binding is cleared in
 * onDestroyView and the snapshot in onDestroy.
 */
package app.clean.ui;

import com.alterel.ultra.R;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.ListCardBinding;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.alterel.ultra.cmu_activities.CmuMainActivity;
import com.alterel.ultra.cmu_fragments.black_flow.stepper.CmuBlackStepperWork;
import com.alterel.ultra.cmu_navigations.black_flow.stepper.CmuActionStepKey;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import app.core.SdkCore;
import app.flow.MainFlowHost;
import app.battery.MemorySnapshot;
import app.battery.Feature;

public final class MemoryCleanFragment extends Fragment {
    private ListCardBinding binding;
    private MemorySnapshot memory;

    /**
     * Returns null when the fragment is detached, and throws ClassCastException if the host
     * activity is another type.
     */
    private final CmuMainActivity getMainActivity() {
        return (CmuMainActivity) getActivity();
    }

    private static final void onCleanClick(MemoryCleanFragment memoryCleanFragment, View view) {
        Intrinsics.checkNotNullParameter(memoryCleanFragment, "memoryCleanFragment");
        SdkCore.getInstance().getEventLogger().logEvent("memory_cleaning_start");
        CmuMainActivity mainActivity = memoryCleanFragment.getMainActivity();
        if (mainActivity != null) {
            MainFlowHost mainFlowHost = mainActivity.getMainFlowHost();
            if (mainFlowHost != null) {
                CmuBlackStepperWork.ProcessData processData = new CmuBlackStepperWork.ProcessData(Feature.MEMORY, 1, 1, false, 8, null);
                mainFlowHost.resetToKey(CmuActionStepKey.COMPANION.create(processData));
            }
        }
    }

    private final int calcPercent(long used, long total) {
        // A zero total yields 0 instead of dividing by zero. The multiplication is done in long
        // before the division, for example used 1536 and total 4096 gives 153600 / 4096 = 37.
        return total == 0 ? 0 : (int) ((100 * used) / total);
    }

    /**
     * Throws if called before onCreateView or after onDestroyView, when the binding field is null.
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
        this.memory = SdkCore.getInstance().getFeatures().getMemoryManager().getMemoryInfo();
        ConstraintLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.memory != null) {
            this.memory = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        MemorySnapshot memory = this.memory;
        // Throws if the snapshot was not captured or was already cleared.
        Intrinsics.checkNotNull(memory);
        long usedMemory = memory.getUsedMemory();

        int usedPercent = calcPercent(usedMemory, memory.getTotalMemory());

        getBinding().title.setText(memory.getUsedMemory() + " " + getString(R.string.megabytes));

        getBinding().detailText.setText(usedPercent + getString(R.string.percent_used));

        // The total is divided by 1000, not 1024. For example, 3800 gives 3.8 and is shown as
        // "3.8" followed by the gigabytes text. Exactly 1000 stays in megabytes.
        if (memory.getTotalMemory() > 1000) {
            double scaledTotal = (double) memory.getTotalMemory() / 1000;
            NumberFormat format = new DecimalFormat("##.0");
            getBinding().label.setText(format.format(scaledTotal) + getString(R.string.gigabytes));
        } else {
            getBinding().label.setText(memory.getTotalMemory() + getString(R.string.megabytes));
        }
        // Each view creation installs a fresh listener tied to this fragment instance.
        getBinding().startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                MemoryCleanFragment.onCleanClick(MemoryCleanFragment.this, view2);
            }
        });
    }
}
