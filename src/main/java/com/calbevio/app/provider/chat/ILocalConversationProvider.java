/*
 * Contract for locally stored conversations: LiveData reads, bulk insert or full replace, per-id
 * removal, unread-count updates and a full clear.
 */
package com.calbevio.app.provider.chat;

import androidx.lifecycle.LiveData;

import com.calbevio.app.domain.chat.Conversation;
import com.calbevio.app.provider.IDataProvider;

import java.util.List;

public interface ILocalConversationProvider extends IDataProvider{

    LiveData<List<Conversation>> getConversations();

    void insertConversations(List<Conversation> conversations);

    /**
     * Unlike insertConversations, this removes local entries that are not in the given list.
     */
    void replaceConversations(List<Conversation> conversations);

    void clear();

    LiveData<Conversation> getConversationById(String conversationId);

    void removeConversation(String conversationId);

    void updateUnreadMessagesCountForConversation(int itemCount, String correspondingConversationId);
}
