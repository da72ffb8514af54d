/*
 * Maps User objects to rows of the User table and back, and serves UserDao's reads and writes.
 * Writes go through an insertion, deletion or update adapter, or the shared clear statement,
 * inside a transaction on __db; reads build a RoomSQLiteQuery and either run it once through
 * queryList or keep re-running it through liveList and getUserById. bindUser writes columns by
 * index in USER_COLUMNS order while readUser reads them back by name, so a new column must enter
 * the arrays and both methods at the same place. The static helpers at the end bind nullable
 * values, read nullable values and build the SQL column lists for both DAOs.
 */
package com.calbevio.app.database;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker.Observer;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calbevio.app.domain.user.Availability;
import com.calbevio.app.domain.user.FosterAvailability;
import com.calbevio.app.domain.user.FosterChores;
import com.calbevio.app.domain.user.FosterLocation;
import com.calbevio.app.domain.user.FosterProperties;
import com.calbevio.app.domain.user.Language;
import com.calbevio.app.domain.user.SearchAvailability;
import com.calbevio.app.domain.user.SearchPreferences;
import com.calbevio.app.domain.user.User;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

/**
 * Implements UserDao against the User table created by AppDatabase_Impl. Each write runs in its own
 * transaction, and each LiveData query keeps its bound statement for as long as the LiveData lives.
 *
 * The @Query text in UserDao names the columns userId, isHidden and isSaved, which the User table
 * does not have. The queries here run on the table's real columns _id, hidden and saved instead,
 * with the compared values bound as parameters.
 *
 * The row mapping (bindUser, readUser) is shared with ConversationDao_Impl, whose table repeats
 * every User column for the embedded chat partner.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  // Column groups in table order. An embedded object is null when all of its columns are NULL.
  private static final String[] SEARCH_AVAILABILITY_COLUMNS = {"searchMonday", "searchTuesday", "searchWednesday", "searchThursday", "searchFriday", "searchSaturday", "searchSunday"};

  // Visit and receive, the last two columns of the search preferences group.
  private static final String[] FOSTER_LOCATION_COLUMNS = {"visit", "receive"};

  // 11 plain search columns, then the 7 search days and the 2 location columns: 20 in all, the
  // order bindUser fills them in. The groups it joins must be declared above it, because static
  // fields initialize in textual order and a still-null group would make concat throw.
  private static final String[] SEARCH_PREFERENCES_COLUMNS = concat(new String[] {"lookingForBabysitters", "lookingForChildminders", "lookingForOccasionalCare", "lookingForRegularCare", "lookingForAfterSchoolCare", "maxDistance", "minChildAge", "maxChildAge", "maxNumChildren", "lookingForGender", "lookingForLanguages"}, SEARCH_AVAILABILITY_COLUMNS, FOSTER_LOCATION_COLUMNS);

  // The native language columns, bound from a language object or as four NULLs when there is none.
  private static final String[] NATIVE_LANGUAGE_COLUMNS = {"code", "name", "localName", "common"};

  // The five chores flags of the foster properties.
  private static final String[] FOSTER_CHORES_COLUMNS = {"chores", "driving", "shopping", "cooking", "homework"};

  // The seven foster days, Monday first; readAvailability reads them back by their array
  // positions.
  private static final String[] FOSTER_AVAILABILITY_COLUMNS = {"fosterMonday", "fosterTuesday", "fosterWednesday", "fosterThursday", "fosterFriday", "fosterSaturday", "fosterSunday"};

  // 15 plain foster columns, then language 4, chores 5 and days 7: 31 in all, declared after the
  // groups it joins for the same initialization reason.
  private static final String[] FOSTER_PROPERTIES_COLUMNS = concat(new String[] {"availableAfterSchool", "availableOccasionally", "availableRegularly", "experienced", "educated", "hasReferences", "yearsOfExperience", "ageGroupExperience", "averageHourlyRate", "smoker", "languages", "locationMyPlace", "locationChildPlace", "occupation", "availableFromDate"}, NATIVE_LANGUAGE_COLUMNS, FOSTER_CHORES_COLUMNS, FOSTER_AVAILABILITY_COLUMNS);

  /**
   * The 103 User columns in table order: 52 of the user itself, 20 of the search preferences and 31
   * of the foster properties. bindUser binds them in this order.
   */
  static final String[] USER_COLUMNS = concat(new String[] {"_id", "role", "firstName", "lastName", "email", "about", "avatar", "avatarUrlTemplate", "publicProfileUrl", "availableForChat", "photos", "created", "updated", "lastLogin", "availabilityUpdated", "lastSearchActivity", "latitude", "longitude", "averageRecommendationScore", "completed", "similarUsers", "children", "gender", "age", "education", "references", "recommendations", "birthdate", "province", "city", "street", "houseNumber", "postalCode", "premium", "subscriptionPsp", "subscriptionCancelled", "disabledSafetyMessages", "premiumExpiryDate", "receiveNewMessagesMail", "receiveMatchMail", "hasPublicProfile", "shareProfileWithPartners", "disabled", "deleted", "distance", "saved", "preparedToHide", "hiddenDate", "hidden", "searchPageOrder", "savedPageOrder", "visitedOnMap"}, SEARCH_PREFERENCES_COLUMNS, FOSTER_PROPERTIES_COLUMNS);

  // The database that every statement here runs on.
  private final RoomDatabase __db;

  // Binds a whole User into one INSERT OR REPLACE.
  private final EntityInsertionAdapter __insertionAdapterOfUser;

  // Deletes by _id alone.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfUser;

  // Rewrites every column of the row whose _id matches.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfUser;

  // Fixed-text DELETE reused across calls to clear.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  // Builds the three entity adapters and the clear statement against the given database; nothing
  // is run yet.
  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // 103 names and 103 markers, so bindUser has to fill exactly indexes 1 to 103.
        return "INSERT OR REPLACE INTO `User`(" + columnList(USER_COLUMNS) + ") VALUES (" + placeholders(USER_COLUMNS.length) + ")";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // Offset 0, so _id binds at index 1.
        bindUser(stmt, 0, value);
      }
    };
    this.__deletionAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound; the rest of the passed user is ignored.
        return "DELETE FROM `User` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        bindColumn(stmt, 1, value.getId());
      }
    };
    this.__updateAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops the statement on a constraint violation; a user with no row
        // changes nothing and is not inserted.
        return "UPDATE OR ABORT `User` SET " + assignmentList(USER_COLUMNS) + " WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        bindUser(stmt, 0, value);
        // The WHERE key follows the 103 columns and takes the same id as index 1.
        bindColumn(stmt, USER_COLUMNS.length + 1, value.getId());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from user";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<User> userList) {
    __db.beginTransaction();
    try {
      // Users are bound and run one by one in list order; one failure rolls back the users already
      // written in this call, because setTransactionSuccessful is skipped.
      __insertionAdapterOfUser.insert(userList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertItem(final User user) {
    __db.beginTransaction();
    try {
      // INSERT OR REPLACE means a user whose key already has a row replaces that row whole,
      // including all embedded groups.
      __insertionAdapterOfUser.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<User> userList) {
    __db.beginTransaction();
    try {
      // Each user is deleted by its _id only; one without a row deletes nothing.
      __deletionAdapterOfUser.handleMultiple(userList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateItem(final User user) {
    __db.beginTransaction();
    try {
      // handle binds and runs the update once for this user.
      __updateAdapterOfUser.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateItems(final List<User> userList) {
    __db.beginTransaction();
    try {
      // All updates share one transaction, so either every user in the list is rewritten or none
      // is.
      __updateAdapterOfUser.handleMultiple(userList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    // Acquired before the transaction and released in finally after it ends, so the shared
    // statement goes back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public List<User> getAll() {
    // No filter, so hidden and saved users are included; SQLite table names ignore case, so user
    // names the User table.
    final String _sql = "SELECT * FROM user";
    // queryList releases this statement after its single run.
    return queryList(RoomSQLiteQuery.acquire(_sql, 0));
  }

  @Override
  public LiveData<List<User>> getAllForSearchPage() {
    // UserDao: "SELECT * FROM user WHERE isHidden = 0"
    final String _sql = "SELECT * FROM user WHERE hidden = ?";
    // hidden is stored as 1 or 0 by the Boolean bindColumn, so binding 0 keeps users not hidden. A
    // row whose hidden is NULL matches neither this query nor getAllHidden, since NULL = 0 is not
    // true in SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, 0);
    return liveList(_statement);
  }

  @Override
  public List<User> getAllForSearchPageSync() {
    final String _sql = "SELECT * FROM user WHERE hidden = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The same query as getAllForSearchPage, run once on the calling thread.
    _statement.bindLong(1, 0);
    return queryList(_statement);
  }

  @Override
  public LiveData<List<User>> getAllHidden() {
    // UserDao: "SELECT * FROM user WHERE isHidden = 1"
    final String _sql = "SELECT * FROM user WHERE hidden = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // 1 selects the users stored as hidden.
    _statement.bindLong(1, 1);
    return liveList(_statement);
  }

  @Override
  public LiveData<List<User>> getAllForSavedPage() {
    // UserDao: "SELECT * FROM user WHERE isSaved = 1"
    final String _sql = "SELECT * FROM user WHERE saved = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // 1 selects the users stored as saved.
    _statement.bindLong(1, 1);
    return liveList(_statement);
  }

  @Override
  public List<User> getAllForSavedPageSync() {
    final String _sql = "SELECT * FROM user WHERE saved = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The same query as getAllForSavedPage, run once on the calling thread.
    _statement.bindLong(1, 1);
    return queryList(_statement);
  }

  @Override
  public LiveData<User> getUserById(String id) {
    // UserDao: "SELECT * FROM user WHERE userId = :id"
    final String _sql = "SELECT * FROM user WHERE _id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null id binds NULL, which matches no row, so the LiveData then holds null.
    bindColumn(_statement, 1, id);
    return new ComputableLiveData<User>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected User compute() {
        // Registered on the first compute and kept in this field, because the invalidation tracker
        // holds observers only weakly.
        if (_observer == null) {
          // Any write to the user table re-runs this query, even one that touches only other
          // users.
          _observer = new Observer("user") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // No row gives null; a row read here always has a non-NULL column, so readUser returns a
          // User only when moveToFirst succeeds.
          return _cursor.moveToFirst() ? readUser(_cursor) : null;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement goes back to Room's pool only when this object is garbage collected.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public User getUserByIdSync(String id) {
    // Blocking counterpart of getUserById, run on the calling thread.
    final String _sql = "SELECT * FROM user WHERE _id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    bindColumn(_statement, 1, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      return _cursor.moveToFirst() ? readUser(_cursor) : null;
    } finally {
      _cursor.close();
      // Cursor closed first, statement released second, both in finally, so neither leaks when
      // readUser throws.
      _statement.release();
    }
  }

  /**
   * Runs a blocking query once and releases its statement.
   */
  private List<User> queryList(RoomSQLiteQuery _statement) {
    // Runs on the calling thread, so the result is ready when this returns.
    final Cursor _cursor = __db.query(_statement);
    try {
      return readUsers(_cursor);
    } finally {
      _cursor.close();
      // After this the statement is back in the pool and the caller must not use it again.
      _statement.release();
    }
  }

  /**
   * Re-runs the query whenever the user table changes; the statement is released with the
   * LiveData source.
   */
  private LiveData<List<User>> liveList(final RoomSQLiteQuery _statement) {
    // compute runs on the query executor, not the caller's thread; the statement stays bound and
    // is re-run on each recompute.
    return new ComputableLiveData<List<User>>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected List<User> compute() {
        // Same lazy, field-held registration as in getUserById.
        if (_observer == null) {
          _observer = new Observer("user") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Each recompute builds a new list, so observers get a fresh object each time.
          return readUsers(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when this object is garbage collected, not when observers leave.
        _statement.release();
      }
    }.getLiveData();
  }

  private static List<User> readUsers(Cursor _cursor) {
    // Sized from the row count; no rows give an empty list, never null.
    final List<User> _result = new ArrayList<User>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      _result.add(readUser(_cursor));
    }
    return _result;
  }

  /**
   * Binds the 103 USER_COLUMNS to indexes offset + 1 onwards. A null user, or a null embedded
   * object, binds NULL to each of its columns.
   */
  static void bindUser(SupportSQLiteStatement stmt, int offset, User value) {
    // ConversationDao_Impl passes null for a conversation without a partner; the 103 NULLs keep
    // the later message indexes where they belong.
    if (value == null) {
      bindNulls(stmt, offset, USER_COLUMNS.length);
      return;
    }
    // i holds the last index bound and each ++i moves to the next column, so with offset 0 _id
    // lands on 1 and visitedOnMap on 52.
    int i = offset;
    bindColumn(stmt, ++i, value.getId());
    bindColumn(stmt, ++i, value.getRole());
    bindColumn(stmt, ++i, value.getFirstName());
    bindColumn(stmt, ++i, value.getLastName());
    bindColumn(stmt, ++i, value.getEmail());
    bindColumn(stmt, ++i, value.getAbout());
    bindColumn(stmt, ++i, value.getAvatar());
    bindColumn(stmt, ++i, value.getAvatarUrlTemplate());
    bindColumn(stmt, ++i, value.getPublicProfileUrl());
    bindColumn(stmt, ++i, value.getAvailableForChat());
    bindColumn(stmt, ++i, Converters.convertPhotoListToString(value.getPhotos()));
    bindColumn(stmt, ++i, Converters.dateToTimestamp(value.getCreated()));
    bindColumn(stmt, ++i, Converters.dateToTimestamp(value.getUpdated()));
    bindColumn(stmt, ++i, Converters.dateToTimestamp(value.getLastLogin()));
    bindColumn(stmt, ++i, Converters.dateToTimestamp(value.getAvailabilityUpdated()));
    bindColumn(stmt, ++i, Converters.dateToTimestamp(value.getLastSearchActivity()));
    bindColumn(stmt, ++i, value.getLatitude());
    bindColumn(stmt, ++i, value.getLongitude());
    // No bindColumn takes a Float, so the score is widened to Double; the conditional's type is
    // Double, so the null branch binds NULL and nothing is unboxed.
    Float _score = value.getAverageRecommendationScore();
    bindColumn(stmt, ++i, _score == null ? null : _score.doubleValue());
    bindColumn(stmt, ++i, value.isCompleted());
    bindColumn(stmt, ++i, Converters.convertUserListToString(value.getSimilarUsers()));
    bindColumn(stmt, ++i, Converters.convertChildListToString(value.getChildren()));
    bindColumn(stmt, ++i, value.getGender());
    bindColumn(stmt, ++i, value.getAge());
    bindColumn(stmt, ++i, value.getEducation());
    bindColumn(stmt, ++i, Converters.convertReferenceListToString(value.getReferences()));
    bindColumn(stmt, ++i, Converters.convertRecommendationsListToString(value.getRecommendations()));
    bindColumn(stmt, ++i, Converters.dateToTimestamp(value.getBirthdate()));
    bindColumn(stmt, ++i, value.getProvince());
    bindColumn(stmt, ++i, value.getCity());
    bindColumn(stmt, ++i, value.getStreet());
    bindColumn(stmt, ++i, value.getHouseNumber());
    bindColumn(stmt, ++i, value.getPostalCode());
    bindColumn(stmt, ++i, value.isPremium());
    bindColumn(stmt, ++i, value.getSubscriptionPsp());
    bindColumn(stmt, ++i, value.isSubscriptionCancelled());
    bindColumn(stmt, ++i, value.isDisabledSafetyMessages());
    bindColumn(stmt, ++i, Converters.dateToTimestamp(value.getPremiumExpiryDate()));
    bindColumn(stmt, ++i, value.isReceiveNewMessagesMail());
    bindColumn(stmt, ++i, value.getReceiveMatchMail());
    bindColumn(stmt, ++i, value.hasPublicProfile());
    bindColumn(stmt, ++i, value.isShareProfileWithPartners());
    bindColumn(stmt, ++i, value.isDisabled());
    bindColumn(stmt, ++i, value.isDeleted());
    bindColumn(stmt, ++i, value.getDistance());
    bindColumn(stmt, ++i, value.isSaved());
    bindColumn(stmt, ++i, value.isPreparedToHide());
    bindColumn(stmt, ++i, Converters.dateToTimestamp(value.getHiddenDate()));
    bindColumn(stmt, ++i, value.isHidden());
    bindColumn(stmt, ++i, value.getSearchPageOrder());
    bindColumn(stmt, ++i, value.getSavedPageOrder());
    bindColumn(stmt, ++i, value.isVisitedOnMap());

    // After the 52 own columns i is offset + 52, and the search group takes the next 20.
    final SearchPreferences _search = value.getSearchPreferences();
    if (_search == null) {
      // bindNulls fills i + 1 to i + 20 without moving i, so i is advanced by hand to keep the
      // foster group starting at offset + 73.
      bindNulls(stmt, i, SEARCH_PREFERENCES_COLUMNS.length);
      i += SEARCH_PREFERENCES_COLUMNS.length;
    } else {
      bindColumn(stmt, ++i, _search.isLookingForBabysitters());
      bindColumn(stmt, ++i, _search.isLookingForChildminders());
      bindColumn(stmt, ++i, _search.isLookingForOccasionalCare());
      bindColumn(stmt, ++i, _search.isLookingForRegularCare());
      bindColumn(stmt, ++i, _search.isLookingForAfterSchoolCare());
      bindColumn(stmt, ++i, _search.getMaxDistance());
      bindColumn(stmt, ++i, _search.getMinChildAge());
      bindColumn(stmt, ++i, _search.getMaxChildAge());
      bindColumn(stmt, ++i, _search.getMaxNumChildren());
      bindColumn(stmt, ++i, _search.getLookingForGender());
      bindColumn(stmt, ++i, Converters.convertLanguageListToString(_search.getLookingForLanguages()));
      // With offset 0, i is 63 here; the seven days take 64 to 70 and i comes back as 70, leaving
      // 71 and 72 for the location.
      i = bindAvailability(stmt, i, _search.getAvailability());
      final FosterLocation _location = _search.getFosterLocation();
      if (_location == null) {
        bindNulls(stmt, i, FOSTER_LOCATION_COLUMNS.length);
        // Advanced by hand for the same reason as after the search NULLs.
        i += FOSTER_LOCATION_COLUMNS.length;
      } else {
        bindColumn(stmt, ++i, _location.isVisit());
        bindColumn(stmt, ++i, _location.isReceive());
      }
    }

    // Both search branches leave i at offset + 72, so the 31 foster columns take offset + 73 to
    // offset + 103.
    final FosterProperties _foster = value.getFosterProperties();
    if (_foster == null) {
      bindNulls(stmt, i, FOSTER_PROPERTIES_COLUMNS.length);
      // The foster group is last, so i need not be advanced after its NULLs.
      return;
    }
    bindColumn(stmt, ++i, _foster.isAvailableAfterSchool());
    bindColumn(stmt, ++i, _foster.isAvailableOccasionally());
    bindColumn(stmt, ++i, _foster.isAvailableRegularly());
    bindColumn(stmt, ++i, _foster.isExperienced());
    bindColumn(stmt, ++i, _foster.isEducated());
    bindColumn(stmt, ++i, _foster.isHasReferences());
    bindColumn(stmt, ++i, _foster.getYearsOfExperience());
    bindColumn(stmt, ++i, Converters.convertStringBooleanMapToString(_foster.getAgeGroupExperience()));
    bindColumn(stmt, ++i, _foster.getAverageHourlyRate());
    bindColumn(stmt, ++i, _foster.isSmoker());
    bindColumn(stmt, ++i, Converters.convertLanguageListToString(_foster.getLanguages()));
    bindColumn(stmt, ++i, _foster.isLocationMyPlace());
    bindColumn(stmt, ++i, _foster.isLocationChildPlace());
    bindColumn(stmt, ++i, Converters.occupationToString(_foster.getOccupation()));
    bindColumn(stmt, ++i, Converters.dateToTimestamp(_foster.getAvailableFromDate()));
    // With offset 0, i is 88 here after the 15 plain foster columns; the language takes 89 to 92.
    final Language _language = _foster.getNativeLanguage();
    if (_language == null) {
      bindNulls(stmt, i, NATIVE_LANGUAGE_COLUMNS.length);
      // Keeps the chores on 93 to 97 and the days on 98 to 103 even with no language.
      i += NATIVE_LANGUAGE_COLUMNS.length;
    } else {
      bindColumn(stmt, ++i, _language.getCode());
      bindColumn(stmt, ++i, _language.getName());
      bindColumn(stmt, ++i, _language.getLocalName());
      bindColumn(stmt, ++i, _language.isCommon());
    }
    final FosterChores _chores = _foster.getFosterChores();
    if (_chores == null) {
      bindNulls(stmt, i, FOSTER_CHORES_COLUMNS.length);
      i += FOSTER_CHORES_COLUMNS.length;
    } else {
      bindColumn(stmt, ++i, _chores.isChores());
      bindColumn(stmt, ++i, _chores.isDriving());
      bindColumn(stmt, ++i, _chores.isShopping());
      bindColumn(stmt, ++i, _chores.isCooking());
      bindColumn(stmt, ++i, _chores.isHomework());
    }
    // The returned index is not needed: the seven days end the row at offset + 103.
    bindAvailability(stmt, i, _foster.getAvailability());
  }

  /**
   * Binds the seven day values after index i and returns the last index used.
   */
  private static int bindAvailability(SupportSQLiteStatement stmt, int i, Availability value) {
    if (value == null) {
      // bindNulls covers i + 1 to i + 7, and returning i + 7 gives the caller the same index as
      // the filled branch.
      bindNulls(stmt, i, 7);
      return i + 7;
    }
    bindColumn(stmt, ++i, value.getMonday());
    bindColumn(stmt, ++i, value.getTueday());
    bindColumn(stmt, ++i, value.getWednesday());
    bindColumn(stmt, ++i, value.getThursday());
    bindColumn(stmt, ++i, value.getFriday());
    bindColumn(stmt, ++i, value.getSaturday());
    bindColumn(stmt, ++i, value.getSunday());
    return i;
  }

  /**
   * Reads the User columns of the current row by name. Returns null when all of them are NULL,
   * which happens only for a conversation without a chat partner.
   */
  static User readUser(Cursor _cursor) {
    // allNull stops at the first non-NULL column, and _id comes first, so a normal row costs one
    // check.
    if (allNull(_cursor, USER_COLUMNS)) {
      return null;
    }
    final User _user = new User();
    _user.setId(getString(_cursor, "_id"));
    _user.setRole(getString(_cursor, "role"));
    _user.setFirstName(getString(_cursor, "firstName"));
    _user.setLastName(getString(_cursor, "lastName"));
    _user.setEmail(getString(_cursor, "email"));
    _user.setAbout(getString(_cursor, "about"));
    _user.setAvatar(getString(_cursor, "avatar"));
    _user.setAvatarUrlTemplate(getString(_cursor, "avatarUrlTemplate"));
    _user.setPublicProfileUrl(getString(_cursor, "publicProfileUrl"));
    // getBoolean keeps NULL as null, while the getInt != 0 reads below turn NULL into false.
    _user.setAvailableForChat(getBoolean(_cursor, "availableForChat"));
    _user.setPhotos(Converters.convertStringToPhotoList(getString(_cursor, "photos")));
    _user.setCreated(Converters.fromTimestamp(getLong(_cursor, "created")));
    _user.setUpdated(Converters.fromTimestamp(getLong(_cursor, "updated")));
    _user.setLastLogin(Converters.fromTimestamp(getLong(_cursor, "lastLogin")));
    _user.setAvailabilityUpdated(Converters.fromTimestamp(getLong(_cursor, "availabilityUpdated")));
    _user.setLastSearchActivity(Converters.fromTimestamp(getLong(_cursor, "lastSearchActivity")));
    // Read through the primitive getter, so a NULL latitude or longitude becomes 0.0 rather than
    // null.
    _user.setLatitude(_cursor.getDouble(_cursor.getColumnIndexOrThrow("latitude")));
    _user.setLongitude(_cursor.getDouble(_cursor.getColumnIndexOrThrow("longitude")));
    _user.setAverageRecommendationScore(getDouble(_cursor, "averageRecommendationScore"));
    _user.setCompleted(getInt(_cursor, "completed") != 0);
    _user.setSimilarUsers(Converters.convertStringToUserList(getString(_cursor, "similarUsers")));
    _user.setChildren(Converters.convertStringToChildList(getString(_cursor, "children")));
    _user.setGender(getString(_cursor, "gender"));
    // A NULL age reads as 0.
    _user.setAge(getInt(_cursor, "age"));
    _user.setEducation(getString(_cursor, "education"));
    _user.setReferences(Converters.convertStringToReferenceList(getString(_cursor, "references")));
    _user.setRecommendations(Converters.convertStringToRecommendationList(getString(_cursor, "recommendations")));
    _user.setBirthdate(Converters.fromTimestamp(getLong(_cursor, "birthdate")));
    _user.setProvince(getString(_cursor, "province"));
    _user.setCity(getString(_cursor, "city"));
    _user.setStreet(getString(_cursor, "street"));
    _user.setHouseNumber(getString(_cursor, "houseNumber"));
    _user.setPostalCode(getString(_cursor, "postalCode"));
    _user.setPremium(getInt(_cursor, "premium") != 0);
    _user.setSubscriptionPsp(getString(_cursor, "subscriptionPsp"));
    _user.setSubscriptionCancelled(getInt(_cursor, "subscriptionCancelled") != 0);
    _user.setDisabledSafetyMessages(getInt(_cursor, "disabledSafetyMessages") != 0);
    _user.setPremiumExpiryDate(Converters.fromTimestamp(getLong(_cursor, "premiumExpiryDate")));
    _user.setReceiveNewMessagesMail(getInt(_cursor, "receiveNewMessagesMail") != 0);
    _user.setReceiveMatchMail(getString(_cursor, "receiveMatchMail"));
    _user.setHasPublicProfile(getInt(_cursor, "hasPublicProfile") != 0);
    _user.setShareProfileWithPartners(getInt(_cursor, "shareProfileWithPartners") != 0);
    _user.setDisabled(getInt(_cursor, "disabled") != 0);
    _user.setDeleted(getInt(_cursor, "deleted") != 0);
    // A NULL distance also reads as 0.0.
    _user.setDistance(_cursor.getDouble(_cursor.getColumnIndexOrThrow("distance")));
    _user.setSaved(getInt(_cursor, "saved") != 0);
    _user.setPreparedToHide(getInt(_cursor, "preparedToHide") != 0);
    _user.setHiddenDate(Converters.fromTimestamp(getLong(_cursor, "hiddenDate")));
    _user.setHidden(getInt(_cursor, "hidden") != 0);
    _user.setSearchPageOrder(getInt(_cursor, "searchPageOrder"));
    _user.setSavedPageOrder(getInt(_cursor, "savedPageOrder"));
    _user.setVisitedOnMap(getInt(_cursor, "visitedOnMap") != 0);

    // The group is built when any of its 20 columns is non-NULL; a row with only visit = 1 gives
    // preferences with lookingForBabysitters false, maxDistance 0, maxNumChildren null, no
    // availability, and a location with visit true and receive false.
    if (!allNull(_cursor, SEARCH_PREFERENCES_COLUMNS)) {
      final SearchPreferences _search = new SearchPreferences();
      // These two read NULL as false, while the next three keep NULL as null.
      _search.setLookingForBabysitters(getInt(_cursor, "lookingForBabysitters") != 0);
      _search.setLookingForChildminders(getInt(_cursor, "lookingForChildminders") != 0);
      _search.setLookingForOccasionalCare(getBoolean(_cursor, "lookingForOccasionalCare"));
      _search.setLookingForRegularCare(getBoolean(_cursor, "lookingForRegularCare"));
      _search.setLookingForAfterSchoolCare(getBoolean(_cursor, "lookingForAfterSchoolCare"));
      _search.setMaxDistance(getInt(_cursor, "maxDistance"));
      _search.setMinChildAge(getInt(_cursor, "minChildAge"));
      _search.setMaxChildAge(getInt(_cursor, "maxChildAge"));
      // Boxed read: a NULL limit stays null, unlike maxDistance and the two ages, which read 0.
      _search.setMaxNumChildren(getInteger(_cursor, "maxNumChildren"));
      _search.setLookingForGender(getString(_cursor, "lookingForGender"));
      _search.setLookingForLanguages(Converters.convertStringToLanguageList(getString(_cursor, "lookingForLanguages")));
      // The availability is set only when at least one search day is non-NULL; otherwise
      // setAvailability is not called.
      if (!allNull(_cursor, SEARCH_AVAILABILITY_COLUMNS)) {
        _search.setAvailability(readAvailability(_cursor, new SearchAvailability(), SEARCH_AVAILABILITY_COLUMNS));
      }
      if (!allNull(_cursor, FOSTER_LOCATION_COLUMNS)) {
        final FosterLocation _location = new FosterLocation();
        _location.setVisit(getInt(_cursor, "visit") != 0);
        _location.setReceive(getInt(_cursor, "receive") != 0);
        _search.setFosterLocation(_location);
      }
      _user.setSearchPreferences(_search);
    }

    // The 31 foster columns decide the same way; with all of them NULL, setFosterProperties is not
    // called.
    if (!allNull(_cursor, FOSTER_PROPERTIES_COLUMNS)) {
      final FosterProperties _foster = new FosterProperties();
      _foster.setAvailableAfterSchool(getBoolean(_cursor, "availableAfterSchool"));
      _foster.setAvailableOccasionally(getBoolean(_cursor, "availableOccasionally"));
      _foster.setAvailableRegularly(getBoolean(_cursor, "availableRegularly"));
      _foster.setExperienced(getBoolean(_cursor, "experienced"));
      _foster.setEducated(getBoolean(_cursor, "educated"));
      _foster.setHasReferences(getBoolean(_cursor, "hasReferences"));
      _foster.setYearsOfExperience(getString(_cursor, "yearsOfExperience"));
      _foster.setAgeGroupExperience(Converters.convertStringToStringBooleanMap(getString(_cursor, "ageGroupExperience")));
      _foster.setAverageHourlyRate(getString(_cursor, "averageHourlyRate"));
      _foster.setSmoker(getBoolean(_cursor, "smoker"));
      _foster.setLanguages(Converters.convertStringToLanguageList(getString(_cursor, "languages")));
      _foster.setLocationMyPlace(getBoolean(_cursor, "locationMyPlace"));
      _foster.setLocationChildPlace(getBoolean(_cursor, "locationChildPlace"));
      _foster.setOccupation(Converters.fromString(getString(_cursor, "occupation")));
      _foster.setAvailableFromDate(Converters.fromTimestamp(getLong(_cursor, "availableFromDate")));
      // A language is attached only when one of its four columns is non-NULL, so a stored missing
      // language reads back as unset.
      if (!allNull(_cursor, NATIVE_LANGUAGE_COLUMNS)) {
        final Language _language = new Language();
        _language.setCode(getString(_cursor, "code"));
        _language.setName(getString(_cursor, "name"));
        _language.setLocalName(getString(_cursor, "localName"));
        _language.setCommon(getInt(_cursor, "common") != 0);
        _foster.setNativeLanguage(_language);
      }
      // Same rule for the five chores flags.
      if (!allNull(_cursor, FOSTER_CHORES_COLUMNS)) {
        final FosterChores _chores = new FosterChores();
        _chores.setChores(getInt(_cursor, "chores") != 0);
        _chores.setDriving(getInt(_cursor, "driving") != 0);
        _chores.setShopping(getInt(_cursor, "shopping") != 0);
        _chores.setCooking(getInt(_cursor, "cooking") != 0);
        _chores.setHomework(getInt(_cursor, "homework") != 0);
        _foster.setFosterChores(_chores);
      }
      if (!allNull(_cursor, FOSTER_AVAILABILITY_COLUMNS)) {
        _foster.setAvailability(readAvailability(_cursor, new FosterAvailability(), FOSTER_AVAILABILITY_COLUMNS));
      }
      _user.setFosterProperties(_foster);
    }
    return _user;
  }

  /**
   * Fills the availability from seven day columns, Monday first.
   */
  private static <T extends Availability> T readAvailability(Cursor _cursor, T availability, String[] dayColumns) {
    // dayColumns must list Monday to Sunday in that order, as both day arrays above do.
    availability.setMonday(getInt(_cursor, dayColumns[0]));
    availability.setTuesday(getInt(_cursor, dayColumns[1]));
    availability.setWednesday(getInt(_cursor, dayColumns[2]));
    availability.setThursday(getInt(_cursor, dayColumns[3]));
    availability.setFriday(getInt(_cursor, dayColumns[4]));
    availability.setSaturday(getInt(_cursor, dayColumns[5]));
    availability.setSunday(getInt(_cursor, dayColumns[6]));
    // Returns the object passed in, so the caller gets its own subtype back.
    return availability;
  }

  // Binding: a null value binds SQL NULL, a boolean binds 1 or 0.

  static void bindColumn(SupportSQLiteProgram stmt, int index, String value) {
    // bindNull here is what lets null fields and missing groups round-trip as SQL NULL.
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  static void bindColumn(SupportSQLiteProgram stmt, int index, Long value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindLong(index, value);
    }
  }

  static void bindColumn(SupportSQLiteProgram stmt, int index, Integer value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      // The Integer unboxes and widens to long for bindLong.
      stmt.bindLong(index, value);
    }
  }

  static void bindColumn(SupportSQLiteProgram stmt, int index, Double value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindDouble(index, value);
    }
  }

  static void bindColumn(SupportSQLiteProgram stmt, int index, Boolean value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      // true binds 1 and false 0, the values the hidden = ? and saved = ? queries compare against.
      stmt.bindLong(index, value ? 1 : 0);
    }
  }

  /**
   * Binds NULL to the count indexes after offset.
   */
  static void bindNulls(SupportSQLiteProgram stmt, int offset, int count) {
    // Indexes run from offset + 1 to offset + count; a count of 0 binds nothing.
    for (int _i = 1; _i <= count; _i++) {
      stmt.bindNull(offset + _i);
    }
  }

  // Reading by column name: the boxed getters give null for SQL NULL, the primitive ones 0.

  static boolean allNull(Cursor _cursor, String[] columns) {
    for (String _column : columns) {
      // getColumnIndexOrThrow throws IllegalArgumentException when a name is missing from the
      // cursor, so a renamed column fails at once instead of reading as NULL.
      if (!_cursor.isNull(_cursor.getColumnIndexOrThrow(_column))) {
        return false;
      }
    }
    // An empty array counts as all NULL.
    return true;
  }

  static String getString(Cursor _cursor, String column) {
    return _cursor.getString(_cursor.getColumnIndexOrThrow(column));
  }

  static int getInt(Cursor _cursor, String column) {
    return _cursor.getInt(_cursor.getColumnIndexOrThrow(column));
  }

  static Integer getInteger(Cursor _cursor, String column) {
    final int _index = _cursor.getColumnIndexOrThrow(column);
    // isNull is checked first because the primitive getter would turn NULL into 0.
    return _cursor.isNull(_index) ? null : _cursor.getInt(_index);
  }

  static Long getLong(Cursor _cursor, String column) {
    final int _index = _cursor.getColumnIndexOrThrow(column);
    return _cursor.isNull(_index) ? null : _cursor.getLong(_index);
  }

  static Double getDouble(Cursor _cursor, String column) {
    final int _index = _cursor.getColumnIndexOrThrow(column);
    return _cursor.isNull(_index) ? null : _cursor.getDouble(_index);
  }

  static Boolean getBoolean(Cursor _cursor, String column) {
    final int _index = _cursor.getColumnIndexOrThrow(column);
    // Any non-zero stored value reads as true, so 2 is true as well as 1.
    return _cursor.isNull(_index) ? null : _cursor.getInt(_index) != 0;
  }

  // SQL text helpers for the column lists.

  static String[] concat(String[]... groups) {
    final List<String> _all = new ArrayList<String>();
    for (String[] _group : groups) {
      // Groups are appended in argument order, keeping the table order the binders rely on; a null
      // group throws here.
      _all.addAll(Arrays.asList(_group));
    }
    // The empty array only fixes the element type; toArray returns a new array of the right size.
    return _all.toArray(new String[0]);
  }

  /**
   * "`a`,`b`,..."
   */
  static String columnList(String[] columns) {
    final StringBuilder _builder = new StringBuilder();
    for (String _column : columns) {
      // The comma is left out only while the builder is empty, and each entry adds its backticks,
      // so only the first entry goes without one; an empty array gives "".
      _builder.append(_builder.length() == 0 ? "" : ",").append('`').append(_column).append('`');
    }
    return _builder.toString();
  }

  /**
   * "`a` = ?,`b` = ?,..."
   */
  static String assignmentList(String[] columns) {
    final StringBuilder _builder = new StringBuilder();
    for (String _column : columns) {
      // Same separator rule; the text ends with a marker, so the caller's WHERE marker is numbered
      // columns.length + 1.
      _builder.append(_builder.length() == 0 ? "" : ",").append('`').append(_column).append("` = ?");
    }
    return _builder.toString();
  }

  /**
   * "?,?,..." with count marks.
   */
  static String placeholders(int count) {
    final StringBuilder _builder = new StringBuilder();
    for (int _i = 0; _i < count; _i++) {
      // placeholders(3) gives ?,?,? and placeholders(0) an empty string.
      _builder.append(_i == 0 ? "?" : ",?");
    }
    return _builder.toString();
  }
}
