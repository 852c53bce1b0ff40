/*
 * Binds MainActivity's views from the inflated layout into its fields and wires the premium item's
 * click to the activity, following ButterKnife's Unbinder contract. The constructor looks up each
 * view by id and fails with the quoted field description if an id is missing or the view has the
 * wrong type. unbind later detaches only the click listener this object attached, leaving the
 * activity's view fields set. It must run after construction and at most once, because a second
 * call would dereference the already cleared premiumItemView.
 */
package com.alterel.ultra.activities;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alterel.ultra.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can remove the click listener; it is the same view that is stored in the
   * activity's premiumItem field.
   */
  private View premiumItemView;

  public MainActivity_ViewBinding(MainActivity activity, View view) {
    activity.mainFragmentContainer = Utils.findRequiredViewAsType(view, R.id.main_fragment_container, "field 'mainFragmentContainer'", ViewGroup.class);
    activity.bannerView = Utils.findRequiredViewAsType(view, R.id.main_banner_view, "field 'bannerView'", FrameLayout.class);
    activity.toolbar = Utils.findRequiredViewAsType(view, R.id.main_toolbar, "field 'toolbar'", Toolbar.class);
    activity.splashImage = Utils.findRequiredViewAsType(view, R.id.main_splash_image, "field 'splashImage'", ImageView.class);
    activity.splashProgressBar = Utils.findRequiredViewAsType(view, R.id.main_splash_progress_bar, "field 'splashProgressBar'", ProgressBar.class);
    activity.splashProgressText = Utils.findRequiredViewAsType(view, R.id.main_splash_progress_text, "field 'splashProgressText'", TextView.class);
    activity.splashGroup = Utils.findRequiredViewAsType(view, R.id.main_splash_group, "field 'splashGroup'", Group.class);
    // A single lookup serves both the premiumItem field and the click target, so the failure
    // description names both.
    View view1 = Utils.findRequiredView(view, R.id.main_premium_item, "field 'premiumItem' and method 'onPremiumClick'");
    activity.premiumItem = Utils.castView(view1, R.id.main_premium_item, "field 'premiumItem'", TextView.class);
    premiumItemView = view1;
    // The debouncing listener ignores repeated clicks that arrive in quick succession before
    // forwarding a click to onPremiumClick.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onPremiumClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    premiumItemView.setOnClickListener(null);
    premiumItemView = null;
  }
}
