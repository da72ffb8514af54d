/*
 * Sends user feedback as a POST to the client's "feedbacks" URL. The body holds the fixed category
 * "Android App" and the given description. The returned LiveData is the same object handed to the
 * response listener, so the caller observes the outcome through it.
 */
package com.calbevio.app.provider.feedback;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.calbevio.app.network.HttpJsonResourceListener;
import com.calbevio.app.network.IHttpClient;
import com.calbevio.app.provider.Resource;

import java.util.HashMap;

public class HttpFeedbackProvider implements IRemoteFeedbackProvider {

    private final IHttpClient mHttpClient;

    public HttpFeedbackProvider(IHttpClient httpClient) {
        mHttpClient = httpClient;
    }

    private static final String sKeyCategory = "category";
    private static final String sKeyDescription = "description";

    private static final String sValueAndroidApp = "Android App";

    @Override
    public LiveData<Resource<Void>> postFeedback(String description) {
        HashMap<String, String> requestMap = new HashMap<>();
        requestMap.put(sKeyCategory, sValueAndroidApp);
        // The description is stored as given. A HashMap accepts a null value, so a null
        // description is not rejected here.
        requestMap.put(sKeyDescription, description);
        MutableLiveData<Resource<Void>> data = new MutableLiveData<>();
        String url = mHttpClient.buildUrl("feedbacks");
        mHttpClient.post(url, requestMap, new HttpJsonResourceListener<>(null, data));
        return data;
    }
}
