package com.calbevio.app.provider.usercountry;

import android.content.Context;

import com.calbevio.app.domain.CountrySettings;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Offers the countries of the brand codes, as lower-case ISO codes (the form used in API paths)
 * with their names in the device language. The device locale's country is preselected when it is
 * one of them.
 */
public class LocalUserCountryProvider implements ILocalUserCountryProvider {

    private final Locale mLocale;

    public LocalUserCountryProvider(Context context) {
        mLocale = context.getResources().getConfiguration().locale;
    }

    @Override
    public List<String> getAvailableCountryNames() {
        List<String> names = new ArrayList<>();
        for (CountrySettings.BrandCode brandCode : CountrySettings.BrandCode.values()) {
            names.add(new Locale("", brandCode.name()).getDisplayCountry(mLocale));
        }
        return names;
    }

    @Override
    public List<String> getAvailableCountryCodes() {
        List<String> codes = new ArrayList<>();
        for (CountrySettings.BrandCode brandCode : CountrySettings.BrandCode.values()) {
            codes.add(brandCode.name().toLowerCase(Locale.US));
        }
        return codes;
    }

    @Override
    public String getCountryCodePreselectValue() {
        String deviceCountry = mLocale.getCountry().toLowerCase(Locale.US);
        return getAvailableCountryCodes().contains(deviceCountry) ? deviceCountry : null;
    }
}
