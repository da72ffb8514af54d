/*
 * Converts user resources between Gson JSON trees and User objects in both directions. A subclass
 * calls parseIncluded with the response's included array first, then parseJsonObject for each user
 * resource. parseJsonObject copies fields from attributes, meta and links, hands search
 * preferences and foster properties to injected parsers, and fills children, references,
 * recommendations, photos and similar users either from arrays embedded in attributes or by
 * looking up relationship ids in the caches parseIncluded built. toJsonObject writes a User back
 * with its related lists embedded under attributes, so parsing its output again takes the embedded
 * path.
 */
package com.calbevio.app.parser;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.calbevio.app.domain.user.Child;
import com.calbevio.app.domain.user.FosterProperties;
import com.calbevio.app.domain.user.Photo;
import com.calbevio.app.domain.user.Recommendation;
import com.calbevio.app.domain.user.Reference;
import com.calbevio.app.domain.user.SearchPreferences;
import com.calbevio.app.domain.user.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import timber.log.Timber;

/**
 * Shared JSON:API style user parsing for subclasses. Each instance keeps id-keyed caches of
 * included children, references, recommendations, photos and users. Each parseIncluded call
 * replaces them, or resets them to null when there is no readable array, so one instance parses one
 * response at a time.
 */
public abstract class JsonUserBaseParser<T> implements IDataParser<T> {
    /**
     * Member names used for both reading and writing. id, type, attributes, relationships, meta
     * and links are top-level resource members, data sits inside a relationship object, and most
     * of the rest name fields inside attributes.
     */
    public static final String KEY_ID = "id";


    public static final String KEY_META = "meta";
    public static final String KEY_LINKS = "links";
    public static final String KEY_ATTRIBUTES = "attributes";
    public static final String KEY_RELATIONSHIPS = "relationships";
    public static final String KEY_ROLE = "role";
    public static final String KEY_FIRST_NAME = "firstName";
    public static final String KEY_LAST_NAME = "lastName";
    public static final String KEY_AVATAR = "avatar";
    public static final String KEY_EMAIL = "email";
    public static final String KEY_ABOUT = "about";
    public static final String KEY_CREATED = "created";
    public static final String KEY_UPDATED = "updated";
    public static final String KEY_LAST_LOGIN = "lastLogin";
    public static final String KEY_AVAILABILITY_UPDATED = "availabilityUpdated";
    public static final String KEY_LAST_SEARCH_ACTIVITY = "lastSearchActivity";
    public static final String KEY_LATITUDE = "latitude";
    public static final String KEY_LONGITUDE = "longitude";
    public static final String KEY_DISTANCE = "distance";
    public static final String KEY_KILOMETERS = "kilometers";
    public static final String KEY_IS_FAVORITE = "isFavorite";
    public static final String KEY_GENDER = "gender";
    public static final String KEY_EDUCATION = "education";
    public static final String KEY_AGE = "age";
    public static final String KEY_AVAILABLE_FOR_CHAT = "availableForChat";
    public static final String KEY_SEARCH_PREFERENCES = "searchPreferences";
    /**
     * Doubles as the type value that marks a child entry in included and relationship arrays.
     */
    public static final String KEY_CHILDREN = "children";
    /**
     * Doubles as the type value that marks a reference entry.
     */
    public static final String KEY_REFERENCES = "references";
    /**
     * Doubles as the type value that marks a recommendation entry.
     */
    public static final String KEY_RECOMMENDATIONS = "recommendations";
    /**
     * Doubles as the type value that marks a photo entry.
     */
    public static final String KEY_PHOTOS = "photos";
    /**
     * Used only as an attribute or relationship name; the entries it lists carry type users.
     */
    public static final String KEY_SIMILAR = "similar";
    public static final String KEY_FOSTER_PROPERTIES = "fosterProperties";
    public static final String KEY_COMPLETED = "completed";
    public static final String KEY_PREMIUM = "isPremium";
    public static final String KEY_SUBSCRIPTION_CANCELLED = "subscriptionCancelled";
    public static final String KEY_DISABLED_SAFETY_MESSAGES = "disabledSafetyMessages";
    public static final String KEY_PREMIUM_EXPIRY_DATE = "premiumExpiryDate";
    public static final String KEY_SUBSCRIPTION_PSP = "subscriptionPsp";
    public static final String KEY_BIRTHDATE = "birthdate";
    public static final String KEY_PLACE_NAME = "placeName";
    public static final String KEY_PROVINCE = "province";
    public static final String KEY_STREET_NAME = "streetName";
    public static final String KEY_HOUSE_NUMBER = "houseNumber";
    public static final String KEY_POSTAL_CODE = "postalCode";
    public static final String KEY_RECEIVE_NEW_MESSAGES_MAIL = "receiveNewMessagesMail";
    public static final String KEY_RECEIVE_MATCH_MAIL = "receiveMatchMail";
    public static final String KEY_HAS_PUBLIC_PROFILE = "hasPublicProfile";
    public static final String KEY_SHARE_PROFILE_WITH_PARTNERS = "shareProfileWithPartners";
    public static final String KEY_DISABLED = "disabled";
    public static final String KEY_AVERAGE_RECOMMENDATION_SCORE = "averageRecommendationScore";
    public static final String KEY_PUBLIC_PROFILE = "publicProfile";

    /**
     * Type value of included user resources, used to fill the similar-user cache and to filter
     * similar-user entries.
     */
    public static final String KEY_USERS = "users";

    public static final String KEY_TYPE = "type";
    public static final String KEY_DATA = "data";


    /**
     * Only checked for null in parseIncluded; the children themselves are parsed by static
     * JsonChildParser methods.
     */
    private JsonChildListParser mChildParser;
    /**
     * Child cache keyed by child id. Whether it is null decides if a child entry is parsed inline
     * or looked up by id.
     */
    private HashMap<String, Child> mChildren;
    /**
     * Assigned in the constructor and only null-checked in parseIncluded; parsing itself goes
     * through static JsonReferenceParser methods.
     */
    private JsonReferenceParser mReferenceParser;
    private HashMap<String, Reference> mReferences;
    /**
     * Assigned in the constructor and only null-checked in parseIncluded; parsing uses static
     * JsonRecommendationParser methods.
     */
    private JsonRecommendationParser mRecommendationParser;
    private HashMap<String, Recommendation> mRecommendations;
    /**
     * Assigned in the constructor and only null-checked in parseIncluded; parsing uses static
     * JsonPhotoParser methods.
     */
    private JsonPhotoParser mPhotoParser;
    private HashMap<String, Photo> mPhotos;
    /**
     * Included users keyed by user id, filled by recursive parseJsonObject calls. Similar users
     * are only ever resolved through this map, never parsed inline.
     */
    private HashMap<String, User> mSimilarUsers;

    /**
     * Instance parser used for the nested search preferences object, both when reading and when
     * writing.
     */
    private JsonUserSearchPreferencesParser mSearchPreferencesParser;
    /**
     * Instance parser used for the nested foster properties object, both when reading and when
     * writing.
     */
    private JsonFosterPropertiesParser mFosterPropertiesParser;


    /**
     * Builds the default nested parsers. A separate JsonFosterLocationParser is created for the
     * search-preferences parser and another for the foster parser, so the two share no instance.
     */
    public JsonUserBaseParser() {
        this(new JsonChildListParser(), new JsonUserSearchPreferencesParser(new JsonSearchAvailabilityParser(), new JsonFosterLocationParser()), new JsonFosterPropertiesParser(new JsonFosterAvailabilityParser(), new JsonFosterLocationParser()));
    }

    /**
     * Lets a subclass supply its own child, search-preference and foster parsers. Passing a null
     * child parser keeps the child cache null, so children are parsed inline. The reference,
     * recommendation and photo parsers are always created here.
     */
    protected JsonUserBaseParser(JsonChildListParser userChildParser, JsonUserSearchPreferencesParser jsonUserSearchPreferencesParser, JsonFosterPropertiesParser fosterPropertiesParser) {
        mChildParser = userChildParser;
        mReferenceParser = new JsonReferenceParser();
        mRecommendationParser = new JsonRecommendationParser();
        mPhotoParser = new JsonPhotoParser();

        mSearchPreferencesParser = jsonUserSearchPreferencesParser;
        mFosterPropertiesParser = fosterPropertiesParser;
    }

    /**
     * Builds a User from one resource object, or returns null when it has no attributes object.
     * The related lists depend on the caches from the last parseIncluded call, so that call must
     * come first for the same response.
     */
    public User parseJsonObject(JsonObject jsonObject) {
        JsonObject attributeObject = JsonHelper.getAsJsonObject(jsonObject, KEY_ATTRIBUTES);
        if(attributeObject == null) {
            Timber.d("user json no attributes :(");
            return null;
        }
        Timber.d("user json: "+jsonObject.toString());
        User user = new User();
        // The id sits next to attributes in the resource, not inside it.
        user.setId(JsonHelper.getAsString(jsonObject, KEY_ID));
        user.setRole(JsonHelper.getAsString(attributeObject, KEY_ROLE));
        user.setFirstName(JsonHelper.getAsString(attributeObject, KEY_FIRST_NAME));
        user.setLastName(JsonHelper.getAsString(attributeObject, KEY_LAST_NAME));
        user.setAvatar(JsonHelper.getAsString(attributeObject, KEY_AVATAR));
        user.setEmail(JsonHelper.getAsString(attributeObject, KEY_EMAIL));
        user.setAbout(JsonHelper.getAsString(attributeObject, KEY_ABOUT));

        user.setCreated(JsonHelper.getAsDate(attributeObject, KEY_CREATED));

        user.setUpdated(JsonHelper.getAsDate(attributeObject, KEY_UPDATED));
        user.setLastLogin(JsonHelper.getAsDate(attributeObject, KEY_LAST_LOGIN));
        user.setAvailabilityUpdated(JsonHelper.getAsDate(attributeObject, KEY_AVAILABILITY_UPDATED));
        user.setLastSearchActivity(JsonHelper.getAsDate(attributeObject, KEY_LAST_SEARCH_ACTIVITY));
        user.setLatitude(JsonHelper.getAsDouble(attributeObject, KEY_LATITUDE));
        user.setLongitude(JsonHelper.getAsDouble(attributeObject, KEY_LONGITUDE));

        // Meta is optional. When it is absent, neither saved nor distance is set on the new user.
        JsonObject jsonMeta = JsonHelper.getAsJsonObject(jsonObject, KEY_META);
        if(jsonMeta != null) {
            // isFavorite defaults to false, but only when a meta object exists.
            user.setSaved(JsonHelper.getAsBoolean(jsonMeta, KEY_IS_FAVORITE, false));
            JsonObject jsonMetaDistance = JsonHelper.getAsJsonObject(jsonMeta, KEY_DISTANCE);
            if(jsonMetaDistance != null) {
                double distance = JsonHelper.getAsDouble(jsonMetaDistance, KEY_KILOMETERS);
                // A kilometers value of -1 leaves distance unset; for example {"kilometers": 3.5}
                // sets 3.5.
                if(distance != -1) {
                    user.setDistance(distance);
                }
            }
        }
        JsonObject jsonLinks = JsonHelper.getAsJsonObject(jsonObject, KEY_LINKS);
        if(jsonLinks != null) {
            user.setAvatarUrlTemplate(JsonHelper.getAsString(jsonLinks, KEY_AVATAR));
            // Gson's get returns null for a missing member, so the URL setter is only called when
            // the link is present.
            if (jsonLinks.get(KEY_PUBLIC_PROFILE) != null) {
                user.setPublicProfileUrl(JsonHelper.getAsString(jsonLinks, KEY_PUBLIC_PROFILE));
            }
        }
        user.setGender(JsonHelper.getAsString(attributeObject, KEY_GENDER));
        user.setEducation(JsonHelper.getAsString(attributeObject, KEY_EDUCATION));
        user.setAge(JsonHelper.getAsInteger(attributeObject, KEY_AGE));
        // A missing availableForChat flag counts as true.
        user.setAvailableForChat(JsonHelper.getAsBoolean(attributeObject, KEY_AVAILABLE_FOR_CHAT, true));

        // The search preferences object is passed on even when absent, so what a missing object
        // yields is up to the nested parser.
        user.setSearchPreferences(mSearchPreferencesParser.parseJsonObject(JsonHelper.getAsJsonObject(attributeObject, KEY_SEARCH_PREFERENCES)));

        // Embedded arrays take precedence; otherwise resolve relationship ids against the included resources
        JsonArray childArray = null;
        // The key's presence alone picks the embedded path, so a user with an embedded children
        // key never falls back to relationships.
        if(attributeObject.has(KEY_CHILDREN)) {
            childArray = JsonHelper.getAsJsonArray(attributeObject, KEY_CHILDREN);
        } else if(mChildren != null && mChildren.size() > 0){
            JsonObject relationships = JsonHelper.getAsJsonObject(jsonObject, KEY_RELATIONSHIPS);
            if(relationships != null) {
                JsonObject childrenObject = JsonHelper.getAsJsonObject(relationships, KEY_CHILDREN);
                if(childrenObject != null) {
                    childArray = JsonHelper.getAsJsonArray(childrenObject, KEY_DATA);
                }
            }
        }
        // Entries whose type is not children are skipped. With no cache, each entry is parsed in
        // full. With a cache, even an embedded entry is only looked up by id, and ids missing from
        // the cache are dropped. For example, relationship data
        // [{type:children,id:a},{type:children,id:b}] with only a cached yields a one-element
        // list.
        if(childArray != null) {
            List<Child> children = new ArrayList<>();
            for(int i = 0; i < childArray.size(); ++ i) {
                JsonObject childObject = JsonHelper.getAsJsonObject(childArray, i);
                if(KEY_CHILDREN.equals(JsonHelper.getAsString(childObject, KEY_TYPE))) {
                    Child child;
                    if(mChildren == null) {
                        child = JsonChildParser.parseJsonObject(childObject);
                    } else {
                        child = mChildren.get(JsonHelper.getAsString(childObject, KEY_ID));
                    }
                    if(child != null) {
                        children.add(child);
                    }
                }
            }
            user.setChildren(children);
        }

        // References follow the same rule as children: an embedded key first, then relationship
        // ids when the cache is non-empty, otherwise the list is left unset.
        JsonArray referenceArray = null;
        if(attributeObject.has(KEY_REFERENCES)) {
            referenceArray = JsonHelper.getAsJsonArray(attributeObject, KEY_REFERENCES);
        } else if(mReferences != null && mReferences.size() > 0){
            JsonObject relationships = JsonHelper.getAsJsonObject(jsonObject, KEY_RELATIONSHIPS);
            if(relationships != null) {
                JsonObject referencesObject = JsonHelper.getAsJsonObject(relationships, KEY_REFERENCES);
                if(referencesObject != null) {
                    referenceArray = JsonHelper.getAsJsonArray(referencesObject, KEY_DATA);
                }
            }
        }
        // With the cache null, each embedded entry of type references is parsed through the static
        // JsonReferenceParser. With a cache, it is resolved by id only.
        if(referenceArray != null) {
            List<Reference> references = new ArrayList<>();
            for(int i = 0; i < referenceArray.size(); ++ i) {
                JsonObject referenceObject = JsonHelper.getAsJsonObject(referenceArray, i);
                if(KEY_REFERENCES.equals(JsonHelper.getAsString(referenceObject, KEY_TYPE))) {
                    Reference reference;
                    if(mReferences == null) {
                        reference = JsonReferenceParser.parseJsonObject(referenceObject);
                    } else {
                        reference = mReferences.get(JsonHelper.getAsString(referenceObject, KEY_ID));
                    }
                    if(reference != null) {
                        references.add(reference);
                    }
                }
            }
            user.setReferences(references);
        }

        // Recommendations use the same embedded-then-relationship order; only entries typed
        // recommendations are kept.
        JsonArray recommendationArray = null;
        if(attributeObject.has(KEY_RECOMMENDATIONS)) {
            recommendationArray = JsonHelper.getAsJsonArray(attributeObject, KEY_RECOMMENDATIONS);
        } else if(mRecommendations != null && mRecommendations.size() > 0){
            JsonObject relationships = JsonHelper.getAsJsonObject(jsonObject, KEY_RELATIONSHIPS);
            if(relationships != null) {
                JsonObject recommendationsObject = JsonHelper.getAsJsonObject(relationships, KEY_RECOMMENDATIONS);
                if(recommendationsObject != null) {
                    recommendationArray = JsonHelper.getAsJsonArray(recommendationsObject, KEY_DATA);
                }
            }
        }
        if(recommendationArray != null) {
            List<Recommendation> recommendations = new ArrayList<>();
            for(int i = 0; i < recommendationArray.size(); ++ i) {
                JsonObject recommendationObject = JsonHelper.getAsJsonObject(recommendationArray, i);
                if(KEY_RECOMMENDATIONS.equals(JsonHelper.getAsString(recommendationObject, KEY_TYPE))) {
                    Recommendation recommendation;
                    if(mReferences == null) {
                        recommendation = JsonRecommendationParser.parseJsonObject(recommendationObject);
                    } else {
                        recommendation = mRecommendations.get(JsonHelper.getAsString(recommendationObject, KEY_ID));
                    }
                    if(recommendation != null) {
                        recommendations.add(recommendation);
                    }
                }
            }
            user.setRecommendations(recommendations);
        }

        // Photos use the same embedded-then-relationship order; only entries typed photos are
        // kept.
        JsonArray photoArray = null;
        if(attributeObject.has(KEY_PHOTOS)) {
            photoArray = JsonHelper.getAsJsonArray(attributeObject, KEY_PHOTOS);
        } else if(mPhotos != null && mPhotos.size() > 0){
            JsonObject relationships = JsonHelper.getAsJsonObject(jsonObject, KEY_RELATIONSHIPS);
            if(relationships != null) {
                JsonObject photosObject = JsonHelper.getAsJsonObject(relationships, KEY_PHOTOS);
                if(photosObject != null) {
                    photoArray = JsonHelper.getAsJsonArray(photosObject, KEY_DATA);
                }
            }
        }
        if(photoArray != null) {
            List<Photo> photos = new ArrayList<>();
            for(int i = 0; i < photoArray.size(); ++ i) {
                JsonObject photoObject = JsonHelper.getAsJsonObject(photoArray, i);
                if(KEY_PHOTOS.equals(JsonHelper.getAsString(photoObject, KEY_TYPE))) {
                    Photo photo;
                    if(mPhotos == null) {
                        photo = JsonPhotoParser.parseJsonObject(photoObject);
                    } else {
                        photo = mPhotos.get(JsonHelper.getAsString(photoObject, KEY_ID));
                    }
                    if(photo != null) {
                        photos.add(photo);
                    }
                }
            }
            user.setPhotos(photos);
        }

        // Similar users have no inline parse. With the cache null, an embedded similar array still
        // produces a list, but an empty one.
        JsonArray usersArray = null;
        if(attributeObject.has(KEY_SIMILAR)) {
            usersArray = JsonHelper.getAsJsonArray(attributeObject, KEY_SIMILAR);
        } else if(mSimilarUsers != null && mSimilarUsers.size() > 0){
            JsonObject relationships = JsonHelper.getAsJsonObject(jsonObject, KEY_RELATIONSHIPS);
            if(relationships != null) {
                JsonObject similarObject = JsonHelper.getAsJsonObject(relationships, KEY_SIMILAR);
                if(similarObject != null) {
                    usersArray = JsonHelper.getAsJsonArray(similarObject, KEY_DATA);
                }
            }
        }
        if(usersArray != null) {
            List<User> similarUsers = new ArrayList<>();
            for(int i = 0; i < usersArray.size(); ++ i) {
                JsonObject similarObject = JsonHelper.getAsJsonObject(usersArray, i);
                // Only entries typed users are considered, and each one is kept only if its id is
                // already in the cache.
                if(KEY_USERS.equals(JsonHelper.getAsString(similarObject, KEY_TYPE))) {
                    User similarUser = null;
                    if(mSimilarUsers != null) {
                        similarUser = mSimilarUsers.get(JsonHelper.getAsString(similarObject, KEY_ID));
                        if (similarUser != null) {
                            similarUsers.add(similarUser);
                        }
                    }

                }
            }
            user.setSimilarUsers(similarUsers);
        }

        // The foster object is passed on even when absent, leaving the missing case to the nested
        // parser.
        JsonObject fosterObject = JsonHelper.getAsJsonObject(attributeObject, KEY_FOSTER_PROPERTIES);
        user.setFosterProperties(mFosterPropertiesParser.parseJsonObject(fosterObject));

        // Defaults for missing flags: completed, receiveNewMessagesMail, hasPublicProfile and
        // shareProfileWithPartners default to true; premium, subscriptionCancelled,
        // disabledSafetyMessages and disabled default to false.
        user.setCompleted(JsonHelper.getAsBoolean(attributeObject, KEY_COMPLETED, true));
        user.setPremium(JsonHelper.getAsBoolean(attributeObject, KEY_PREMIUM, false));
        user.setSubscriptionCancelled(JsonHelper.getAsBoolean(attributeObject, KEY_SUBSCRIPTION_CANCELLED, false));
        user.setDisabledSafetyMessages(JsonHelper.getAsBoolean(attributeObject, KEY_DISABLED_SAFETY_MESSAGES, false));
        user.setPremiumExpiryDate(JsonHelper.getAsDate(attributeObject, KEY_PREMIUM_EXPIRY_DATE));
        user.setSubscriptionPsp(JsonHelper.getAsString(attributeObject, KEY_SUBSCRIPTION_PSP));
        user.setBirthdate(JsonHelper.getAsDate(attributeObject, KEY_BIRTHDATE));
        user.setCity(JsonHelper.getAsString(attributeObject, KEY_PLACE_NAME));
        user.setProvince(JsonHelper.getAsString(attributeObject, KEY_PROVINCE));
        user.setStreet(JsonHelper.getAsString(attributeObject, KEY_STREET_NAME));
        user.setHouseNumber(JsonHelper.getAsString(attributeObject, KEY_HOUSE_NUMBER));
        user.setPostalCode(JsonHelper.getAsString(attributeObject, KEY_POSTAL_CODE));
        user.setReceiveNewMessagesMail(JsonHelper.getAsBoolean(attributeObject, KEY_RECEIVE_NEW_MESSAGES_MAIL, true));
        // receiveMatchMail is read as a string, not as a boolean like the neighbouring mail flag.
        user.setReceiveMatchMail(JsonHelper.getAsString(attributeObject, KEY_RECEIVE_MATCH_MAIL));
        user.setHasPublicProfile(JsonHelper.getAsBoolean(attributeObject, KEY_HAS_PUBLIC_PROFILE, true));
        user.setShareProfileWithPartners(JsonHelper.getAsBoolean(attributeObject, KEY_SHARE_PROFILE_WITH_PARTNERS, true));
        user.setDisabled(JsonHelper.getAsBoolean(attributeObject, KEY_DISABLED, false));
        // The three-argument overload with a null fallback leaves the score as null, not a number,
        // when it is absent.
        user.setAverageRecommendationScore(JsonHelper.getAsDouble(attributeObject, KEY_AVERAGE_RECOMMENDATION_SCORE, null));
        Timber.d("return the user");
        return user;
    }

    /**
     * Returns null for a null user instead of the JSON text null.
     */
    public String toString(User user) {
        JsonObject jsonObject = toJsonObject(user);
        if(jsonObject == null) {
            return null;
        }
        return jsonObject.toString();
    }

    /**
     * Writes the id at top level and almost everything else under attributes, with meta and links
     * beside them. Some fields parseJsonObject reads are not written: lastSearchActivity,
     * subscriptionCancelled, disabledSafetyMessages, the publicProfile link and similar users. A
     * round trip through both methods therefore loses them.
     */
    public JsonObject toJsonObject(User user) {
        if(user == null) {
            return null;
        }
        JsonObject jsonObject = new JsonObject();

        JsonObject attributeObject = new JsonObject();
        // Gson's addProperty stores a null value as JSON null, so null strings here appear as
        // explicit nulls, not missing keys.
        jsonObject.addProperty(KEY_ID, user.getId());
        attributeObject.addProperty(KEY_ROLE, user.getRole());
        attributeObject.addProperty(KEY_FIRST_NAME, user.getFirstName());
        attributeObject.addProperty(KEY_LAST_NAME, user.getLastName());
        attributeObject.addProperty(KEY_AVATAR, user.getAvatar());
        attributeObject.addProperty(KEY_EMAIL, user.getEmail());
        attributeObject.addProperty(KEY_ABOUT, user.getAbout());

        // Dates go through JsonHelper.dateToString, the counterpart of the getAsDate reads in
        // parseJsonObject.
        attributeObject.addProperty(KEY_CREATED, JsonHelper.dateToString(user.getCreated()));

        attributeObject.addProperty(KEY_UPDATED, JsonHelper.dateToString(user.getUpdated()));
        attributeObject.addProperty(KEY_LAST_LOGIN, JsonHelper.dateToString(user.getLastLogin()));
        attributeObject.addProperty(KEY_AVAILABILITY_UPDATED, JsonHelper.dateToString(user.getAvailabilityUpdated()));
        attributeObject.addProperty(KEY_LATITUDE, user.getLatitude());
        attributeObject.addProperty(KEY_LONGITUDE, user.getLongitude());
        // Distance is also written as an attribute, but parseJsonObject only reads distance from
        // meta.
        attributeObject.addProperty(KEY_DISTANCE, user.getDistance());
        attributeObject.addProperty(KEY_AVAILABLE_FOR_CHAT, user.getAvailableForChat());

        JsonObject jsonMeta = new JsonObject();
        jsonMeta.addProperty(KEY_IS_FAVORITE, user.isSaved());
        // Only a positive distance goes into meta, so 0 or a negative value is lost when parsed
        // again; 2.5 gives meta.distance.kilometers = 2.5.
        if(user.getDistance() > 0) {
            JsonObject jsonMetaDistance = new JsonObject();
            jsonMetaDistance.addProperty(KEY_KILOMETERS, user.getDistance());
            jsonMeta.add(KEY_DISTANCE, jsonMetaDistance);
        }
        jsonObject.add(KEY_META, jsonMeta);

        // Only the avatar URL template is written to links.
        JsonObject jsonLinks = new JsonObject();
        jsonLinks.addProperty(KEY_AVATAR, user.getAvatarUrlTemplate());

        jsonObject.add(KEY_LINKS, jsonLinks);

        attributeObject.addProperty(KEY_GENDER, user.getGender());
        attributeObject.addProperty(KEY_AGE, user.getAge());

        attributeObject.addProperty(KEY_EDUCATION, user.getEducation());

        // When the preferences are null the key is left out, and parsing then hands a null object
        // to the nested parser.
        SearchPreferences searchPreferences = user.getSearchPreferences();
        if(searchPreferences != null) {
            attributeObject.add(KEY_SEARCH_PREFERENCES, mSearchPreferencesParser.toJsonObject(searchPreferences));
        }

        // Children are embedded, not written as relationships plus included resources, so
        // parseJsonObject reads them back through the embedded path. Any child the serializer
        // turns into null is dropped, and an empty list gives an empty array.
        List<Child> children = user.getChildren();
        if(children != null) {
            JsonArray childArray = new JsonArray();
            for(Child child : children) {
                JsonObject childObject = JsonChildParser.toJsonObject(child);
                if(childObject != null) {
                    childArray.add(childObject);
                }
            }
            attributeObject.add(KEY_CHILDREN, childArray);
        }

        List<Reference> references = user.getReferences();
        if(references != null) {
            JsonArray referenceArray = new JsonArray();
            for(Reference reference : references) {
                JsonObject referenceObject = JsonReferenceParser.toJsonObject(reference);
                if(referenceObject != null) {
                    referenceArray.add(referenceObject);
                }
            }
            attributeObject.add(KEY_REFERENCES, referenceArray);
        }

        List<Recommendation> recommendations = user.getRecommendations();
        if(recommendations != null) {
            JsonArray recommendationArray = new JsonArray();
            for(Recommendation recommendation : recommendations) {
                JsonObject recommendationObject = JsonRecommendationParser.toJsonObject(recommendation);
                if(recommendationObject != null) {
                    recommendationArray.add(recommendationObject);
                }
            }
            attributeObject.add(KEY_RECOMMENDATIONS, recommendationArray);
        }

        List<Photo> photos = user.getPhotos();
        if(photos != null) {
            JsonArray photoArray = new JsonArray();
            for(Photo photo : photos) {
                JsonObject photoObject = JsonPhotoParser.toJsonObject(photo);
                if(photoObject != null) {
                    photoArray.add(photoObject);
                }
            }
            attributeObject.add(KEY_PHOTOS, photoArray);
        }

        // Foster properties are left out when null, like search preferences.
        FosterProperties fosterProperties = user.getFosterProperties();
        if(fosterProperties != null) {
            attributeObject.add(KEY_FOSTER_PROPERTIES, mFosterPropertiesParser.toJsonObject(fosterProperties));
        }

        attributeObject.addProperty(KEY_COMPLETED, user.isCompleted());
        attributeObject.addProperty(KEY_PREMIUM, user.isPremium());
        attributeObject.addProperty(KEY_PREMIUM_EXPIRY_DATE, JsonHelper.dateToString(user.getPremiumExpiryDate()));
        attributeObject.addProperty(KEY_SUBSCRIPTION_PSP, user.getSubscriptionPsp());
        attributeObject.addProperty(KEY_BIRTHDATE, JsonHelper.dateToString(user.getBirthdate()));

        // The address fields are left out when null, unlike the other string fields, which are
        // written as JSON null.
        if(user.getCity() != null) {
            attributeObject.addProperty(KEY_PLACE_NAME, user.getCity());
        }
        if(user.getProvince() != null) {
            attributeObject.addProperty(KEY_PROVINCE, user.getProvince());
        }
        if(user.getStreet() != null) {
            attributeObject.addProperty(KEY_STREET_NAME, user.getStreet());
        }
        if(user.getHouseNumber() != null) {
            attributeObject.addProperty(KEY_HOUSE_NUMBER, user.getHouseNumber());
        }
        if(user.getPostalCode() != null) {
            attributeObject.addProperty(KEY_POSTAL_CODE, user.getPostalCode());
        }

        attributeObject.addProperty(KEY_RECEIVE_NEW_MESSAGES_MAIL, user.isReceiveNewMessagesMail());
        // Written back as the string it was read as.
        attributeObject.addProperty(KEY_RECEIVE_MATCH_MAIL, user.getReceiveMatchMail());
        attributeObject.addProperty(KEY_HAS_PUBLIC_PROFILE, user.hasPublicProfile());
        attributeObject.addProperty(KEY_SHARE_PROFILE_WITH_PARTNERS, user.isShareProfileWithPartners());
        attributeObject.addProperty(KEY_DISABLED, user.isDisabled());
        // A null average score is stored as JSON null.
        attributeObject.addProperty(KEY_AVERAGE_RECOMMENDATION_SCORE, user.getAverageRecommendationScore());

        // Attributes are attached only after all of their properties have been added.
        jsonObject.add(KEY_ATTRIBUTES, attributeObject);

        return jsonObject;
    }

    // Caches the included resources by id so parseJsonObject can resolve relationships
    protected void parseIncluded(String includeStr) {
        // The whole included array arrives as text and is parsed here. If that yields null, every
        // cache stays null after the reset below. parseJsonObject then parses embedded entries
        // inline and ignores relationships.
        JsonArray includeArray = JsonHelper.getAsJsonArray(includeStr);
        mChildren = null;
        mReferences = null;
        mRecommendations = null;
        mPhotos = null;
        mSimilarUsers = null;
        // The child cache is only built when a child parser was supplied. Otherwise mChildren
        // stays null and children are parsed inline.
        if(includeArray != null && mChildParser != null) {
            mChildren = new HashMap<>();
            // Entries of other types are skipped. A later child with the same id replaces an
            // earlier one.
            for(int i = 0; i < includeArray.size(); ++ i) {
                JsonObject includeObject = JsonHelper.getAsJsonObject(includeArray, i);
                if(KEY_CHILDREN.equals(JsonHelper.getAsString(includeObject, KEY_TYPE))) {
                    Child child = JsonChildParser.parseJsonObject(includeObject);
                    if(child != null) {
                        mChildren.put(child.getChildId(), child);
                    }
                }
            }
        }
        // The reference, recommendation and photo parsers are always set in the constructor, so
        // these maps exist whenever the array was read, even if empty. An empty map is not null:
        // embedded entries are then looked up by id and dropped, while relationship ids are
        // ignored.
        if(includeArray != null && mReferenceParser != null) {
            mReferences = new HashMap<>();
            for(int i = 0; i < includeArray.size(); ++ i) {
                JsonObject includeObject = JsonHelper.getAsJsonObject(includeArray, i);
                if(KEY_REFERENCES.equals(JsonHelper.getAsString(includeObject, KEY_TYPE))) {
                    Reference reference = JsonReferenceParser.parseJsonObject(includeObject);
                    if(reference != null) {
                        mReferences.put(reference.getReferenceId(), reference);
                    }
                }
            }
        }
        if(includeArray != null && mRecommendationParser != null) {
            mRecommendations = new HashMap<>();
            for(int i = 0; i < includeArray.size(); ++ i) {
                JsonObject includeObject = JsonHelper.getAsJsonObject(includeArray, i);
                if(KEY_RECOMMENDATIONS.equals(JsonHelper.getAsString(includeObject, KEY_TYPE))) {
                    Recommendation recommendation = JsonRecommendationParser.parseJsonObject(includeObject);
                    if(recommendation != null) {
                        mRecommendations.put(recommendation.getRecommendationId(), recommendation);
                    }
                }
            }
        }
        if(includeArray != null && mPhotoParser != null) {
            mPhotos = new HashMap<>();
            for(int i = 0; i < includeArray.size(); ++ i) {
                JsonObject includeObject = JsonHelper.getAsJsonObject(includeArray, i);
                if(KEY_PHOTOS.equals(JsonHelper.getAsString(includeObject, KEY_TYPE))) {
                    Photo photo = JsonPhotoParser.parseJsonObject(includeObject);
                    if(photo != null) {
                        mPhotos.put(photo.getPhotoId(), photo);
                    }
                }
            }
        }
        // Runs last, so each included user is parsed with children, references, recommendations
        // and photos already cached. During that recursive call mSimilarUsers is already non-null
        // but holds only the users stored before it. An included user's own similar list can
        // therefore only resolve users earlier in the array, and the first one resolves none.
        if(includeArray != null) {
            mSimilarUsers = new HashMap<>();
            for(int i = 0; i < includeArray.size(); ++ i) {
                JsonObject includeObject = JsonHelper.getAsJsonObject(includeArray, i);
                if(KEY_USERS.equals(JsonHelper.getAsString(includeObject, KEY_TYPE))) {
                    // A user that parseJsonObject rejects for lacking attributes is not cached. A
                    // repeated id replaces the earlier user.
                    User user = parseJsonObject(includeObject);
                    if(user != null) {
                        mSimilarUsers.put(user.getId(), user);
                    }
                }
            }
        }
    }
}
