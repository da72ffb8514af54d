package com.calbevio.app.provider.address.city;

import androidx.lifecycle.LiveData;

import com.calbevio.app.domain.user.address.City;
import com.calbevio.app.provider.IDataProvider;
import com.calbevio.app.provider.Resource;

import java.util.List;

public interface IRemoteCityProvider extends IDataProvider {

    /**
     * The list comes wrapped in a Resource and may arrive after this call has already returned.
     */
    public LiveData<Resource<List<City>>> fetchCitiesForAutoComplete(String searchQuery);

}
