/*
 * Adds filter-related remote calls to BaseUsersListViewModel. getNumUsers reuses the inherited
 * mUsersResult to publish a user count query made with the given filters. updateAvailability
 * patches the user's availability remotely, refreshes the user through the inherited updateUser,
 * and maps the returned user back to an Availability resource. Both methods attach a one-shot
 * source that is detached on its first emission.
 */
package com.calbevio.app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.calbevio.app.domain.user.Availability;
import com.calbevio.app.domain.user.User;
import com.calbevio.app.provider.Resource;
import com.calbevio.app.provider.filters.ILocalFiltersProvider;
import com.calbevio.app.provider.user.ILocalUserProvider;
import com.calbevio.app.provider.user.IRemoteUserProvider;

import java.util.List;

import javax.inject.Inject;

public class FiltersViewModel extends BaseUsersListViewModel {

    /**
     * Always carries an Availability: the requested one until a response with a user replaces it
     * with the server's value.
     */
    protected final MediatorLiveData<Resource<Availability>> availabilityResult = new MediatorLiveData<>();

    @Inject
    public FiltersViewModel(ILocalUserProvider localProvider, IRemoteUserProvider remoteProvider) {
        super(localProvider, remoteProvider);
    }

    /**
     * Publishes on the same mUsersResult that the inherited list logic uses, so observers of that
     * result also see these count queries. Only the first emission is taken; a null emission is
     * dropped and leaves loading in place.
     */
    public LiveData<Resource<List<User>>> getNumUsers(ILocalFiltersProvider filters,
                                                      boolean includeBounds) {
        mUsersResult.setValue(Resource.<List<User>>loading(null));
        final LiveData<Resource<List<User>>> mSearchNumUsersSource =
                mRemoteProvider.fetchNumUsers(filters, includeBounds);
        mUsersResult.addSource(mSearchNumUsersSource, listResource -> {
            mUsersResult.removeSource(mSearchNumUsersSource);
            if (listResource != null) {
                mUsersResult.setValue(listResource);
            }
        });
        return mUsersResult;
    }

    /**
     * The loading value already carries the requested availability, so the UI can show it before
     * the server answers.
     */
    public void updateAvailability(final Availability availability) {
        availabilityResult.setValue(Resource.loading(availability));
        final LiveData<Resource<User>> availabilitySource = mRemoteProvider.patchAvailability(availability);
        availabilityResult.addSource(availabilitySource, (res) -> {
            availabilityResult.removeSource(availabilitySource);
            // Falls back to the requested availability when the response or its user is null. For
            // example, an ERROR with no data yields error(res.errors, availability).
            Availability resAvailability = availability;
            if (res != null && res.data != null) {
                // Passes the returned user to the inherited updateUser before its availability is
                // read back.
                updateUser(res.data);
                resAvailability = res.data.getSearchPreferences().getAvailability();
            }
            // Each status is mapped to the matching Availability resource, and its errors are
            // kept. A null response becomes an error with no errors.
            if (res == null) {
                availabilityResult.setValue(Resource.<Availability>error(null, resAvailability));
            } else if (res.status == Resource.Status.ERROR) {
                availabilityResult.setValue(Resource.<Availability>error(res.errors, resAvailability));
            } else if (res.status == Resource.Status.LOGOUT) {
                availabilityResult.setValue(Resource.<Availability>logout(res.errors, resAvailability));
            } else if (res.status == Resource.Status.LOADING) {
                availabilityResult.setValue(Resource.loading(resAvailability));
            } else {
                availabilityResult.setValue(Resource.success(resAvailability));
            }
        });
    }

}
