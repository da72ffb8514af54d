/*
 * Turns a JSON array string into a list of Street objects by re-serialising each element and
 * handing that string to the injected single-street parser. Elements the street parser returns
 * null for are dropped, so the list can be shorter than the array. When JsonHelper yields no
 * array, the method returns null rather than an empty list.
 */
package com.calbevio.app.parser;

import com.google.gson.JsonArray;
import com.calbevio.app.domain.user.address.Street;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class JsonStreetListParser implements IDataParser<List<Street>> {

    private JsonStreetParser mSingleStreetParser;

    @Inject
    public JsonStreetListParser(JsonStreetParser singleStreetParser) {
        mSingleStreetParser = singleStreetParser;
    }

    @Override
    public List<Street> parse(String data, String included) {

        List<Street> streets = new ArrayList<Street>();

        JsonArray dataArray = JsonHelper.getAsJsonArray(data);

        if (dataArray == null)
            return null;

        int size = dataArray.size();
        for (int i = 0; i < size; i++) {

            String streetData = dataArray.get(i).toString();

            // The included argument is not forwarded; each street is parsed with null.
            Street street = mSingleStreetParser.parse(streetData, null);

            if (street != null)
                streets.add(street);
        }

        return streets;
    }

}
