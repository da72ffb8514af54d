/*
 * Serves city autocomplete results through a single MediatorLiveData that every query call
 * returns. Each call detaches the previous remote source and sets a loading value. Short queries
 * then succeed at once with null data. Longer ones attach a new remote fetch, and its first
 * emission is published.
 */
package com.calbevio.app.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.calbevio.app.domain.user.address.City;
import com.calbevio.app.provider.Resource;
import com.calbevio.app.provider.address.city.IRemoteCityProvider;

import java.util.List;

import javax.inject.Inject;

public class ChangeCityViewModel extends ViewModel {
    private final MediatorLiveData<Resource<List<City>>> liveResult = new MediatorLiveData<>();
    /**
     * Remote source of the latest query, kept so that the next call can detach it before its
     * response arrives.
     */
    private LiveData<Resource<List<City>>> mCurrentSource;

    protected IRemoteCityProvider mRemoteProvider;
    
    @Inject
    public ChangeCityViewModel(IRemoteCityProvider remoteProvider) {
        mRemoteProvider = remoteProvider;
    }

    public LiveData<Resource<List<City>>> getCitiesForAutoComplete(String query) {
        if (mCurrentSource != null) {
            liveResult.removeSource(mCurrentSource);
            mCurrentSource = null;
        }
        liveResult.setValue(Resource.loading((List<City>) null));
        // autocomplete is only requested for at least 3 characters
        if (TextUtils.isEmpty(query) || query.length() < 3) {
            // Example: "Be" has length 2, so loading is followed at once by success with null data
            // and no request is made; "Ber" triggers a fetch.
            liveResult.setValue(Resource.success((List<City>) null));
        } else {
            final LiveData<Resource<List<City>>> remoteSource = mRemoteProvider.fetchCitiesForAutoComplete(query);
            mCurrentSource = remoteSource;
            // Sources from earlier calls are detached on each new call, so only the latest
            // query's response is published.
            liveResult.addSource(remoteSource, new Observer<Resource<List<City>>>() {
                @Override
                public void onChanged(Resource<List<City>> remoteResource) {
                    liveResult.removeSource(remoteSource);
                    liveResult.setValue(remoteResource);
                }
            });
        }
        return liveResult;
    }
}
