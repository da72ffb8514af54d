package com.calbevio.app.provider.address.city;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.calbevio.app.domain.user.address.City;
import com.calbevio.app.provider.Resource;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MockCityProvider implements IRemoteCityProvider {

    @Inject
    public MockCityProvider() {
    }

    /**
     * Ignores the query and always returns the same four cities. The value is set as a success
     * before returning, so observers get it at once.
     */
    @Override
    public LiveData<Resource<List<City>>> fetchCitiesForAutoComplete(String searchQuery) {
        List<City> cities = new ArrayList<>();

        City city = new City();
        city.setId("rdam");
        city.setName("Rotterdam");
        cities.add(city);

        city = new City();
        city.setId("adam");
        city.setName("Amsterdam");
        cities.add(city);

        city = new City();
        city.setId("sdam");
        city.setName("Schiedam");
        cities.add(city);

        city = new City();
        city.setId("ddam");
        city.setName("Den Haag");
        cities.add(city);

        MutableLiveData<Resource<List<City>>> data = new MutableLiveData<>();
        // setValue must run on the main thread, so this method must be called from there.
        data.setValue(Resource.success(cities));

        return data;
    }
}
