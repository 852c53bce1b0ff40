/*
 * Navigation key carrying a mode string. It builds an ActionEnergyFragment whose arguments hold a
 * fixed id and that mode, and BaseKey then adds the key itself.
 */
package com.alterel.ultra.navfrag;

import android.os.Bundle;

import com.alterel.ultra.frags.ActionEnergyFragment;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class EnergyActionKey extends BaseKey {
    public static EnergyActionKey create(String mode) {
        return new AutoValue_EnergyActionKey(mode);
    }

    public abstract String getMode();

    @Override
    protected NavFragment newFragment() {
        final ActionEnergyFragment fragment = new ActionEnergyFragment();
        final Bundle arguments = new Bundle();

        // The id is the same constant for every mode.
        arguments.putString("id", "Energy_Id_Action");
        arguments.putString("mode", getMode());

        fragment.setArguments(arguments);
        return fragment;
    }
}
