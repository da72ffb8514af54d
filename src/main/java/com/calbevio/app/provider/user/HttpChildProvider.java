/*
 * Creates and deletes children of the current user on the server. The post call sends the gender
 * and the birthdate formatted as a string, and parses the reply into a Child with a locally
 * created parser. The delete call addresses the child by id in the path and reports status only.
 * Each call returns a new LiveData that the HTTP listener fills once the request finishes.
 */
package com.calbevio.app.provider.user;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.calbevio.app.domain.user.Child;
import com.calbevio.app.network.HttpJsonResourceListener;
import com.calbevio.app.network.IHttpClient;
import com.calbevio.app.parser.IDataParser;
import com.calbevio.app.parser.JsonChildParser;
import com.calbevio.app.parser.JsonHelper;
import com.calbevio.app.provider.Resource;

import java.util.HashMap;

import javax.inject.Inject;

public class HttpChildProvider implements IRemoteChildProvider {
    IHttpClient mHttpClient;
    IDataParser<Child> mObjectParser;

    @Inject
    public HttpChildProvider(IHttpClient httpClient) {
        mHttpClient = httpClient;
        // Only the HTTP client is injected. The child parser is built here.
        mObjectParser = new JsonChildParser();
    }

    @Override
    public LiveData<Resource<Child>> postChild(Child child) {
        HashMap<String, String> requestParams = new HashMap<>();
        requestParams.put("gender", child.getGender());
        // JsonHelper.dateToString turns the birthdate into the string form sent as a request
        // parameter.
        requestParams.put("birthdate", JsonHelper.dateToString(child.getBirthdate()));
        String url = mHttpClient.buildUrl("users/me/children");

        MutableLiveData<Resource<Child>> httpLiveData = new MutableLiveData<>();
        mHttpClient.post(url, requestParams, new HttpJsonResourceListener<>(mObjectParser, httpLiveData));
        return httpLiveData;
    }

    @Override
    public LiveData<Resource<Void>> deleteChild(Child child) {
        // The child's id is appended to the path to select which child is removed.
        String url = mHttpClient.buildUrl("users/me/children/" + child.getChildId());
        MutableLiveData<Resource<Void>> httpLiveData = new MutableLiveData<>();
        // No parser is needed because the result carries only a status.
        mHttpClient.delete(url, new HttpJsonResourceListener<>(null, httpLiveData));
        return httpLiveData;
    }
}
