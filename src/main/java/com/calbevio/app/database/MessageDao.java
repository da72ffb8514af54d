/*
 * Declares Room access to the message table. It offers replace-on-conflict inserts and key-based
 * updates, observable lookups by id, overall and per conversation, and deletes by conversation or
 * of every row.
 */
package com.calbevio.app.database;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.calbevio.app.domain.chat.Message;

import java.util.List;

@Dao
public interface MessageDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<Message> itemList);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertItem(Message item);

    @Update
    void updateItem(Message item);

    @Update
    void updateItems(List<Message> itemList);

    @Query("SELECT * FROM message WHERE messageId = :id")
    LiveData<Message> getMessageById(String id);

    @Query("SELECT * FROM message ORDER BY messageSentTime DESC")
    LiveData<List<Message>> getAll();

    /**
     * Ascending time gives oldest-first order within one conversation, unlike getAll, which lists
     * newest first.
     */
    @Query("SELECT * FROM message WHERE parentConversationId = :conversationId ORDER BY messageSentTime ASC")
    LiveData<List<Message>> getAllForConversation(String conversationId);

    /**
     * Removes one conversation's messages without touching the conversation table.
     */
    @Query("DELETE FROM message WHERE parentConversationId = :conversationId")
    void deleteAllForConversation(String conversationId);

    @Query("DELETE from message")
    void clear();
}
