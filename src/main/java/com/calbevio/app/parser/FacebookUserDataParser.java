package com.calbevio.app.parser;

import com.facebook.GraphResponse;
import com.calbevio.app.model.FacebookUserData;

import org.json.JSONObject;

/**
 * Reads the Graph "me" fields id, first_name, last_name and email. A failed response gives empty
 * user data.
 */
public class FacebookUserDataParser {

    public static FacebookUserData from(GraphResponse response) {
        FacebookUserData userData = new FacebookUserData();
        JSONObject object = response == null ? null : response.getJSONObject();
        if (object != null) {
            userData.setId(object.optString("id", null));
            userData.setFirstName(object.optString("first_name", null));
            userData.setLastName(object.optString("last_name", null));
            userData.setEmail(object.optString("email", null));
        }
        return userData;
    }
}
