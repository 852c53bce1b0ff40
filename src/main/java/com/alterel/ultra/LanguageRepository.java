/*
 * Builds the language list once per process from three string arrays and a flag list, matched by
 * index, and hands out that one list through a synchronized, lazily created singleton. Each
 * entry's label is the language name and its description the country name.
 */
package com.alterel.ultra;

import android.content.Context;
import android.content.res.Resources;

import com.lanbelix.legacy.language.R;

import java.util.ArrayList;

/** The languages the app offers: country codes, language names, country names and flags, in one order. */
public class LanguageRepository {
    private static LanguageRepository instance;

    private final ArrayList<LanguageItem> languages = new ArrayList<>();

    private LanguageRepository(Context context) {
        Resources resources = context.getResources();
        String[] codes = resources.getStringArray(R.array.language_country_codes);
        String[] names = resources.getStringArray(R.array.language_names);
        String[] countries = resources.getStringArray(R.array.language_country_names);
        int[] flags = {R.drawable.flag_us, R.drawable.flag_ru, R.drawable.flag_kz, R.drawable.flag_ua,
                R.drawable.flag_es, R.drawable.flag_de, R.drawable.flag_fr, R.drawable.flag_it,
                R.drawable.flag_pt, R.drawable.flag_tr, R.drawable.flag_pl, R.drawable.flag_nl,
                R.drawable.flag_ro};
        // The loop counts by the codes array, so every other array must be at least as long; the
        // flag list has 13 entries, and a 14th code would throw ArrayIndexOutOfBoundsException.
        for (int i = 0; i < codes.length; i++) {
            languages.add(new LanguageItem(names[i], countries[i], codes[i], flags[i]));
        }
    }

    public static synchronized LanguageRepository getInstance(Context context) {
        if (instance == null) {
            // Only the application context is kept, so the instance holds no activity that first
            // asked for it.
            instance = new LanguageRepository(context.getApplicationContext());
        }
        return instance;
    }

    public ArrayList<LanguageItem> getLanguages() {
        // The list itself is returned, so a change made by one caller shows for every caller.
        return languages;
    }
}
