/*
 * Builds HTTP requests for user search and for the signed-in user's profile, and turns each
 * response into a LiveData stream of Resource values. Each request method creates a fresh
 * MutableLiveData and hands it to a listener, either an HttpJsonResourceListener with one of the
 * parser fields or an HttpStringResourceListener. It then starts the call on the injected
 * IHttpClient and returns the LiveData at once, so the result arrives later, when the listener
 * posts it. Search calls share createQueryParams, which turns the current filter state into
 * bracketed filter[...] query keys. Most profile edits share buildUserDetailsPath(null), so they
 * target users/me with one fixed include list.
 */
package com.calbevio.app.provider.user;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.maps.model.LatLngBounds;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.calbevio.app.common.Address;
import com.calbevio.app.domain.ApiError;
import com.calbevio.app.domain.user.Availability;
import com.calbevio.app.domain.user.FosterChores;
import com.calbevio.app.domain.user.FosterLocation;
import com.calbevio.app.domain.user.Occupation;
import com.calbevio.app.domain.user.SearchAvailability;
import com.calbevio.app.domain.user.User;
import com.calbevio.app.domain.user.UserGroup;
import com.calbevio.app.network.HttpJsonResourceListener;
import com.calbevio.app.network.HttpStringResourceListener;
import com.calbevio.app.network.IHttpClient;
import com.calbevio.app.parser.IDataParser;
import com.calbevio.app.parser.IResourceParser;
import com.calbevio.app.parser.JsonApiErrorListParser;
import com.calbevio.app.parser.JsonAvailabilityParser;
import com.calbevio.app.parser.JsonHelper;
import com.calbevio.app.parser.JsonResourceParser;
import com.calbevio.app.parser.JsonUserGroupListParser;
import com.calbevio.app.parser.JsonUserListParser;
import com.calbevio.app.parser.JsonUserParser;
import com.calbevio.app.parser.StringParser;
import com.calbevio.app.provider.Resource;
import com.calbevio.app.provider.filters.ILocalFiltersProvider;
import com.calbevio.app.util.DateTimeUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

/**
 * Holds no per-request state beyond the fields set in the constructor, so calls are independent
 * and each returns its own LiveData.
 */
public class HttpUserProvider implements IRemoteUserProvider {

    /**
     * The only injected dependency: it sends every request and also builds every URL through its
     * buildUrl overloads.
     */
    IHttpClient mHttpClient;
    /**
     * Parses a single user. The same instance serves every call that returns Resource<User>, which
     * includes all of the patch methods.
     */
    IDataParser<User> mObjectParser;
    /**
     * Parses a user list for searches, favorites, paged URLs and recommendation suggestions.
     */
    IDataParser<List<User>> mListParser;
    /**
     * Used only by fetchUserGroups, which hits the same users endpoint as a search but reads the
     * response as groups.
     */
    IDataParser<List<UserGroup>> mGroupListParser;
    IResourceParser<String> mStrParser;
    /**
     * Used by validateUserValues, both as the listener's parser and for its own parse inside the
     * overridden onResult.
     */
    IDataParser<List<ApiError>> mErrorListParser;

    /**
     * The parsers are created here with new rather than injected, so only the HTTP client can be
     * swapped from outside.
     */
    @Inject
    public HttpUserProvider(IHttpClient httpClient) {
        mHttpClient = httpClient;
        mObjectParser = new JsonUserParser();
        mListParser = new JsonUserListParser();
        mGroupListParser = new JsonUserGroupListParser();
        mErrorListParser = new JsonApiErrorListParser();
        mStrParser = new StringParser();
    }

    @Override
    public LiveData<Resource<List<User>>> fetchNumUsers(ILocalFiltersProvider filtersProvider, boolean fetchClusteredUsers) {
        // Runs the same query as fetchUsers, but with countOnly true. That adds meta-only=1 and
        // passes true as the listener's third argument; the result type is still a user list.
        return fetchUsers(filtersProvider, fetchClusteredUsers, true);
    }

    @Override
    public LiveData<Resource<List<UserGroup>>> fetchUserGroups(ILocalFiltersProvider filtersProvider, boolean fetchClusteredUsers) {
        // Count mode is fixed to false, so the group request always carries the full filter set
        // and the bounds or paging params.
        HashMap<String, String> queryParams = createQueryParams(filtersProvider, fetchClusteredUsers, false);
        final MutableLiveData<Resource<List<UserGroup>>> result = new MutableLiveData<>();
        // Uses the same "users" endpoint and query shape as a user search; only the parser
        // differs.
        mHttpClient.get(mHttpClient.buildUrl("users", queryParams), new HttpJsonResourceListener<List<UserGroup>>(mGroupListParser, result, false));
        return result;
    }

    @Override
    public LiveData<Resource<List<User>>> fetchUsers(ILocalFiltersProvider filtersProvider, boolean fetchClusteredUsers) {
        return fetchUsers(filtersProvider, fetchClusteredUsers, false);
    }

    /**
     * Shared by fetchUsers and fetchNumUsers. countOnly is the only difference between them, and
     * it goes both into the query and into the listener's third constructor argument.
     */
    private LiveData<Resource<List<User>>> fetchUsers(ILocalFiltersProvider filtersProvider, boolean fetchClusteredUsers, boolean countOnly) {

        HashMap<String, String> queryParams = createQueryParams(filtersProvider, fetchClusteredUsers, countOnly);

        final MutableLiveData<Resource<List<User>>> result = new MutableLiveData<>();
        mHttpClient.get(mHttpClient.buildUrl("users", queryParams), new HttpJsonResourceListener<List<User>>(mListParser, result, countOnly));
        return result;
    }

    /**
     * Turns the filter state into one flat map of query keys. The role gates every role-specific
     * filter, and fetchClusteredUsers chooses between bounds and distance/paging/sort. Last-seen
     * and meta-only are added regardless of role. A key put twice keeps its last value, which is
     * why each branch sets "include" exactly once.
     */
    private HashMap<String, String> createQueryParams(ILocalFiltersProvider filtersProvider, boolean fetchClusteredUsers, boolean countOnly) {
        // query params
        HashMap<String, String> queryParams = new HashMap<>();

        // filters
        String role = filtersProvider.getRole();
        // With a null role, no role filters, availability or include key are sent; only the map,
        // last-seen and count params below apply.
        if (role != null) {
            queryParams.put("filter[role]", role);

            // availability
            Availability avl = filtersProvider.getAvailability();
            if (avl != null) {
                // Walks all seven days by index into JsonAvailabilityParser's day and day-part
                // keyword arrays, the same arrays availabilityToJson uses. Only selected parts are
                // sent, each as "1", so a day with nothing selected adds no key. Example: morning
                // selected on day 0 gives filter[availability][<day 0 keyword>][<part 0
                // keyword>]=1.
                for (int i=0; i<7; i++) {
                    String dayKey = "filter[availability][" + JsonAvailabilityParser.sDayKeywords[i] + "]";

                    if (avl.isMorningAvailable(i)) {
                        queryParams.put(dayKey + "[" + JsonAvailabilityParser.sDayPartKeywords[0] + "]", "1");
                    }
                    if (avl.isAfternoonAvailable(i)) {
                        queryParams.put(dayKey + "[" + JsonAvailabilityParser.sDayPartKeywords[1] + "]", "1");
                    }
                    if (avl.isEveningAvailable(i)) {
                        queryParams.put(dayKey + "[" + JsonAvailabilityParser.sDayPartKeywords[2] + "]", "1");
                    }
                }
            }

            // Parent searches get care-type flags and child-age bounds; any other role falls to
            // the else branch.
            if ("parent".equals(role)) {
                // The three care flags are sent only when true, as the string "true"; a false flag
                // adds no key.
                if (filtersProvider.needsRegularCare()) {
                    queryParams.put("filter[lookingForRegularCare]", String.valueOf(true));
                }
                if (filtersProvider.needsOccasionalCare()) {
                    queryParams.put("filter[lookingForOccasionalCare]", String.valueOf(true));
                }
                if (filtersProvider.needsAfterSchoolCare()) {
                    queryParams.put("filter[lookingForAfterSchool]", String.valueOf(true));
                }
                // Zero or a negative value leaves the key out.
                if (filtersProvider.getMaxNumChildren() > 0) {
                    queryParams.put("filter[maxNumberOfChildren]", String.valueOf(filtersProvider.getMaxNumChildren()));
                }
                // For parents, min and max child age are always sent, whatever values the provider
                // returns.
                queryParams.put(String.format("filter[ageOfChildren][%s]", "min"), String.valueOf(filtersProvider.getMinChildAge()));
                queryParams.put(String.format("filter[ageOfChildren][%s]", "max"), String.valueOf(filtersProvider.getMaxChildAge()));
                // include children
                queryParams.put("include", "children");
            } else {     // babysitter || childminder
                // After-school availability is a filter only for babysitters; a childminder with
                // the flag set sends nothing for it.
                if ("babysitter".equals(role) && filtersProvider.isAvailableAfterSchool()) {
                    queryParams.put("filter[isAvailableAfterSchool]", "1");
                }
                // Flags in this branch go out as "1", while the parent branch sends "true".
                if (filtersProvider.isAvailableForRegularCare()) {
                    queryParams.put("filter[isAvailableRegularly]", "1");
                }
                if (filtersProvider.isAvailableForOccasionalCare()) {
                    queryParams.put("filter[isAvailableOccasionally]", "1");
                }
                // Education and foster-location filters apply to childminders only.
                if ("childminder".equals(role)) {
                    // educated
                    if (filtersProvider.hasRelevantEducation()) {
                        queryParams.put("filter[isEducated]", "1");
                    }
                    // foster location
                    if (filtersProvider.isProvidingCareAtMyHome() && !filtersProvider.isProvidingCareOnLocation()) {
                        // A location filter is sent only when exactly one of the two options is
                        // chosen; both or neither adds no key. Care at my home maps to visit, and
                        // care on location maps to receive.
                        queryParams.put("filter[fosterLocation][visit]", "1");
                    }
                    if (filtersProvider.isProvidingCareOnLocation() && !filtersProvider.isProvidingCareAtMyHome()) {
                        queryParams.put("filter[fosterLocation][receive]", "1");
                    }
                }
                // experience available
                if (filtersProvider.hasRelevantExperience()) {
                    // Experience and references filters apply to both non-parent roles.
                    queryParams.put("filter[isExperienced]", "1");
                }
                if (filtersProvider.hasReferences()) {
                    queryParams.put("filter[hasReferences]", "1");
                }
                // hourly rates
                Set<String> hourlyRates = filtersProvider.getHourlyRates();
                // Each rate range gets its own indexed key, so two ranges give
                // filter[averageHourlyRate][0] and [1]. Which range gets which index follows the
                // Set's iteration order. A null or empty set sends nothing.
                if (hourlyRates != null && hourlyRates.size() > 0) {
                    int j = 0;
                    for (String range: hourlyRates) {
                        queryParams.put(String.format("filter[averageHourlyRate][%d]", j), range);
                        j++;
                    }
                }
                // gender
                if (filtersProvider.isGenderFemale() != filtersProvider.isGenderMale()) {
                    if (filtersProvider.isGenderMale()) {
                        queryParams.put("filter[gender]", "male");
                    }
                    else if (filtersProvider.isGenderFemale()) {
                        queryParams.put("filter[gender]", "female");
                    }
                }
                // age
                Set<String> ageCats = filtersProvider.getAgeCats();
                // Collapses the age categories into one min/max pair. minAge starts at 100 and
                // maxAge at -1 as sentinels. Each "a-b" category can lower min and raise max; an
                // "a+" category can lower min and sets max to 100. Bounds outside 0..99 are not
                // sent.
                if (ageCats != null && ageCats.size() > 0) {
                    int minAge = 100;
                    int maxAge = -1;

                    for (String ageCat : ageCats) {
                        try {
                            // Example: {"18-25","26-35"} gives min 18 and max 35, while
                            // {"18-25","40+"} gives min 18 but max 100, so only filter[minAge] is
                            // sent. A category that fits neither form, or whose numbers fail to
                            // parse, leaves both bounds unchanged, because b is parsed before
                            // either bound is updated.
                            String[] array = ageCat.split("-");
                            if (array.length == 2) {
                                int a = Integer.valueOf(array[0]);
                                int b = Integer.valueOf(array[1]);
                                if (a < minAge) {
                                    minAge = a;
                                }
                                if (b > maxAge) {
                                    maxAge = b;
                                }
                            } else {
                                if (ageCat.endsWith("+")) {
                                    // Strips the trailing "+" and parses the rest, so "40+" yields
                                    // 40.
                                    int a = Integer.valueOf(ageCat.substring(0, ageCat.length() - 1));
                                    if (a < minAge) {
                                        minAge = a;
                                    }
                                    // open-ended range: no upper bound
                                    maxAge = 100;
                                }
                            }
                        } catch (Exception e) {
                            // ignore
                        }
                    }
                    // If no category parsed, min stays 100 and max stays -1, so both checks fail
                    // and neither key is sent.
                    if (minAge > -1 && minAge < 100) {
                        queryParams.put("filter[minAge]", String.valueOf(minAge));
                    }
                    if (maxAge > -1 && maxAge < 100) {
                        queryParams.put("filter[maxAge]", String.valueOf(maxAge));
                    }
                }
                // native language
                if (!TextUtils.isEmpty(filtersProvider.getNativeLanguage())) {
                    // Sent only when non-empty; TextUtils.isEmpty treats null and "" alike.
                    queryParams.put("filter[nativeLanguage]", filtersProvider.getNativeLanguage());
                }
                // languages
                Set<String> langs = filtersProvider.shouldSpeak();
                // Uses the same indexed-key scheme as hourly rates: filter[languages][0], [1] and
                // so on, in Set order.
                if (langs != null && langs.size() > 0) {
                    int j = 0;
                    for (String lang: langs) {
                        queryParams.put(String.format("filter[languages][%d]", j), lang);
                        j++;
                    }
                }
                // other filters
                Set<String> others = filtersProvider.shouldBeWillingTo();
                // Chore filters are babysitter-only. Each chosen chore becomes its own key with
                // value "1", so a chore "x" gives filter[fosterChores][x]=1. role is non-null here
                // because the enclosing branch checked it.
                if (role.equals("babysitter") && others != null && others.size() > 0) {
                    for (String other: others) {
                        queryParams.put(String.format("filter[fosterChores][%s]", other), "1");
                    }
                }
                // include recommendations
                queryParams.put("include", "recommendations");
            }
        }
        // map bounds
        if (fetchClusteredUsers) {
            // In clustered mode, the visible map rectangle replaces distance, paging and sort. If
            // the provider has no bounds, no geographic keys are sent at all.
            LatLngBounds mapBounds = filtersProvider.getBounds();
            if (mapBounds != null) {
                // north and east come from the northeast corner, south and west from the southwest
                // corner, each as a plain decimal string.
                queryParams.put("filter[bounds][north]", String.valueOf(mapBounds.northeast.latitude));
                queryParams.put("filter[bounds][east]", String.valueOf(mapBounds.northeast.longitude));
                queryParams.put("filter[bounds][south]", String.valueOf(mapBounds.southwest.latitude));
                queryParams.put("filter[bounds][west]", String.valueOf(mapBounds.southwest.longitude));
                // group and zoom are sent only together with bounds, and each only when the
                // provider returns a non-null value.
                if (filtersProvider.getGroup() != null) {
                    queryParams.put("group", String.valueOf(filtersProvider.getGroup()));
                }
                if (filtersProvider.getZoom() != null) {
                    queryParams.put("zoom", String.valueOf(filtersProvider.getZoom()));
                }
            }
        } else {
            // map radius
            if (filtersProvider.getMaxDistance() > 0) {
                // In list mode a radius is used instead of bounds, sent only when it is positive.
                queryParams.put("filter[distance]", String.valueOf(filtersProvider.getMaxDistance()));
            }
            // pagination
            queryParams.put("page[number]", "1");
            // Every list query built here asks for page 1 with 20 results; nothing in this method
            // advances the page number.
            queryParams.put("page[size]", "20");
            // sort by
            if ("distance".equals(filtersProvider.getSortBy())) {
                // A distance sort puts distance first and avatar second. For any other key avatar
                // comes first, so a sort key "name" gives "avatar,name".
                queryParams.put("sort", "distance,avatar");
            } else {
                queryParams.put("sort", "avatar," + filtersProvider.getSortBy());
            }
        }
        // Applies in both map and list mode, and for any role or none.
        if (!TextUtils.isEmpty(filtersProvider.getLastSeenOnline())) {
            queryParams.put("filter[active-after]", convertToActiveAfter(filtersProvider.getLastSeenOnline()));
        }
        if (countOnly) {
            // Added last, to request metadata only; fetchNumUsers is the caller that sets it.
            queryParams.put("meta-only", "1");
        }
        return queryParams;
    }

    /**
     * Maps the last-seen option to a filter value. The 7- and 30-day options become the ISO 8601
     * start of the day that many days back, and "today" the start of the current day.
     * "last_3_months" becomes the literal "-3 months". "any_time" and any unknown key become the
     * ISO form of epoch time zero. The only caller skips null or empty input.
     */
    private static String convertToActiveAfter(String s) {
        switch (s) {
            case "last_30_days":
                // Example: "last_7_days" yields the start of the day seven days ago, formatted by
                // DateTimeUtils.
                return DateTimeUtils.getISO8601StringForDate(DateTimeUtils.getStartOfDay(DateTimeUtils.getPastDate(30)));
            case "last_3_months":
                return "-3 months";
            case "last_7_days":
                return DateTimeUtils.getISO8601StringForDate(DateTimeUtils.getStartOfDay(DateTimeUtils.getPastDate(7)));
            case "today":
                return DateTimeUtils.getISO8601StringForDate(DateTimeUtils.getStartOfDay());
            case "any_time":
                // Date(0) is the Unix epoch; the default case below sends the same value.
                return DateTimeUtils.getISO8601StringForDate(new Date(0));
            default:
                return DateTimeUtils.getISO8601StringForDate(new Date(0));
        }
    }

    @Override
    public LiveData<Resource<List<User>>> fetchMoreUsersFromUrlPath(String urlPath) {
        final MutableLiveData<Resource<List<User>>> result = new MutableLiveData<>();
        mHttpClient.get(mHttpClient.buildUrlFromPathIncludingQueryParameters(urlPath), new HttpJsonResourceListener<List<User>>(mListParser, result));
        return result;
    }

    @Override
    public LiveData<Resource<User>> fetchUserDetails(String id) {
        // The fetchUserDetails overloads default sessionRole to null, activeSession to false and
        // alsoFetchInActiveUser to false. All of them end in the four-argument version.
        return fetchUserDetails(id, null);
    }

    @Override
    public LiveData<Resource<User>> fetchUserDetails(String id, String sessionRole) {
        return fetchUserDetails(id, sessionRole, false);
    }

    @Override
    public LiveData<Resource<User>> fetchUserDetails(String id, String sessionRole, boolean activeSession) {
        return fetchUserDetails(id, sessionRole, activeSession, false);
    }

    @Override
    public LiveData<Resource<User>> fetchUserDetails(String id, String sessionRole, boolean activeSession, boolean alsoFetchInActiveUser) {
        final MutableLiveData<Resource<User>> result = new MutableLiveData<>();
        // Only a sessionRole of exactly "parent" counts as a parent session. null or any other
        // role selects the children variant of similar users.
        mHttpClient.get(buildUserDetailsPath(id, activeSession, "parent".equals(sessionRole), alsoFetchInActiveUser), new HttpJsonResourceListener<User>(mObjectParser, result));
        return result;
    }

    /**
     * These overloads default activeSession to true, then isParent and alsoFetchInActiveUser to
     * false. With activeSession true the id is never read, which is why the patch methods can pass
     * null and still reach users/me.
     */
    private String buildUserDetailsPath(String id) {
        return buildUserDetailsPath(id, true);
    }

    private String buildUserDetailsPath(String id, boolean activeSession) {
        return buildUserDetailsPath(id, activeSession, false);
    }

    private String buildUserDetailsPath(String id, boolean activeSession, boolean isParent) {
        return buildUserDetailsPath(id, activeSession, isParent, false);
    }

    /**
     * Builds the user-detail URL with an include list. The path is users/me for an active session,
     * otherwise users/<id>.
     */
    private String buildUserDetailsPath(String id, boolean activeSession, boolean isParent, boolean alsoFetchInActiveUser) {
        // query params
        HashMap<String, String> queryParams = new HashMap<>();

        // include
        ArrayList<String> includes = new ArrayList<>();
        includes.add("children");
        includes.add("references");
        includes.add("photos");
        includes.add("recommendations");
        // similar users
        if (!activeSession && !id.equals("me")) {
            // Example: id "42", activeSession false and isParent true give
            // include=children,references,photos,recommendations,similar-users.recommendations and
            // path users/42. Because of the short-circuit, id.equals runs only when activeSession
            // is false, so id must be non-null in that case.
            includes.add("similar-users." + (isParent? "recommendations" : "children"));
        }
        StringBuilder sb = new StringBuilder();
        // Joins with commas and no trailing separator; the index check skips the comma before the
        // first entry.
        for (int i=0; i<includes.size(); i++) {
            if (i > 0) {
                sb.append(",");
            }
            sb.append(includes.get(i));
        }
        queryParams.put("include", sb.toString());

        // Sends include-inactive=1 only when asked; otherwise the key is absent rather than "0".
        if (alsoFetchInActiveUser) {
            queryParams.put("include-inactive", "1");
        }

        // compile path
        String path = "users/" + (activeSession ? "me" : id);

        return mHttpClient.buildUrl(path, queryParams);
    }

    @Override
    public LiveData<Resource<List<User>>> fetchFavorites() {
        // query params
        HashMap<String, String> queryParams = new HashMap<>();
        // include
        queryParams.put("include", "children,recommendations");

        final MutableLiveData<Resource<List<User>>> result = new MutableLiveData<>();
        // Favorites always load children and recommendations; no filter state is involved.
        mHttpClient.get(mHttpClient.buildUrl("/users/me/favorites", queryParams), new HttpJsonResourceListener<List<User>>(mListParser, result));
        return result;
    }

    @Override
    public LiveData<Resource<List<ApiError>>> validateUserValues(String role, HashMap<String, String> bodyParams) {
        // build path
        List<String> resources = new ArrayList<>();
        // The URL is built from the segments "v2" and the role plus "users", with validate=values
        // as the query. How the segments are joined is up to IHttpClient.buildUrl.
        resources.add("v2");
        resources.add(role);
        HashMap<String, String> requestParams = new HashMap<>();
        requestParams.put("validate", "values");
        String path = mHttpClient.buildUrl(resources, "users", requestParams);

        final MutableLiveData<Resource<List<ApiError>>> result = new MutableLiveData<>();
        // Overrides onResult so that success is judged by the returned error list. The body is
        // parsed here with a fresh JsonResourceParser instead of going through the listener's
        // default handling.
        mHttpClient.post(path, bodyParams, new HttpJsonResourceListener<List<ApiError>>(mErrorListParser, result) {
            @Override
            public void onResult(int responseCode, String json) {
                Resource<List<ApiError>> errorListResource = new JsonResourceParser<List<ApiError>>()
                        .parseResource(json, mErrorListParser);
                // A 2xx with a parsed, empty error list posts success carrying that empty list. A
                // 2xx with errors, or with no parse result, posts the parsed resource unchanged,
                // which may be null. Any non-2xx code goes to onFailure, with the parsed errors or
                // with null when parsing gave nothing.
                if (responseCode >= 200 && responseCode < 300) {
                    if (errorListResource != null && errorListResource.errors != null && errorListResource.errors.size() == 0) {
                        result.postValue(Resource.success(errorListResource.errors));
                    } else {
                        result.postValue(errorListResource);
                    }
                } else {
                    onFailure(responseCode, errorListResource == null ? null : errorListResource.errors);
                }
            }
        });
        return result;
    }

    @Override
    public LiveData<Resource<User>> createUser(String countryCode, User user, String password, String fcmToken) {
        // Delegates with no Facebook token and no avatar, so both keys are left out of the body.
        return createUser(countryCode, user, password, fcmToken, null, null);
    }

    @Override
    public LiveData<Resource<User>> createUser(String countryCode, User user, String password, String fcmToken, String facebookAccessToken, String avatarImage) {
        // build path
        List<String> resources = new ArrayList<>();
        // The segments "v2" and the country code precede "users"; the body is sent as a JsonObject
        // through post.
        resources.add("v2");
        resources.add(countryCode);

        // json body
        JsonObject jsonBody = new JsonObject();
        // Gson's addProperty stores a null string as JSON null, so a missing name, email, role or
        // password is sent as null. The optional fields below are instead omitted entirely when
        // null.
        jsonBody.addProperty("firstName", user.getFirstName());
        jsonBody.addProperty("lastName", user.getLastName());
        jsonBody.addProperty("email", user.getEmail());
        jsonBody.addProperty("role", user.getRole());
        jsonBody.addProperty("password", password);
        if (facebookAccessToken != null) {
            jsonBody.addProperty("facebookAccessToken", facebookAccessToken);
        }
        if (fcmToken != null) {
            // The device block is nested and present only when there is a token; deviceType is
            // fixed to "android".
            JsonObject device = new JsonObject();
            device.addProperty("deviceType", "android");
            device.addProperty("fcmToken", fcmToken);
            jsonBody.add("device", device);
        }
        if (avatarImage != null) {
            jsonBody.addProperty("avatar", avatarImage);
        }

        // Account creation sends no query parameters.
        String path = mHttpClient.buildUrl(resources, "users", null);
        final MutableLiveData<Resource<User>> result = new MutableLiveData<>();
        mHttpClient.post(path, jsonBody, new HttpJsonResourceListener<User>(mObjectParser, result));
        return result;
    }

    @Override
    public LiveData<Resource<User>> patchAvatar(String base64) {
        // Delegates with validate false, so validateAvatar is left out.
        return patchAvatar(base64, false);
    }

    @Override
    public LiveData<Resource<User>> patchAvatar(String base64, boolean validate) {
        // Uses patchJson with JsonElement values so the flag can be a JSON boolean; the base64
        // data goes out as a JSON string.
        HashMap<String, JsonElement> jsonBody = new HashMap<>();
        jsonBody.put("avatar", new JsonPrimitive(base64));
        if (validate) {
            jsonBody.put("validateAvatar", new JsonPrimitive(true));
        }

        final MutableLiveData<Resource<User>> result = new MutableLiveData<>();
        // Targets users/me with the standard include list, through buildUserDetailsPath(null).
        mHttpClient.patchJson(buildUserDetailsPath(null), jsonBody, new HttpJsonResourceListener<User>(mObjectParser, result));
        return result;
    }

    @Override
    public LiveData<Resource<User>> completeRegistration() {
        HashMap<String, String> jsonBody = new HashMap<>();
        // The flag is sent as the string "true" through the plain string-map patch, not as a JSON
        // boolean.
        jsonBody.put("completed", String.valueOf(true));

        final MutableLiveData<Resource<User>> result = new MutableLiveData<>();
        mHttpClient.patch(buildUserDetailsPath(null), jsonBody, new HttpJsonResourceListener<User>(mObjectParser, result));
        return result;
    }

    @Override
    public LiveData<Resource<User>> patchRole(String role) {
        HashMap<String, String> jsonBody = new HashMap<>();
        jsonBody.put("role", role);

        final MutableLiveData<Resource<User>> result = new MutableLiveData<>();
        mHttpClient.patch(buildUserDetailsPath(null), jsonBody, new HttpJsonResourceListener<User>(mObjectParser, result));
        return result;
    }

    @Override
    public LiveData<Resource<User>> patchFirstName(User value, String s) {
        HashMap<String, String> jsonBody = new HashMap<>();
        jsonBody.put("firstName", s);

        final MutableLiveData<Resource<User>> result = new MutableLiveData<>();
        mHttpClient.patch(buildUserDetailsPath(null), jsonBody, new HttpJsonResourceListener<User>(mObjectParser, result));
        return result;
    }

    @Override
    public LiveData<Resource<User>> patchLastName(User value, String s) {
        HashMap<String, String> jsonBody = new HashMap<>();
        jsonBody.put("lastName", s);

        final MutableLiveData<Resource<User>> result = new MutableLiveData<>();
        mHttpClient.patch(buildUserDetailsPath(null), jsonBody, new HttpJsonResourceListener<User>(mObjectParser, result));
        return result;
    }

    @Override
    public LiveData<Resource<User>> patchAbout(String value) {
        HashMap<String, String> jsonBody = new HashMap<>();
        jsonBody.put("about", value);

        final MutableLiveData<Resource<User>> result = new MutableLiveData<>();
        mHttpClient.patch(buildUserDetailsPath(null), jsonBody, new HttpJsonResourceListener<User>(mObjectParser, result));
        return result;
    }

    @Override
    public LiveData<Resource<User>> patchEducation(String value) {
        HashMap<String, String> jsonBody = new HashMap<>();
        jsonBody.put("education", value);

        final MutableLiveData<Resource<User>> result = new MutableLiveData<>();
        mHttpClient.patch(buildUserDetailsPath(null), jsonBody, new HttpJsonResourceListener<User>(mObjectParser, result));
        return result;
    }

    @Override
    public LiveData<Resource<User>> patchAddress(String city, String street, String houseNumber) {
        return patchAddress(city, street, houseNumber, null, null);
    }

    @Override
    public LiveData<Resource<User>> patchAddress(String city, String street, String houseNumber, String postalCode, String zone) {
        // City, street and house number are always put, even when null; postalCode only when
        // non-null.
        HashMap<String, String> jsonBody = new HashMap<>();
        jsonBody.put("placeName", city);
        jsonBody.put("streetName", street);
        jsonBody.put("houseNumber", houseNumber);
        if (postalCode != null) {
            jsonBody.put("postalCode", postalCode);
        }

        final MutableLiveData<Resource<User>> result = new MutableLiveData<>();
        mHttpClient.patch(buildUserDetailsPath(null), jsonBody, new HttpJsonResourceListener<User>(mObjectParser, result));
        return result;
    }

    @Override
    public LiveData<Resource<User>> patchAddress(Address address) {
        HashMap<String, String> jsonBody = new HashMap<>();
        jsonBody.put("placeName", address.getCity());
        jsonBody.put("streetName", address.getStreet());
        jsonBody.put("houseNumber", address.getHouseNumber());
        if (address.getPostalCode() != null) {
            jsonBody.put("postalCode", address.getPostalCode());
        }
        // A coordinate of exactly 0.0 counts as unset and is left out, so an address at latitude 0
        // sends no latitude key.
        if (address.getLatitude() != 0d) {
            jsonBody.put("latitude", String.valueOf(address.getLatitude()));
        }
        if (address.getLongitude() != 0d) {
            jsonBody.put("longitude", String.valueOf(address.getLongitude()));
        }

        final MutableLiveData<Resource<User>> result = new MutableLiveData<>();
        mHttpClient.patch(buildUserDetailsPath(null), jsonBody, new HttpJsonResourceListener<User>(mObjectParser, result));
        return result;
    }


    @Override
    public LiveData<Resource<User>> patchAvailability(Availability value) {
        HashMap<String, JsonElement> jsonBody = new HashMap<>();
        // A SearchAvailability is written to availabilityPreference and any other Availability to
        // availability; both use the same seven-day JSON shape.
        String fieldName = "availability";
        if (value instanceof SearchAvailability) {
            fieldName = "availabilityPreference";
        }
        jsonBody.put(fieldName, availabilityToJson(value));

        final MutableLiveData<Resource<User>> result = new MutableLiveData<>();
        mHttpClient.patchJson(buildUserDetailsPath(null), jsonBody, new HttpJsonResourceListener<User>(mObjectParser, result));
        return result;
    }

    @Override
    public LiveData<Resource<User>> patchParentAvailability(Availability value, Boolean lookingForOccasionalCare) {
        HashMap<String, JsonElement> jsonBody = new HashMap<>();
        // The occasional-care flag is sent as the JSON number 1 or 0, and only when non-null. The
        // availability object is always written, and a null value becomes an empty object.
        if (lookingForOccasionalCare != null) {
            jsonBody.put("lookingForOccasionalCare", new JsonPrimitive(lookingForOccasionalCare ? 1 : 0));
        }
        jsonBody.put("availabilityPreference", availabilityToJson(value));

        final MutableLiveData<Resource<User>> result = new MutableLiveData<>();
        mHttpClient.patchJson(buildUserDetailsPath(null), jsonBody, new HttpJsonResourceListener<User>(mObjectParser, result));
        return result;
    }

    @Override
    public LiveData<Resource<User>> patchParentAvailability(Boolean lookingForRegularCare, Boolean lookingForOccasionalCare) {
        HashMap<String, JsonElement> jsonBody = new HashMap<>();
        // Each flag is sent only when non-null, as the JSON number 1 or 0.
        if (lookingForRegularCare != null) {
            jsonBody.put("lookingForRegularCare", new JsonPrimitive(lookingForRegularCare ? 1 : 0));
        }
        if (lookingForOccasionalCare != null) {
            jsonBody.put("lookingForOccasionalCare", new JsonPrimitive(lookingForOccasionalCare ? 1 : 0));
        }
        // null counts as false here. A call with (null, true) therefore sets occasional care and
        // also sends availabilityPreference built from a new SearchAvailability.
        if (lookingForRegularCare == null || !lookingForRegularCare) {
            // clear regular care day part
            jsonBody.put("availabilityPreference", availabilityToJson(new SearchAvailability()));
        }

        final MutableLiveData<Resource<User>> result = new MutableLiveData<>();
        mHttpClient.patchJson(buildUserDetailsPath(null), jsonBody, new HttpJsonResourceListener<User>(mObjectParser, result));
        return result;
    }

    @Override
    public LiveData<Resource<User>> patchFosterAvailability(Availability value, Boolean availableAfterSchool, Boolean availableOccasionally) {
        HashMap<String, JsonElement> jsonBody = new HashMap<>();

        // Here the flags are the JSON strings "1" and "0", not numbers as in patchBooleanProperty.
        if (availableAfterSchool != null) {
            jsonBody.put("isAvailableAfterSchool", new JsonPrimitive(availableAfterSchool ? "1" : "0"));
        }
        if (availableOccasionally != null) {
            jsonBody.put("isAvailableOccasionally", new JsonPrimitive(availableOccasionally ? "1" : "0"));
        }

        // Always written, even when both flags are null.
        jsonBody.put("availability", availabilityToJson(value));

        final MutableLiveData<Resource<User>> result = new MutableLiveData<>();
        mHttpClient.patchJson(buildUserDetailsPath(null), jsonBody, new HttpJsonResourceListener<User>(mObjectParser, result));
        return result;
    }


    @Override
    public LiveData<Resource<User>> patchFosterAvailability(Boolean availableRegularly, Boolean availableOccasionally) {
        HashMap<String, JsonElement> jsonBody = new HashMap<>();

        // Nothing else is sent, so with both arguments null the patched body is empty.
        if (availableRegularly != null) {
            jsonBody.put("isAvailableRegularly", new JsonPrimitive(availableRegularly ? "1" : "0"));
        }
        if (availableOccasionally != null) {
            jsonBody.put("isAvailableOccasionally", new JsonPrimitive(availableOccasionally ? "1" : "0"));
        }

        final MutableLiveData<Resource<User>> result = new MutableLiveData<>();
        mHttpClient.patchJson(buildUserDetailsPath(null), jsonBody, new HttpJsonResourceListener<User>(mObjectParser, result));
        return result;
    }

    @Override
    public LiveData<Resource<User>> patchLookingForOccasionalCare(boolean value) {
        return patchBooleanProperty("lookingForOccasionalCare", value);
    }

    @Override
    public LiveData<Resource<User>> patchLookingForAfterSchoolCare(boolean value) {
        return patchBooleanProperty("lookingForAfterSchool", value);
    }

    @Override
    public LiveData<Resource<User>> patchLookingForRegularCare(boolean value) {
        return patchBooleanProperty("lookingForRegularCare", value);
    }

    /**
     * Shared helper for patching a single boolean field. It encodes true/false as the JSON number
     * 1/0 and targets users/me.
     */
    private LiveData<Resource<User>> patchBooleanProperty(String property, boolean value) {
        HashMap<String, JsonElement> jsonBody = new HashMap<>();
        jsonBody.put(property, new JsonPrimitive(value ? 1 : 0));

        final MutableLiveData<Resource<User>> result = new MutableLiveData<>();
        mHttpClient.patchJson(buildUserDetailsPath(null), jsonBody, new HttpJsonResourceListener<User>(mObjectParser, result));
        return result;
    }

    @Override
    public LiveData<Resource<User>> patchBirthdate(User value, Date s) {
        HashMap<String, String> jsonBody = new HashMap<>();
        // Date formatting is delegated to JsonHelper.dateToString.
        jsonBody.put("birthdate", JsonHelper.dateToString(s));

        final MutableLiveData<Resource<User>> result = new MutableLiveData<>();
        mHttpClient.patch(buildUserDetailsPath(null), jsonBody, new HttpJsonResourceListener<User>(mObjectParser, result));
        return result;
    }

    @Override
    public LiveData<Resource<User>> patchBirthdate(String gender, Date birthdate) {
        HashMap<String, String> jsonBody = new HashMap<>();
        // Each field is added only when present: gender when non-empty, birthdate when non-null.
        // With neither, an empty body is patched.
        if (!TextUtils.isEmpty(gender)) {
            jsonBody.put("gender", gender);
        }
        if (birthdate != null) {
            jsonBody.put("birthdate", JsonHelper.dateToString(birthdate));
        }

        final MutableLiveData<Resource<User>> result = new MutableLiveData<>();
        mHttpClient.patch(buildUserDetailsPath(null), jsonBody, new HttpJsonResourceListener<User>(mObjectParser, result));
        return result;
    }

    @Override
    public LiveData<Resource<User>> patchNativeLanguage(User value, String s) {
        HashMap<String, String> jsonBody = new HashMap<>();
        jsonBody.put("nativeLanguage", s);

        final MutableLiveData<Resource<User>> result = new MutableLiveData<>();
        mHttpClient.patch(buildUserDetailsPath(null), jsonBody, new HttpJsonResourceListener<User>(mObjectParser, result));
        return result;
    }

    @Override
    public LiveData<Resource<User>> patchLanguages(User value, List<String> s) {
        // Sent as a JSON array in list order. s must be non-null, since the loop iterates it
        // directly.
        HashMap<String, JsonElement> jsonBody = new HashMap<>();
        JsonArray array = new JsonArray();
        for (String lang: s) {
            array.add(lang);
        }
        jsonBody.put("languages", array);

        final MutableLiveData<Resource<User>> result = new MutableLiveData<>();
        mHttpClient.patchJson(buildUserDetailsPath(null), jsonBody, new HttpJsonResourceListener<User>(mObjectParser, result));
        return result;
    }

    @Override
    public LiveData<Resource<User>> patchGender(User value, String s) {
        HashMap<String, String> jsonBody = new HashMap<>();
        jsonBody.put("gender", s);

        final MutableLiveData<Resource<User>> result = new MutableLiveData<>();
        mHttpClient.patch(buildUserDetailsPath(null), jsonBody, new HttpJsonResourceListener<User>(mObjectParser, result));
        return result;
    }

    @Override
    public LiveData<Resource<User>> patchMaxNumChildren(User value, int i) {
        HashMap<String, String> jsonBody = new HashMap<>();
        // The count goes out as a decimal string, so 3 becomes "3".
        jsonBody.put("maxChildren", String.valueOf(i));

        final MutableLiveData<Resource<User>> result = new MutableLiveData<>();
        mHttpClient.patch(buildUserDetailsPath(null), jsonBody, new HttpJsonResourceListener<User>(mObjectParser, result));
        return result;
    }

    @Override
    public LiveData<Resource<User>> patchAfterSchool(User value, boolean b) {
        return patchBooleanProperty("isAvailableAfterSchool", b);
    }

    @Override
    public LiveData<Resource<User>> patchAvailableOccasionally(User value, boolean b) {
        return patchBooleanProperty("isAvailableOccasionally", b);
    }

    @Override
    public LiveData<Resource<User>> patchAvailableRegularly(User value, boolean b) {
        return patchBooleanProperty("isAvailableRegularly", b);
    }

    /**
     * Produces one object per day keyword, each with three boolean day-part properties, 21
     * booleans in all. A null availability yields an empty object {} rather than null, so callers
     * always send an object.
     */
    private static JsonObject availabilityToJson(Availability availability) {
        JsonObject availabilityJson = new JsonObject();
        if (availability != null) {
            for (int i=0; i<7; i++) {
                String day = JsonAvailabilityParser.sDayKeywords[i];
                JsonObject daysJson = new JsonObject();
                daysJson.addProperty(JsonAvailabilityParser.sDayPartKeywords[0], availability.isMorningAvailable(i));
                daysJson.addProperty(JsonAvailabilityParser.sDayPartKeywords[1], availability.isAfternoonAvailable(i));
                daysJson.addProperty(JsonAvailabilityParser.sDayPartKeywords[2], availability.isEveningAvailable(i));
                availabilityJson.add(day, daysJson);
            }
        }
        return availabilityJson;
    }

    /**
     * null yields {}; otherwise both receive and visit are written.
     */
    private static JsonObject fosterLocationToJson(FosterLocation fosterLocation) {
        JsonObject fosterLocationJson = new JsonObject();
        if (fosterLocation != null) {
            fosterLocationJson.addProperty("receive", fosterLocation.isReceive());
            fosterLocationJson.addProperty("visit", fosterLocation.isVisit());
        }
        return fosterLocationJson;
    }

    @Override
    public LiveData<Resource<User>> patchLocationMyPlace(boolean b) {
        HashMap<String, JsonElement> jsonBody = new HashMap<>();
        JsonObject jsonObject = new JsonObject();
        // Only receive is sent; visit is left out of the object. patchLocationChildPlace sends
        // only visit.
        jsonObject.addProperty("receive", b);
        jsonBody.put("fosterLocation", jsonObject);

        final MutableLiveData<Resource<User>> result = new MutableLiveData<>();
        mHttpClient.patchJson(buildUserDetailsPath(null), jsonBody, new HttpJsonResourceListener<User>(mObjectParser, result));
        return result;
    }

    @Override
    public LiveData<Resource<User>> patchLocationChildPlace(boolean b) {
        HashMap<String, JsonElement> jsonBody = new HashMap<>();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("visit", b);
        jsonBody.put("fosterLocation", jsonObject);

        final MutableLiveData<Resource<User>> result = new MutableLiveData<>();
        mHttpClient.patchJson(buildUserDetailsPath(null), jsonBody, new HttpJsonResourceListener<User>(mObjectParser, result));
        return result;
    }

    @Override
    public LiveData<Resource<User>> patchHasReferences(User value, boolean b) {
        HashMap<String, String> jsonBody = new HashMap<>();
        // Sent as the strings "1" and "0", while patchIsSmoker and patchDisableSafetyTips send
        // "true" and "false".
        jsonBody.put("hasReferences", b ? "1" : "0");

        final MutableLiveData<Resource<User>> result = new MutableLiveData<>();
        mHttpClient.patch(buildUserDetailsPath(null), jsonBody, new HttpJsonResourceListener<User>(mObjectParser, result));
        return result;
    }

    @Override
    public LiveData<Resource<User>> patchIsEducated(User value, boolean b) {
        HashMap<String, String> jsonBody = new HashMap<>();
        jsonBody.put("isEducated", b ? "1" : "0");

        final MutableLiveData<Resource<User>> result = new MutableLiveData<>();
        mHttpClient.patch(buildUserDetailsPath(null), jsonBody, new HttpJsonResourceListener<User>(mObjectParser, result));
        return result;
    }

    @Override
    public LiveData<Resource<User>> patchRate(User value, String s) {
        HashMap<String, String> jsonBody = new HashMap<>();
        jsonBody.put("averageHourlyRate", s);

        final MutableLiveData<Resource<User>> result = new MutableLiveData<>();
        mHttpClient.patch(buildUserDetailsPath(null), jsonBody, new HttpJsonResourceListener<User>(mObjectParser, result));
        return result;
    }

    @Override
    public LiveData<Resource<User>> patchIsSmoker(boolean b) {
        HashMap<String, String> jsonBody = new HashMap<>();
        jsonBody.put("isSmoker", String.valueOf(b));

        final MutableLiveData<Resource<User>> result = new MutableLiveData<>();
        mHttpClient.patch(buildUserDetailsPath(null), jsonBody, new HttpJsonResourceListener<User>(mObjectParser, result));
        return result;
    }

    @Override
    public LiveData<Resource<User>> patchDisableSafetyTips(boolean disabled) {
        HashMap<String, String> jsonBody = new HashMap<>();
        jsonBody.put("disabledSafetyMessages", String.valueOf(disabled));

        final MutableLiveData<Resource<User>> result = new MutableLiveData<>();
        mHttpClient.patch(buildUserDetailsPath(null), jsonBody, new HttpJsonResourceListener<User>(mObjectParser, result));
        return result;
    }

    @Override
    public LiveData<Resource<User>> patchOccupation(Occupation value) {
        HashMap<String, String> jsonBody = new HashMap<>();
        // A null occupation puts a null value in the body map, and how that entry is serialized is
        // up to mHttpClient.patch. Otherwise the enum constant's name() is sent.
        jsonBody.put("occupation", value == null ? null : value.name());

        final MutableLiveData<Resource<User>> result = new MutableLiveData<>();
        mHttpClient.patch(buildUserDetailsPath(null), jsonBody, new HttpJsonResourceListener<User>(mObjectParser, result));
        return result;
    }

    @Override
    public LiveData<Resource<User>> patchAvailableFromDate(Date date) {
        HashMap<String, String> jsonBody = new HashMap<>();
        jsonBody.put("availableFromDate", JsonHelper.dateToString(date));

        final MutableLiveData<Resource<User>> result = new MutableLiveData<>();
        mHttpClient.patch(buildUserDetailsPath(null), jsonBody, new HttpJsonResourceListener<User>(mObjectParser, result));
        return result;
    }

    @Override
    public LiveData<Resource<User>> patchNumYearsOfExperience(User value, String s) {
        HashMap<String, String> jsonBody = new HashMap<>();
        jsonBody.put("yearsOfExperience", s);

        final MutableLiveData<Resource<User>> result = new MutableLiveData<>();
        mHttpClient.patch(buildUserDetailsPath(null), jsonBody, new HttpJsonResourceListener<User>(mObjectParser, result));
        return result;
    }

    @Override
    public LiveData<Resource<User>> patchFosterChores(User value, FosterChores fosterChores) {
        HashMap<String, JsonElement> jsonBody = new HashMap<>();

        JsonObject chores = new JsonObject();
        // All five chore flags are always sent together as JSON booleans; fosterChores must be
        // non-null.
        chores.addProperty("chores", fosterChores.isChores());
        chores.addProperty("driving", fosterChores.isDriving());
        chores.addProperty("shopping", fosterChores.isShopping());
        chores.addProperty("cooking", fosterChores.isCooking());
        chores.addProperty("homework", fosterChores.isHomework());
        jsonBody.put("fosterChores", chores);

        final MutableLiveData<Resource<User>> result = new MutableLiveData<>();
        mHttpClient.patchJson(buildUserDetailsPath(null), jsonBody, new HttpJsonResourceListener<User>(mObjectParser, result));
        return result;
    }

    @Override
    public LiveData<Resource<User>> patchAgeGroups(User value, HashMap<String, Boolean> ageGroups) {
        HashMap<String, JsonElement> jsonBody = new HashMap<>();
        JsonObject ageGroupsObject = new JsonObject();
        // Each map entry becomes one boolean property; Gson stores a null Boolean as JSON null.
        for (Map.Entry<String, Boolean> entry: ageGroups.entrySet()) {
            ageGroupsObject.addProperty(entry.getKey(), entry.getValue());
        }
        jsonBody.put("ageGroupExperience", ageGroupsObject);

        final MutableLiveData<Resource<User>> result = new MutableLiveData<>();
        mHttpClient.patchJson(buildUserDetailsPath(null), jsonBody, new HttpJsonResourceListener<User>(mObjectParser, result));
        return result;
    }

    @Override
    public LiveData<Resource<User>> patchEmail(String value) {
        HashMap<String, String> jsonBody = new HashMap<>();
        jsonBody.put("email", value);

        final MutableLiveData<Resource<User>> result = new MutableLiveData<>();
        mHttpClient.patch(buildUserDetailsPath(null), jsonBody, new HttpJsonResourceListener<User>(mObjectParser, result));
        return result;
    }

    @Override
    public LiveData<Resource<User>> patchPassword(String password) {
        HashMap<String, String> jsonBody = new HashMap<>();
        jsonBody.put("password", password);

        final MutableLiveData<Resource<User>> result = new MutableLiveData<>();
        mHttpClient.patch(buildUserDetailsPath(null), jsonBody, new HttpJsonResourceListener<User>(mObjectParser, result));
        return result;
    }

    @Override
    public LiveData<Resource<User>> patchReceiveMatchMail(String value) {
        HashMap<String, String> jsonBody = new HashMap<>();
        jsonBody.put("receiveMatchMail", value);

        final MutableLiveData<Resource<User>> result = new MutableLiveData<>();
        mHttpClient.patch(buildUserDetailsPath(null), jsonBody, new HttpJsonResourceListener<User>(mObjectParser, result));
        return result;
    }

    @Override
    public LiveData<Resource<User>> patchLookingForRoles(boolean lookingForBabysitters, boolean lookingForChildminders) {
        HashMap<String, String> jsonBody = new HashMap<>();
        jsonBody.put("lookingForBabysitters", lookingForBabysitters ? "1" : "0");
        jsonBody.put("lookingForChildminders", lookingForChildminders ? "1" : "0");

        // Choosing childminders only also sets lookingForRegularCare to "1"; any other combination
        // leaves that field out.
        if (lookingForChildminders && !lookingForBabysitters) {
            jsonBody.put("lookingForRegularCare", "1");
        }

        final MutableLiveData<Resource<User>> result = new MutableLiveData<>();
        mHttpClient.patch(buildUserDetailsPath(null), jsonBody, new HttpJsonResourceListener<User>(mObjectParser, result));
        return result;
    }

    @Override
    public LiveData<Resource<User>> patchHasPublicProfile(boolean b) {
        HashMap<String, String> jsonBody = new HashMap<>();
        jsonBody.put("hasPublicProfile", b ? "1" : "0");

        final MutableLiveData<Resource<User>> result = new MutableLiveData<>();
        mHttpClient.patch(buildUserDetailsPath(null), jsonBody, new HttpJsonResourceListener<User>(mObjectParser, result));
        return result;
    }

    @Override
    public LiveData<Resource<User>> patchShareProfileWithPartners(boolean b) {
        HashMap<String, String> jsonBody = new HashMap<>();
        jsonBody.put("shareProfileWithPartners", b ? "1" : "0");

        final MutableLiveData<Resource<User>> result = new MutableLiveData<>();
        mHttpClient.patch(buildUserDetailsPath(null), jsonBody, new HttpJsonResourceListener<User>(mObjectParser, result));
        return result;
    }

    @Override
    public LiveData<Resource<User>> patchAccountDisabled(boolean disable) {
        HashMap<String, String> jsonBody = new HashMap<>();
        jsonBody.put("disabled", disable ? "1" : "0");

        final MutableLiveData<Resource<User>> result = new MutableLiveData<>();
        mHttpClient.patch(buildUserDetailsPath(null), jsonBody, new HttpJsonResourceListener<User>(mObjectParser, result));
        return result;
    }

    @Override
    public LiveData<Resource<Void>> deleteAccount() {
        final MutableLiveData<Resource<Void>> result = new MutableLiveData<>();
        // Passes a null parser with a Void result, so the listener is given nothing to parse with.
        mHttpClient.delete(buildUserDetailsPath(null), new HttpJsonResourceListener<>(null, result));
        return result;
    }

    @Override
    public LiveData<Resource<User>> postFavorite(User user) {
        HashMap<String, String> userParams = new HashMap<>();
        // The favorite is identified only by the user id, sent in the string-map body of a POST.
        userParams.put("userId", user.getId());
        final MutableLiveData<Resource<User>> result = new MutableLiveData<>();
        mHttpClient.post(mHttpClient.buildUrl("/users/me/favorites"), userParams, new HttpJsonResourceListener<User>(mObjectParser, result));
        return result;
    }

    @Override
    public LiveData<Resource<Void>> deleteFavorite(User user) {
        final MutableLiveData<Resource<Void>> result = new MutableLiveData<>();
        // The user id is appended directly to the path.
        mHttpClient.delete(mHttpClient.buildUrl("/users/me/favorites/" + user.getId()), new HttpJsonResourceListener<>(null, result));
        return result;
    }

    @Override
    public LiveData<Resource<User>> patchSubscriptionAutoRenewal(boolean cancelRenewal) {
        MutableLiveData<Resource<User>> result = new MutableLiveData<>();
        HashMap<String, String> userParams = new HashMap<>();
        // Sent as "true" or "false". Unlike most patches, this URL comes from
        // buildUrl("/users/me") and has no include list.
        userParams.put("subscriptionCancelled", String.valueOf(cancelRenewal));
        mHttpClient.patch(mHttpClient.buildUrl("/users/me"), userParams, new HttpJsonResourceListener<User>(mObjectParser, result));
        return result;
    }

    @Override
    public LiveData<Resource<User>> patchFosterLocation(User value, FosterLocation fosterLocation) {
        MutableLiveData<Resource<User>> result = new MutableLiveData<>();
        HashMap<String, JsonElement> userParams = new HashMap<>();
        // Unlike patchLocationMyPlace and patchLocationChildPlace, both receive and visit are
        // sent, or an empty object when fosterLocation is null.
        userParams.put("fosterLocation", fosterLocationToJson(fosterLocation));

        mHttpClient.patchJson(mHttpClient.buildUrl("/users/me"), userParams, new HttpJsonResourceListener<User>(mObjectParser, result));
        return result;
    }

    @Override
    public LiveData<Resource<String>> fetchAboutSuggestion() {
        MutableLiveData<Resource<String>> result = new MutableLiveData<>();
        // The response goes to HttpStringResourceListener instead of a JSON parser.
        mHttpClient.get(mHttpClient.buildUrl("/users/me/about-suggestion"), new HttpStringResourceListener(result));
        return result;
    }

    @Override
    public LiveData<Resource<User>> patchUserFeedbackEvent(boolean isPositive, boolean isAccepted) {
        MutableLiveData<Resource<User>> result = new MutableLiveData<>();
        HashMap<String, String> jsonBody = new HashMap<>();
        // isPositive picks the key and isAccepted its "true"/"false" value, so only one of the two
        // keys is ever sent.
        jsonBody.put(isPositive ? "positiveFeedbackAccepted" : "negativeFeedbackAccepted", String.valueOf(isAccepted));
        mHttpClient.patch(mHttpClient.buildUrl("/users/me"), jsonBody, new HttpJsonResourceListener<User>(mObjectParser, result));
        return result;
    }

    @Override
    public LiveData<Resource<List<User>>> fetchSuggestedRecommendationUsers() {
        MutableLiveData<Resource<List<User>>> result = new MutableLiveData<>();
        HashMap<String, String> queryParams = new HashMap<>();
        queryParams.put("include", "children");
        // Suggested users come with their children included, and false is passed as the listener's
        // third argument, the same as in a non-count search.
        mHttpClient.get(mHttpClient.buildUrl("users/me/recommendations/suggested-users", queryParams), new HttpJsonResourceListener<List<User>>(mListParser, result, false));
        return result;
    }

}
