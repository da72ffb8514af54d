/*
 * Immutable country entry offered as a SpinnerOption: getCode returns the code, getName and
 * toString return the name, and items sort by name.
 */
package com.calbevio.app.model;

import androidx.annotation.NonNull;

public class CountryItem implements Comparable<CountryItem>, SpinnerOption {

    public final String countryName;
    public final String countryCode;

    public CountryItem(String countryName, String countryCode) {
        this.countryName = countryName;
        this.countryCode = countryCode;
    }

    @Override
    public int compareTo(@NonNull CountryItem otherCountry) {
        return countryName.compareTo(otherCountry.countryName);
    }

    @Override
    public String getCode() {
        return countryCode;
    }

    @Override
    public String getName() {
        return countryName;
    }

    @NonNull
    @Override
    public String toString() {
        return countryName;
    }
}
