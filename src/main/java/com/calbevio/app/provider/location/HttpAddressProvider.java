/*
 * Looks up an address for a coordinate pair over HTTP. It builds an "address-components/" URL with
 * longitude and latitude filter parameters, and fires a GET through the injected client. A
 * listener then parses the JSON response with the injected parser into a LiveData created for that
 * call.
 */
package com.calbevio.app.provider.location;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.calbevio.app.common.Address;
import com.calbevio.app.network.HttpJsonResourceListener;
import com.calbevio.app.network.IHttpClient;
import com.calbevio.app.parser.IDataParser;
import com.calbevio.app.provider.Resource;

import java.util.HashMap;

import javax.inject.Inject;

public class HttpAddressProvider implements IAddressProvider {
    @Inject
    public HttpAddressProvider(IHttpClient httpClient,
                               IDataParser<Address> addressParser) {
        mHttpClient = httpClient;
        mParser = addressParser;
    }

    IHttpClient mHttpClient;
    IDataParser<Address> mParser;

    @Override
    public LiveData<Resource<Address>> getAddressByLocation(double latitude, double longitude) {
        // Coordinates are sent as decimal strings under bracketed filter keys, e.g. 52.1 becomes
        // "filter[latitude]"="52.1".
        HashMap<String, String> querySet = new HashMap<>();
        querySet.put("filter[longitude]", String.valueOf(longitude));
        querySet.put("filter[latitude]", String.valueOf(latitude));

        // A new LiveData is made on each call, so separate lookups never share results; the
        // listener fills it when the response arrives.
        MutableLiveData<Resource<Address>> liveData = new MutableLiveData<>();
        mHttpClient.get(buildAddressRequestPath(querySet),
                new HttpJsonResourceListener(mParser,
                        liveData));
        return liveData;
    }

    private String buildAddressRequestPath(HashMap<String, String> querySet) {
        // The client joins the relative path and the query map into the full request URL.
        return mHttpClient.buildUrl("address-components/", querySet);
    }
}
