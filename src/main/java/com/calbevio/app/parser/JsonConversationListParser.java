/*
 * Parses a list of conversation resources, resolving chat partners and last messages from the
 * included data set up by the base class.
 */
package com.calbevio.app.parser;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.calbevio.app.domain.chat.Conversation;

import java.util.ArrayList;
import java.util.List;

public class JsonConversationListParser extends JsonConversationBaseParser<List<Conversation>> {

    public JsonConversationListParser(JsonUserParser userParser, JsonMessageParser messageParser) {
        super(userParser, messageParser);
    }

    @Override
    public List<Conversation> parse(String data, String included) {
        // Must run first so the id maps are rebuilt for this response before any conversation is
        // linked.
        parseIncluded(included);

        List<Conversation> conversations = new ArrayList<>();
        JsonArray jsonConversations = JsonHelper.getAsJsonArray(data);

        if (jsonConversations == null) {
            return null;
        }

        for (int i=0; i<jsonConversations.size(); i++) {
            JsonObject jsonConversation = jsonConversations.get(i).getAsJsonObject();
            String type = JsonHelper.getAsString(jsonConversation, "type");

            // Only items typed conversations are parsed; others, and ones without attributes, are
            // left out of the result.
            if ("conversations".equals(type)) {
                Conversation conversation = parseJsonObject(jsonConversation);

                if (conversation != null) {
                    conversations.add(conversation);
                }
            }
        }

        return conversations;
    }

}
