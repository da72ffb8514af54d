package com.calbevio.app.parser;

import com.google.gson.JsonObject;
import com.calbevio.app.common.Address;

/**
 * Parses a reverse-geocoded address: {"type": "address-components", "attributes": {"placeName",
 * "streetName", "houseNumber", "postalCode", "latitude", "longitude"}}, with the same keys as the
 * user's address attributes. Missing coordinates stay 0, which means unset.
 */
public class JsonAddressParser implements IDataParser<Address> {

    /**
     * Returns null when data is not an object with attributes.
     */
    @Override
    public Address parse(String dataJson, String includedJson) {
        JsonObject attributes = JsonHelper.getAsJsonObject(JsonHelper.getAsJsonObject(dataJson), "attributes");
        if (attributes == null) {
            return null;
        }
        Address address = new Address();
        address.setCity(JsonHelper.getAsString(attributes, "placeName"));
        address.setStreet(JsonHelper.getAsString(attributes, "streetName"));
        address.setHouseNumber(JsonHelper.getAsString(attributes, "houseNumber"));
        address.setPostalCode(JsonHelper.getAsString(attributes, "postalCode"));
        address.setLatitude(JsonHelper.getAsDouble(attributes, "latitude", 0d));
        address.setLongitude(JsonHelper.getAsDouble(attributes, "longitude", 0d));
        return address;
    }
}
