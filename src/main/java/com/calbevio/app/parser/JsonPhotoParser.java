/*
 * Maps photo resources between Gson trees and Photo objects using a type/id/attributes/links
 * envelope: the id sits at the top level, fileName under attributes and the photo URL under links.
 * parse reads one photo from a JSON string. toJsonObject and toString write the same shape back,
 * with type set to photos.
 */
package com.calbevio.app.parser;

import com.google.gson.JsonObject;
import com.calbevio.app.domain.user.Photo;

import javax.inject.Inject;

public class JsonPhotoParser implements IDataParser<Photo> {

    @Inject
    public JsonPhotoParser() {}

    @Override
    public Photo parse(String arrayData, String nonDataArrayData) {
        return parseJsonObject(JsonHelper.getAsJsonObject(arrayData));
    }

    public static Photo parseJsonObject(JsonObject obj) {
        // Without an attributes object the photo is null, even when id and links are present.
        JsonObject attributes = JsonHelper.getAsJsonObject(obj, "attributes");
        if (attributes == null) return null;

        Photo photo = new Photo();
        photo.setPhotoId(JsonHelper.getAsString(obj, "id"));
        photo.setFileName(JsonHelper.getAsString(attributes, "fileName"));

        // The links block is optional. Without it the URL stays unset.
        JsonObject links = JsonHelper.getAsJsonObject(obj, "links");
        if (links != null) {
            photo.setUrl(JsonHelper.getAsString(links, "photo"));
        }

        return photo;
    }

    public static JsonObject toJsonObject(Photo photo) {
        if (photo == null) {
            return null;
        }

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("type", "photos");
        jsonObject.addProperty("id", photo.getPhotoId());

        JsonObject attributes = new JsonObject();
        attributes.addProperty("fileName", photo.getFileName());

        jsonObject.add("attributes", attributes);

        JsonObject links = new JsonObject();
        links.addProperty("photo", photo.getUrl());

        jsonObject.add("links", links);

        return jsonObject;
    }

    /**
     * The photo must not be null: toJsonObject returns null for it, and calling toString on that
     * null throws NullPointerException.
     */
    public String toString(Photo photo) {
        return toJsonObject(photo).toString();
    }
}
