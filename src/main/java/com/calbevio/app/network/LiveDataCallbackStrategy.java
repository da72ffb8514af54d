/*
 * Delivers listener outcomes into one MutableLiveData: success posts the parsed Resource, while
 * failure and logout post Resource.error or Resource.logout with null data.
 */
package com.calbevio.app.network;

import androidx.lifecycle.MutableLiveData;

import com.calbevio.app.domain.ApiError;
import com.calbevio.app.provider.Resource;

import java.util.List;

public class LiveDataCallbackStrategy<T> implements HttpResourceListener.CallbackStrategy<T> {

    private final MutableLiveData<Resource<T>> mLiveData;

    public LiveDataCallbackStrategy(MutableLiveData<Resource<T>> liveData) {
        mLiveData = liveData;
    }

    @Override
    public void onSuccess(Resource<T> data) {
        // postValue can be called from a background thread, and when several values are posted
        // before the main thread runs, only the last one is delivered.
        mLiveData.postValue(data);
    }

    @Override
    public void onFailure(List<ApiError> errors) {
        mLiveData.postValue(Resource.error(errors, null));
    }

    @Override
    public void onLogout(List<ApiError> errors) {
        mLiveData.postValue(Resource.logout(errors, null));
    }
}
