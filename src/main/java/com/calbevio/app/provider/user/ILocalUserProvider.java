/*
 * Contract for locally stored users, grouped into a search tab list, a saved tab list, hidden
 * users, and single users looked up by id. Reads come either as LiveData to observe or as Sync
 * methods that return the value directly, and writes return nothing.
 */
package com.calbevio.app.provider.user;

import androidx.lifecycle.LiveData;

import com.calbevio.app.domain.user.User;
import com.calbevio.app.provider.IDataProvider;
import com.calbevio.app.provider.filters.ILocalFiltersProvider;

import java.util.List;

public interface ILocalUserProvider extends IDataProvider {

    void replaceUsersForSearchTab(List<User> users);
    void insertUsersForSearchTab(List<User> users);
    void clearUsersForSearchTab();
    LiveData<List<User>> getUsersForSearchTab(ILocalFiltersProvider filters);

    void insertUsersForSavedTab(List<User> users);
    void clearUsersForSavedTab();
    LiveData<List<User>> getUsersForSavedTab();

    LiveData<List<User>> getHiddenUsers();

    LiveData<User> getUserById(String id);
    User getUserByIdSync(String id);
    List<User> getAllUsersSync();
    void insertUser(User user);
    void updateLocalUser(User modifiedUser);
    void updateLoggedInUser(User modifiedUser);
    void updateUserWithRemoteData(User remoteUser);

    void clearAll();
}
