/*
 * Single-user counterpart of JsonUserListParser, using the same default parser wiring. parse runs
 * parseIncluded on the included string, then converts the data object through the inherited
 * parseJsonObject.
 */
package com.calbevio.app.parser;

import com.calbevio.app.domain.user.User;

import javax.inject.Inject;

public class JsonUserParser extends JsonUserBaseParser<User> {

    @Inject
    public JsonUserParser() {
        this(new JsonChildListParser(),
                new JsonUserSearchPreferencesParser(new JsonSearchAvailabilityParser(), new JsonFosterLocationParser()),
                new JsonFosterPropertiesParser(new JsonFosterAvailabilityParser(), new JsonFosterLocationParser()));
    }

    public JsonUserParser(JsonChildListParser childParser,
                          JsonUserSearchPreferencesParser searchPreferencesParser,
                          JsonFosterPropertiesParser fosterPropertiesParser) {
        super(childParser, searchPreferencesParser, fosterPropertiesParser);
    }

    @Override
    public User parse(String data, String included) {

        parseIncluded(included);

        // No type check is made here, unlike in the list parser, and the whole data object is
        // converted.
        return parseJsonObject(JsonHelper.getAsJsonObject(data));
    }

}
