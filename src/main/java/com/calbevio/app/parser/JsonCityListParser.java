/*
 * Parses a JSON array of city resources into City objects holding the top-level id and the name
 * from attributes.
 */
package com.calbevio.app.parser;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.calbevio.app.domain.user.address.City;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class JsonCityListParser implements IDataParser<List<City>> {

    @Inject
    public JsonCityListParser() {
        // nothing
    }

    /**
     * Returns null when the resource has no attributes object, which parse uses to drop the entry.
     */
    private City parseJsonObject(JsonObject jsonCity) {
        JsonObject jsonCityAttributes = JsonHelper.getAsJsonObject(jsonCity, "attributes");
        if (jsonCityAttributes == null) {
            return null;
        }

        City city = new City();
        city.setId(JsonHelper.getAsString(jsonCity, "id"));
        city.setName(JsonHelper.getAsString(jsonCityAttributes, "name"));

        return city;
    }

    @Override
    public List<City> parse(String data, String included) {
        List<City> citys = new ArrayList<>();
        JsonArray jsonCities = JsonHelper.getAsJsonArray(data);

        if (jsonCities == null) {
            // When getAsJsonArray gives null the result is null, whereas an empty array gives an
            // empty list.
            return null;
        }

        int count = jsonCities.size();
        for (int i=0; i<count; i++) {
            JsonObject jsonCity = JsonHelper.getAsJsonObject(jsonCities, i);
            City city = parseJsonObject(jsonCity);

            // Entries without attributes are skipped, so three input items with one missing
            // attributes produce a list of two.
            if (city != null) {
                citys.add(city);
            }
        }

        return citys;
    }

}
