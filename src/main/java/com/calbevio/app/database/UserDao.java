/*
 * Declares Room access to the user table. Besides writes and id lookups, it has separate read sets
 * for the search page, hidden users and the saved page, each filtered by a 0/1 flag column.
 */
package com.calbevio.app.database;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.calbevio.app.domain.user.User;

import java.util.List;

@Dao
public interface UserDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<User> userList);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertItem(User user);

    @Update
    void updateItem(User user);

    @Update
    void updateItems(List<User> userList);

    @Delete
    void deleteAll(List<User> userList);

    @Query("SELECT * FROM user")
    List<User> getAll();

    /**
     * The search and hidden lists split users by isHidden, while the saved list checks only
     * isSaved. So a user who is both saved and hidden appears on the saved page but not on the
     * search page.
     */
    @Query("SELECT * FROM user WHERE isHidden = 0")
    LiveData<List<User>> getAllForSearchPage();

    @Query("SELECT * FROM user WHERE isHidden = 0")
    List<User> getAllForSearchPageSync();

    @Query("SELECT * FROM user WHERE isHidden = 1")
    LiveData<List<User>> getAllHidden();

    @Query("SELECT * FROM user WHERE isSaved = 1")
    LiveData<List<User>> getAllForSavedPage();

    @Query("SELECT * FROM user WHERE isSaved = 1")
    List<User> getAllForSavedPageSync();

    @Query("SELECT * FROM user WHERE userId = :id")
    LiveData<User> getUserById(String id);

    /**
     * Returns the row directly instead of observing it. With no matching row, Room returns null.
     */
    @Query("SELECT * FROM user WHERE userId = :id")
    User getUserByIdSync(String id);

    @Query("DELETE from user")
    void clear();

}
