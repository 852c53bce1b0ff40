/*
 * Shows the screen that follows a finished action. Its title comes from the "action" integer
 * argument, or a fixed junk-files string when that is absent or zero. A native ad is requested
 * into a container as the view is created. The ad arrives through a callback that both inserts its
 * view and keeps the ad object so onDestroy can release it, and onDestroy also asks the main
 * activity whether to show a rating prompt.
 */
package com.alterel.ultra.frags;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alterel.ultra.R;
import com.alterel.ultra.navfrag.NavFragment;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class ResultFragment extends NavFragment {

    @BindView(R.id.result_title)
    TextView resultTitle;
    @BindView(R.id.native_container)
    FrameLayout nativeContainer;

    /**
     * Stays null until the ad callback fires, and onDestroy only destroys it when it is set.
     */
    private UnifiedNativeAd nativeAd;

    private void showNativeAd(View adView, UnifiedNativeAd nativeAd) {
        nativeContainer.addView(adView);
        this.nativeAd = nativeAd;
    }

    @Override
    public BottomBarMode getFrameStyle() {
        return BottomBarMode.BLACK_FRAME;
    }

    @Override
    public boolean isAdsEnabled() {
        return true;
    }

    @Override
    public int getTitleResId() {
        // Zero stands for "no argument" and triggers the fallback, so a missing bundle or a bundle
        // without "action" yields R.string.junk_files.
        int titleTextRes = 0;
        if (getArguments() != null) {
            titleTextRes = getArguments().getInt("action", 0);
        }
        if (titleTextRes == 0) {
            return R.string.junk_files;
        }
        return titleTextRes;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.module_performed, container, false);
        ButterKnife.bind(this, view);

        getApp().getAnalytics().logEvent("result_fragment_shown");
        int titleTextRes = 0;
        if (getArguments() != null) {
            titleTextRes = getArguments().getInt("action", 0);
        }
        // When no title id was passed, the layout's own text stays, even though getTitleResId
        // reports the junk-files string in that case.
        if (titleTextRes != 0) {
            resultTitle.setText(titleTextRes);
        }

        getApp().getAds().loadNativeAd(this::showNativeAd, nativeContainer);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getMainActivity().maybeShowRateDialog();
        if (nativeAd != null)
            nativeAd.destroy();
    }
}
