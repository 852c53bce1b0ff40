/*
 * Shows a three-page intro, then moves on to the subscription screen. The step field counts pages:
 * onCreateView shows the current step, and each tap on the button advances it by one through
 * showStep. The screen hides the bottom bar completely and turns off ads and the home action.
 */
package com.alterel.ultra.frags;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alterel.ultra.R;
import com.alterel.ultra.navfrag.NavFragment;

public class DescriptionFragment extends NavFragment {

    @BindView(R.id.button_desc)
    Button button;

    @BindView(R.id.small_text_view)
    TextView smallText;

    @BindView(R.id.large_text_view)
    TextView largeText;

    @BindView(R.id.image_button_desc)
    ImageView imageView;

    /**
     * Kept on the instance, so a view recreated for the same fragment reopens on the current page.
     */
    private int step = 0;

    private void onNextClicked(View view) {
        // Pre-increment, so the first tap moves from page 0 to page 1.
        showStep(++step);
    }

    // Steps 0..2 show intro pages, step 3 leaves the intro
    private void showStep(int step) {
        // Taps after step 3 push step to 4 and higher, which no case matches, so nothing further
        // happens.
        switch (step) {
            case 0:
                largeText.setText(R.string.tutorial_title_1);
                smallText.setText(R.string.tutorial_text_1);
                imageView.setBackground(ContextCompat.getDrawable(getMainActivity(), R.drawable.tutorial_1));
                break;
            case 1:
                largeText.setText(R.string.tutorial_title_2);
                smallText.setText(R.string.tutorial_text_2);
                imageView.setBackground(ContextCompat.getDrawable(getMainActivity(), R.drawable.tutorial_2));
                break;
            case 2:
                largeText.setText(R.string.tutorial_title_3);
                smallText.setText(R.string.tutorial_text_3);
                imageView.setBackground(ContextCompat.getDrawable(getMainActivity(), R.drawable.tutorial_3));
                break;
            case 3:
                getMainActivity().postSubscriptionScreen();
                break;
        }
    }

    @Override
    public boolean isAdsEnabled() { return false; }
    @Override
    public boolean isHomeEnabled() { return false; }

    @Override
    public BottomBarMode getBottomBarMode() {
        return BottomBarMode.HIDE_COMPLETELY;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_description, container, false);

        ButterKnife.bind(this, view);

        // The same button serves all pages, labelled as the next action.
        button.setVisibility(View.VISIBLE);
        button.setText(R.string.tutorial_next);

        showStep(step);

        button.setOnClickListener(v -> onNextClicked(v));

        return view;
    }
}
