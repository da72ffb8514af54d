/*
 * Maps a single child resource between JSON and Child. The id sits at the top level while gender,
 * age and birthdate live under attributes, and toJsonObject writes that same layout with a
 * children type tag.
 */
package com.calbevio.app.parser;

import com.google.gson.JsonObject;
import com.calbevio.app.domain.user.Child;

import javax.inject.Inject;

public class JsonChildParser implements IDataParser<Child> {

    @Inject
    public JsonChildParser() {
        // Empty
    }

    public static Child parseJsonObject(JsonObject jsonChild) {
        JsonObject jsonChildAttributes = JsonHelper.getAsJsonObject(jsonChild, "attributes");
        // Without an attributes object no Child is built at all, even if an id is present.
        if (jsonChildAttributes == null) {
            return null;
        }

        Child child = new Child();
        child.setChildId(JsonHelper.getAsString(jsonChild, "id"));
        child.setGender(JsonHelper.getAsString(jsonChildAttributes, "gender"));
        child.setAge(JsonHelper.getAsInteger(jsonChildAttributes, "age"));
        child.setBirthdate(JsonHelper.getAsDate(jsonChildAttributes, "birthdate"));

        return child;
    }

    @Override
    public Child parse(String data, String included) {
        JsonObject jsonChild = JsonHelper.getAsJsonObject(data);
        return parseJsonObject(jsonChild);
    }

    public static JsonObject toJsonObject(Child child) {
        if (child == null) {
            return null;
        }

        JsonObject jsonChild = new JsonObject();

        jsonChild.addProperty("type", "children");
        jsonChild.addProperty("id", child.getChildId());

        JsonObject jsonChildAttributes = new JsonObject();
        jsonChildAttributes.addProperty("gender", child.getGender());
        jsonChildAttributes.addProperty("age", child.getAge());

        // A missing birthdate is left out of the output instead of being written as null.
        if (child.getBirthdate() != null) {
            jsonChildAttributes.addProperty("birthdate", JsonHelper.dateToString(child.getBirthdate()));
        }

        jsonChild.add("attributes", jsonChildAttributes);

        return jsonChild;
    }

    /**
     * child must not be null: toJsonObject returns null for it, and calling toString on that
     * throws NullPointerException.
     */
    public String toString(Child child) {
        return toJsonObject(child).toString();
    }

}
