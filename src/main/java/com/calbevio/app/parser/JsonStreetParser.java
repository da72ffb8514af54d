/*
 * Maps one JSON resource object to a Street. The id is read from the top level, while name,
 * placeName and province are read from the nested attributes object. The method returns null when
 * there is no attributes object, and JsonStreetListParser uses that null to skip the entry.
 */
package com.calbevio.app.parser;

import com.google.gson.JsonObject;
import com.calbevio.app.domain.user.address.Street;

public class JsonStreetParser implements IDataParser<Street> {

    @Override
    public Street parse(String data, String included) {

        JsonObject itemObject = JsonHelper.getAsJsonObject(data);

        JsonObject attributes = JsonHelper.getAsJsonObject(
                itemObject,
                "attributes");

        if (attributes == null)
            return null;

        Street street = new Street();

        street.setId(JsonHelper.getAsString(itemObject, "id"));
        street.setName(JsonHelper.getAsString(attributes, "name"));
        street.setPlaceName(JsonHelper.getAsString(attributes, "placeName"));
        street.setProvince(JsonHelper.getAsString(attributes, "province"));

        return street;
    }

}
