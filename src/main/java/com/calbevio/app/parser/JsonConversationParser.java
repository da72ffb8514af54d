/*
 * Parses one conversation resource, first loading the included users and messages so its chat
 * partner and last message can be linked by id.
 */
package com.calbevio.app.parser;

import com.google.gson.JsonObject;
import com.calbevio.app.domain.chat.Conversation;

public class JsonConversationParser extends JsonConversationBaseParser<Conversation> {

    public JsonConversationParser(JsonUserParser userParser, JsonMessageParser messageParser) {
        super(userParser, messageParser);
    }

    @Override
    public Conversation parse(String data, String included) {
        parseIncluded(included);

        JsonObject jsonConversation = JsonHelper.getAsJsonObject(data);

        return parseJsonObject(jsonConversation);
    }

}
