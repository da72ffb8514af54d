/*
 * Connects an HTTP client listener to an IDataProvider.Listener and reduces every response to
 * success or failure by status code, ignoring the body; onFinish follows onSuccess or onFailure on
 * every path.
 */
package com.calbevio.app.network;

import com.calbevio.app.domain.ApiError;
import com.calbevio.app.parser.IDataParser;
import com.calbevio.app.parser.JsonApiErrorListParser;
import com.calbevio.app.provider.IDataProvider;

import java.util.List;

public class DataObjectFromHttpListener implements IHttpClient.Listener {

    protected IDataProvider.Listener mDataListener;
    private IDataParser<List<ApiError>> mErrorParser;

    public DataObjectFromHttpListener(IDataProvider.Listener dataListener) {
        mDataListener = dataListener;
        mErrorParser = new JsonApiErrorListParser();
    }

    @Override
    public void onFailure(int networkStatusCode, List<ApiError> errors) {
        mDataListener.onFailure(networkStatusCode, errors);
        mDataListener.onFinish();
    }

    @Override
    public void onResult(int networkStatusCode, String responseString) {

        // Only 2xx counts as success, with null as the data: 204 gives onSuccess(null), while 304
        // or 500 reach onFailure with a null error list.
        if(networkStatusCode >= 200 && networkStatusCode < 300) {
            mDataListener.onSuccess(null);
            mDataListener.onFinish();
        } else {
            onFailure(networkStatusCode, null);
        }
    }

}
