/*
 * Contract for server-side message calls: first page, further pages by path, sending a message and
 * marking the last read one. Each call returns LiveData wrapped around a Resource.
 */
package com.calbevio.app.provider.chat;

import androidx.lifecycle.LiveData;

import com.calbevio.app.domain.chat.Message;
import com.calbevio.app.provider.IDataProvider;
import com.calbevio.app.provider.Resource;

import java.util.List;

public interface IRemoteMessageProvider extends IDataProvider {

    LiveData<Resource<List<Message>>> fetchMessagesForConversation(String conversationId);

    LiveData<Resource<List<Message>>> fetchMoreMessagesFromUrlPath(String urlPath);

    LiveData<Resource<Message>> addMessageToConversation(Message message);

    LiveData<Resource<Void>> postLastReadMessage(Message lastReadMessage);
}
