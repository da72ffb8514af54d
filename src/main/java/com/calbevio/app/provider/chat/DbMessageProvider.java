/*
 * Stores and reads chat messages in the local Room database through the MessageDao from
 * AppDatabase. Lists come back as LiveData, either per conversation or all together. Inserts tag
 * each message with its conversation id first, so the per-conversation query and delete can find
 * them later.
 */
package com.calbevio.app.provider.chat;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.calbevio.app.database.AppDatabase;
import com.calbevio.app.database.MessageDao;
import com.calbevio.app.domain.chat.Message;

import java.util.List;

public class DbMessageProvider implements ILocalMessageProvider {

    MessageDao mDao;

    public DbMessageProvider(Context context) {
        mDao = AppDatabase.getDatabase(context).messageDao();
    }

    @Override
    public LiveData<List<Message>> getMessagesForConversation(String conversationId) {
        return mDao.getAllForConversation(conversationId);
    }

    @Override
    public LiveData<List<Message>> getAllMessages() {
        return mDao.getAll();
    }

    @Override
    public void insertMessagesForConversation(List<Message> messages, String conversationId) {
        // Link every message to its conversation before storing it.
        for (Message message : messages) {
            // This changes the caller's Message objects in place, so they keep the new parent id
            // after the call.
            message.setParentConversationId(conversationId);
        }

        mDao.insertAll(messages);
    }

    @Override
    public void clearMessagesForConversation(String conversationId) {
        mDao.deleteAllForConversation(conversationId);
    }

    @Override
    public void clearAll() {
        mDao.clear();
    }

}
