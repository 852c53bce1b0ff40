/*
 * Assigns ActionEnergyFragment's six annotated view fields from the inflated layout when
 * ButterKnife.bind runs in onCreateView. Each lookup fails with its quoted field description if
 * the id is missing or the view has a different type. No listeners or references are kept here, so
 * unbind has nothing to clear and leaves the fragment's fields as they are.
 */
package com.alterel.ultra.frags;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alterel.ultra.R;

public class ActionEnergyFragment_ViewBinding implements Unbinder {
  public ActionEnergyFragment_ViewBinding(ActionEnergyFragment fragment, View view) {
    fragment.applyButton = Utils.findRequiredViewAsType(view, R.id.applyButton, "field 'applyButton'", Button.class);
    fragment.minutesText = Utils.findRequiredViewAsType(view, R.id.minutes_text, "field 'minutesText'", TextView.class);
    fragment.energyBack = Utils.findRequiredViewAsType(view, R.id.energyBack, "field 'energyBack'", ImageView.class);
    fragment.minutes = Utils.findRequiredViewAsType(view, R.id.minutes, "field 'minutes'", TextView.class);
    fragment.increaseText = Utils.findRequiredViewAsType(view, R.id.increase_text, "field 'increaseText'", TextView.class);
    fragment.backgroundAction = Utils.findRequiredViewAsType(view, R.id.background_action, "field 'backgroundAction'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
