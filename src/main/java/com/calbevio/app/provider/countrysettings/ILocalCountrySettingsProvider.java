/*
 * Contract for the local country settings cache: store, read, clear, and a check for whether the
 * cache is too old.
 */
package com.calbevio.app.provider.countrysettings;

import com.calbevio.app.domain.CountrySettings;
import com.calbevio.app.provider.IDataProvider;

public interface ILocalCountrySettingsProvider extends IDataProvider {

    void storeCountrySettings(CountrySettings countrySettings);

    CountrySettings getCountrySettings();

    boolean needsToBeRefreshed();

    void clear();
}
