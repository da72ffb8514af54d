/*
 * Keeps one local user table that backs the search tab, the saved tab and the hidden list. Each
 * row's membership is held in order fields, where -1 means the user is not on that page, and in
 * flags. Merge methods copy locally kept state, such as hide flags, map visits and page orders,
 * from the stored row onto incoming users. New entries are appended after the current last order.
 * The clear methods delete a row only when no other list still uses it. Otherwise they reset that
 * page's order to -1.
 */
package com.calbevio.app.provider.user;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.calbevio.app.database.AppDatabase;
import com.calbevio.app.database.UserDao;
import com.calbevio.app.domain.user.User;
import com.calbevio.app.provider.filters.ILocalFiltersProvider;

import java.util.ArrayList;
import java.util.List;

public class DbUserProvider implements ILocalUserProvider {

    /**
     * Set once in the constructor from AppDatabase; every method below goes through it.
     */
    UserDao mUserDao;

    public DbUserProvider(Context context) {
        super();
        mUserDao = AppDatabase.getDatabase(context).userDao();
    }

    @Override
    public List<User> getAllUsersSync() {
        return mUserDao.getAll();
    }

    @Override
    public LiveData<User> getUserById(String id) {
        return mUserDao.getUserById(id);
    }

    @Override
    public User getUserByIdSync(String id) {
        return mUserDao.getUserByIdSync(id);
    }

    @Override
    public void insertUser(User user) {
        mUserDao.insertItem(user);
    }

    @Override
    public void updateLoggedInUser(User loggedInUser) {
        mUserDao.updateItem(loggedInUser);
    }

    @Override
    public void updateLocalUser(User user) {
        // The stored row decides how the saved order changes. A newly saved user is placed after
        // the last saved-page row, a user who is no longer saved gets -1, and in any other case
        // the stored order is kept. For example, if the last saved row has order 4, a newly saved
        // user gets 5; an empty saved page gives 0.
        User dbUser = mUserDao.getUserByIdSync(user.getId());
        if (dbUser != null) {
            if (user.isSaved() && !dbUser.isSaved()) {
                List<User> usersForSavedPage = mUserDao.getAllForSavedPageSync();
                int lastIndex = usersForSavedPage.size() > 0 ? usersForSavedPage.get(usersForSavedPage.size()-1).getSavedPageOrder() + 1 : 0;
                user.setSavedPageOrder(lastIndex);
            } else if (!user.isSaved() && dbUser.isSaved()) {
                user.setSavedPageOrder(-1);
            } else {
                user.setSavedPageOrder(dbUser.getSavedPageOrder());
            }
            mUserDao.updateItem(user);
        } else {
            // An unknown id is inserted exactly as passed, with its order fields untouched.
            mUserDao.insertItem(user);
        }
    }

    @Override
    public void updateUserWithRemoteData(User remoteUser) {
        // For an existing row, the remote copy's hide state, search order, map-visit flag and
        // three timestamps are overwritten with the stored values. A refresh therefore changes
        // only the other fields. The saved order follows the same rule as updateLocalUser.
        User dbUser = mUserDao.getUserByIdSync(remoteUser.getId());
        if (dbUser != null) {
            remoteUser.setPreparedToHide(dbUser.isPreparedToHide());
            remoteUser.setHiddenDate(dbUser.getHiddenDate());
            remoteUser.setHidden(dbUser.isHidden());
            remoteUser.setSearchPageOrder(dbUser.getSearchPageOrder());
            if (remoteUser.isSaved() && !dbUser.isSaved()) {
                List<User> usersForSavedPage = mUserDao.getAllForSavedPageSync();
                int lastIndex = usersForSavedPage.size() > 0 ? usersForSavedPage.get(usersForSavedPage.size()-1).getSavedPageOrder() + 1 : 0;
                remoteUser.setSavedPageOrder(lastIndex);
            } else if (!remoteUser.isSaved() && dbUser.isSaved()) {
                remoteUser.setSavedPageOrder(-1);
            } else {
                remoteUser.setSavedPageOrder(dbUser.getSavedPageOrder());
            }
            remoteUser.setVisitedOnMap(dbUser.isVisitedOnMap());

            // The updated, availability-updated and last-search-activity times come from the
            // stored row, not from the remote data.
            remoteUser.setUpdated(dbUser.getUpdated());
            remoteUser.setAvailabilityUpdated(dbUser.getAvailabilityUpdated());
            remoteUser.setLastSearchActivity(dbUser.getLastSearchActivity());
            mUserDao.updateItem(remoteUser);
        } else {
            mUserDao.insertItem(remoteUser);
        }
    }

    @Override
    public LiveData<List<User>> getUsersForSearchTab(ILocalFiltersProvider filtersProvider) {
        return mUserDao.getAllForSearchPage();
    }

    @Override
    public LiveData<List<User>> getUsersForSavedTab() {
        return mUserDao.getAllForSavedPage();
    }

    @Override
    public LiveData<List<User>> getHiddenUsers() {
        return mUserDao.getAllHidden();
    }

    @Override
    public void clearUsersForSearchTab() {
        // A row leaves the search tab in one of two ways. If it is still on the saved page
        // (savedPageOrder above -1) or is hidden, it stays with searchPageOrder set to -1.
        // Otherwise it is deleted. For example, a saved user with order 2 is kept; an unsaved,
        // unhidden one is removed.
        List<User> allForSearchPage = mUserDao.getAllForSearchPageSync();
        List<User> usersToDelete = new ArrayList<>();
        List<User> usersToUpdate = new ArrayList<>();
        for (User user : allForSearchPage) {
            if (user.getSavedPageOrder() > -1 || user.isHidden()) {
                user.setSearchPageOrder(-1);
                usersToUpdate.add(user);
            } else {
                usersToDelete.add(user);
            }
        }
        mUserDao.deleteAll(usersToDelete);
        mUserDao.updateItems(usersToUpdate);
    }

    @Override
    public void replaceUsersForSearchTab(List<User> users) {
        // Matching against the new list and the stored rows uses indexOf, so it relies on
        // User.equals.
        List<User> usersForSearchPage = mUserDao.getAllForSearchPageSync();
        List<User> allDbUsers = mUserDao.getAll();
        List<User> usersToDelete = new ArrayList<>();
        List<User> usersToUpdate = new ArrayList<>();
        List<User> usersToInsert = new ArrayList<>();
        for (User user : usersForSearchPage) {
            // Rows now on the search page that are missing from the new list are marked for
            // deletion.
            if (users.indexOf(user) < 0) {
                usersToDelete.add(user);
            }
        }
        int indexInternal = 0;
        for (User user : users) {
            // A user already stored anywhere in the table keeps its hide state, saved order and
            // map-visit flag. Every user's search order is its position in the new list: the first
            // gets 0, the second 1.
            int indexDb = allDbUsers.indexOf(user);
            if (indexDb > -1) {
                User userDb = allDbUsers.get(indexDb);
                user.setPreparedToHide(userDb.isPreparedToHide());
                user.setHiddenDate(userDb.getHiddenDate());
                user.setHidden(userDb.isHidden());
                user.setSavedPageOrder(userDb.getSavedPageOrder());
                user.setVisitedOnMap(userDb.isVisitedOnMap());

                usersToUpdate.add(user);
            } else {
                usersToInsert.add(user);
            }
            user.setSearchPageOrder(indexInternal);
            indexInternal++;
        }
        // New users are inserted, known ones updated, and dropped ones deleted, all in separate
        // batches.
        mUserDao.insertAll(usersToInsert);
        mUserDao.updateItems(usersToUpdate);
        mUserDao.deleteAll(usersToDelete);
    }

    @Override
    public void insertUsersForSearchTab(List<User> users) {
        List<User> usersForSearchPage = mUserDao.getAllForSearchPageSync();
        List<User> allDbUsers = mUserDao.getAll();
        // Appends after the last search-page row. If that row's order is 9, the incoming users get
        // 10, 11 and so on; an empty page starts at 0.
        int indexInternal = usersForSearchPage.size() > 0 ? usersForSearchPage.get(usersForSearchPage.size()-1).getSearchPageOrder() + 1 : 0;
        for (User user : users) {
            // Stored users keep their local hide, saved and visit state. Their search order is
            // always replaced by the appended position.
            int indexDb = allDbUsers.indexOf(user);
            if (indexDb > -1) {
                User userDb = allDbUsers.get(indexDb);
                user.setPreparedToHide(userDb.isPreparedToHide());
                user.setHiddenDate(userDb.getHiddenDate());
                user.setHidden(userDb.isHidden());
                user.setSavedPageOrder(userDb.getSavedPageOrder());
                user.setVisitedOnMap(userDb.isVisitedOnMap());
            }
            user.setSearchPageOrder(indexInternal);
            indexInternal++;
        }
        // Every incoming user is passed to insertAll, including those that already exist in the
        // table.
        mUserDao.insertAll(users);
    }

    @Override
    public void clearUsersForSavedTab() {
        List<User> allForSavedPage = mUserDao.getAllForSavedPageSync();
        List<User> usersToDelete = new ArrayList<>();
        List<User> usersToUpdate = new ArrayList<>();
        for (User user : allForSavedPage) {
            // This mirrors clearUsersForSearchTab. A row still on the search page or hidden is
            // kept, with its saved order set to -1 and its saved flag cleared; any other row is
            // deleted.
            if (user.getSearchPageOrder() > -1 || user.isHidden()) {
                user.setSavedPageOrder(-1);
                user.setSaved(false);
                usersToUpdate.add(user);
            } else {
                usersToDelete.add(user);
            }
        }
        mUserDao.deleteAll(usersToDelete);
        mUserDao.updateItems(usersToUpdate);
    }

    @Override
    public void insertUsersForSavedTab(List<User> users) {
        List<User> allDbUsers = mUserDao.getAll();
        List<User> usersForSavedPage = mUserDao.getAllForSavedPageSync();
        // Saved orders continue from the last saved-page row, in the same way as the search-tab
        // append. Here it is the stored search order that is kept for known users.
        int indexInternal = usersForSavedPage.size() > 0 ? usersForSavedPage.get(usersForSavedPage.size()-1).getSavedPageOrder() + 1 : 0;
        for (User user : users) {
            int indexDb = allDbUsers.indexOf(user);
            if (indexDb > -1) {
                User userDb = allDbUsers.get(indexDb);
                user.setPreparedToHide(userDb.isPreparedToHide());
                user.setHiddenDate(userDb.getHiddenDate());
                user.setHidden(userDb.isHidden());
                user.setSearchPageOrder(userDb.getSearchPageOrder());
                user.setVisitedOnMap(userDb.isVisitedOnMap());
            }
            user.setSavedPageOrder(indexInternal);
            indexInternal++;
        }
        mUserDao.insertAll(users);
    }

    @Override
    public void clearAll() {
        mUserDao.clear();
    }
}
