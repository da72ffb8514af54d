/*
 * Maps references between Gson trees and Reference objects using a type/id/attributes envelope:
 * the id at the top level, and familyName and description under attributes. parse reads one
 * reference from a JSON string. toJsonObject and toString write the same shape back with type set
 * to references, so output from one side can be read by the other.
 */
package com.calbevio.app.parser;

import com.google.gson.JsonObject;
import com.calbevio.app.domain.user.Reference;

import javax.inject.Inject;

public class JsonReferenceParser implements IDataParser<Reference> {

    @Inject
    public JsonReferenceParser() {}

    @Override
    public Reference parse(String arrayData, String nonDataArrayData) {
        return parseJsonObject(JsonHelper.getAsJsonObject(arrayData));
    }

    public static Reference parseJsonObject(JsonObject obj) {
        JsonObject attributes = JsonHelper.getAsJsonObject(obj, "attributes");
        // Without an attributes object the reference is null, even when an id is present.
        if (attributes == null) return null;

        Reference reference = new Reference();
        reference.setReferenceId(JsonHelper.getAsString(obj, "id"));
        reference.setFamilyName(JsonHelper.getAsString(attributes, "familyName"));
        reference.setDescription(JsonHelper.getAsString(attributes, "description"));
        return reference;
    }

    public static JsonObject toJsonObject(Reference reference) {
        if (reference == null) {
            return null;
        }

        // Unlike the payment writer, this nests the fields in attributes, mirroring
        // parseJsonObject.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("type", "references");
        jsonObject.addProperty("id", reference.getReferenceId());

        JsonObject attributes = new JsonObject();
        attributes.addProperty("familyName", reference.getFamilyName());
        attributes.addProperty("description", reference.getDescription());

        jsonObject.add("attributes", attributes);

        return jsonObject;
    }

    /**
     * The reference must not be null: toJsonObject returns null for it, and calling toString on
     * that null throws NullPointerException.
     */
    public String toString(Reference reference) {
        return toJsonObject(reference).toString();
    }
}
