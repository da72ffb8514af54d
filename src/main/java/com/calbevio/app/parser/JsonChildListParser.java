/*
 * Parses a JSON array of child resources into a list of Child, handing each element to the static
 * JsonChildParser.parseJsonObject.
 */
package com.calbevio.app.parser;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.calbevio.app.domain.user.Child;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class JsonChildListParser implements IDataParser<List<Child>> {

    @Inject
    public JsonChildListParser() {
    }

    JsonChildParser mObjectParser = new JsonChildParser();

    @Override
    public List<Child> parse(String data, String included) {
        List<Child> items = new ArrayList<>();
        JsonArray jsonChildren = JsonHelper.getAsJsonArray(data);

        if (jsonChildren == null) {
            // Non-array input gives null rather than an empty list.
            return null;
        }

        int count = jsonChildren.size();
        for (int index=0; index < count; index++) {
            JsonObject jsonChild = jsonChildren.get(index).getAsJsonObject();
            // An element without attributes yields null, which is still added, so the list can
            // hold null entries.
            Child child = JsonChildParser.parseJsonObject(jsonChild);
            items.add(child);
        }

        return items;
    }

}
