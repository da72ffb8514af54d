/*
 * Implements the app's Room database over three tables: User, Conversation and Message.
 * createOpenHelper builds a RoomOpenHelper whose delegate creates, drops and checks these tables
 * against schema version 70 and a stored identity hash, and the factory from the
 * DatabaseConfiguration turns that callback into the SQLite helper. When the database opens, the
 * delegate keeps the handle and starts the invalidation tracker, which watches the same three
 * table names that createInvalidationTracker lists. clearAllTables empties all three tables in one
 * transaction, then checkpoints and vacuums the file. Each DAO getter creates its instance once,
 * on first use, under double-checked locking on this object.
 */
package com.calbevio.app.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Unchecked warnings are silenced for the whole class. The schema it describes in three places
 * (the CREATE statements, the expected TableInfo maps, and the tracker's table list) must change
 * together, or opening or validating the database fails.
 */
@SuppressWarnings("unchecked")
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Cached UserDao, null until userDao() first runs. It is volatile so the unlocked read in
   * userDao() sees either null or a fully built instance, never one that is half constructed.
   */
  private volatile UserDao _userDao;

  /**
   * Cached ConversationDao, filled lazily by conversationDao(). It is volatile for the same
   * double-checked read as the other DAO fields.
   */
  private volatile ConversationDao _conversationDao;

  /**
   * Cached MessageDao, filled lazily by messageDao(). It is volatile so the fast path outside the
   * lock is correct.
   */
  private volatile MessageDao _messageDao;

  /**
   * Builds the helper that opens the SQLite file. Only a callback is set up here; the delegate
   * methods below run later, when the helper actually creates, upgrades or opens the database.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 70 passed to the Delegate is the schema version that RoomOpenHelper compares with the
    // file's version. The two strings closing this call are the identity hash and the legacy hash.
    // On open, RoomOpenHelper checks that the hash stored in room_master_table matches the first
    // string, so it must stay equal to the value written in createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(70) {
      // Runs on a database that has no schema yet. It creates the three entity tables and the
      // master row in a single pass. IF NOT EXISTS lets it run again after dropAllTables without
      // failing on a table that survived.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // User is keyed by the text column _id. Its NOT NULL columns (latitude, longitude,
        // completed, age, premium, the flag columns and the page orders) must match the
        // notNull=true entries in validateMigration exactly, or validation throws after a
        // migration.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`_id` TEXT NOT NULL, `role` TEXT, `firstName` TEXT, `lastName` TEXT, `email` TEXT, `about` TEXT, `avatar` TEXT, `avatarUrlTemplate` TEXT, `publicProfileUrl` TEXT, `availableForChat` INTEGER, `photos` TEXT, `created` INTEGER, `updated` INTEGER, `lastLogin` INTEGER, `availabilityUpdated` INTEGER, `lastSearchActivity` INTEGER, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `averageRecommendationScore` REAL, `completed` INTEGER NOT NULL, `similarUsers` TEXT, `children` TEXT, `gender` TEXT, `age` INTEGER NOT NULL, `education` TEXT, `references` TEXT, `recommendations` TEXT, `birthdate` INTEGER, `province` TEXT, `city` TEXT, `street` TEXT, `houseNumber` TEXT, `postalCode` TEXT, `premium` INTEGER NOT NULL, `subscriptionPsp` TEXT, `subscriptionCancelled` INTEGER NOT NULL, `disabledSafetyMessages` INTEGER NOT NULL, `premiumExpiryDate` INTEGER, `receiveNewMessagesMail` INTEGER NOT NULL, `receiveMatchMail` TEXT, `hasPublicProfile` INTEGER NOT NULL, `shareProfileWithPartners` INTEGER NOT NULL, `disabled` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `distance` REAL NOT NULL, `saved` INTEGER NOT NULL, `preparedToHide` INTEGER NOT NULL, `hiddenDate` INTEGER, `hidden` INTEGER NOT NULL, `searchPageOrder` INTEGER NOT NULL, `savedPageOrder` INTEGER NOT NULL, `visitedOnMap` INTEGER NOT NULL, `lookingForBabysitters` INTEGER, `lookingForChildminders` INTEGER, `lookingForOccasionalCare` INTEGER, `lookingForRegularCare` INTEGER, `lookingForAfterSchoolCare` INTEGER, `maxDistance` INTEGER, `minChildAge` INTEGER, `maxChildAge` INTEGER, `maxNumChildren` INTEGER, `lookingForGender` TEXT, `lookingForLanguages` TEXT, `searchMonday` INTEGER, `searchTuesday` INTEGER, `searchWednesday` INTEGER, `searchThursday` INTEGER, `searchFriday` INTEGER, `searchSaturday` INTEGER, `searchSunday` INTEGER, `visit` INTEGER, `receive` INTEGER, `availableAfterSchool` INTEGER, `availableOccasionally` INTEGER, `availableRegularly` INTEGER, `experienced` INTEGER, `educated` INTEGER, `hasReferences` INTEGER, `yearsOfExperience` TEXT, `ageGroupExperience` TEXT, `averageHourlyRate` TEXT, `smoker` INTEGER, `languages` TEXT, `locationMyPlace` INTEGER, `locationChildPlace` INTEGER, `occupation` TEXT, `availableFromDate` INTEGER, `code` TEXT, `name` TEXT, `localName` TEXT, `common` INTEGER, `chores` INTEGER, `driving` INTEGER, `shopping` INTEGER, `cooking` INTEGER, `homework` INTEGER, `fosterMonday` INTEGER, `fosterTuesday` INTEGER, `fosterWednesday` INTEGER, `fosterThursday` INTEGER, `fosterFriday` INTEGER, `fosterSaturday` INTEGER, `fosterSunday` INTEGER, PRIMARY KEY(`_id`))");
        // Conversation is keyed by conversationId, and only it and unreadMessagesCount are NOT
        // NULL. It also carries every User column, all nullable here, including latitude,
        // longitude and age, which are NOT NULL in User. It ends with the Message columns. Because
        // this table has no _id key, several rows may hold the same _id value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Conversation` (`conversationId` TEXT NOT NULL, `unreadMessagesCount` INTEGER NOT NULL, `_id` TEXT, `role` TEXT, `firstName` TEXT, `lastName` TEXT, `email` TEXT, `about` TEXT, `avatar` TEXT, `avatarUrlTemplate` TEXT, `publicProfileUrl` TEXT, `availableForChat` INTEGER, `photos` TEXT, `created` INTEGER, `updated` INTEGER, `lastLogin` INTEGER, `availabilityUpdated` INTEGER, `lastSearchActivity` INTEGER, `latitude` REAL, `longitude` REAL, `averageRecommendationScore` REAL, `completed` INTEGER, `similarUsers` TEXT, `children` TEXT, `gender` TEXT, `age` INTEGER, `education` TEXT, `references` TEXT, `recommendations` TEXT, `birthdate` INTEGER, `province` TEXT, `city` TEXT, `street` TEXT, `houseNumber` TEXT, `postalCode` TEXT, `premium` INTEGER, `subscriptionPsp` TEXT, `subscriptionCancelled` INTEGER, `disabledSafetyMessages` INTEGER, `premiumExpiryDate` INTEGER, `receiveNewMessagesMail` INTEGER, `receiveMatchMail` TEXT, `hasPublicProfile` INTEGER, `shareProfileWithPartners` INTEGER, `disabled` INTEGER, `deleted` INTEGER, `distance` REAL, `saved` INTEGER, `preparedToHide` INTEGER, `hiddenDate` INTEGER, `hidden` INTEGER, `searchPageOrder` INTEGER, `savedPageOrder` INTEGER, `visitedOnMap` INTEGER, `lookingForBabysitters` INTEGER, `lookingForChildminders` INTEGER, `lookingForOccasionalCare` INTEGER, `lookingForRegularCare` INTEGER, `lookingForAfterSchoolCare` INTEGER, `maxDistance` INTEGER, `minChildAge` INTEGER, `maxChildAge` INTEGER, `maxNumChildren` INTEGER, `lookingForGender` TEXT, `lookingForLanguages` TEXT, `searchMonday` INTEGER, `searchTuesday` INTEGER, `searchWednesday` INTEGER, `searchThursday` INTEGER, `searchFriday` INTEGER, `searchSaturday` INTEGER, `searchSunday` INTEGER, `visit` INTEGER, `receive` INTEGER, `availableAfterSchool` INTEGER, `availableOccasionally` INTEGER, `availableRegularly` INTEGER, `experienced` INTEGER, `educated` INTEGER, `hasReferences` INTEGER, `yearsOfExperience` TEXT, `ageGroupExperience` TEXT, `averageHourlyRate` TEXT, `smoker` INTEGER, `languages` TEXT, `locationMyPlace` INTEGER, `locationChildPlace` INTEGER, `occupation` TEXT, `availableFromDate` INTEGER, `code` TEXT, `name` TEXT, `localName` TEXT, `common` INTEGER, `chores` INTEGER, `driving` INTEGER, `shopping` INTEGER, `cooking` INTEGER, `homework` INTEGER, `fosterMonday` INTEGER, `fosterTuesday` INTEGER, `fosterWednesday` INTEGER, `fosterThursday` INTEGER, `fosterFriday` INTEGER, `fosterSaturday` INTEGER, `fosterSunday` INTEGER, `messageId` TEXT, `parentConversationId` TEXT, `content` TEXT, `readByReceiver` INTEGER, `actionType` TEXT, `messageSentTime` INTEGER, `type` TEXT, PRIMARY KEY(`conversationId`))");
        // Message is keyed by messageId. readByReceiver is NOT NULL here, while the same-named
        // column in Conversation allows null. No foreign key ties parentConversationId to
        // Conversation, so a message row can point to a conversation that does not exist.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Message` (`messageId` TEXT NOT NULL, `parentConversationId` TEXT, `content` TEXT, `readByReceiver` INTEGER NOT NULL, `actionType` TEXT, `messageSentTime` INTEGER, `type` TEXT, PRIMARY KEY(`messageId`))");
        // This bookkeeping table sits beside the entity tables and holds the schema identity hash
        // that RoomOpenHelper reads back on every open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with a fixed id keeps exactly one row, so running createAllTables
        // again overwrites the hash rather than adding a second row. The quoted value must equal
        // the identity hash passed to RoomOpenHelper below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"5d5f031e01139fc32035443395b0c02d\")");
      }

      // Drops only the three entity tables; room_master_table is left in place. When the delegate
      // follows this with createAllTables, the master row is overwritten by its INSERT OR REPLACE.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `User`");
        _db.execSQL("DROP TABLE IF EXISTS `Conversation`");
        _db.execSQL("DROP TABLE IF EXISTS `Message`");
      }

      // Runs after the tables are first created. It forwards the new database to each registered
      // RoomDatabase callback in list order. mCallbacks is null when none were registered, hence
      // the guard.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any create or migration step has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is stored before the tracker and the callbacks run, so code they reach through
        // this RoomDatabase already sees the open handle.
        mDatabase = _db;
        // Prepares change tracking on this connection for the tables listed in
        // createInvalidationTracker. It runs before the user callbacks, so writes those callbacks
        // make can already be tracked.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Callbacks are told in registration order. One that throws stops the loop, and later
            // callbacks are not told about the open.
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs after migrations have been applied. For each table it builds the expected columns,
      // foreign keys and indices, reads the live schema, and throws IllegalStateException with
      // both descriptions on the first table that differs. Tables are checked in the order User,
      // Conversation, Message.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // The map is keyed by column name, and its initial capacity of 103 equals the number of
        // User columns added below. Each Column gives the name, the declared SQL type, whether it
        // is NOT NULL, and its position in the primary key (0 when it is not part of the key).
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(103);
        // Primary key position 1 makes _id the first, and only, key column. This matches PRIMARY
        // KEY(`_id`) in the CREATE statement.
        _columnsUser.put("_id", new TableInfo.Column("_id", "TEXT", true, 1));
        _columnsUser.put("role", new TableInfo.Column("role", "TEXT", false, 0));
        _columnsUser.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0));
        _columnsUser.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0));
        _columnsUser.put("email", new TableInfo.Column("email", "TEXT", false, 0));
        _columnsUser.put("about", new TableInfo.Column("about", "TEXT", false, 0));
        _columnsUser.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0));
        _columnsUser.put("avatarUrlTemplate", new TableInfo.Column("avatarUrlTemplate", "TEXT", false, 0));
        _columnsUser.put("publicProfileUrl", new TableInfo.Column("publicProfileUrl", "TEXT", false, 0));
        _columnsUser.put("availableForChat", new TableInfo.Column("availableForChat", "INTEGER", false, 0));
        _columnsUser.put("photos", new TableInfo.Column("photos", "TEXT", false, 0));
        _columnsUser.put("created", new TableInfo.Column("created", "INTEGER", false, 0));
        _columnsUser.put("updated", new TableInfo.Column("updated", "INTEGER", false, 0));
        _columnsUser.put("lastLogin", new TableInfo.Column("lastLogin", "INTEGER", false, 0));
        _columnsUser.put("availabilityUpdated", new TableInfo.Column("availabilityUpdated", "INTEGER", false, 0));
        _columnsUser.put("lastSearchActivity", new TableInfo.Column("lastSearchActivity", "INTEGER", false, 0));
        // notNull is true for latitude and longitude here, matching the REAL NOT NULL columns in
        // the User DDL. The same two columns are nullable in the Conversation map.
        _columnsUser.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0));
        _columnsUser.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0));
        _columnsUser.put("averageRecommendationScore", new TableInfo.Column("averageRecommendationScore", "REAL", false, 0));
        // completed and age are the only NOT NULL INTEGER columns among the profile fields before
        // premium. Changing their nullability in one place alone makes the comparison fail.
        _columnsUser.put("completed", new TableInfo.Column("completed", "INTEGER", true, 0));
        _columnsUser.put("similarUsers", new TableInfo.Column("similarUsers", "TEXT", false, 0));
        _columnsUser.put("children", new TableInfo.Column("children", "TEXT", false, 0));
        _columnsUser.put("gender", new TableInfo.Column("gender", "TEXT", false, 0));
        _columnsUser.put("age", new TableInfo.Column("age", "INTEGER", true, 0));
        _columnsUser.put("education", new TableInfo.Column("education", "TEXT", false, 0));
        _columnsUser.put("references", new TableInfo.Column("references", "TEXT", false, 0));
        _columnsUser.put("recommendations", new TableInfo.Column("recommendations", "TEXT", false, 0));
        _columnsUser.put("birthdate", new TableInfo.Column("birthdate", "INTEGER", false, 0));
        _columnsUser.put("province", new TableInfo.Column("province", "TEXT", false, 0));
        _columnsUser.put("city", new TableInfo.Column("city", "TEXT", false, 0));
        _columnsUser.put("street", new TableInfo.Column("street", "TEXT", false, 0));
        _columnsUser.put("houseNumber", new TableInfo.Column("houseNumber", "TEXT", false, 0));
        _columnsUser.put("postalCode", new TableInfo.Column("postalCode", "TEXT", false, 0));
        // From premium through visitedOnMap, most columns are NOT NULL. premiumExpiryDate,
        // receiveMatchMail and hiddenDate are the nullable exceptions in that span.
        _columnsUser.put("premium", new TableInfo.Column("premium", "INTEGER", true, 0));
        _columnsUser.put("subscriptionPsp", new TableInfo.Column("subscriptionPsp", "TEXT", false, 0));
        _columnsUser.put("subscriptionCancelled", new TableInfo.Column("subscriptionCancelled", "INTEGER", true, 0));
        _columnsUser.put("disabledSafetyMessages", new TableInfo.Column("disabledSafetyMessages", "INTEGER", true, 0));
        _columnsUser.put("premiumExpiryDate", new TableInfo.Column("premiumExpiryDate", "INTEGER", false, 0));
        _columnsUser.put("receiveNewMessagesMail", new TableInfo.Column("receiveNewMessagesMail", "INTEGER", true, 0));
        _columnsUser.put("receiveMatchMail", new TableInfo.Column("receiveMatchMail", "TEXT", false, 0));
        _columnsUser.put("hasPublicProfile", new TableInfo.Column("hasPublicProfile", "INTEGER", true, 0));
        _columnsUser.put("shareProfileWithPartners", new TableInfo.Column("shareProfileWithPartners", "INTEGER", true, 0));
        _columnsUser.put("disabled", new TableInfo.Column("disabled", "INTEGER", true, 0));
        _columnsUser.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0));
        _columnsUser.put("distance", new TableInfo.Column("distance", "REAL", true, 0));
        _columnsUser.put("saved", new TableInfo.Column("saved", "INTEGER", true, 0));
        _columnsUser.put("preparedToHide", new TableInfo.Column("preparedToHide", "INTEGER", true, 0));
        _columnsUser.put("hiddenDate", new TableInfo.Column("hiddenDate", "INTEGER", false, 0));
        _columnsUser.put("hidden", new TableInfo.Column("hidden", "INTEGER", true, 0));
        _columnsUser.put("searchPageOrder", new TableInfo.Column("searchPageOrder", "INTEGER", true, 0));
        _columnsUser.put("savedPageOrder", new TableInfo.Column("savedPageOrder", "INTEGER", true, 0));
        _columnsUser.put("visitedOnMap", new TableInfo.Column("visitedOnMap", "INTEGER", true, 0));
        // From here to the end of the map, every User column is nullable. This matches the DDL,
        // where none of these columns carries NOT NULL.
        _columnsUser.put("lookingForBabysitters", new TableInfo.Column("lookingForBabysitters", "INTEGER", false, 0));
        _columnsUser.put("lookingForChildminders", new TableInfo.Column("lookingForChildminders", "INTEGER", false, 0));
        _columnsUser.put("lookingForOccasionalCare", new TableInfo.Column("lookingForOccasionalCare", "INTEGER", false, 0));
        _columnsUser.put("lookingForRegularCare", new TableInfo.Column("lookingForRegularCare", "INTEGER", false, 0));
        _columnsUser.put("lookingForAfterSchoolCare", new TableInfo.Column("lookingForAfterSchoolCare", "INTEGER", false, 0));
        _columnsUser.put("maxDistance", new TableInfo.Column("maxDistance", "INTEGER", false, 0));
        _columnsUser.put("minChildAge", new TableInfo.Column("minChildAge", "INTEGER", false, 0));
        _columnsUser.put("maxChildAge", new TableInfo.Column("maxChildAge", "INTEGER", false, 0));
        _columnsUser.put("maxNumChildren", new TableInfo.Column("maxNumChildren", "INTEGER", false, 0));
        _columnsUser.put("lookingForGender", new TableInfo.Column("lookingForGender", "TEXT", false, 0));
        _columnsUser.put("lookingForLanguages", new TableInfo.Column("lookingForLanguages", "TEXT", false, 0));
        _columnsUser.put("searchMonday", new TableInfo.Column("searchMonday", "INTEGER", false, 0));
        _columnsUser.put("searchTuesday", new TableInfo.Column("searchTuesday", "INTEGER", false, 0));
        _columnsUser.put("searchWednesday", new TableInfo.Column("searchWednesday", "INTEGER", false, 0));
        _columnsUser.put("searchThursday", new TableInfo.Column("searchThursday", "INTEGER", false, 0));
        _columnsUser.put("searchFriday", new TableInfo.Column("searchFriday", "INTEGER", false, 0));
        _columnsUser.put("searchSaturday", new TableInfo.Column("searchSaturday", "INTEGER", false, 0));
        _columnsUser.put("searchSunday", new TableInfo.Column("searchSunday", "INTEGER", false, 0));
        _columnsUser.put("visit", new TableInfo.Column("visit", "INTEGER", false, 0));
        _columnsUser.put("receive", new TableInfo.Column("receive", "INTEGER", false, 0));
        _columnsUser.put("availableAfterSchool", new TableInfo.Column("availableAfterSchool", "INTEGER", false, 0));
        _columnsUser.put("availableOccasionally", new TableInfo.Column("availableOccasionally", "INTEGER", false, 0));
        _columnsUser.put("availableRegularly", new TableInfo.Column("availableRegularly", "INTEGER", false, 0));
        _columnsUser.put("experienced", new TableInfo.Column("experienced", "INTEGER", false, 0));
        _columnsUser.put("educated", new TableInfo.Column("educated", "INTEGER", false, 0));
        _columnsUser.put("hasReferences", new TableInfo.Column("hasReferences", "INTEGER", false, 0));
        _columnsUser.put("yearsOfExperience", new TableInfo.Column("yearsOfExperience", "TEXT", false, 0));
        _columnsUser.put("ageGroupExperience", new TableInfo.Column("ageGroupExperience", "TEXT", false, 0));
        _columnsUser.put("averageHourlyRate", new TableInfo.Column("averageHourlyRate", "TEXT", false, 0));
        _columnsUser.put("smoker", new TableInfo.Column("smoker", "INTEGER", false, 0));
        _columnsUser.put("languages", new TableInfo.Column("languages", "TEXT", false, 0));
        _columnsUser.put("locationMyPlace", new TableInfo.Column("locationMyPlace", "INTEGER", false, 0));
        _columnsUser.put("locationChildPlace", new TableInfo.Column("locationChildPlace", "INTEGER", false, 0));
        _columnsUser.put("occupation", new TableInfo.Column("occupation", "TEXT", false, 0));
        _columnsUser.put("availableFromDate", new TableInfo.Column("availableFromDate", "INTEGER", false, 0));
        _columnsUser.put("code", new TableInfo.Column("code", "TEXT", false, 0));
        _columnsUser.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsUser.put("localName", new TableInfo.Column("localName", "TEXT", false, 0));
        _columnsUser.put("common", new TableInfo.Column("common", "INTEGER", false, 0));
        _columnsUser.put("chores", new TableInfo.Column("chores", "INTEGER", false, 0));
        _columnsUser.put("driving", new TableInfo.Column("driving", "INTEGER", false, 0));
        _columnsUser.put("shopping", new TableInfo.Column("shopping", "INTEGER", false, 0));
        _columnsUser.put("cooking", new TableInfo.Column("cooking", "INTEGER", false, 0));
        _columnsUser.put("homework", new TableInfo.Column("homework", "INTEGER", false, 0));
        _columnsUser.put("fosterMonday", new TableInfo.Column("fosterMonday", "INTEGER", false, 0));
        _columnsUser.put("fosterTuesday", new TableInfo.Column("fosterTuesday", "INTEGER", false, 0));
        _columnsUser.put("fosterWednesday", new TableInfo.Column("fosterWednesday", "INTEGER", false, 0));
        _columnsUser.put("fosterThursday", new TableInfo.Column("fosterThursday", "INTEGER", false, 0));
        _columnsUser.put("fosterFriday", new TableInfo.Column("fosterFriday", "INTEGER", false, 0));
        _columnsUser.put("fosterSaturday", new TableInfo.Column("fosterSaturday", "INTEGER", false, 0));
        _columnsUser.put("fosterSunday", new TableInfo.Column("fosterSunday", "INTEGER", false, 0));
        // Empty sets state that User is expected to have no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        // The expected description is built from the maps above, under the table name that the
        // CREATE statement uses.
        final TableInfo _infoUser = new TableInfo("User", _columnsUser, _foreignKeysUser, _indicesUser);
        // Reads the table's current columns, foreign keys and indices from the open database, so
        // the comparison is against what the migrations actually produced.
        final TableInfo _existingUser = TableInfo.read(_db, "User");
        // Equality covers name, columns (type, nullability, key position), foreign keys and
        // indices. A missing column, a changed type or a changed NOT NULL all lead to the
        // exception.
        if (! _infoUser.equals(_existingUser)) {
          // The message names the table and the entity class it maps to, then prints the expected
          // and found schemas one after the other for comparison.
          throw new IllegalStateException("Migration didn't properly handle User(com.calbevio.app.domain.user.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // The initial capacity of 112 equals the Conversation columns below: the two key columns,
        // the 103 User columns and the seven Message columns.
        final HashMap<String, TableInfo.Column> _columnsConversation = new HashMap<String, TableInfo.Column>(112);
        // conversationId is key position 1. It is NOT NULL, like unreadMessagesCount on the next
        // line.
        _columnsConversation.put("conversationId", new TableInfo.Column("conversationId", "TEXT", true, 1));
        _columnsConversation.put("unreadMessagesCount", new TableInfo.Column("unreadMessagesCount", "INTEGER", true, 0));
        // _id is an ordinary nullable column here, with key position 0, unlike in User, where it
        // is the primary key.
        _columnsConversation.put("_id", new TableInfo.Column("_id", "TEXT", false, 0));
        _columnsConversation.put("role", new TableInfo.Column("role", "TEXT", false, 0));
        _columnsConversation.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0));
        _columnsConversation.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0));
        _columnsConversation.put("email", new TableInfo.Column("email", "TEXT", false, 0));
        _columnsConversation.put("about", new TableInfo.Column("about", "TEXT", false, 0));
        _columnsConversation.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0));
        _columnsConversation.put("avatarUrlTemplate", new TableInfo.Column("avatarUrlTemplate", "TEXT", false, 0));
        _columnsConversation.put("publicProfileUrl", new TableInfo.Column("publicProfileUrl", "TEXT", false, 0));
        _columnsConversation.put("availableForChat", new TableInfo.Column("availableForChat", "INTEGER", false, 0));
        _columnsConversation.put("photos", new TableInfo.Column("photos", "TEXT", false, 0));
        _columnsConversation.put("created", new TableInfo.Column("created", "INTEGER", false, 0));
        _columnsConversation.put("updated", new TableInfo.Column("updated", "INTEGER", false, 0));
        _columnsConversation.put("lastLogin", new TableInfo.Column("lastLogin", "INTEGER", false, 0));
        _columnsConversation.put("availabilityUpdated", new TableInfo.Column("availabilityUpdated", "INTEGER", false, 0));
        _columnsConversation.put("lastSearchActivity", new TableInfo.Column("lastSearchActivity", "INTEGER", false, 0));
        // Every copied User column is nullable in Conversation, even those that are NOT NULL in
        // User, such as latitude, longitude, completed and age.
        _columnsConversation.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0));
        _columnsConversation.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0));
        _columnsConversation.put("averageRecommendationScore", new TableInfo.Column("averageRecommendationScore", "REAL", false, 0));
        _columnsConversation.put("completed", new TableInfo.Column("completed", "INTEGER", false, 0));
        _columnsConversation.put("similarUsers", new TableInfo.Column("similarUsers", "TEXT", false, 0));
        _columnsConversation.put("children", new TableInfo.Column("children", "TEXT", false, 0));
        _columnsConversation.put("gender", new TableInfo.Column("gender", "TEXT", false, 0));
        _columnsConversation.put("age", new TableInfo.Column("age", "INTEGER", false, 0));
        _columnsConversation.put("education", new TableInfo.Column("education", "TEXT", false, 0));
        _columnsConversation.put("references", new TableInfo.Column("references", "TEXT", false, 0));
        _columnsConversation.put("recommendations", new TableInfo.Column("recommendations", "TEXT", false, 0));
        _columnsConversation.put("birthdate", new TableInfo.Column("birthdate", "INTEGER", false, 0));
        _columnsConversation.put("province", new TableInfo.Column("province", "TEXT", false, 0));
        _columnsConversation.put("city", new TableInfo.Column("city", "TEXT", false, 0));
        _columnsConversation.put("street", new TableInfo.Column("street", "TEXT", false, 0));
        _columnsConversation.put("houseNumber", new TableInfo.Column("houseNumber", "TEXT", false, 0));
        _columnsConversation.put("postalCode", new TableInfo.Column("postalCode", "TEXT", false, 0));
        _columnsConversation.put("premium", new TableInfo.Column("premium", "INTEGER", false, 0));
        _columnsConversation.put("subscriptionPsp", new TableInfo.Column("subscriptionPsp", "TEXT", false, 0));
        _columnsConversation.put("subscriptionCancelled", new TableInfo.Column("subscriptionCancelled", "INTEGER", false, 0));
        _columnsConversation.put("disabledSafetyMessages", new TableInfo.Column("disabledSafetyMessages", "INTEGER", false, 0));
        _columnsConversation.put("premiumExpiryDate", new TableInfo.Column("premiumExpiryDate", "INTEGER", false, 0));
        _columnsConversation.put("receiveNewMessagesMail", new TableInfo.Column("receiveNewMessagesMail", "INTEGER", false, 0));
        _columnsConversation.put("receiveMatchMail", new TableInfo.Column("receiveMatchMail", "TEXT", false, 0));
        _columnsConversation.put("hasPublicProfile", new TableInfo.Column("hasPublicProfile", "INTEGER", false, 0));
        _columnsConversation.put("shareProfileWithPartners", new TableInfo.Column("shareProfileWithPartners", "INTEGER", false, 0));
        _columnsConversation.put("disabled", new TableInfo.Column("disabled", "INTEGER", false, 0));
        _columnsConversation.put("deleted", new TableInfo.Column("deleted", "INTEGER", false, 0));
        _columnsConversation.put("distance", new TableInfo.Column("distance", "REAL", false, 0));
        _columnsConversation.put("saved", new TableInfo.Column("saved", "INTEGER", false, 0));
        _columnsConversation.put("preparedToHide", new TableInfo.Column("preparedToHide", "INTEGER", false, 0));
        _columnsConversation.put("hiddenDate", new TableInfo.Column("hiddenDate", "INTEGER", false, 0));
        _columnsConversation.put("hidden", new TableInfo.Column("hidden", "INTEGER", false, 0));
        _columnsConversation.put("searchPageOrder", new TableInfo.Column("searchPageOrder", "INTEGER", false, 0));
        _columnsConversation.put("savedPageOrder", new TableInfo.Column("savedPageOrder", "INTEGER", false, 0));
        _columnsConversation.put("visitedOnMap", new TableInfo.Column("visitedOnMap", "INTEGER", false, 0));
        _columnsConversation.put("lookingForBabysitters", new TableInfo.Column("lookingForBabysitters", "INTEGER", false, 0));
        _columnsConversation.put("lookingForChildminders", new TableInfo.Column("lookingForChildminders", "INTEGER", false, 0));
        _columnsConversation.put("lookingForOccasionalCare", new TableInfo.Column("lookingForOccasionalCare", "INTEGER", false, 0));
        _columnsConversation.put("lookingForRegularCare", new TableInfo.Column("lookingForRegularCare", "INTEGER", false, 0));
        _columnsConversation.put("lookingForAfterSchoolCare", new TableInfo.Column("lookingForAfterSchoolCare", "INTEGER", false, 0));
        _columnsConversation.put("maxDistance", new TableInfo.Column("maxDistance", "INTEGER", false, 0));
        _columnsConversation.put("minChildAge", new TableInfo.Column("minChildAge", "INTEGER", false, 0));
        _columnsConversation.put("maxChildAge", new TableInfo.Column("maxChildAge", "INTEGER", false, 0));
        _columnsConversation.put("maxNumChildren", new TableInfo.Column("maxNumChildren", "INTEGER", false, 0));
        _columnsConversation.put("lookingForGender", new TableInfo.Column("lookingForGender", "TEXT", false, 0));
        _columnsConversation.put("lookingForLanguages", new TableInfo.Column("lookingForLanguages", "TEXT", false, 0));
        _columnsConversation.put("searchMonday", new TableInfo.Column("searchMonday", "INTEGER", false, 0));
        _columnsConversation.put("searchTuesday", new TableInfo.Column("searchTuesday", "INTEGER", false, 0));
        _columnsConversation.put("searchWednesday", new TableInfo.Column("searchWednesday", "INTEGER", false, 0));
        _columnsConversation.put("searchThursday", new TableInfo.Column("searchThursday", "INTEGER", false, 0));
        _columnsConversation.put("searchFriday", new TableInfo.Column("searchFriday", "INTEGER", false, 0));
        _columnsConversation.put("searchSaturday", new TableInfo.Column("searchSaturday", "INTEGER", false, 0));
        _columnsConversation.put("searchSunday", new TableInfo.Column("searchSunday", "INTEGER", false, 0));
        _columnsConversation.put("visit", new TableInfo.Column("visit", "INTEGER", false, 0));
        _columnsConversation.put("receive", new TableInfo.Column("receive", "INTEGER", false, 0));
        _columnsConversation.put("availableAfterSchool", new TableInfo.Column("availableAfterSchool", "INTEGER", false, 0));
        _columnsConversation.put("availableOccasionally", new TableInfo.Column("availableOccasionally", "INTEGER", false, 0));
        _columnsConversation.put("availableRegularly", new TableInfo.Column("availableRegularly", "INTEGER", false, 0));
        _columnsConversation.put("experienced", new TableInfo.Column("experienced", "INTEGER", false, 0));
        _columnsConversation.put("educated", new TableInfo.Column("educated", "INTEGER", false, 0));
        _columnsConversation.put("hasReferences", new TableInfo.Column("hasReferences", "INTEGER", false, 0));
        _columnsConversation.put("yearsOfExperience", new TableInfo.Column("yearsOfExperience", "TEXT", false, 0));
        _columnsConversation.put("ageGroupExperience", new TableInfo.Column("ageGroupExperience", "TEXT", false, 0));
        _columnsConversation.put("averageHourlyRate", new TableInfo.Column("averageHourlyRate", "TEXT", false, 0));
        _columnsConversation.put("smoker", new TableInfo.Column("smoker", "INTEGER", false, 0));
        _columnsConversation.put("languages", new TableInfo.Column("languages", "TEXT", false, 0));
        _columnsConversation.put("locationMyPlace", new TableInfo.Column("locationMyPlace", "INTEGER", false, 0));
        _columnsConversation.put("locationChildPlace", new TableInfo.Column("locationChildPlace", "INTEGER", false, 0));
        _columnsConversation.put("occupation", new TableInfo.Column("occupation", "TEXT", false, 0));
        _columnsConversation.put("availableFromDate", new TableInfo.Column("availableFromDate", "INTEGER", false, 0));
        _columnsConversation.put("code", new TableInfo.Column("code", "TEXT", false, 0));
        _columnsConversation.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsConversation.put("localName", new TableInfo.Column("localName", "TEXT", false, 0));
        _columnsConversation.put("common", new TableInfo.Column("common", "INTEGER", false, 0));
        _columnsConversation.put("chores", new TableInfo.Column("chores", "INTEGER", false, 0));
        _columnsConversation.put("driving", new TableInfo.Column("driving", "INTEGER", false, 0));
        _columnsConversation.put("shopping", new TableInfo.Column("shopping", "INTEGER", false, 0));
        _columnsConversation.put("cooking", new TableInfo.Column("cooking", "INTEGER", false, 0));
        _columnsConversation.put("homework", new TableInfo.Column("homework", "INTEGER", false, 0));
        _columnsConversation.put("fosterMonday", new TableInfo.Column("fosterMonday", "INTEGER", false, 0));
        _columnsConversation.put("fosterTuesday", new TableInfo.Column("fosterTuesday", "INTEGER", false, 0));
        _columnsConversation.put("fosterWednesday", new TableInfo.Column("fosterWednesday", "INTEGER", false, 0));
        _columnsConversation.put("fosterThursday", new TableInfo.Column("fosterThursday", "INTEGER", false, 0));
        _columnsConversation.put("fosterFriday", new TableInfo.Column("fosterFriday", "INTEGER", false, 0));
        _columnsConversation.put("fosterSaturday", new TableInfo.Column("fosterSaturday", "INTEGER", false, 0));
        _columnsConversation.put("fosterSunday", new TableInfo.Column("fosterSunday", "INTEGER", false, 0));
        // These seven columns repeat the Message table's columns, all nullable. readByReceiver
        // among them is nullable here but NOT NULL in Message.
        _columnsConversation.put("messageId", new TableInfo.Column("messageId", "TEXT", false, 0));
        _columnsConversation.put("parentConversationId", new TableInfo.Column("parentConversationId", "TEXT", false, 0));
        _columnsConversation.put("content", new TableInfo.Column("content", "TEXT", false, 0));
        _columnsConversation.put("readByReceiver", new TableInfo.Column("readByReceiver", "INTEGER", false, 0));
        _columnsConversation.put("actionType", new TableInfo.Column("actionType", "TEXT", false, 0));
        _columnsConversation.put("messageSentTime", new TableInfo.Column("messageSentTime", "INTEGER", false, 0));
        _columnsConversation.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        // Conversation is also expected to have no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysConversation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConversation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConversation = new TableInfo("Conversation", _columnsConversation, _foreignKeysConversation, _indicesConversation);
        final TableInfo _existingConversation = TableInfo.read(_db, "Conversation");
        // A mismatch in Conversation is reported only after User has passed, since the User check
        // above throws first.
        if (! _infoConversation.equals(_existingConversation)) {
          throw new IllegalStateException("Migration didn't properly handle Conversation(com.calbevio.app.domain.chat.Conversation).\n"
                  + " Expected:\n" + _infoConversation + "\n"
                  + " Found:\n" + _existingConversation);
        }
        // The initial capacity of 7 equals the number of Message columns.
        final HashMap<String, TableInfo.Column> _columnsMessage = new HashMap<String, TableInfo.Column>(7);
        _columnsMessage.put("messageId", new TableInfo.Column("messageId", "TEXT", true, 1));
        _columnsMessage.put("parentConversationId", new TableInfo.Column("parentConversationId", "TEXT", false, 0));
        _columnsMessage.put("content", new TableInfo.Column("content", "TEXT", false, 0));
        // readByReceiver is NOT NULL in this map, matching the Message DDL.
        _columnsMessage.put("readByReceiver", new TableInfo.Column("readByReceiver", "INTEGER", true, 0));
        _columnsMessage.put("actionType", new TableInfo.Column("actionType", "TEXT", false, 0));
        _columnsMessage.put("messageSentTime", new TableInfo.Column("messageSentTime", "INTEGER", false, 0));
        _columnsMessage.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        // No foreign key is expected on parentConversationId, which matches the DDL.
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessage = new TableInfo("Message", _columnsMessage, _foreignKeysMessage, _indicesMessage);
        final TableInfo _existingMessage = TableInfo.read(_db, "Message");
        // Message is the last table checked; if it matches, validation returns normally.
        if (! _infoMessage.equals(_existingMessage)) {
          throw new IllegalStateException("Migration didn't properly handle Message(com.calbevio.app.domain.chat.Message).\n"
                  + " Expected:\n" + _infoMessage + "\n"
                  + " Found:\n" + _existingMessage);
        }
      }
    }, "5d5f031e01139fc32035443395b0c02d", "582dbb93250528d982ba05770247e6d8");
    // The helper configuration carries the app context, the database name from the Room
    // configuration, and the RoomOpenHelper callback built above. The SupportSQLite API treats a
    // null name as an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory supplied in the DatabaseConfiguration decides the SQLite implementation. The
    // helper it returns is kept by RoomDatabase and later reached through getOpenHelper(), as
    // clearAllTables does.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Names the tables whose changes the tracker reports. They must match the table names created
   * above, because onOpen sets tracking up on this list.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "User","Conversation","Message");
  }

  /**
   * Removes every row from the three entity tables but keeps the tables themselves and
   * room_master_table, so the schema and its hash survive.
   */
  @Override
  public void clearAllTables() {
    // Fails when called on the main thread, since the deletes, checkpoint and VACUUM are blocking
    // I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three DELETEs run in one transaction, so other readers see either all three tables
      // full or all three empty.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `User`");
      _db.execSQL("DELETE FROM `Conversation`");
      _db.execSQL("DELETE FROM `Message`");
      // Only if every DELETE succeeded is the transaction marked for commit. If one throws, the
      // finally block ends it unmarked and all deletes are rolled back.
      super.setTransactionSuccessful();
    } finally {
      // The transaction is ended inside finally, so a failing DELETE still releases it before the
      // exception leaves this method.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction. If clearAllTables was called within an outer
      // transaction, that transaction is still open after endTransaction, so VACUUM is skipped and
      // the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Double-checked locking: the volatile read avoids taking the lock once the DAO exists, and the
   * second check inside the lock stops two threads that both saw null from building two instances.
   * Every later call returns the same object.
   */
  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      // The lock is this database object, the same monitor used by the other two DAO getters.
      // Their first calls therefore wait on each other.
      synchronized(this) {
        if(_userDao == null) {
          // The DAO is built with this database and runs its queries through it.
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  /**
   * Same lazy scheme as userDao(), caching one ConversationDao_Impl in the volatile
   * _conversationDao field.
   */
  @Override
  public ConversationDao conversationDao() {
    if (_conversationDao != null) {
      return _conversationDao;
    } else {
      synchronized(this) {
        if(_conversationDao == null) {
          _conversationDao = new ConversationDao_Impl(this);
        }
        return _conversationDao;
      }
    }
  }

  /**
   * Same lazy scheme as userDao(), caching one MessageDao_Impl in the volatile _messageDao field.
   */
  @Override
  public MessageDao messageDao() {
    if (_messageDao != null) {
      return _messageDao;
    } else {
      synchronized(this) {
        // This check is repeated inside the lock because another thread may have set the field
        // between the unlocked read and entering synchronized.
        if(_messageDao == null) {
          _messageDao = new MessageDao_Impl(this);
        }
        return _messageDao;
      }
    }
  }
}
