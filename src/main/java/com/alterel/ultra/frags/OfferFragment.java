/*
 * Shows a one-time purchase offer with a countdown timer, an offer price and a crossed-out
 * reference price. Prices arrive asynchronously from the activity's BillingManager through
 * onSkuDetailsLoaded. Purchase results arrive through onPurchaseActive. Listeners are registered
 * in onStart and removed in onStop, so callbacks only reach the fragment while it is visible. Both
 * a completed purchase and the close button return to the main screen.
 */
package com.alterel.ultra.frags;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alterel.ultra.R;
import com.alterel.ultra.instruments.billing.BillingManager;
import com.alterel.ultra.navfrag.NavFragment;

import java.util.HashMap;

import app.analytics.OfferTimer;

public class OfferFragment extends NavFragment implements BillingManager.SkuDetailsListener, BillingManager.PurchaseListener {
    private BillingManager offerManager;

    @BindView(R.id.offer_text)
    TextView offerText;

    @BindView(R.id.timer_text)
    TextView timerText;

    @BindView(R.id.actual_price)
    TextView actualPrice;

    @BindView(R.id.old_price)
    TextView oldPrice;

    @BindView(R.id.offerButton)
    Button offerButton;

    @BindView(R.id.close)
    ImageView close;

    private void onCloseClicked(View v) {
        getMainActivity().postGoToMain();
    }

    private void onBuyClicked(View v) {
        // Uses the same product key that onSkuDetailsLoaded reads for the offer price.
        getMainActivity().getBillingManager().launchPurchaseFlow("one_time_offer");
    }

    @Override
    public BottomBarMode getBottomBarMode() {
        return BottomBarMode.HIDE_COMPLETELY;
    }

    @Override
    public boolean shouldShowBanner() {
        return false;
    }

    @Override
    public boolean isToolbarVisible() {
        return true;
    }

    @Override
    public void onPurchaseActive() {
        getMainActivity().postGoToMain();
    }

    @Override
    public void onSkuDetailsLoaded(HashMap<String, String> prices) {
        // Each price is set only when its key is present, so a partial map leaves the other text
        // at its layout default.
        if (prices.containsKey("yearly")) {
            oldPrice.setText(getString(R.string.encouragement_text, prices.get("yearly")));
        }

        if (prices.containsKey("one_time_offer")) {
            actualPrice.setText(prices.get("one_time_offer"));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_offer, container, false);
        ButterKnife.bind(this, view);

        // Cached here because onStart and onStop need the manager, and onCreateView runs before
        // both.
        offerManager = getMainActivity().getBillingManager();
        // OR-ing in the strike-through flag keeps the text's existing paint flags.
        oldPrice.setPaintFlags(oldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        offerButton.setOnClickListener(this::onBuyClicked);
        close.setOnClickListener(this::onCloseClicked);

        OfferTimer timer = new OfferTimer(inflater.getContext());
        timer.start(timerText, null);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Every registration is undone in onStop, so a stopped fragment does not receive billing
        // callbacks.
        offerManager.addPurchaseListener(this);
        offerManager.setSkuListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        offerManager.removePurchaseListener(this);
        offerManager.setSkuListener(null);
    }
}
