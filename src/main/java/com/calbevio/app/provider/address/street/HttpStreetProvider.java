package com.calbevio.app.provider.address.street;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.calbevio.app.domain.user.address.Street;
import com.calbevio.app.network.HttpJsonResourceListener;
import com.calbevio.app.network.IHttpClient;
import com.calbevio.app.parser.IDataParser;
import com.calbevio.app.parser.JsonStreetListParser;
import com.calbevio.app.parser.JsonStreetParser;
import com.calbevio.app.provider.Resource;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Street lookups over HTTP. The list parser reads the list calls, and a separate parser reads the
 * single-street call.
 */
public class HttpStreetProvider implements IRemoteStreetProvider {

    IHttpClient mHttpClient;
    IDataParser<List<Street>> mListParser;
    IDataParser<Street> mSingleStreetParser;

    @Inject
    public HttpStreetProvider(IHttpClient client, JsonStreetListParser listParser,
                              JsonStreetParser streetParser) {
        mHttpClient = client;
        mListParser = listParser;
        mSingleStreetParser = streetParser;
    }

    /**
     * The place id and the keyword are sent together in one request to the streets endpoint.
     */
    @Override
    public LiveData<Resource<List<Street>>> fetchStreetsForAutoComplete(String placeId,
                                                                 String searchQuery) {
        HashMap<String, String> params = new HashMap<>();
        params.put("filter[place]", placeId);
        params.put("filter[keyword]", searchQuery);
        String endPoint = mHttpClient.buildUrl("address-components/streets",
                params);

        // This LiveData is empty when returned; the listener fills it once the response has been
        // parsed.
        MutableLiveData<Resource<List<Street>>> data = new MutableLiveData<>();
        mHttpClient.get(endPoint, new HttpJsonResourceListener<>(mListParser, data));

        return data;
    }

    /**
     * Uses the same endpoint and postal-code filter as fetchStreetForPostalCode; only the parser
     * differs.
     */
    @Override
    public LiveData<Resource<List<Street>>> fetchStreetsForPostalCode(String postalCode) {
        HashMap<String, String> params = new HashMap<>();
        params.put("filter[postal-code]", postalCode);
        String endPoint = mHttpClient.buildUrl("address-components/streets",
                params);

        MutableLiveData<Resource<List<Street>>> data = new MutableLiveData<>();
        mHttpClient.get(endPoint, new HttpJsonResourceListener<>(mListParser, data));

        return data;
    }

    /**
     * Builds exactly the same URL as fetchStreetsForPostalCode. Whether the result is one street
     * or a list depends only on which parser reads the response.
     */
    @Override
    public LiveData<Resource<Street>> fetchStreetForPostalCode(String postalCode) {
        HashMap<String, String> params = new HashMap<>();
        params.put("filter[postal-code]", postalCode);
        String endPoint = mHttpClient.buildUrl("address-components/streets",
                params);

        MutableLiveData<Resource<Street>> data = new MutableLiveData<>();
        mHttpClient.get(endPoint, new HttpJsonResourceListener<>(mSingleStreetParser, data));

        return data;
    }
}
