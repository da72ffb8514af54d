/*
 * Sends a report about another user to the "reports" endpoint, with the reported user's id and a
 * reason as request parameters. The outcome is a status-only resource that the HTTP listener
 * delivers into the returned LiveData.
 */
package com.calbevio.app.provider.report;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.calbevio.app.network.HttpJsonResourceListener;
import com.calbevio.app.network.IHttpClient;
import com.calbevio.app.provider.Resource;

import java.util.HashMap;

public class HttpReportProvider implements IRemoteReportProvider {
    /**
     * Parameter names for the two request values.
     */
    private static final String sKeyReportedUserId = "reportedUserId";
    private static final String sKeyReason = "reason";
    private final IHttpClient mHttpClient;

    public HttpReportProvider(IHttpClient httpClient) {
        mHttpClient = httpClient;
    }

    @Override
    public LiveData<Resource<Void>> postReport(String reportedUserId, String reason) {
        HashMap<String, String> requestParams = new HashMap<>();
        requestParams.put(sKeyReportedUserId, reportedUserId);
        requestParams.put(sKeyReason, reason);

        MutableLiveData<Resource<Void>> httpLiveData = new MutableLiveData<>();
        String url = mHttpClient.buildUrl("reports");
        // No parser is passed to the listener. The LiveData is returned at once, before any
        // response arrives.
        mHttpClient.post(url, requestParams, new HttpJsonResourceListener<>(null, httpLiveData));

        return httpLiveData;
    }
}
