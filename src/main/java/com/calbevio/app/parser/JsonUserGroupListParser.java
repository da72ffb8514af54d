/*
 * Parses a mixed array of user and user-group resources into UserGroup objects, choosing a branch
 * by each element's type field. A users element goes through the user parser and is wrapped in a
 * one-member group. A userGroups element becomes a group with id, count and coordinates. Elements
 * of any other type, and ones that parse to null, are skipped, so the result keeps array order but
 * can be shorter.
 */
package com.calbevio.app.parser;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.calbevio.app.domain.user.User;
import com.calbevio.app.domain.user.UserGroup;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class JsonUserGroupListParser implements IDataParser<List<UserGroup>> {

    private static final String KEY_ID = "id";
    private static final String KEY_LATITUDE = "latitude";
    private static final String KEY_LONGITUDE = "longitude";
    private static final String KEY_COUNT = "count";
    private static final String KEY_TYPE = "type";
    private static final String KEY_ATTRIBUTES = "attributes";

    private static final String VALUE_USERS = "users";
    private static final String VALUE_USER_GROUPS = "userGroups";

    private final JsonUserParser mUserParser;

    /**
     * The injected constructor builds its own JsonUserParser; the second constructor lets a caller
     * supply one.
     */
    @Inject
    public JsonUserGroupListParser() {
        this(new JsonUserParser());
    }

    public JsonUserGroupListParser(JsonUserParser userParser) {
        mUserParser = userParser;
    }

    @Override
    public List<UserGroup> parse(String data, String included) {

        JsonArray jsonArray = JsonHelper.getAsJsonArray(data);
        if (jsonArray == null)
            return null;

        List<UserGroup> list = new ArrayList<>();

        int size = jsonArray.size();
        for (int i = 0; i < size; i++) {

            // Each element must be a JSON object with a type field; otherwise getAsJsonObject or
            // getAsString throws.
            JsonObject object = jsonArray.get(i).getAsJsonObject();

            String type = object.get(KEY_TYPE).getAsString();

            if (VALUE_USERS.equals(type)) {
                // The object is re-serialised because the user parser takes a string. The included
                // string is passed for every user element, so the user parser runs parseIncluded
                // on it each time.
                User user = mUserParser.parse(object.toString(), included);
                if (user != null) {
                    UserGroup group = new UserGroup();
                    group.addUser(user);
                    list.add(group);
                }
            } else if (VALUE_USER_GROUPS.equals(type)) {
                UserGroup group = parseGroup(object);
                if (group != null)
                    list.add(group);
            }
        }

        return list;
    }

    /**
     * Each field is set only when its key is present, so missing ones keep the UserGroup defaults,
     * and attributes must be a JSON object when present. For non-null input this never returns
     * null.
     */
    private UserGroup parseGroup(JsonObject jsonObject) {

        if (jsonObject == null)
            return null;

        UserGroup group = new UserGroup();

        JsonElement e = jsonObject.get(KEY_ID);
        if (e != null)
            group.setId(e.getAsString());

        e = jsonObject.get(KEY_ATTRIBUTES);
        if (e!= null) {
            JsonObject o = e.getAsJsonObject();

            e = o.get(KEY_COUNT);
            if (e != null)
                group.setCount(e.getAsInt());

            e = o.get(KEY_LATITUDE);
            if (e != null)
                group.setLatitude(e.getAsDouble());

            e = o.get(KEY_LONGITUDE);
            if (e != null)
                group.setLongitude(e.getAsDouble());
        }

        return group;
    }
}
