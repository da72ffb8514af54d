/*
 * Fetches and deletes chat conversations over HTTP. Each call builds a URL through IHttpClient and
 * starts the request. It returns an empty MutableLiveData at once; the HttpJsonResourceListener
 * fills it with a Resource when the response arrives, parsing it with the list parser when one is
 * given.
 */
package com.calbevio.app.provider.chat;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.calbevio.app.domain.chat.Conversation;
import com.calbevio.app.network.HttpJsonResourceListener;
import com.calbevio.app.network.IHttpClient;
import com.calbevio.app.parser.IDataParser;
import com.calbevio.app.parser.JsonConversationListParser;
import com.calbevio.app.parser.JsonMessageParser;
import com.calbevio.app.parser.JsonUserParser;
import com.calbevio.app.provider.Resource;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class HttpConversationProvider implements IRemoteConversationProvider {

    IHttpClient mHttpClient;
    IDataParser<List<Conversation>> mListParser;

    @Inject
    public HttpConversationProvider(IHttpClient httpClient) {
        mHttpClient = httpClient;
        // The parser is built here rather than injected, and it is composed from user and message
        // parsers for the nested objects in each conversation.
        mListParser = new JsonConversationListParser(new JsonUserParser(), new JsonMessageParser());
    }

    @Override
    public LiveData<Resource<List<Conversation>>> fetchConversations(boolean metaOnly) {
        HashMap<String, String> params = new HashMap<>();

        // The two modes send different query keys: "meta-only=1" when true, "include=chat-partner"
        // when false.
        if (metaOnly) {
            // Request only the meta data instead of the full resources.
            params.put("meta-only", "1");
        } else {
            params.put("include", "chat-partner");
        }

        MutableLiveData<Resource<List<Conversation>>> data = new MutableLiveData<>();

        String url = mHttpClient.buildUrl("conversations", params);

        // metaOnly is passed to the listener as well as being used to build the query.
        mHttpClient.get(url, new HttpJsonResourceListener(mListParser, data, metaOnly));

        return data;
    }

    @Override
    public LiveData<Resource<Void>> deleteConversation(String conversationId) {
        MutableLiveData<Resource<Void>> data = new MutableLiveData<>();
        String url = mHttpClient.buildUrl("conversations/" + conversationId);

        // The parser is null because the result type is Void and no body is parsed.
        mHttpClient.delete(url, new HttpJsonResourceListener(null, data));

        return data;
    }
}
