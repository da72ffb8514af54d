/*
 * Parses a single message object from text through the base parser. Text that is not a JSON
 * object, or an object without attributes, yields null.
 */
package com.calbevio.app.parser;

import com.google.gson.JsonObject;
import com.calbevio.app.domain.chat.Message;

import javax.inject.Inject;

/**
 * Parse a message
 */
public class JsonMessageParser extends JsonMessageBaseParser<Message>
{

    @Inject
    public JsonMessageParser()
    {
    }

    @Override
    public Message parse(String dataString, String included)
    {
        parseIncluded(included);

        JsonObject jsonObject = JsonHelper.getAsJsonObject(dataString);
        return parseJsonObject(jsonObject);
    }
}
