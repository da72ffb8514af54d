/*
 * Contract for loading country settings from the server as LiveData holding a Resource.
 */
package com.calbevio.app.provider.countrysettings;

import androidx.lifecycle.LiveData;

import com.calbevio.app.domain.CountrySettings;
import com.calbevio.app.provider.IDataProvider;
import com.calbevio.app.provider.Resource;

public interface IRemoteCountrySettingsProvider extends IDataProvider {

    LiveData<Resource<CountrySettings>> fetchCountrySettings();
}
