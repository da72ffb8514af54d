package com.calbevio.app.provider.address.street;

import androidx.lifecycle.LiveData;

import com.calbevio.app.domain.user.address.Street;
import com.calbevio.app.provider.IDataProvider;
import com.calbevio.app.provider.Resource;

import java.util.List;

public interface IRemoteStreetProvider extends IDataProvider {

    /**
     * The keyword search is limited by the place id.
     */
    public LiveData<Resource<List<Street>>> fetchStreetsForAutoComplete(String placeId, String searchQuery);

    /**
     * Returns every street matching the postal code, as a list.
     */
    public LiveData<Resource<List<Street>>> fetchStreetsForPostalCode(String postalCode);

    /**
     * Looks up the same postal code as fetchStreetsForPostalCode but yields a single Street.
     */
    public LiveData<Resource<Street>> fetchStreetForPostalCode(String postalCode);
}
