/*
 * Parses a JSON array of resource objects into a list of Messages. It keeps only elements whose
 * type is "messages" and that the base parser can build. The included string goes to parseIncluded
 * first.
 */
package com.calbevio.app.parser;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.calbevio.app.domain.chat.Message;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class JsonMessageListParser extends JsonMessageBaseParser<List<Message>>
{
    //========================================
    // Constructors
    //========================================

    @Inject
    public JsonMessageListParser()
    {
    }

    //========================================
    // Methods
    //========================================

    @Override
    public List<Message> parse(String dataString, String included)
    {
        parseIncluded(included);
        List<Message> messages = new ArrayList<>();
        JsonArray jsonArray = JsonHelper.getAsJsonArray(dataString);
        // Text that is not a JSON array gives null rather than an empty list. An array with no
        // matching elements gives an empty list.
        if (jsonArray == null)
        {
            return null;
        }

        int size = jsonArray.size();
        for (int i = 0; i < size; i++)
        {
            JsonObject object = jsonArray.get(i).getAsJsonObject();
            String type = JsonHelper.getAsString(object, "type");

            // For example, [{"type":"messages","attributes":{...}},{"type":"users"}] yields one
            // message. Matching elements without attributes are dropped too.
            if ("messages".equals(type))
            {
                Message message = parseJsonObject(object);
                if (message != null)
                {
                    messages.add(message);
                }
            }
        }

        return messages;
    }
}
