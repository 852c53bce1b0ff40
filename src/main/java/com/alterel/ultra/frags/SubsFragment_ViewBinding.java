/*
 * Assigns each of the twelve view fields of SubsFragment from the inflated subscription layout,
 * one lookup per id, when ButterKnife.bind runs on that fragment.
 */
package com.alterel.ultra.frags;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alterel.ultra.R;
import com.google.android.material.tabs.TabLayout;

public class SubsFragment_ViewBinding implements Unbinder {
  /**
   * The fields are package-private in SubsFragment, which lets this class in the same package
   * write them directly.
   */
  public SubsFragment_ViewBinding(SubsFragment target, View source) {
    // Each call throws, carrying the quoted field description, when the id is absent from the
    // layout or its view is not of the given class. A layout change that drops or retypes one of
    // these views therefore shows up at bind time.
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
    target.subsButton = Utils.findRequiredViewAsType(source, R.id.sub_button, "field 'subsButton'", Button.class);
    target.weeklyPrice = Utils.findRequiredViewAsType(source, R.id.weekly_price, "field 'weeklyPrice'", TextView.class);
    target.weekGroup = Utils.findRequiredViewAsType(source, R.id.week_group, "field 'weekGroup'", ConstraintLayout.class);
    target.weekRadioButton = Utils.findRequiredViewAsType(source, R.id.week_radio_button, "field 'weekRadioButton'", RadioButton.class);
    target.yearlyPrice = Utils.findRequiredViewAsType(source, R.id.yearly_price, "field 'yearlyPrice'", TextView.class);
    target.yearlyGroup = Utils.findRequiredViewAsType(source, R.id.yearly_group, "field 'yearlyGroup'", ConstraintLayout.class);
    target.yearRadioButton = Utils.findRequiredViewAsType(source, R.id.year_radio_button, "field 'yearRadioButton'", RadioButton.class);
    target.termText = Utils.findRequiredViewAsType(source, R.id.term_text, "field 'termText'", TextView.class);
    target.privacyText = Utils.findRequiredViewAsType(source, R.id.privacy_text, "field 'privacyText'", TextView.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
  }

  /**
   * The target's fields stay set after this call.
   */
  @Override
  public void unbind() {
  }
}
