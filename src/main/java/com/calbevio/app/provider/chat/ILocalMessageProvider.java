/*
 * Contract for locally stored messages: LiveData reads per conversation or across all of them,
 * inserts tied to a conversation id, and clears per conversation or for everything.
 */
package com.calbevio.app.provider.chat;

import androidx.lifecycle.LiveData;

import com.calbevio.app.domain.chat.Message;
import com.calbevio.app.provider.IDataProvider;

import java.util.List;

public interface ILocalMessageProvider extends IDataProvider {

    LiveData<List<Message>> getMessagesForConversation(String id);

    LiveData<List<Message>> getAllMessages();

    void insertMessagesForConversation(List<Message> messages, String conversationId);

    void clearMessagesForConversation(String conversationId);

    void clearAll();
}
