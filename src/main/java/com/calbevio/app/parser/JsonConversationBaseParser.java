/*
 * Common base for conversation parsers. parseIncluded first fills id-keyed maps of users and
 * messages from the included array. parseJsonObject then builds a Conversation and links its chat
 * partner and last message by looking their ids up in those maps. The maps are instance fields
 * that each parseIncluded call replaces, so subclasses must call it before parseJsonObject within
 * the same parse.
 */
package com.calbevio.app.parser;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.calbevio.app.domain.chat.Conversation;
import com.calbevio.app.domain.chat.Message;
import com.calbevio.app.domain.user.User;

import java.util.HashMap;

abstract public class JsonConversationBaseParser<T> implements IDataParser<T> {
    JsonUserParser mUserParser;
    JsonMessageParser mMessageParser;

    /**
     * Null until parseIncluded sees an included array; while null, parseJsonObject leaves the
     * matching relationship unset.
     */
    HashMap<String, User> mUsers;
    HashMap<String, Message> mMessages;

    public JsonConversationBaseParser(JsonUserParser userParser, JsonMessageParser messageParser) {
        mUserParser = userParser;
        mMessageParser = messageParser;
    }

    protected Conversation parseJsonObject(JsonObject jsonConversation) {
        JsonObject jsonConversationAttributes = JsonHelper.getAsJsonObject(jsonConversation, "attributes");
        if (jsonConversationAttributes == null) {
            return null;
        }

        Conversation conversation = new Conversation();
        // The id comes from the resource top level, the unread count from attributes.
        conversation.setConversationId(JsonHelper.getAsString(jsonConversation, "id"));
        conversation.setUnreadMessagesCount(JsonHelper.getAsInteger(jsonConversationAttributes, "unreadMessagesCount"));

        JsonObject jsonRelationships = JsonHelper.getAsJsonObject(jsonConversation, "relationships");

        if (jsonRelationships != null) {
            if (mUsers != null) {
                JsonObject jsonChatPartner = JsonHelper.getAsJsonObject(jsonRelationships, "chatPartner");
                if (jsonChatPartner != null) {
                    JsonObject jsonChatPartnerData = JsonHelper.getAsJsonObject(jsonChatPartner, "data");
                    String id = JsonHelper.getAsString(jsonChatPartnerData, "id");

                    // A partner id missing from the included users leaves the chat partner unset
                    // rather than failing.
                    if (mUsers.containsKey(id)) {
                        conversation.setChatPartner(mUsers.get(id));
                    }
                }
            }
            if (mMessages != null) {
                JsonObject jsonLastMessage = JsonHelper.getAsJsonObject(jsonRelationships, "lastMessage");
                if (jsonLastMessage != null) {
                    JsonObject jsonLastMessageData = JsonHelper.getAsJsonObject(jsonLastMessage, "data");
                    String id = JsonHelper.getAsString(jsonLastMessageData, "id");
                    // Same lookup for the last message: an unknown id leaves it unset.
                    if (mMessages.containsKey(id)) {
                        conversation.setLastMessage(mMessages.get(id));
                    }
                }
            }
        }

        return conversation;
    }

    /**
     * New maps are created only when included is an array; otherwise the maps are reset to null.
     */
    protected void parseIncluded(String data) {
        JsonArray jsonIncluded = JsonHelper.getAsJsonArray(data);
        mUsers = null;
        mMessages = null;
        if (jsonIncluded != null) {
            mUsers = new HashMap<>();
            mMessages = new HashMap<>();
            for (int i=0; i<jsonIncluded.size(); i++) {
                JsonObject jsonItem = JsonHelper.getAsJsonObject(jsonIncluded, i);
                // The type field chooses the parser; items of any other type are ignored.
                if ("users".equals(JsonHelper.getAsString(jsonItem, "type"))) {
                    User user = mUserParser.parseJsonObject(jsonItem);
                    if (user != null) {
                        // A later item with the same id replaces the earlier one in the map.
                        mUsers.put(user.getId(), user);
                    }
                }
                else if ("messages".equals(JsonHelper.getAsString(jsonItem, "type"))) {
                    Message message = mMessageParser.parseJsonObject(jsonItem);
                    if (message != null) {
                        mMessages.put(message.getMessageId(), message);
                    }
                }
            }
        }
    }

}
