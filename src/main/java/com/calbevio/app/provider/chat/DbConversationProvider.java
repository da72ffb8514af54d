/*
 * Keeps chat conversations in the local Room database and exposes them as LiveData. Reads,
 * single-row updates and deletes go straight to the DAO from AppDatabase. replaceConversations
 * does a full sync instead. It reads the stored rows synchronously, compares them with the
 * incoming list, and then issues separate update, insert and delete calls.
 */
package com.calbevio.app.provider.chat;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.calbevio.app.database.AppDatabase;
import com.calbevio.app.database.ConversationDao;
import com.calbevio.app.domain.chat.Conversation;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class DbConversationProvider implements ILocalConversationProvider {

    /**
     * Obtained once in the constructor and used by every method, so all calls go through the same
     * database instance.
     */
    ConversationDao mDao;

    public DbConversationProvider(Context context) {
        mDao = AppDatabase.getDatabase(context).conversationDao();
    }

    @Override
    public LiveData<Conversation> getConversationById(String conversationId) {
        return mDao.getConversationById(conversationId);
    }

    @Override
    public void updateUnreadMessagesCountForConversation(int value, String conversationId) {
        mDao.updateUnreadMessagesCountForConversation(value, conversationId);
    }

    @Override
    public LiveData<List<Conversation>> getConversations() {
        return mDao.getAll();
    }

    @Override
    public void insertConversations(List<Conversation> conversations) {
        // The new Throwable makes Timber log the caller's stack trace, which shows where the
        // refresh came from.
        Timber.d(new Throwable(), "refreshing conversations INSERT ALL");
        mDao.insertAll(conversations);
    }

    @Override
    public void removeConversation(String conversationId) {
        mDao.deleteById(conversationId);
    }

    @Override
    public void replaceConversations(List<Conversation> conversations) {
        Timber.d(new Throwable(), "refreshing conversations REPLACE ALL");

        // Synchronous read, unlike getConversations, because the diff below needs the current rows
        // right away.
        List<Conversation> currentItems = mDao.getAllSync();

        List<Conversation> itemsToUpdate = new ArrayList<>();
        List<Conversation> itemsToDelete = new ArrayList<>();
        List<Conversation> itemsToInsert = new ArrayList<>();

        // Matching uses List.indexOf, which relies on Conversation.equals, so what counts as the
        // same conversation depends on that method. Each indexOf scans the whole list, so the work
        // grows with the product of both list sizes.
        for (Conversation conversation : currentItems) {
            // Delete any database values that don't exist in the List<Conversation> that was returned
            if (conversations.indexOf(conversation) < 0) {
                itemsToDelete.add(conversation);
            }
        }

        // Example: stored {A, B} and incoming {B, C} gives delete A, update B, insert C.
        for (Conversation conversation : conversations) {
            int index = currentItems.indexOf(conversation);

            // If the index is lower than 0, insert into the database
            if (index < 0) {
                itemsToInsert.add(conversation);
            } else {
                itemsToUpdate.add(conversation);
            }
        }

        // Updates and inserts run before the deletes. They are three separate DAO calls, so
        // observers may see the intermediate states.
        mDao.updateItems(itemsToUpdate);
        mDao.insertAll(itemsToInsert);
        mDao.deleteAll(itemsToDelete);
    }

    @Override
    public void clear() {
        Timber.d(new Throwable(), "refreshing conversations CLEAR");
        mDao.clear();
    }
}
