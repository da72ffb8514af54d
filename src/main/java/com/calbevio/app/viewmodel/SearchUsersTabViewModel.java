/*
 * Backs the search tab's user list by merging a local users query with a one-time remote refresh
 * into a single MediatorLiveData. It also exposes a hidden-user count and a map-search flag.
 * fetchUsers registers the local source first, and that source's first emission starts the remote
 * fetch. A successful remote list is written to storage through InsertUsersTask; the local source
 * then re-emits, and that emission is reported with the remote resource's status.
 * fetchMoreUsersFromUrlPath appends a further page the same way, so it relies on the local source
 * that fetchUsers registered.
 */
package com.calbevio.app.viewmodel;

import android.os.AsyncTask;
import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.calbevio.app.domain.CountrySettings;
import com.calbevio.app.domain.user.User;
import com.calbevio.app.provider.Resource;
import com.calbevio.app.provider.countrysettings.ILocalCountrySettingsProvider;
import com.calbevio.app.provider.filters.ILocalFiltersProvider;
import com.calbevio.app.provider.user.ILocalUserProvider;
import com.calbevio.app.provider.user.IRemoteUserProvider;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class SearchUsersTabViewModel extends BaseUsersListViewModel {
    /**
     * Current local query registered on mUsersResult; it is unregistered and replaced on each full
     * fetchUsers run, so one local source feeds the result at a time.
     */
    private LiveData<List<User>> mLocalSource;
    /**
     * Hidden-users query currently feeding mHiddenUsersLiveResult, kept so the next
     * fetchHiddenUsersNumber call can unregister it.
     */
    private LiveData<List<User>> mHiddenUsersSource;
    /**
     * Last successful remote resource; while non-null, later local emissions are reported inside
     * it, with its data swapped for the stored list.
     */
    private Resource<List<User>> mRemoteResource;
    protected final MediatorLiveData<Integer> mHiddenUsersLiveResult = new MediatorLiveData<>();
    /**
     * True from the start of a fetchUsers run until the remote response arrives; while true,
     * fetchUsers returns early and a local emission starts the remote fetch.
     */
    private boolean mShouldFetchFromRemote = false;
    private final ILocalCountrySettingsProvider mCountrySettingsProvider;

    @Inject
    public SearchUsersTabViewModel(
            ILocalUserProvider userProvider,
            IRemoteUserProvider remoteProvider,
            ILocalCountrySettingsProvider countrySettingsProvider) {
        super(userProvider, remoteProvider);

        mCountrySettingsProvider = countrySettingsProvider;
    }

    public MediatorLiveData<Resource<List<User>>> getUsersResult() {
        return mUsersResult;
    }

    public LiveData<Resource<List<User>>> fetchUsers(Bundle bundle, ILocalFiltersProvider filtersProvider) {

        // With saved state and an existing value, the current result is kept and nothing is
        // reloaded.
        if (bundle != null && mUsersResult.getValue() != null)
            return mUsersResult;

        // A remote refresh is already pending, so no second run is started.
        if(mShouldFetchFromRemote)
            return mUsersResult;

        // Always true at this point, because the first guard already returned when both a bundle
        // and a value were present.
        mShouldFetchFromRemote = (bundle == null || mUsersResult.getValue() == null);

        mUsersResult.setValue(Resource.loading((List<User>) null));

        if (mLocalSource != null)
            mUsersResult.removeSource(mLocalSource);

        mLocalSource = mLocalProvider.getUsersForSearchTab(filtersProvider);
        // Cleared so the new local source reports a plain success until a new remote result
        // arrives.
        mRemoteResource = null;

        // Fetch from local (database provider) the list of users that match the filters
        mUsersResult.addSource(mLocalSource, users -> {
            if (mShouldFetchFromRemote) {

                // Notify result listener that we are loading data
                mUsersResult.setValue(Resource.loading(users));

                // Trigger a remote fetch to always update the local users list
                final LiveData<Resource<List<User>>> remoteSource = mRemoteProvider.fetchUsers(
                        filtersProvider, false);

                mUsersResult.addSource(remoteSource, remoteUsersResource -> {

                    // Remove the remote fetch source
                    mUsersResult.removeSource(remoteSource);

                    // Remote fetch should not be attempted again until new filters are set
                    mShouldFetchFromRemote = false;

                    if (remoteUsersResource == null)
                        // handle error if remote fetch hasn't returned any result
                        mUsersResult.setValue(Resource.error(null, users));
                    else {
                        // forward the remote result right away if it did not succeed,
                        // e.g. because of a network error
                        if (remoteUsersResource.status != Resource.Status.SUCCESS) {

                            // set the loaded local users data and forward the result of the remote fetch
                            remoteUsersResource.data = users;
                            // Failures are forwarded with the local list attached, and storage
                            // is left as it is.
                            mUsersResult.setValue(remoteUsersResource);
                            return;
                        }

                        // Only a successful result reaches here.
                        if (remoteUsersResource.data == null)
                            mUsersResult.setValue(Resource.error(null, users));
                        else {

                            // else replace the local users with the fetched ones;
                            // the local source then reports the new list
                            mRemoteResource = remoteUsersResource;
                            // Storage is replaced in the background; the new rows reach observers
                            // through the local source, which then takes the last branch below and
                            // reports them with this resource's status.
                            final InsertUsersTask insertUsersTask = new InsertUsersTask(mLocalProvider);
                            insertUsersTask.setClearUsersFirst(true);
                            insertUsersTask.execute(remoteUsersResource.data);

                            // An empty list is forwarded at once and mRemoteResource is cleared,
                            // so any later local emission becomes a plain success.
                            if (remoteUsersResource.data.size() == 0) {
                                mRemoteResource = null;
                                mUsersResult.setValue(remoteUsersResource);
                            }
                        }
                    }
                });
            } else if (mRemoteResource == null)
                mUsersResult.setValue(Resource.success(users));
            else {
                // Example: after a remote success with 20 users, the local source emits the 20
                // stored rows, which replace the resource's data before it is emitted.
                mRemoteResource.data = users;
                mUsersResult.setValue(mRemoteResource);
            }
        });
        return mUsersResult;
    }

    public void fetchMoreUsersFromUrlPath(String requestUrlPath) {
        final LiveData<Resource<List<User>>> remoteSource = mRemoteProvider.fetchMoreUsersFromUrlPath(requestUrlPath);
        // One-shot: the source is removed on its first value.
        mUsersResult.addSource(remoteSource, remoteUsersResource -> {
            // Remove mediator source
            mUsersResult.removeSource(remoteSource);

            // With no new rows, the list already shown is kept, but the remote status, for example
            // an error, is still forwarded.
            if (remoteUsersResource.data == null || remoteUsersResource.data.size() == 0) {
                remoteUsersResource.data = mUsersResult.getValue().data;
                mUsersResult.setValue(remoteUsersResource);
            } else {
                mRemoteResource = remoteUsersResource;
                final InsertUsersTask insertUsersTask = new InsertUsersTask(mLocalProvider);
                // The page is appended rather than replacing storage, so earlier pages stay, and
                // the local source reports the longer list.
                insertUsersTask.setClearUsersFirst(false);
                insertUsersTask.execute(remoteUsersResource.data);
            }
        });
    }

    public LiveData<Integer> getHiddenusersLiveResult() {
        return mHiddenUsersLiveResult;
    }

    public LiveData<Integer> fetchHiddenUsersNumber() {
        if (mHiddenUsersSource != null)
            mHiddenUsersLiveResult.removeSource(mHiddenUsersSource);

        mHiddenUsersSource = mLocalProvider.getHiddenUsers();
        // A null list counts as 0 hidden users.
        mHiddenUsersLiveResult.addSource(mHiddenUsersSource, usersList -> mHiddenUsersLiveResult.setValue(
                usersList == null ? 0 : usersList.size()));
        return mHiddenUsersLiveResult;
    }

    /**
     * Returns false, after logging, when no country settings are stored; otherwise the settings'
     * own map flag decides.
     */
    public boolean shouldShowMapSearch() {
        final CountrySettings countrySettings = mCountrySettingsProvider.getCountrySettings();
        if (countrySettings == null)
            Timber.e("Country settings not found in local storage");
        return mCountrySettingsProvider.getCountrySettings() != null
                && mCountrySettingsProvider.getCountrySettings().showMapBackend();
    }

    /**
     * Writes a list of users on the AsyncTask background thread; being static, it keeps only the
     * provider and no reference to the view model.
     */
    private static class InsertUsersTask extends AsyncTask<List<User>, Void, Void> {
        private boolean clearUsersFirst;
        private ILocalUserProvider userProvider;

        InsertUsersTask(ILocalUserProvider userProvider) {
            this.userProvider = userProvider;
        }

        public void setClearUsersFirst(boolean clearUsersFirst) {
            this.clearUsersFirst = clearUsersFirst;
        }

        @Override
        protected Void doInBackground(List<User>... params) {
            // Only the first argument is used; each execute call here passes a single list.
            final List<User> users = params[0];
            if (clearUsersFirst) {
                userProvider.replaceUsersForSearchTab(users);
            } else {
                userProvider.insertUsersForSearchTab(users);
            }
            return null;
        }
    }
}
