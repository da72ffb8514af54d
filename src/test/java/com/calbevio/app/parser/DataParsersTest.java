/*
 * Runs the token, user, user-list, error-list and address parsers over JSON:API shaped strings,
 * checking which fields they take from attributes, meta, relationships and the included array, and
 * which defaults or nulls they fall back to. Each parser gets the primary data and the included
 * array as separate JSON strings. json() lets the literals use single quotes. Plain JUnit; no
 * Android runtime.
 */
package com.calbevio.app.parser;

import com.calbevio.app.common.Address;
import com.calbevio.app.domain.ApiError;
import com.calbevio.app.domain.AuthToken;
import com.calbevio.app.domain.user.User;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The user, token, error-list and address parsers on responses shaped as the API sends them.
 */
public class DataParsersTest {

    private static String json(String singleQuoted) {
        // Swaps every single quote for a double quote, so the test strings cannot contain a
        // literal apostrophe.
        return singleQuoted.replace('\'', '"');
    }

    @Test
    public void loginTokenCarriesCountryRoleAndItsIncludedUserWithChildren() {
        // The token parser uses the user-list parser on the included array, picks the user whose
        // id matches the token's user relationship (1001, not 1002), and that user's children are
        // resolved from the included children entry.
        AuthToken token = new JsonAuthTokenParser(new JsonUserListParser()).parse(
                json("{'type':'tokens','id':'t1','attributes':{'token':'t1','countryCode':'nl','userId':'1001',"
                        + "'role':'parent'},'relationships':{'user':{'data':{'type':'users','id':'1001'}}}}"),
                json("[{'type':'users','id':'1002','attributes':{'firstName':'Mark'}},"
                        + "{'type':'users','id':'1001','attributes':{'firstName':'Anna','role':'parent'},"
                        + "'relationships':{'children':{'data':[{'type':'children','id':'c1'}]}}},"
                        + "{'type':'children','id':'c1','attributes':{'gender':'female',"
                        + "'birthdate':'2016-05-01T00:00:00.000Z'}}]"));

        assertEquals("t1", token.getTokenValue());
        assertEquals("nl", token.getCountryCode());
        assertEquals("1001", token.getUserId());
        assertEquals("parent", token.getUserRole());
        assertEquals("Anna", token.getIncludedUser().getFirstName());
        assertEquals("female", token.getIncludedUser().getChildren().get(0).getGender());
    }

    @Test
    public void tokenWithoutAttributesFallsBackToIdRelationshipAndUserRole() {
        JsonAuthTokenParser parser = new JsonAuthTokenParser(new JsonUserListParser());
        // With no attributes, the token value falls back to the resource id t2, the user id comes
        // from the relationship (7), and the role from the included user 7 rather than from user
        // 8.
        AuthToken token = parser.parse(json("{'type':'tokens','id':'t2',"
                        + "'relationships':{'user':{'data':{'type':'users','id':'7'}}}}"),
                json("[{'type':'users','id':'8','attributes':{'role':'parent'}},"
                        + "{'type':'users','id':'7','attributes':{'role':'babysitter'}}]"));

        assertEquals("t2", token.getTokenValue());
        assertEquals("7", token.getUserId());
        assertEquals("babysitter", token.getUserRole());
        // Data that is an array rather than an object gives null.
        assertNull(parser.parse("[]", null));
    }

    @Test
    public void userTakesDefaultsMetaAndIncludedPhotos() {
        // Attributes omitted here fall back to their defaults: completed and availableForChat
        // true, premium false, and a null score.
        User user = new JsonUserParser().parse(
                json("{'type':'users','id':'5','attributes':{'role':'babysitter','firstName':'Lisa'},"
                        + "'meta':{'isFavorite':true,'distance':{'kilometers':2.5}},"
                        + "'relationships':{'photos':{'data':[{'type':'photos','id':'p1'}]}}}"),
                json("[{'type':'photos','id':'p1','attributes':{'fileName':'a.jpg'},"
                        + "'links':{'photo':'http://host/p1.jpg'}}]"));

        assertEquals("Lisa", user.getFirstName());
        assertTrue(user.isCompleted());
        assertTrue(user.getAvailableForChat());
        assertFalse(user.isPremium());
        assertNull(user.getAverageRecommendationScore());
        // meta.isFavorite sets the saved flag, and meta.distance.kilometers gives the distance.
        assertTrue(user.isSaved());
        assertEquals(2.5, user.getDistance(), 0);
        // The photo URL comes from links.photo of the included photo whose id the photos
        // relationship names.
        assertEquals("http://host/p1.jpg", user.getPhotos().get(0).getUrl());
    }

    @Test
    public void userListKeepsOnlyUsersWithAttributes() {
        // Of three entries, only the first is kept: the userGroups entry has another type and user
        // 2 has no attributes; the explicit completed:false overrides the default of true.
        List<User> users = new JsonUserListParser().parse(json("[{'type':'users','id':'1','attributes':{'completed':false}},"
                + "{'type':'userGroups','id':'g1','attributes':{'count':3}},{'type':'users','id':'2'}]"), null);

        assertEquals(1, users.size());
        assertEquals("1", users.get(0).getId());
        assertFalse(users.get(0).isCompleted());
    }

    @Test
    public void errorListReadsCodesAvatarErrorsAndPlaceBounds() {
        JsonApiErrorListParser parser = new JsonApiErrorListParser();
        // The 'junk' string entry is skipped, leaving 2 errors; notAnAvatarError is dropped from
        // mandatory because no AvatarError constant has that name.
        List<ApiError> errors = parser.parse(json("[{'code':'INVALID_VALUE','title':'Bad photo','meta':{"
                + "'mandatory':['noFaces','notAnAvatarError'],'optional':['darkImage'],"
                + "'placeBounds':{'north':52.4,'south':52.3,'east':5.0,'west':4.7}}},'junk',{'code':'NOT_FOUND'}]"), null);

        assertEquals(2, errors.size());
        assertEquals("Bad photo", errors.get(0).getTitle());
        assertTrue(ApiError.isInvalidValueError(errors));
        assertArrayEquals(new ApiError.AvatarError[]{ApiError.AvatarError.noFaces}, errors.get(0).meta.mandatory);
        assertArrayEquals(new ApiError.AvatarError[]{ApiError.AvatarError.darkImage}, errors.get(0).meta.optional);
        assertEquals(52.4f, errors.get(0).meta.placeBounds.north, 0.001f);
        assertEquals(4.7f, errors.get(0).meta.placeBounds.west, 0.001f);
        assertEquals("NOT_FOUND", errors.get(1).getCode());
        assertNull(errors.get(1).meta);
        // An object instead of an array gives null.
        assertNull(parser.parse("{}", null));
    }

    @Test
    public void reverseGeocodedAddressIsFoundOnlyWithAPlaceOrStreet() {
        JsonAddressParser parser = new JsonAddressParser();
        // The address counts as found because it has a place or a street; the second has only
        // coordinates.
        Address address = parser.parse(json("{'type':'address-components','id':'s1','attributes':{'placeName':'Utrecht',"
                + "'streetName':'Oudegracht','postalCode':'3511 AB','latitude':52.09,'longitude':5.12}}"), null);
        Address nothing = parser.parse(json("{'type':'address-components','id':'none',"
                + "'attributes':{'latitude':1.5,'longitude':2.5}}"), null);

        assertTrue(address.isFound());
        assertEquals("Utrecht", address.getCity());
        assertEquals("Oudegracht", address.getStreet());
        assertEquals("3511 AB", address.getPostalCode());
        assertEquals(5.12, address.getLongitude(), 0);
        assertFalse(nothing.isFound());
        // Even when nothing is found, the coordinates are still read.
        assertEquals(1.5, nothing.getLatitude(), 0);
        // A resource without attributes gives null.
        assertNull(parser.parse(json("{'type':'address-components'}"), null));
    }
}
