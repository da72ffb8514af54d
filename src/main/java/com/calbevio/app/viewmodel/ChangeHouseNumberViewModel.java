/*
 * Updates the user's address through the remote user provider and reflects the result locally and
 * on a shared MediatorLiveData. updateAddress sends city, street, house number and postal code and
 * relays an error unchanged. Otherwise it stores the returned user with UpdateUserTask, publishes
 * success and marks the local filters as changed. usePostalCodes reports the country setting for
 * postal codes.
 */
package com.calbevio.app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.calbevio.app.domain.user.User;
import com.calbevio.app.provider.Resource;
import com.calbevio.app.provider.countrysettings.ILocalCountrySettingsProvider;
import com.calbevio.app.provider.filters.ILocalFiltersProvider;
import com.calbevio.app.provider.user.ILocalUserProvider;
import com.calbevio.app.provider.user.IRemoteUserProvider;
import com.calbevio.app.viewmodel.task.UpdateUserTask;

import javax.inject.Inject;

import timber.log.Timber;

public class ChangeHouseNumberViewModel extends BaseUserDetailsViewModel {
    private final MediatorLiveData<Resource<User>> liveResult = new MediatorLiveData<>();
    private final ILocalFiltersProvider mLocalFiltersProvider;
    private final ILocalCountrySettingsProvider mCountrySettingsProvider;

    /**
     * Recomputed from the emission handled in updateAddress: true only when that emission has
     * LOADING status, false for null, success or error.
     */
    private boolean mLoading;

    @Inject
    public ChangeHouseNumberViewModel(ILocalUserProvider localUserProvider,
                               IRemoteUserProvider remoteUserProvider,
                               ILocalFiltersProvider localFiltersProvider,
                               ILocalCountrySettingsProvider countrySettingsProvider) {
        super(localUserProvider, remoteUserProvider);
        mLocalFiltersProvider = localFiltersProvider;
        mCountrySettingsProvider = countrySettingsProvider;
    }

    public MediatorLiveData<Resource<User>> getLiveResult() {
        return liveResult;
    }

    public void updateAddress(String city, String street, String houseNumber, String postalCode) {
        final LiveData<Resource<User>> lData = mRemoteProvider.patchAddress(
                city, street, houseNumber, postalCode, null);

        liveResult.addSource(lData, resource -> {
            liveResult.removeSource(lData);

            mLoading = resource != null && resource.status == Resource.Status.LOADING;
            if (resource != null) {
                if (resource.status == Resource.Status.ERROR) {
                    liveResult.setValue(resource);
                } else {
                    if (resource.data != null) {
                        new UpdateUserTask(mLocalProvider).executeTask(resource.data);
                    } else {
                        Timber.e("Remote user is null, cannot update local");
                    }

                    // Published even when the returned user is null; the local update is skipped
                    // in that case and an error is logged.
                    liveResult.setValue(Resource.success(resource.data));
                    // Runs only for a non-error result, so a failed patch leaves the filters'
                    // changed flag untouched.
                    mLocalFiltersProvider.setChanged(true);
                }
            }
        });
    }
    
    public boolean usePostalCodes() {
        return mCountrySettingsProvider.getCountrySettings().usePostalCodes();
    }

    public boolean isLoading() {
        return mLoading;
    }

}
