/*
 * Sends chat message requests over HTTP. It loads the first page of a conversation, loads later
 * pages from a server-supplied path, posts a new message, and posts a last-read marker. Each
 * method builds its URL with IHttpClient and returns an empty MutableLiveData at once. An
 * HttpJsonResourceListener fills it when the response arrives, using the list parser, the
 * single-message parser, or none for Void.
 */
package com.calbevio.app.provider.chat;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.calbevio.app.domain.chat.Message;
import com.calbevio.app.network.HttpJsonResourceListener;
import com.calbevio.app.network.IHttpClient;
import com.calbevio.app.parser.IDataParser;
import com.calbevio.app.parser.JsonMessageListParser;
import com.calbevio.app.parser.JsonMessageParser;
import com.calbevio.app.provider.Resource;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class HttpMessageProvider implements IRemoteMessageProvider {

    IHttpClient mHttpClient;
    IDataParser<List<Message>> mListParser;
    IDataParser<Message> mObjectParser;

    @Inject
    public HttpMessageProvider(IHttpClient httpClient) {
        mHttpClient = httpClient;
        mListParser = new JsonMessageListParser();
        mObjectParser = new JsonMessageParser();
    }

    @Override
    public LiveData<Resource<List<Message>>> fetchMessagesForConversation(String conversationId) {
        HashMap<String, String> params = new HashMap<>();
        // The first fetch always asks for page 1 with 20 items. Later pages go through
        // fetchMoreMessagesFromUrlPath.
        params.put("page[number]", "1");
        params.put("page[size]", "20");

        MutableLiveData<Resource<List<Message>>> data = new MutableLiveData<>();
        String url = mHttpClient.buildUrl("conversations/" + conversationId + "/messages", params);
        mHttpClient.get(url, new HttpJsonResourceListener(mListParser, data));

        return data;
    }

    @Override
    public LiveData<Resource<List<Message>>> fetchMoreMessagesFromUrlPath(String urlPath) {
        MutableLiveData<Resource<List<Message>>> data = new MutableLiveData<>();
        // The path is expected to carry its own query string, such as the page parameters, so no
        // params map is added here.
        String url = mHttpClient.buildUrlFromPathIncludingQueryParameters(urlPath);
        mHttpClient.get(url, new HttpJsonResourceListener(mListParser, data));

        return data;
    }

    @Override
    public LiveData<Resource<Message>> addMessageToConversation(final Message message) {
        HashMap<String, String> params = new HashMap<>();
        params.put("content", message.getContent());

        // The target conversation comes from the message itself, so getParentConversationId must
        // be set before calling.
        String url = mHttpClient.buildUrl("conversations/" + message.getParentConversationId() + "/messages");

        MutableLiveData<Resource<Message>> data = new MutableLiveData<>();

        mHttpClient.post(url, params, new HttpJsonResourceListener(mObjectParser, data));

        return data;
    }

    @Override
    public LiveData<Resource<Void>> postLastReadMessage(Message lastReadMessage) {
        HashMap<String, String> params = new HashMap<>();
        params.put("lastReadMessageId", lastReadMessage.getMessageId());

        // Posts to the same messages path as addMessageToConversation. It is told apart only by
        // its lastReadMessageId parameter instead of content.
        String url = mHttpClient.buildUrl("conversations/" + lastReadMessage.getParentConversationId() + "/messages");

        MutableLiveData<Resource<Void>> data = new MutableLiveData<>();

        mHttpClient.post(url, params, new HttpJsonResourceListener(null, data));

        return data;
    }
}
