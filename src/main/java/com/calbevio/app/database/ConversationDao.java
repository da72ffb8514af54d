/*
 * Declares Room access to the conversation table. It offers replace-on-conflict inserts, key-based
 * updates and deletes, and a single-row lookup. It also lists conversations newest first, either
 * as observable LiveData or as a direct list.
 */
package com.calbevio.app.database;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.calbevio.app.domain.chat.Conversation;

import java.util.List;

@Dao
public interface ConversationDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<Conversation> itemList);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertItem(Conversation item);

    @Update
    void updateItem(Conversation item);

    @Update
    void updateItems(List<Conversation> itemList);

    @Delete
    void deleteAll(List<Conversation> itemList);

    @Query("SELECT * FROM conversation WHERE conversationId = :id")
    LiveData<Conversation> getConversationById(String id);

    /**
     * Sorting by lastMessageSentTime descending puts the most recently active conversation first.
     * getAllSync runs the same query but returns the list at once instead of observing it.
     */
    @Query("SELECT * FROM conversation ORDER BY lastMessageSentTime DESC")
    LiveData<List<Conversation>> getAll();

    @Query("SELECT * FROM conversation ORDER BY lastMessageSentTime DESC")
    List<Conversation> getAllSync();

    /**
     * Changes only the unread counter of the matching row. The count comes first and the id second
     * in the parameter list.
     */
    @Query("update conversation set unreadMessagesCount = :unreadCount where conversationId=:conversationId")
    void updateUnreadMessagesCountForConversation(int unreadCount, String conversationId);

    @Query("DELETE FROM conversation WHERE conversationId = :id")
    void deleteById(String id);

    @Query("DELETE from conversation")
    void clear();
}
