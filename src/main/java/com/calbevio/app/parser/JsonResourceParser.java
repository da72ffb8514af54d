/*
 * Unwraps a response envelope with data, included, errors, links and meta members into a Resource.
 * The data and included members are passed as strings to the given IDataParser. An errors member
 * turns the result into an error Resource whose error list comes from JsonApiErrorListParser.
 * Otherwise the top-level links and meta are copied into a success Resource. A body that is not a
 * JSON object gives success with null data when no parser is given, and null when one is.
 */
package com.calbevio.app.parser;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.calbevio.app.provider.Resource;

import java.util.List;

public class JsonResourceParser<T> implements IResourceParser<T> {

    @Override
    public Resource parseResource(String arrayDataJson, IDataParser<T> parser) {

        JsonObject object = JsonHelper.getAsJsonObject(arrayDataJson);

        // With no parser there is nothing to read, so such a body still counts as success. With a
        // parser, the caller gets null instead of a Resource.
        if (object == null) {
            if (parser == null) {
                return Resource.success(null);
            }
            else {
                return null;
            }
        }

        T parseResult = null;

        if (parser != null) {
            JsonElement arrayData = object.get("data");
            JsonElement nonDataArrayData = object.get("included");
            // Each member is serialized back to a string so that IDataParser can stay
            // string-based. A member that is absent reaches the parser as null.
            parseResult = parser.parse(arrayData == null ? null : arrayData.toString(), nonDataArrayData == null ? null : nonDataArrayData.toString());
        }

        // An error response still carries whatever data could be parsed
        if (object.has("errors")) {
            JsonElement errors = object.get("errors");
            
            if (errors != null) {
                // The errors element is parsed as a list of API errors and paired with any data
                // parsed above. Links and meta are not read on this path.
                return Resource.error((List) new JsonApiErrorListParser().parse(errors.toString(), null), parseResult);
            }
        }

        // Only parseMeta receives this Resource. The method returns a new success Resource built
        // below with meta and links attached.
        Resource resource = Resource.success(parseResult);
        Resource.Links links = new Resource.Links();
        // Every link is an optional string. With no links object, each field of Links keeps its
        // default value.
        JsonObject linksObject = JsonHelper.getAsJsonObject(object, "links");

        if (linksObject != null) {
            links.newMessagesUrl = JsonHelper.getAsString(linksObject, "newMessagesUrl");
            links.completionUrl = JsonHelper.getAsString(linksObject, "completionUrl");
            links.recommendationUrl = JsonHelper.getAsString(linksObject, "recommendationUrl");
            links.next = JsonHelper.getAsString(linksObject, "next");
            links.self = JsonHelper.getAsString(linksObject, "self");
        }

        return Resource.success(parseResult, parseMeta(resource, object), links);
    }

    /**
     * Reads the counts, access token, safety tips and two flags from the top-level meta object.
     * Without a meta object, a Meta with default fields is returned. Both flags are read with
     * false as the default value.
     */
    private static Resource.Meta parseMeta(Resource resource, JsonObject resourceJsonObject) {

        Resource.Meta meta = new Resource.Meta();
        JsonObject metaJsonObject = JsonHelper.getAsJsonObject(resourceJsonObject, "meta");

        if (metaJsonObject != null) {
            meta.totalCount = JsonHelper.getAsInteger(metaJsonObject, "totalCount");
            meta.totalUnreadMessagesCount = JsonHelper.getAsInteger(metaJsonObject, "totalUnreadMessagesCount");
            meta.reenabled = JsonHelper.getAsBoolean(metaJsonObject, "reEnabled", false);
            meta.accessToken = JsonHelper.getAsString(metaJsonObject, "accessToken");
            meta.safetyTips = JsonHelper.getAsString(metaJsonObject, "safetyTips");
            meta.askDisableSafetyMessages = JsonHelper.getAsBoolean(metaJsonObject, "askDisableSafetyMessages", false);
        }

        return meta;
    }
}
