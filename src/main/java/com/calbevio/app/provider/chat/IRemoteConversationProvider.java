/*
 * Contract for server-side conversation calls. Each call returns LiveData that later carries a
 * Resource with the result or the Void outcome.
 */
package com.calbevio.app.provider.chat;

import androidx.lifecycle.LiveData;

import com.calbevio.app.domain.chat.Conversation;
import com.calbevio.app.provider.IDataProvider;
import com.calbevio.app.provider.Resource;

import java.util.List;

public interface IRemoteConversationProvider extends IDataProvider {

    LiveData<Resource<List<Conversation>>> fetchConversations(boolean metaOnly);

    LiveData<Resource<Void>> deleteConversation(String conversationId);
}
