package com.alterel.ultra.ContextHelpers;

import android.content.Context;
import android.content.res.Configuration;

import com.alterel.ultra.activities.MainActivity;

import java.util.Locale;

/** Puts a context in the language chosen in the language dialog (the device's country until one is chosen). */
public class ContextHelper {
    public static Context wrap(Context context) {
        String country = context.getSharedPreferences("MyLanguage", Context.MODE_PRIVATE)
                .getString("country", Locale.getDefault().getCountry());
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(new Locale(MainActivity.normalizeCountry(country), country));
        return context.createConfigurationContext(configuration);
    }
}
