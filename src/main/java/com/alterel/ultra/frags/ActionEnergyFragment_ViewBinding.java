package com.alterel.ultra.frags;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the six fields by resource id. Each lookup throws if the view is absent or not of the
 * given type, so those fields cannot be private.
 */
public class ActionEnergyFragment_ViewBinding implements Unbinder {
  public ActionEnergyFragment_ViewBinding(ActionEnergyFragment fragment, View view) {
    fragment.applyButton = Utils.findRequiredViewAsType(view, 2131361878, "field 'applyButton'", Button.class);
    fragment.minutesText = Utils.findRequiredViewAsType(view, 2131362138, "field 'minutesText'", TextView.class);
    fragment.energyBack = Utils.findRequiredViewAsType(view, 2131361842, "field 'energyBack'", ImageView.class);
    fragment.minutes = Utils.findRequiredViewAsType(view, 2131362139, "field 'minutes'", TextView.class);
    fragment.increaseText = Utils.findRequiredViewAsType(view, 2131362234, "field 'increaseText'", TextView.class);
    fragment.backgroundAction = Utils.findRequiredViewAsType(view, 2131361887, "field 'backgroundAction'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
