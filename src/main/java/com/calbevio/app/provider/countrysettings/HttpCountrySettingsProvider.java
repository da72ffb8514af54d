/*
 * Fetches country settings over HTTP. It builds the "country-settings" URL through IHttpClient and
 * returns an empty MutableLiveData. The listener fills it once the injected parser has read the
 * response.
 */
package com.calbevio.app.provider.countrysettings;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.calbevio.app.domain.CountrySettings;
import com.calbevio.app.network.HttpJsonResourceListener;
import com.calbevio.app.network.IHttpClient;
import com.calbevio.app.parser.IDataParser;
import com.calbevio.app.provider.Resource;

import javax.inject.Inject;

import timber.log.Timber;

public class HttpCountrySettingsProvider implements IRemoteCountrySettingsProvider {

    IHttpClient mHttpClient;
    IDataParser<CountrySettings> mParser;

    @Inject
    public HttpCountrySettingsProvider(IHttpClient httpClient, IDataParser<CountrySettings> parser) {
        this.mHttpClient = httpClient;
        mParser = parser;
    }

    @Override
    public LiveData<Resource<CountrySettings>> fetchCountrySettings() {
        MutableLiveData<Resource<CountrySettings>> data = new MutableLiveData<>();

        String url = mHttpClient.buildUrl("country-settings");

        // Only logs an error with a stack trace when the built URL contains "main". The request is
        // still sent unchanged.
        if (url.contains("main")) {
            Timber.e(new Throwable(), "country settings request with MAIN brand code");
        }

        mHttpClient.get(url, new HttpJsonResourceListener<>(mParser, data));

        return data;
    }
}
