/*
 * Supplies street suggestions for an autocomplete field by asking the remote street provider for
 * matches to the typed text within a place. Every call reuses the same MediatorLiveData. It first
 * sets that LiveData to loading, then either answers at once or forwards the single remote result.
 */
package com.calbevio.app.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.calbevio.app.domain.user.address.Street;
import com.calbevio.app.provider.Resource;
import com.calbevio.app.provider.address.street.IRemoteStreetProvider;

import java.util.List;

import javax.inject.Inject;

public class ChangeStreetViewModel extends ViewModel {

    protected IRemoteStreetProvider mRemoteProvider;

    private final MediatorLiveData<Resource<List<Street>>> liveResult = new MediatorLiveData<>();

    @Inject
    public ChangeStreetViewModel(IRemoteStreetProvider remoteStreetProvider) {
        mRemoteProvider = remoteStreetProvider;
    }

    public LiveData<Resource<List<Street>>> getStreetsForAutoComplete(String placeId, final String text) {
        liveResult.setValue(Resource.loading((List<Street>) null));

        // Text under three characters skips the network: "Ma" yields success with null data, while
        // "Mai" starts a remote fetch.
        if (TextUtils.isEmpty(text) || text.length() < 3) {
            liveResult.setValue(Resource.success((List<Street>) null));
        } else {

            //fetch remotely
            final LiveData<Resource<List<Street>>> remoteSource = mRemoteProvider.fetchStreetsForAutoComplete(placeId, text);
            liveResult.addSource(remoteSource, new Observer<Resource<List<Street>>>() {
                @Override
                public void onChanged(Resource<List<Street>> resource) {
                    // Detached after the first emission, so one request forwards exactly one
                    // result.
                    liveResult.removeSource(remoteSource);
                    liveResult.setValue(resource);
                }
            });
        }

        return liveResult;
    }
}
