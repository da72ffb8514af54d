/*
 * Implements MessageDao on a RoomDatabase. Writes go through an insertion adapter, an update
 * adapter or one of two reusable DELETE statements, each inside its own transaction, so a failure
 * rolls back the whole call. Reads return LiveData backed by ComputableLiveData: the query runs on
 * the database's query executor, and an observer on the message table reruns it after any change.
 * Every read maps cursor rows to Message objects in the same way, undoing through Converters what
 * the adapters bind.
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

import com.calbevio.app.domain.chat.Message;
import com.calbevio.app.domain.chat.MessageType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageDao_Impl implements MessageDao {
  // Every adapter, statement and query here is bound to this database, which also supplies
  // transactions, the query executor and the invalidation tracker.
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so a row with a conflicting key is replaced rather than failing the
  // insert.
  private final EntityInsertionAdapter __insertionAdapterOfMessage;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfMessage;

  // Shared statements compile their SQL once and are lent out through acquire and release, so
  // every acquire must be paired with a release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllForConversation;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public MessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessage = new EntityInsertionAdapter<Message>(__db) {
      @Override
      public String createQuery() {
        // This column list fixes the bind order: each index used in bind below must match its
        // column's position here.
        return "INSERT OR REPLACE INTO `Message`(`messageId`,`parentConversationId`,`content`,`readByReceiver`,`actionType`,`messageSentTime`,`type`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Message value) {
        // bindString does not accept null, so each nullable string is checked and bound as NULL
        // instead.
        if (value.getMessageId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMessageId());
        }
        if (value.getParentConversationId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getParentConversationId());
        }
        if (value.getContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContent());
        }
        final int _tmp;
        // SQLite has no boolean type, so true is stored as 1 and false as 0, and readers turn any
        // nonzero value back into true.
        _tmp = value.isReadByReceiver() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getActionType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getActionType());
        }
        // The date is stored as epoch milliseconds, so a Date 1.5 seconds after the epoch becomes
        // 1500, and a null date stays NULL.
        final Long _tmp_1 = Converters.dateToTimestamp(value.getMessageSentTime());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        // The type is stored by enum name so the readers can restore it with valueOf.
        final String _tmp_2 = Converters.convertMessageTypeToString(value.getType());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
      }
    };
    this.__updateAdapterOfMessage = new EntityDeletionOrUpdateAdapter<Message>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement, and the surrounding
        // transaction then rolls back. The eighth placeholder is the key in the WHERE clause.
        return "UPDATE OR ABORT `Message` SET `messageId` = ?,`parentConversationId` = ?,`content` = ?,`readByReceiver` = ?,`actionType` = ?,`messageSentTime` = ?,`type` = ? WHERE `messageId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Message value) {
        if (value.getMessageId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMessageId());
        }
        if (value.getParentConversationId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getParentConversationId());
        }
        if (value.getContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContent());
        }
        final int _tmp;
        _tmp = value.isReadByReceiver() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getActionType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getActionType());
        }
        final Long _tmp_1 = Converters.dateToTimestamp(value.getMessageSentTime());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        final String _tmp_2 = Converters.convertMessageTypeToString(value.getType());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
        // The key is bound a second time for the WHERE clause, so a row is found only by its
        // current id and keeps it. A null id binds NULL, which matches no row, so nothing is
        // updated.
        if (value.getMessageId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMessageId());
        }
      }
    };
    this.__preparedStmtOfDeleteAllForConversation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM message WHERE parentConversationId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from message";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<Message> itemList) {
    // The whole batch shares one transaction, so if any insert throws, none of the items remain
    // written.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMessage.insert(itemList);
      // Marking success is what commits. An exception skips this line, and endTransaction then
      // rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertItem(final Message item) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfMessage.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateItem(final Message item) {
    __db.beginTransaction();
    try {
      // handle updates the row whose messageId matches; a message with no stored row changes
      // nothing and raises no error.
      __updateAdapterOfMessage.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateItems(final List<Message> itemList) {
    __db.beginTransaction();
    try {
      __updateAdapterOfMessage.handleMultiple(itemList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllForConversation(final String conversationId) {
    // The statement is acquired before the transaction and released in finally after it ends, so
    // it is handed back for reuse even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllForConversation.acquire();
    __db.beginTransaction();
    try {
      // A null id binds NULL, and parentConversationId = NULL is never true in SQL, so nothing is
      // deleted.
      if (conversationId == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, conversationId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllForConversation.release(_stmt);
    }
  }

  @Override
  public void clear() {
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
  public LiveData<Message> getMessageById(String id) {
    final String _sql = "SELECT * FROM message WHERE messageId = ?";
    // The query object is acquired with room for one argument and bound once here. Every later
    // compute reuses it until finalize releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id matches no row, so the LiveData then holds null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // ComputableLiveData runs compute on the query executor when the LiveData becomes active, and
    // again after each invalidate call.
    return new ComputableLiveData<Message>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected Message compute() {
        // The observer is created on the first compute only. The field keeps a strong reference
        // because the tracker holds it weakly and could otherwise drop it.
        if (_observer == null) {
          // The observer watches the whole message table, so any write to messages reruns the
          // query, not only writes to this id.
          _observer = new Observer("message") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The cursor is closed in finally so it is freed even when a column lookup or conversion
        // throws.
        final Cursor _cursor = __db.query(_statement);
        try {
          // getColumnIndexOrThrow throws IllegalArgumentException if the result lacks a column
          // this mapping expects.
          final int _cursorIndexOfMessageId = _cursor.getColumnIndexOrThrow("messageId");
          final int _cursorIndexOfParentConversationId = _cursor.getColumnIndexOrThrow("parentConversationId");
          final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
          final int _cursorIndexOfIsReadByReceiver = _cursor.getColumnIndexOrThrow("readByReceiver");
          final int _cursorIndexOfActionType = _cursor.getColumnIndexOrThrow("actionType");
          final int _cursorIndexOfMessageSentTime = _cursor.getColumnIndexOrThrow("messageSentTime");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final Message _result;
          // Only the first row is read, and with no matching row the result is null.
          if(_cursor.moveToFirst()) {
            _result = new Message();
            final String _tmpMessageId;
            _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
            _result.setMessageId(_tmpMessageId);
            final String _tmpParentConversationId;
            _tmpParentConversationId = _cursor.getString(_cursorIndexOfParentConversationId);
            _result.setParentConversationId(_tmpParentConversationId);
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            _result.setContent(_tmpContent);
            final boolean _tmpIsReadByReceiver;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsReadByReceiver);
            // Any nonzero integer counts as read, which matches the 1 and 0 the adapters write.
            _tmpIsReadByReceiver = _tmp != 0;
            _result.setReadByReceiver(_tmpIsReadByReceiver);
            final String _tmpActionType;
            _tmpActionType = _cursor.getString(_cursorIndexOfActionType);
            _result.setActionType(_tmpActionType);
            final Date _tmpMessageSentTime;
            final Long _tmp_1;
            // The NULL check comes first because getLong returns a primitive and cannot report
            // NULL. Without the check, a missing time would not map back to a null Date.
            if (_cursor.isNull(_cursorIndexOfMessageSentTime)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfMessageSentTime);
            }
            _tmpMessageSentTime = Converters.fromTimestamp(_tmp_1);
            _result.setMessageSentTime(_tmpMessageSentTime);
            final MessageType _tmpType;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfType);
            // A null type column gives a null MessageType, while an unknown name makes valueOf
            // throw and fails the whole query.
            _tmpType = Converters.convertStringToMessageType(_tmp_2);
            _result.setType(_tmpType);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query object is handed back for reuse only when this holder is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<List<Message>> getAll() {
    final String _sql = "SELECT * FROM message ORDER BY messageSentTime DESC";
    // The query has no arguments, so it is acquired with zero bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<Message>>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected List<Message> compute() {
        if (_observer == null) {
          _observer = new Observer("message") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfMessageId = _cursor.getColumnIndexOrThrow("messageId");
          final int _cursorIndexOfParentConversationId = _cursor.getColumnIndexOrThrow("parentConversationId");
          final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
          final int _cursorIndexOfIsReadByReceiver = _cursor.getColumnIndexOrThrow("readByReceiver");
          final int _cursorIndexOfActionType = _cursor.getColumnIndexOrThrow("actionType");
          final int _cursorIndexOfMessageSentTime = _cursor.getColumnIndexOrThrow("messageSentTime");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          // The list is sized to the row count up front; with no rows it is empty, never null.
          final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
          // Rows come newest first; under DESC, SQLite places rows with a NULL time last.
          while(_cursor.moveToNext()) {
            final Message _item;
            _item = new Message();
            final String _tmpMessageId;
            _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
            _item.setMessageId(_tmpMessageId);
            final String _tmpParentConversationId;
            _tmpParentConversationId = _cursor.getString(_cursorIndexOfParentConversationId);
            _item.setParentConversationId(_tmpParentConversationId);
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            _item.setContent(_tmpContent);
            final boolean _tmpIsReadByReceiver;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsReadByReceiver);
            _tmpIsReadByReceiver = _tmp != 0;
            _item.setReadByReceiver(_tmpIsReadByReceiver);
            final String _tmpActionType;
            _tmpActionType = _cursor.getString(_cursorIndexOfActionType);
            _item.setActionType(_tmpActionType);
            final Date _tmpMessageSentTime;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMessageSentTime)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfMessageSentTime);
            }
            _tmpMessageSentTime = Converters.fromTimestamp(_tmp_1);
            _item.setMessageSentTime(_tmpMessageSentTime);
            final MessageType _tmpType;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfType);
            _tmpType = Converters.convertStringToMessageType(_tmp_2);
            _item.setType(_tmpType);
            // Each row becomes a new Message on every compute, so changing an item in one emitted
            // list does not affect later emissions.
            _result.add(_item);
          }
          return _result;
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
  public LiveData<List<Message>> getAllForConversation(String conversationId) {
    // Oldest first; under ASC, SQLite places messages with a NULL time before all others.
    final String _sql = "SELECT * FROM message WHERE parentConversationId = ? ORDER BY messageSentTime ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null conversation id matches no rows, so the LiveData then emits an empty list.
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationId);
    }
    return new ComputableLiveData<List<Message>>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected List<Message> compute() {
        if (_observer == null) {
          // Changes to any conversation's messages rerun this query, not only changes to this
          // conversation's messages.
          _observer = new Observer("message") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfMessageId = _cursor.getColumnIndexOrThrow("messageId");
          final int _cursorIndexOfParentConversationId = _cursor.getColumnIndexOrThrow("parentConversationId");
          final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
          final int _cursorIndexOfIsReadByReceiver = _cursor.getColumnIndexOrThrow("readByReceiver");
          final int _cursorIndexOfActionType = _cursor.getColumnIndexOrThrow("actionType");
          final int _cursorIndexOfMessageSentTime = _cursor.getColumnIndexOrThrow("messageSentTime");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Message _item;
            _item = new Message();
            final String _tmpMessageId;
            _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
            _item.setMessageId(_tmpMessageId);
            final String _tmpParentConversationId;
            _tmpParentConversationId = _cursor.getString(_cursorIndexOfParentConversationId);
            _item.setParentConversationId(_tmpParentConversationId);
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            _item.setContent(_tmpContent);
            final boolean _tmpIsReadByReceiver;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsReadByReceiver);
            _tmpIsReadByReceiver = _tmp != 0;
            _item.setReadByReceiver(_tmpIsReadByReceiver);
            final String _tmpActionType;
            _tmpActionType = _cursor.getString(_cursorIndexOfActionType);
            _item.setActionType(_tmpActionType);
            final Date _tmpMessageSentTime;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMessageSentTime)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfMessageSentTime);
            }
            _tmpMessageSentTime = Converters.fromTimestamp(_tmp_1);
            _item.setMessageSentTime(_tmpMessageSentTime);
            final MessageType _tmpType;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfType);
            _tmpType = Converters.convertStringToMessageType(_tmp_2);
            _item.setType(_tmpType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Same release-on-collection rule as the other two queries.
        _statement.release();
      }
    }.getLiveData();
  }
}
