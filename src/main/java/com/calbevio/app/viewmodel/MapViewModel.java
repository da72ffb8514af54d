/*
 * Exposes the logged-in user and the remote user group list to the UI as Resource-wrapped
 * LiveData, and can wipe the locally stored search-tab users. The logged-in user id is read once
 * at construction and reused by fetchLoggedInUser, which swaps in a fresh local source on each
 * call. fetchUserGroups relays a single remote answer into a shared mediator. clearUsers runs a
 * background task that clears the users and then inserts an empty list.
 */
package com.calbevio.app.viewmodel;

import android.os.AsyncTask;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.calbevio.app.domain.user.User;
import com.calbevio.app.domain.user.UserGroup;
import com.calbevio.app.provider.Resource;
import com.calbevio.app.provider.account.ILocalAuthTokenProvider;
import com.calbevio.app.provider.filters.ILocalFiltersProvider;
import com.calbevio.app.provider.user.ILocalUserProvider;
import com.calbevio.app.provider.user.IRemoteUserProvider;
import com.calbevio.app.util.UserUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/** Provides the logged in user from the local provider and the user groups from the remote one. */
public class MapViewModel extends BaseUsersListViewModel {

  /**
   * Shared by every fetchUserGroups call and by getUserGroupsResult, so observers of either see
   * the same stream.
   */
  protected final MediatorLiveData<Resource<List<UserGroup>>> mUserGroupsResult =
      new MediatorLiveData<>();
  private final MediatorLiveData<Resource<User>> mLoggedInUserResult = new MediatorLiveData<>();
  /**
   * Remembered only so the next fetchLoggedInUser can detach it; without that, older local sources
   * would keep pushing values into the mediator.
   */
  private LiveData<User> mLoggedInUserSource;

  private String mLoggedInUserId;

  @Inject
  public MapViewModel(
      ILocalUserProvider localUserProvider,
      IRemoteUserProvider remoteUserProvider,
      ILocalAuthTokenProvider localAuthTokenProvider) {
    mLocalProvider = localUserProvider;
    mRemoteProvider = remoteUserProvider;
    // Read once here, so a later change of logged-in user is not seen by this view model.
    mLoggedInUserId = UserUtils.getLoggedInUserId(localAuthTokenProvider);
  }

  public LiveData<Resource<User>> fetchLoggedInUser() {
    // Observers see loading first. It is replaced by success whenever the local source emits, with
    // the user as stored, which may be null.
    mLoggedInUserResult.setValue(Resource.loading(null));
    if (mLoggedInUserSource != null) {
      mLoggedInUserResult.removeSource(mLoggedInUserSource);
    }
    LiveData<User> loggedInUserSource = mLocalProvider.getUserById(mLoggedInUserId);
    mLoggedInUserSource = loggedInUserSource;
    mLoggedInUserResult.addSource(
        loggedInUserSource,
        new Observer<User>() {
          @Override
          public void onChanged(User user) {
            mLoggedInUserResult.setValue(Resource.success(user));
          }
        });
    return mLoggedInUserResult;
  }

  public LiveData<Resource<List<UserGroup>>> getUserGroupsResult() {
    return mUserGroupsResult;
  }

  public LiveData<Resource<List<UserGroup>>> fetchUserGroups(
      ILocalFiltersProvider localFiltersProvider) {
    // postValue, unlike setValue in fetchLoggedInUser, may be called off the main thread; the
    // loading value is delivered later, on the main thread.
    mUserGroupsResult.postValue(Resource.loading(null));
    LiveData<Resource<List<UserGroup>>> remoteSource =
        mRemoteProvider.fetchUserGroups(localFiltersProvider, true);
    mUserGroupsResult.addSource(
        remoteSource,
        new Observer<Resource<List<UserGroup>>>() {
          @Override
          public void onChanged(Resource<List<UserGroup>> result) {
            // Detaching after the first emission means only one remote result is relayed per call,
            // and any later emission from that source is ignored.
            mUserGroupsResult.removeSource(remoteSource);
            mUserGroupsResult.postValue(result);
          }
        });
    return mUserGroupsResult;
  }

  public void clearUsers() {
    InsertUsersTask insertUsersAsyncTask = new InsertUsersTask(mLocalProvider);
    insertUsersAsyncTask.setClearUsersFirst(true);
    // The empty list together with clearUsersFirst makes this a pure clear: the task deletes the
    // search-tab users and then inserts nothing.
    insertUsersAsyncTask.execute(new ArrayList<User>());
  }

  private static class InsertUsersTask extends AsyncTask<List<User>, Void, Void> {

    private ILocalUserProvider userProvider;
    private boolean clearUsersFirst;

    InsertUsersTask(ILocalUserProvider provider) {
      userProvider = provider;
    }

    public void setClearUsersFirst(boolean clearUsersFirst) {
      this.clearUsersFirst = clearUsersFirst;
    }

    @Override
    protected Void doInBackground(final List<User>... params) {
      // Only the first argument is read; clearUsers passes exactly one list.
      List<User> users = params[0];
      if (clearUsersFirst) {
        userProvider.clearUsersForSearchTab();
      }
      userProvider.insertUsersForSearchTab(users);
      return null;
    }
  }
}
