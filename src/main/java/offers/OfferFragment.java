package offers;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alterel.ultra.R;
import com.android.billingclient.api.SkuDetails;

import java.util.Arrays;

import app.analytics.OfferTimer;
import app.flow.BaseFragment;
import app.flow.TransitionOptions;
import app.ui.binding.PerformanceTrackerBinding;

/**
 * The offer screen, opened by the premium label while the 12-hour offer runs: it counts the offer
 * down, shows the offer price beside the struck-through yearly price and buys the offer. The status
 * line tells how the purchase went.
 */
public class OfferFragment extends BaseFragment implements PremiumBilling.Listener {
    private static final String OFFER = "one_time_offer";
    private static final String YEARLY = "yearly";

    private PerformanceTrackerBinding binding;
    private OfferTimer offerTimer;
    private PremiumBilling billing;

    /** The toolbar stays for its back icon; the premium label hides. */
    @Override
    public TransitionOptions getTransitionOptions() {
        return new TransitionOptions(false, true, false);
    }

    @Override
    public int getTitleResId() {
        return R.string.premium_offer_title;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = PerformanceTrackerBinding.inflate(inflater, container, false);
        binding.detailText.setPaintFlags(binding.detailText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        binding.startButton.setOnClickListener(v -> billing.buy(requireActivity(), OFFER));
        offerTimer = new OfferTimer(requireContext());
        offerTimer.start(binding.secondaryText, null);
        billing = new PremiumBilling(requireContext(), Arrays.asList(OFFER, YEARLY), this);
        return binding.getRoot();
    }

    @Override
    public void onProductLoaded(SkuDetails product) {
        if (OFFER.equals(product.getSku())) {
            binding.caption.setText(product.getPrice());
        } else {
            binding.detailText.setText(product.getPrice());
        }
    }

    @Override
    public void onPurchaseResult(int responseCode) {
        binding.valueText.setText(PremiumBilling.statusText(responseCode));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        offerTimer.stopCountdown();
        billing.close();
    }
}
