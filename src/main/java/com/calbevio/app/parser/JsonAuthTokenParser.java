package com.calbevio.app.parser;

import com.google.gson.JsonObject;
import com.calbevio.app.domain.AuthToken;
import com.calbevio.app.domain.user.User;

import java.util.List;

import javax.inject.Inject;

/**
 * Parses a token resource: {"type": "tokens", "id", "attributes": {"token", "countryCode",
 * "userId", "role"}, "relationships": {"user": {"data": {"type": "users", "id"}}}}. The user
 * travels in "included" (with its children) and is attached as the included user.
 */
public class JsonAuthTokenParser implements IDataParser<AuthToken> {

    private final JsonUserListParser mUserParser;

    @Inject
    public JsonAuthTokenParser(JsonUserListParser userParser) {
        mUserParser = userParser;
    }

    /**
     * Returns null when data is not an object. The token falls back to the resource id, the user id
     * to the user relationship and the role to the included user's role.
     */
    @Override
    public AuthToken parse(String dataJson, String includedJson) {
        JsonObject dataObject = JsonHelper.getAsJsonObject(dataJson);
        if (dataObject == null) {
            return null;
        }
        JsonObject attributes = JsonHelper.getAsJsonObject(dataObject, "attributes");

        AuthToken token = new AuthToken();
        String tokenValue = JsonHelper.getAsString(attributes, "token");
        token.setTokenValue(tokenValue != null ? tokenValue : JsonHelper.getAsString(dataObject, "id"));
        token.setCountryCode(JsonHelper.getAsString(attributes, "countryCode"));
        String userId = JsonHelper.getAsString(attributes, "userId");
        if (userId == null) {
            userId = JsonHelper.getStringByPath(dataObject, "relationships/user/data/id");
        }
        token.setUserId(userId);
        token.setUserRole(JsonHelper.getAsString(attributes, "role"));

        User user = findUser(mUserParser.parse(includedJson, includedJson), userId);
        token.setIncludedUser(user);
        if (user != null) {
            if (token.getUserId() == null) {
                token.setUserId(user.getId());
            }
            if (token.getUserRole() == null) {
                token.setUserRole(user.getRole());
            }
        }
        return token;
    }

    /**
     * The included user with the given id, or the first included user when no id is known.
     */
    private static User findUser(List<User> users, String userId) {
        if (users == null || users.isEmpty()) {
            return null;
        }
        if (userId == null) {
            return users.get(0);
        }
        for (User user : users) {
            if (userId.equals(user.getId())) {
                return user;
            }
        }
        return null;
    }
}
