/*
 * Reads and writes user-update prompts. parse turns a JSON string into a Prompt: parseJsonObject
 * reads type and delay from attributes, and parse then sets the id from the top-level object.
 * toJsonObject writes the same envelope back with type set to prompts. A prompt whose type names
 * no PromptType constant is logged and dropped as null.
 */
package com.calbevio.app.parser;

import com.google.gson.JsonObject;
import com.calbevio.app.domain.UserUpdates;

import timber.log.Timber;

public class JsonPromptParser implements IDataParser<UserUpdates.Prompt> {

    @Override
    public UserUpdates.Prompt parse(String arrayData, String nonDataArrayData) {
        
        JsonObject object = JsonHelper.getAsJsonObject(arrayData);
        if (object == null) return null;
        
        // parseJsonObject does not read the id, so it is set here, and only when a prompt was
        // built.
        UserUpdates.Prompt prompt = parseJsonObject(object);
        
        if (prompt != null) {
            prompt.setId(JsonHelper.getAsString(object, "id"));
        }
        
        return prompt;
    }

    public UserUpdates.Prompt parseJsonObject(JsonObject object) {

        JsonObject attributes = JsonHelper.getAsJsonObject(object, "attributes");
        if (attributes == null) return null;

        UserUpdates.PromptType type = null;
        
        String typeStr = JsonHelper.getAsString(attributes, "type");
        
        // Enum valueOf throws IllegalArgumentException for a name with no matching constant and
        // NullPointerException for a null name. Both cases are caught and logged, which leaves
        // type null.
        try {
            type = UserUpdates.PromptType.valueOf(typeStr);
        }
        catch (Exception e) {
            Timber.e("Cannot parse prompt type:" + typeStr);
        }
        
        // Unknown prompt types are skipped
        if (type == null) return null;

        UserUpdates.Prompt prompt = new UserUpdates.Prompt();
        prompt.setType(UserUpdates.PromptType.valueOf(typeStr));
        prompt.setDelay(JsonHelper.getAsInteger(attributes, "delay"));
        return prompt;
    }

    public static JsonObject toJsonObject(UserUpdates.Prompt prompt) {
        if (prompt == null) {
            return null;
        }

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("type", "prompts");
        jsonObject.addProperty("id", prompt.getId());

        JsonObject attributes = new JsonObject();
        attributes.addProperty("delay", prompt.getDelay());
        // getType must not be null here, or name() throws. Prompts built by parseJsonObject always
        // have a type, because it returns null otherwise.
        attributes.addProperty("type", prompt.getType().name());

        jsonObject.add("attributes", attributes);

        return jsonObject;
    }

    /**
     * Needs a non-null prompt, because toJsonObject returns null for null and calling toString on
     * that null throws.
     */
    public static String toString(UserUpdates.Prompt prompt) {
        return toJsonObject(prompt).toString();
    }

}
