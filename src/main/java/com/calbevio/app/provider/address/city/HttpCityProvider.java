package com.calbevio.app.provider.address.city;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.calbevio.app.domain.user.address.City;
import com.calbevio.app.network.HttpJsonResourceListener;
import com.calbevio.app.network.IHttpClient;
import com.calbevio.app.parser.IDataParser;
import com.calbevio.app.parser.JsonCityListParser;
import com.calbevio.app.provider.Resource;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Fetches city suggestions over HTTP and turns the JSON response into a Resource-wrapped list
 * through the injected parser.
 */
public class HttpCityProvider implements IRemoteCityProvider {

    IHttpClient mHttpClient;
    IDataParser<List<City>> mParser;

    @Inject
    public HttpCityProvider(IHttpClient client, JsonCityListParser parser) {
        mHttpClient = client;
        mParser = parser;
    }

    @Override
    public LiveData<Resource<List<City>>> fetchCitiesForAutoComplete(String searchQuery) {
        HashMap<String, String> params = new HashMap<>();
        // The query goes into the filter as given; null or empty input is not checked here.
        params.put("filter[keyword]", searchQuery);
        String endPoint = mHttpClient.buildUrl("address-components/places", params);

        // Nothing is set on this LiveData here, so observers see no value until the listener posts
        // one after the request completes.
        MutableLiveData<Resource<List<City>>> cities = new MutableLiveData<>();

        mHttpClient.get(endPoint, new HttpJsonResourceListener<>(mParser, cities));

        return cities;
    }
}
