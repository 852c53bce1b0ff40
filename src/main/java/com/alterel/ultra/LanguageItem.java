/*
 * An immutable value: the constructor sets all four fields once and the getters only return them.
 * LanguageRepository builds one per offered language.
 */
package com.alterel.ultra;

/** A language of the language dialog: its name, its country, and the country's flag. */
public class LanguageItem {
    private final String label;
    private final String description;
    private final String countryCode;
    /**
     * A drawable id, taken from the repository's flag list at the same index as the country code.
     */
    private final int flagResId;

    public LanguageItem(String label, String description, String countryCode, int flagResId) {
        this.label = label;
        this.description = description;
        this.countryCode = countryCode;
        this.flagResId = flagResId;
    }

    public String getLabel() {
        return label;
    }

    public String getDescription() {
        return description;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public int getFlagResId() {
        return flagResId;
    }
}
