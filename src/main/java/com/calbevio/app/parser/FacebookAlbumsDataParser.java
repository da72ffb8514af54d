/*
 * Both entry points pass a Gson type token for their element type to one shared parse method. That
 * method binds the SDK's JSON body with Gson and then makes sure the data list is never null.
 */
package com.calbevio.app.parser;

import com.facebook.GraphResponse;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.calbevio.app.model.FacebookData;

import org.json.JSONObject;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Reads Graph album and photo listings ({"data": [...], "paging": {"cursors": {"after"},
 * "next"}}). A failed or unreadable response gives an empty collection without paging.
 */
public class FacebookAlbumsDataParser {

    public static FacebookData.FacebookCollection<FacebookData.FacebookAlbum> from(GraphResponse response) {
        // The anonymous TypeToken subclass keeps the generic argument at runtime, which a class
        // literal would erase.
        return parse(response, new TypeToken<FacebookData.FacebookCollection<FacebookData.FacebookAlbum>>() {}.getType());
    }

    public static FacebookData.FacebookCollection<FacebookData.FacebookPhoto> parseAlbumPhotos(GraphResponse response) {
        return parse(response, new TypeToken<FacebookData.FacebookCollection<FacebookData.FacebookPhoto>>() {}.getType());
    }

    private static <T> FacebookData.FacebookCollection<T> parse(GraphResponse response, Type type) {
        JSONObject object = response == null ? null : response.getJSONObject();
        FacebookData.FacebookCollection<T> collection = null;
        if (object != null) {
            try {
                // Gson reads text, so the org.json object is turned back into a string. JSON that
                // cannot be bound throws JsonParseException and leaves collection null.
                collection = new Gson().fromJson(object.toString(), type);
            } catch (JsonParseException e) {
                // Falls through to the empty collection
            }
        }
        if (collection == null) {
            collection = new FacebookData.FacebookCollection<>();
        }
        // Gson leaves data null when the body has no data member, and callers still get an empty
        // list.
        if (collection.getData() == null) {
            collection.setData(new ArrayList<>());
        }
        return collection;
    }
}
