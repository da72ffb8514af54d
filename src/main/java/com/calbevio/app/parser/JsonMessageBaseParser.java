/*
 * Builds a Message from one resource object made of an id, an attributes object and an optional
 * meta object; the single and list message parsers extend it. The id comes from the top level.
 * Content, creation time, read flag and type come from attributes, and the action type comes from
 * meta. Subclasses call parseIncluded before parsing, and here it does nothing.
 */
package com.calbevio.app.parser;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.calbevio.app.domain.chat.Message;
import com.calbevio.app.domain.chat.MessageType;

import timber.log.Timber;

/**
 * Parses a message. This is a base parser and contains common attributes parsing. It must be
 * extended by the individual parsers.
 */
public abstract class JsonMessageBaseParser<T> implements IDataParser<T>
{
    //========================================
    // Methods
    //========================================

    protected Message parseJsonObject(JsonObject object)
    {
        JsonObject attributes = JsonHelper.getAsJsonObject(object, "attributes");
        // A null object, or one without an attributes object, yields null; the list parser skips
        // such entries.
        if (attributes == null)
        {
            return null;
        }

        Message message = new Message();
        message.setMessageId(JsonHelper.getAsString(object, "id"));
        message.setContent(JsonHelper.getAsString(attributes, "content"));
        message.setMessageSentTime(JsonHelper.getAsDate(attributes, "created"));
        // The read flag is false when it is missing or unreadable.
        message.setReadByReceiver(JsonHelper.getAsBoolean(attributes, "readByReceiver", false));

        String typeValue = JsonHelper.getAsString(attributes, "type");
        // A missing or empty type leaves the message type unset. An unknown name is logged and
        // becomes MessageType.unsupported, so the message is still returned.
        if (!TextUtils.isEmpty(typeValue))
        {
            try
            {
                MessageType messageType = MessageType.valueOf(typeValue);
                message.setType(messageType);
            }
            catch (IllegalArgumentException e)
            {
                Timber.e(e, "Illegal message type");
                message.setType(MessageType.unsupported);
            }
        }

        JsonObject metaObject = JsonHelper.getAsJsonObject(object, "meta");
        // Without a meta object the action type is never set.
        if (metaObject != null)
        {
            // Set action type
            String actionType = JsonHelper.getAsString(metaObject, "action");
            message.setActionType(actionType);
        }

        return message;
    }

    /**
     * An overridable hook; both subclasses call it before parsing, and this default ignores the
     * string.
     */
    protected void parseIncluded(String includedString)
    {
        // Nothing to do here.
    }
}
