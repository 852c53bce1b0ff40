/*
 * Presents the subscription offer: two plans chosen by tapping their groups, prices filled in when
 * the billing manager reports SKU details, a swipeable set of three fixed reviews, and links to
 * the terms and privacy pages. The billing manager is fetched from the main activity in
 * onCreateView, and its listeners are attached in onStart and removed in onStop, so price and
 * purchase callbacks reach this fragment only while it is started. Subscribing launches a purchase
 * for "weekly" or "yearly" according to weeklySelected, which are the same keys looked up in the
 * SKU map. A completed purchase sends the app to the main screen.
 */
package com.alterel.ultra.frags;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alterel.ultra.R;
import com.alterel.ultra.instruments.billing.BillingManager;
import com.alterel.ultra.navfrag.NavFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.HashMap;

public class SubsFragment extends NavFragment implements BillingManager.SkuDetailsListener, BillingManager.PurchaseListener {

    /**
     * Set in onCreateView, which the fragment lifecycle runs before onStart, so onStart and onStop
     * use it without a null check.
     */
    private BillingManager billing;

    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.sub_button)
    Button subsButton;
    @BindView(R.id.weekly_price)
    TextView weeklyPrice;
    @BindView(R.id.week_group)
    ConstraintLayout weekGroup;
    @BindView(R.id.week_radio_button)
    RadioButton weekRadioButton;
    @BindView(R.id.yearly_price)
    TextView yearlyPrice;
    @BindView(R.id.yearly_group)
    ConstraintLayout yearlyGroup;
    @BindView(R.id.year_radio_button)
    RadioButton yearRadioButton;
    @BindView(R.id.term_text)
    TextView termText;
    @BindView(R.id.privacy_text)
    TextView privacyText;
    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    /**
     * Starts true, so tapping subscribe without touching either plan buys the weekly one.
     */
    private boolean weeklySelected = true;

    private void openPrivacyPolicy(View view) {
        // If no installed app can open the link, the exception is caught and only logged, so the
        // tap has no visible effect.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://apps.example/privacy_policy.html"));
        try {
            startActivity(browserIntent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Both radio buttons are set by hand on each tap so that exactly one is checked and it matches
     * weeklySelected.
     */
    private void selectYearly(View view) {
        yearRadioButton.setChecked(true);
        weekRadioButton.setChecked(false);
        weeklySelected = false;
    }

    private void selectWeekly(View view) {
        yearRadioButton.setChecked(false);
        weekRadioButton.setChecked(true);
        weeklySelected = true;
    }

    private void openTerms(View view) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://apps.example/terms_of_use.html"));
        try {
            startActivity(browserIntent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void goBack(View view) {
        getActivity().onBackPressed();
    }

    private void subscribe(View view) {
        // These strings must match the SKU ids the billing manager knows, and they are the same
        // keys read in onSkuDetailsLoaded.
        if (weeklySelected)
            getMainActivity().getBillingManager().launchPurchaseFlow("weekly");
        else
            getMainActivity().getBillingManager().launchPurchaseFlow("yearly");
    }

    @Override
    public BottomBarMode getFrameStyle() {
        return BottomBarMode.HIDE_COMPLETELY;
    }

    @Override
    public boolean isTopBarHidden() {
        return false;
    }

    @Override
    public boolean isAdsEnabled() {
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.subs, container, false);
        ButterKnife.bind(this, view);

        billing = getMainActivity().getBillingManager();

        // Entry i of ratings, names and reviews makes up page i. The adapter reports a fixed count
        // of 3, so each array needs at least three entries.
        float[] ratings = {5, 5, 5};
        String[] names = {"Rowan Pike", "Mira Dale", "Owen Hale Barrett"};
        String[] reviews = {
                "I've been using this app on my cellphone for more than 2 years now and I've had no problems with my cellphone service since I have installed this app on my cellphone!",
                "Extremely easy to use, fast, and efficient. Very helpful \uD83D\uDC4D!",
                "Amazing how fast it works and the performance of my phone. Thanks"
        };

        pager.setAdapter(new SubsPagerAdapter(getMainActivity(), ratings, names, reviews));
        // Passing true keeps the tabs refreshed if the adapter's content changes.
        tabLayout.setupWithViewPager(pager, true);

        yearlyGroup.setOnClickListener(this::selectYearly);
        weekGroup.setOnClickListener(this::selectWeekly);
        subsButton.setOnClickListener(this::subscribe);
        termText.setOnClickListener(this::openTerms);
        privacyText.setOnClickListener(this::openPrivacyPolicy);
        close.setOnClickListener(this::goBack);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        billing.addPurchaseListener(this);
        billing.setSkuListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        billing.removePurchaseListener(this);
        billing.setSkuListener(null);
    }

    @Override
    public void onPurchaseActive() {
        getMainActivity().postGoToMain();
    }

    @Override
    public void onSkuDetailsLoaded(HashMap<String, String> skus) {
        // A plan missing from the map keeps the layout's price text. For example, a map holding
        // only "weekly" updates the weekly label and leaves the yearly one as it was.
        if (skus.containsKey("weekly"))
            weeklyPrice.setText(getString(R.string.weekly_plan, skus.get("weekly")));
        if (skus.containsKey("yearly"))
            yearlyPrice.setText(getString(R.string.yearly_plan, skus.get("yearly")));
    }

    /**
     * Builds each review page on demand. The object it hands to the pager is the inflated view
     * itself, which is why isViewFromObject compares by identity and destroyItem can cast it back
     * to a View.
     */
    private static class SubsPagerAdapter extends PagerAdapter {

        private Context context;
        private float[] ratings;
        private String[] names;
        private String[] reviews;

        SubsPagerAdapter(Context context, float[] ratings, String[] names, String[] reviews) {
            this.context = context;
            this.ratings = ratings;
            this.names = names;
            this.reviews = reviews;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without attaching so it can be filled first, then added to the container
            // explicitly below.
            View view = layoutInflater.inflate(R.layout.view_pager_item_layout, container, false);

            RatingBar ratingBar = view.findViewById(R.id.rating);
            TextView reviewName = view.findViewById(R.id.review_name);
            TextView reviewText = view.findViewById(R.id.review_text);

            ratingBar.setRating(ratings[position]);
            reviewName.setText(names[position]);
            reviewText.setText(reviews[position]);

            container.addView(view);
            return view;
        }

        @Override
        public int getCount() {
            // Fixed rather than taken from the arrays, so a value above their length would throw
            // when instantiateItem indexes them.
            return 3;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
