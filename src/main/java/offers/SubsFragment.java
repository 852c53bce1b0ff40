package offers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alterel.ultra.R;
import com.android.billingclient.api.SkuDetails;

import java.util.Arrays;

import app.flow.BaseFragment;
import app.flow.TransitionOptions;
import app.ui.binding.PremiumSubsBinding;

/**
 * The subscription screen, opened by the premium label once the offer is over: the weekly and the
 * yearly plan with their prices, and a button that subscribes to the chosen one. The status line
 * tells how the purchase went.
 */
public class SubsFragment extends BaseFragment implements PremiumBilling.Listener {
    private static final String WEEKLY = "weekly";
    private static final String YEARLY = "yearly";

    private PremiumSubsBinding binding;
    private PremiumBilling billing;

    /** The toolbar stays for its back icon; the premium label hides. */
    @Override
    public TransitionOptions getTransitionOptions() {
        return new TransitionOptions(false, true, false);
    }

    @Override
    public int getTitleResId() {
        return R.string.premium_subs_title;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = PremiumSubsBinding.inflate(inflater, container, false);
        binding.subscribeButton.setOnClickListener(
                v -> billing.buy(requireActivity(), binding.weeklyPlan.isChecked() ? WEEKLY : YEARLY));
        billing = new PremiumBilling(requireContext(), Arrays.asList(WEEKLY, YEARLY), this);
        return binding.getRoot();
    }

    @Override
    public void onProductLoaded(SkuDetails product) {
        if (WEEKLY.equals(product.getSku())) {
            binding.weeklyPlan.setText(getString(R.string.premium_plan_weekly, product.getPrice()));
        } else {
            binding.yearlyPlan.setText(getString(R.string.premium_plan_yearly, product.getPrice()));
        }
    }

    @Override
    public void onPurchaseResult(int responseCode) {
        binding.statusText.setText(PremiumBilling.statusText(responseCode));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        billing.close();
    }
}
