package com.calbevio.app.parser;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.calbevio.app.domain.UserUpdates;
import com.calbevio.app.provider.Resource;

import java.util.ArrayList;
import java.util.List;

/**
 * Parser for retrieving multiple user updates from JSON data
 */
public class JsonUserUpdatesParser implements IResourceParser<UserUpdates> {

    private static final String TYPE_PROMPTS = "prompts";
    private static final String TYPE_TOTAL_UNREAD_MESSAGES_COUNT = "total-unread-messages-counts";

    private final JsonPromptParser mPromptParser = new JsonPromptParser();
    private final JsonUnreadMessagesCountParser mMessagesCountParser = new JsonUnreadMessagesCountParser();

    @Override
    public Resource<UserUpdates> parseResource(String data, IDataParser<UserUpdates> parser) {

        JsonArray jsonArray = JsonHelper.getAsJsonArray(data);
        if (jsonArray == null)
            return Resource.success(null);

        UserUpdates userUpdates = new UserUpdates();
        List<UserUpdates.Prompt> prompts = new ArrayList<>();

        for (int i = 0; i < jsonArray.size(); i++) {

            JsonObject jsonObject = jsonArray.get(i).getAsJsonObject();

            JsonElement jsonElement = jsonObject.get("data");

            if (jsonElement == null || jsonElement.getAsJsonObject() == null)
                continue;

            String type = jsonElement.getAsJsonObject().get("type").getAsString();

            String updateData = jsonObject.get("data").toString();

            Object update = null;
            switch (type) {
                case TYPE_TOTAL_UNREAD_MESSAGES_COUNT:
                    update = mMessagesCountParser.parse(updateData, null);
                    userUpdates.setTotalUnreadMessageCount((Integer) update);
                    break;
                case TYPE_PROMPTS:
                    update = mPromptParser.parse(updateData, null);
                    prompts.add((UserUpdates.Prompt) update);
                    break;
            }
        }

        userUpdates.setPrompts(prompts);

        return Resource.success(userUpdates);
    }
}
