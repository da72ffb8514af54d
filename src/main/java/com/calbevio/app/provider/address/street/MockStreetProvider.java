package com.calbevio.app.provider.address.street;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.calbevio.app.domain.user.address.Street;
import com.calbevio.app.provider.Resource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class MockStreetProvider implements IRemoteStreetProvider {
    @Inject
    public MockStreetProvider() {
    }

    /**
     * Ignores both the place id and the query and always returns the same three streets. setValue
     * means this must be called on the main thread.
     */
    @Override
    public LiveData<Resource<List<Street>>> fetchStreetsForAutoComplete(String placeId,
                                                                        String searchQuery) {
        List<Street> streets = new ArrayList<>();

        Street street = new Street();
        street.setId("1");
        street.setName("Zijdewindestraat");
        streets.add(street);

        street = new Street();
        street.setId("2");
        street.setName("Zijdewindeplein");
        streets.add(street);

        street = new Street();
        street.setId("3");
        street.setName("Zijdezwavelkrans");
        streets.add(street);

        MutableLiveData<Resource<List<Street>>> data = new MutableLiveData<>();
        data.setValue(Resource.success(streets));

        return data;
    }

    /**
     * Any postal code gives the street with id "1". The singleton list is immutable, so adding to
     * it or removing from it throws UnsupportedOperationException.
     */
    @Override
    public LiveData<Resource<List<Street>>> fetchStreetsForPostalCode(String postalCode) {
        Street street = new Street();
        street.setId("1");
        street.setName("Zijdewindestraat");
        List<Street> streets = Collections.singletonList(street);

        MutableLiveData<Resource<List<Street>>> data = new MutableLiveData<>();
        data.setValue(Resource.success(streets));

        return data;
    }

    /**
     * Returns the same street, id "1", that the list version returns, so the two calls agree.
     */
    @Override
    public LiveData<Resource<Street>> fetchStreetForPostalCode(String postalCode) {
        Street street = new Street();
        street.setId("1");
        street.setName("Zijdewindestraat");

        MutableLiveData<Resource<Street>> data = new MutableLiveData<>();
        data.setValue(Resource.success(street));

        return data;
    }
}
