/*
 * Looks up a street for a postal code and picks the remote call by the brand code in the local
 * country settings. For brand MY the provider returns a list of streets, which a one-shot
 * MediatorLiveData reduces to its first entry. For any other brand the provider's single-street
 * LiveData is returned unchanged. A loading flag is kept for the view; the lookup itself never
 * changes it.
 */
package com.calbevio.app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.calbevio.app.domain.CountrySettings;
import com.calbevio.app.domain.user.address.Street;
import com.calbevio.app.provider.Resource;
import com.calbevio.app.provider.address.street.IRemoteStreetProvider;
import com.calbevio.app.provider.countrysettings.ILocalCountrySettingsProvider;

import java.util.List;

import javax.inject.Inject;

public class EditPostalCodeViewModel extends ViewModel {

    private boolean mLoading;

    private IRemoteStreetProvider mRemoteStreetProvider;
    private ILocalCountrySettingsProvider mLocalCountrySettingsProvider;

    @Inject
    public EditPostalCodeViewModel(IRemoteStreetProvider streetProvider,
                                   ILocalCountrySettingsProvider countrySettingsProvider) {

        mRemoteStreetProvider = streetProvider;
        mLocalCountrySettingsProvider = countrySettingsProvider;
    }

    public LiveData<Resource<Street>> fetchStreetByPostalCode(String postalCode) {
        // Settings are read on each call, so a changed brand code applies to the next lookup.
        if (mLocalCountrySettingsProvider.getCountrySettings().getBrandCode() == CountrySettings.BrandCode.MY) {
            LiveData<Resource<List<Street>>> remoteResult = mRemoteStreetProvider.fetchStreetsForPostalCode(postalCode);
            final MediatorLiveData<Resource<Street>> resultLiveData = new MediatorLiveData<>();
            // Example: a list [A, B] gives success(A); a null or empty list gives success(null),
            // meaning no street was found.
            resultLiveData.addSource(remoteResult, remoteListResource -> {
                // The source is detached at its first emission, so if that emission is loading or
                // error, resultLiveData never receives a value.
                resultLiveData.removeSource(remoteResult);
                //Observe only success result
                if (remoteListResource.status == Resource.Status.SUCCESS)
                    resultLiveData.postValue(Resource.success(remoteListResource.data != null && !remoteListResource.data.isEmpty() ? remoteListResource.data.get(0) : null));
            });

            return resultLiveData;
        } else {
            // Returned as it is, so in this branch the caller also sees loading and error states.
            return mRemoteStreetProvider.fetchStreetForPostalCode(postalCode);
        }
    }

    public boolean isLoading(){
        return mLoading;
    }

    public void setLoading(boolean loading){
        mLoading = loading;
    }
}
