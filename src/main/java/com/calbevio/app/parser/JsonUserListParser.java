/*
 * Reads an array of resources into Users using the machinery inherited from JsonUserBaseParser.
 * parse hands the included string to parseIncluded before the loop, ahead of every parseJsonObject
 * call. It then converts each element whose type is users.
 */
package com.calbevio.app.parser;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.calbevio.app.domain.user.User;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * JSON parser for transforming JSON array with user search results into the list of
 * {@link User} objects.
 * 
 */
public class JsonUserListParser extends JsonUserBaseParser<List<User>> {

	/**
	 * The default wiring creates new child, search-preference and foster-property parsers, each
	 * with its own availability and location parsers.
	 */
	@Inject
	public JsonUserListParser() {
		this(new JsonChildListParser(),
                new JsonUserSearchPreferencesParser(new JsonSearchAvailabilityParser(), new JsonFosterLocationParser()),
                new JsonFosterPropertiesParser(new JsonFosterAvailabilityParser(), new JsonFosterLocationParser()));
	}
	
	protected JsonUserListParser(JsonChildListParser childParser,
                                 JsonUserSearchPreferencesParser searchPreferencesParser,
                                 JsonFosterPropertiesParser fosterPropertiesParser) {
		super(childParser, searchPreferencesParser, fosterPropertiesParser);
	}

	@Override
	public List<User> parse(String data, String included){

		parseIncluded(included);

		// A data string that is not an array returns null, but only after parseIncluded has
		// already run.
		List<User> users = new ArrayList<User>();

		JsonArray dataJsonArray = JsonHelper.getAsJsonArray(data);
		if (dataJsonArray == null)
			return null;

		for (int i = 0, count = dataJsonArray.size(); i < count; i++) {

			// Each element must be a JSON object, or this call throws. Elements of other types are
			// skipped and null users are dropped.
			JsonObject jsonObject = dataJsonArray.get(i).getAsJsonObject();

            if (!"users".equals(JsonHelper.getAsString(jsonObject, "type")))
                continue;

            User user = parseJsonObject(jsonObject);
            if (user != null)
                users.add(user);
		}

		return users;
	}

}
