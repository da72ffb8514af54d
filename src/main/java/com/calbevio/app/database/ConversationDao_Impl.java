/*
 * Maps Conversation objects to rows of the Conversation table and back, reusing the column arrays,
 * bind and read helpers and User mapping of UserDao_Impl. Writes go through Room's insertion,
 * deletion and update adapters or through shared statements; reads run a RoomSQLiteQuery and turn
 * each cursor row into a Conversation with readConversation. bindConversation writes by index in
 * CONVERSATION_COLUMNS order, while readConversation looks columns up by name, so a column added
 * to the table must go into the arrays and both methods at the same place.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calbevio.app.domain.chat.Conversation;
import com.calbevio.app.domain.chat.Message;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Implements ConversationDao against the Conversation table created by AppDatabase_Impl: the
 * conversation's own two columns, then every User column for the chat partner, then every Message
 * column for the last message. Each write runs in its own transaction, and each LiveData query
 * keeps its bound statement for as long as the LiveData lives.
 *
 * The @Query text in ConversationDao orders by lastMessageSentTime, which the Conversation table
 * does not have. The queries here order by the table's real column messageSentTime, the sent time
 * of the embedded last message, with values bound as parameters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ConversationDao_Impl implements ConversationDao {
  // The seven last-message columns, in the order bindConversation binds them and readConversation
  // checks them for all-NULL.
  private static final String[] MESSAGE_COLUMNS = {"messageId", "parentConversationId", "content", "readByReceiver", "actionType", "messageSentTime", "type"};

  /**
   * The 112 Conversation columns in table order.
   */
  private static final String[] CONVERSATION_COLUMNS = UserDao_Impl.concat(new String[] {"conversationId", "unreadMessagesCount"}, UserDao_Impl.USER_COLUMNS, MESSAGE_COLUMNS);

  // The database that every write and query here runs on; the adapters and shared statements below
  // are built against it.
  private final RoomDatabase __db;

  // Binds every column of a Conversation into one INSERT OR REPLACE, so a row with a clashing key
  // is replaced rather than making the insert fail.
  private final EntityInsertionAdapter __insertionAdapterOfConversation;

  // Deletes by conversationId alone.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfConversation;

  // Rewrites all 112 columns of the row whose conversationId matches.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfConversation;

  // Fixed-text statements reused across calls; each method acquires one before its transaction and
  // releases it after.
  private final SharedSQLiteStatement __preparedStmtOfUpdateUnreadMessagesCountForConversation;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public ConversationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConversation = new EntityInsertionAdapter<Conversation>(__db) {
      @Override
      public String createQuery() {
        // 112 column names and 112 markers, so bindConversation has to fill exactly indexes 1 to
        // 112.
        return "INSERT OR REPLACE INTO `Conversation`(" + UserDao_Impl.columnList(CONVERSATION_COLUMNS) + ") VALUES (" + UserDao_Impl.placeholders(CONVERSATION_COLUMNS.length) + ")";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Conversation value) {
        bindConversation(stmt, value);
      }
    };
    this.__deletionAdapterOfConversation = new EntityDeletionOrUpdateAdapter<Conversation>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Conversation` WHERE `conversationId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Conversation value) {
        // Only the key is bound; the other fields of the passed object play no part in which row
        // goes.
        UserDao_Impl.bindColumn(stmt, 1, value.getConversationId());
      }
    };
    this.__updateAdapterOfConversation = new EntityDeletionOrUpdateAdapter<Conversation>(__db) {
      @Override
      public String createQuery() {
        // Each of the 112 columns gets "= ?", and the WHERE adds one more marker, 113 in all.
        return "UPDATE OR ABORT `Conversation` SET " + UserDao_Impl.assignmentList(CONVERSATION_COLUMNS) + " WHERE `conversationId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Conversation value) {
        bindConversation(stmt, value);
        // The WHERE key follows the 112 columns and takes the same id as index 1.
        UserDao_Impl.bindColumn(stmt, CONVERSATION_COLUMNS.length + 1, value.getConversationId());
      }
    };
    this.__preparedStmtOfUpdateUnreadMessagesCountForConversation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update conversation set unreadMessagesCount = ? where conversationId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM conversation WHERE conversationId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from conversation";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<Conversation> itemList) {
    // setTransactionSuccessful is reached only when every insert has returned, so an exception
    // midway makes endTransaction roll back the whole list.
    __db.beginTransaction();
    try {
      __insertionAdapterOfConversation.insert(itemList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertItem(final Conversation item) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfConversation.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<Conversation> itemList) {
    __db.beginTransaction();
    try {
      // Each item deletes the row with its own id; an item without a row deletes nothing and does
      // not stop the batch.
      __deletionAdapterOfConversation.handleMultiple(itemList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateItem(final Conversation item) {
    __db.beginTransaction();
    try {
      // A conversation with no row in the table changes nothing here and is not inserted.
      __updateAdapterOfConversation.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateItems(final List<Conversation> itemList) {
    __db.beginTransaction();
    try {
      // All updates share one transaction, so the list is written completely or not at all.
      __updateAdapterOfConversation.handleMultiple(itemList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateUnreadMessagesCountForConversation(final int unreadCount, final String conversationId) {
    // Acquired outside the transaction and released in finally after it ends, so the shared
    // statement goes back even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUnreadMessagesCountForConversation.acquire();
    __db.beginTransaction();
    try {
      _stmt.bindLong(1, unreadCount);
      // A null id binds NULL, and conversationId = NULL is never true in SQL, so no row changes.
      UserDao_Impl.bindColumn(_stmt, 2, conversationId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUnreadMessagesCountForConversation.release(_stmt);
    }
  }

  @Override
  public void deleteById(final String id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    __db.beginTransaction();
    try {
      // The same NULL rule holds: deleteById(null) removes nothing.
      UserDao_Impl.bindColumn(_stmt, 1, id);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public void clear() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      // Nothing is bound: every conversation row goes in one statement.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public LiveData<Conversation> getConversationById(String id) {
    final String _sql = "SELECT * FROM conversation WHERE conversationId = ?";
    // Bound once here; every recompute re-runs this same statement, so the id stays fixed for the
    // life of the LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    UserDao_Impl.bindColumn(_statement, 1, id);
    return new ComputableLiveData<Conversation>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected Conversation compute() {
        // The observer is created on the first compute and kept in this field, because the
        // invalidation tracker holds it only weakly.
        if (_observer == null) {
          // Watches only the conversation table; a write to the User or Message table alone does
          // not re-run this query.
          _observer = new Observer("conversation") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // invalidate makes the LiveData run compute again on the query executor and publish
              // the new result.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // An id without a row yields null; if several rows matched, only the first would be
          // read.
          return _cursor.moveToFirst() ? readConversation(_cursor) : null;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement returns to Room's pool only when this object is garbage collected, not
        // when the last observer leaves.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<List<Conversation>> getAll() {
    // ConversationDao: "SELECT * FROM conversation ORDER BY lastMessageSentTime DESC"
    final String _sql = "SELECT * FROM conversation ORDER BY messageSentTime DESC";
    // No arguments are bound. SQLite sorts NULL lowest, so with DESC the newest last messages come
    // first and conversations without a last message come last.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<Conversation>>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected List<Conversation> compute() {
        if (_observer == null) {
          _observer = new Observer("conversation") {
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
          return readConversations(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public List<Conversation> getAllSync() {
    // Blocking counterpart of getAll with the same order; it runs on the calling thread.
    final String _sql = "SELECT * FROM conversation ORDER BY messageSentTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      return readConversations(_cursor);
    } finally {
      _cursor.close();
      // The cursor is closed before the statement is released, both in finally, so neither leaks
      // when reading throws.
      _statement.release();
    }
  }

  /**
   * Index 1 conversationId, 2 unreadMessagesCount, 3 to 105 the chat partner, 106 to 112 the last
   * message. A missing partner or message binds NULL to all of its columns.
   */
  private static void bindConversation(SupportSQLiteStatement stmt, Conversation value) {
    UserDao_Impl.bindColumn(stmt, 1, value.getConversationId());
    stmt.bindLong(2, value.getUnreadMessagesCount());
    // bindUser starts at offset + 1, so passing 2 keeps index 2 for unreadMessagesCount and puts
    // the partner's _id on 3.
    UserDao_Impl.bindUser(stmt, 2, value.getChatPartner());
    // 2 + 103 = 105, the last index the partner uses; the message indexes count on from it.
    final int _offset = 2 + UserDao_Impl.USER_COLUMNS.length;
    final Message _message = value.getLastMessage();
    if (_message == null) {
      // With _offset 105 this fills 106 to 112 and returns early, leaving nothing else to bind.
      UserDao_Impl.bindNulls(stmt, _offset, MESSAGE_COLUMNS.length);
      return;
    }
    UserDao_Impl.bindColumn(stmt, _offset + 1, _message.getMessageId());
    UserDao_Impl.bindColumn(stmt, _offset + 2, _message.getParentConversationId());
    UserDao_Impl.bindColumn(stmt, _offset + 3, _message.getContent());
    UserDao_Impl.bindColumn(stmt, _offset + 4, _message.isReadByReceiver());
    UserDao_Impl.bindColumn(stmt, _offset + 5, _message.getActionType());
    // Dates and message types are turned into column values by Converters; readConversation
    // applies the matching Converters methods on the way back.
    UserDao_Impl.bindColumn(stmt, _offset + 6, Converters.dateToTimestamp(_message.getMessageSentTime()));
    UserDao_Impl.bindColumn(stmt, _offset + 7, Converters.convertMessageTypeToString(_message.getType()));
  }

  private static List<Conversation> readConversations(Cursor _cursor) {
    // Sized from the row count; an empty cursor gives an empty list, never null.
    final List<Conversation> _result = new ArrayList<Conversation>(_cursor.getCount());
    // The cursor starts before the first row, so moveToNext visits each row once.
    while (_cursor.moveToNext()) {
      _result.add(readConversation(_cursor));
    }
    return _result;
  }

  /**
   * The chat partner and the last message are null when all of their columns are NULL.
   */
  private static Conversation readConversation(Cursor _cursor) {
    final Conversation _item = new Conversation();
    _item.setConversationId(UserDao_Impl.getString(_cursor, "conversationId"));
    // getInt reads a NULL count as 0.
    _item.setUnreadMessagesCount(UserDao_Impl.getInt(_cursor, "unreadMessagesCount"));
    // The partner columns carry the same names as in the User table, so the partner's first name
    // is the firstName column of this row.
    _item.setChatPartner(UserDao_Impl.readUser(_cursor));
    // A message is built when any one of its seven columns is non-NULL; a row with only content
    // set still yields a Message, with a null id and readByReceiver false.
    if (!UserDao_Impl.allNull(_cursor, MESSAGE_COLUMNS)) {
      final Message _message = new Message();
      _message.setMessageId(UserDao_Impl.getString(_cursor, "messageId"));
      _message.setParentConversationId(UserDao_Impl.getString(_cursor, "parentConversationId"));
      _message.setContent(UserDao_Impl.getString(_cursor, "content"));
      // A NULL read flag reads as 0 and so becomes false.
      _message.setReadByReceiver(UserDao_Impl.getInt(_cursor, "readByReceiver") != 0);
      _message.setActionType(UserDao_Impl.getString(_cursor, "actionType"));
      // getLong keeps NULL as null before conversion, unlike the getInt reads above.
      _message.setMessageSentTime(Converters.fromTimestamp(UserDao_Impl.getLong(_cursor, "messageSentTime")));
      _message.setType(Converters.convertStringToMessageType(UserDao_Impl.getString(_cursor, "type")));
      _item.setLastMessage(_message);
    }
    return _item;
  }
}
