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
        String[] codes = resources.getStringArray(R.array.array01);
        String[] names = resources.getStringArray(R.array.array02);
        String[] countries = resources.getStringArray(R.array.array03);
        int[] flags = {R.drawable.drawable01, R.drawable.drawable02, R.drawable.drawable03, R.drawable.drawable04,
                R.drawable.drawable05, R.drawable.drawable06, R.drawable.drawable07, R.drawable.drawable08,
                R.drawable.drawable09, R.drawable.drawable10, R.drawable.drawable11, R.drawable.drawable12,
                R.drawable.drawable13};
        for (int i = 0; i < codes.length; i++) {
            languages.add(new LanguageItem(names[i], countries[i], codes[i], flags[i]));
        }
    }

    public static synchronized LanguageRepository getInstance(Context context) {
        if (instance == null) {
            instance = new LanguageRepository(context.getApplicationContext());
        }
        return instance;
    }

    public ArrayList<LanguageItem> getLanguages() {
        return languages;
    }
}
