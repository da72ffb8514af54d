/*
 * Stand-in for the app's backend REST API (stubs/), for runs and tests on this machine only.
 * User accounts: sign-up, the PATCH rules of users/me, and the user resource the app's
 * JsonUserBaseParser reads (attributes, relationships + included, meta, links).
 */
package com.calbevio.stub;

import com.calbevio.stub.Store.Account;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

import static com.calbevio.stub.Util.invalid;
import static com.calbevio.stub.Util.obj;
import static com.calbevio.stub.Util.str;

final class Users {

    static final List<String> ROLES = Arrays.asList("parent", "babysitter", "childminder");
    static final List<String> OCCUPATIONS = Arrays.asList("scholar", "student", "intern", "employed", "unemployed",
            "householder", "retired");
    static final String[] DAYS = {"monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday"};
    static final String[] PARTS = {"morning", "afternoon", "evening"};
    private static final List<String> CHORES = Arrays.asList("chores", "driving", "shopping", "cooking", "homework");
    /** Attributes only the account itself gets to see. */
    private static final List<String> PRIVATE = Arrays.asList("email", "streetName", "houseNumber", "postalCode",
            "subscriptionPsp", "subscriptionCancelled", "premiumExpiryDate", "receiveMatchMail",
            "receiveNewMessagesMail", "disabledSafetyMessages", "shareProfileWithPartners",
            "positiveFeedbackAccepted", "negativeFeedbackAccepted");

    private final Store store;
    private final String base;

    Users(Store store, String base) {
        this.store = store;
        this.base = base;
    }

    // ---- sign-up

    Account create(String cc, JsonObject body) {
        if (store.country(cc) == null) {
            throw invalid("There is no service in country '" + cc + "'");
        }
        for (String key : new String[]{"email", "role", "password", "firstName", "lastName"}) {
            check(key, body.get(key));
        }
        Account a = new Account(store.newId(), cc);
        a.password = str(body, "password");
        a.facebookToken = str(body, "facebookAccessToken");
        if (body.has("avatar") && !body.get("avatar").isJsonNull()) {
            // a photo that can't be read is refused without INVALID_FORMAT, which sign-up shows as an e-mail error
            try {
                a.avatar = image(body.get("avatar"));
                a.avatarVersion = 1;
            } catch (Util.ApiException e) {
                throw invalid(e.getMessage());
            }
        }
        long now = System.currentTimeMillis();
        JsonObject at = a.attrs;
        at.addProperty("role", str(body, "role"));
        at.addProperty("email", str(body, "email").trim());
        defaults(at);
        at.addProperty("created", Util.date(now));
        at.addProperty("lastLogin", Util.date(now));
        patch(a, obj("firstName", str(body, "firstName"), "lastName", str(body, "lastName")));
        store.accounts.put(a.id, a);
        return a;
    }

    private void check(String key, JsonElement value) {
        String v = value == null || value.isJsonNull() ? null : value.getAsString().trim();
        switch (key) {
            case "email":
                if (v == null || !v.matches("[^@\\s]+@[^@\\s]+\\.[A-Za-z]{2,}")) {
                    throw Util.fail(422, "INVALID_FORMAT", "Enter a valid e-mail address");
                }
                if (store.byEmail(v) != null) {
                    throw invalid("An account with this e-mail address already exists");
                }
                break;
            case "role":
                if (!ROLES.contains(v)) {
                    throw invalid("Choose whether you are a parent, babysitter or childminder");
                }
                break;
            case "password":
                checkPassword(v);
                break;
            case "firstName":
            case "lastName":
                if (v == null || v.isEmpty()) {
                    throw invalid("Enter your " + (key.equals("firstName") ? "first" : "last") + " name");
                }
                break;
            default:
                break;
        }
    }

    /** What a new account starts with: unfinished, not premium, open to chat and mail. */
    private static void defaults(JsonObject at) {
        at.addProperty("completed", false);
        at.addProperty("isPremium", false);
        at.addProperty("availableForChat", true);
        at.addProperty("hasPublicProfile", true);
        at.addProperty("shareProfileWithPartners", true);
        at.addProperty("receiveNewMessagesMail", true);
        if ("parent".equals(str(at, "role"))) {
            // a parent's search preferences always say where the care may take place
            JsonObject location = Util.child(Util.child(at, "searchPreferences"), "fosterLocation");
            location.addProperty("receive", false);
            location.addProperty("visit", false);
        }
    }

    private static void checkPassword(String password) {
        if (password == null || password.length() < 6) {
            throw invalid("Your password needs at least 6 characters");
        }
    }

    // ---- PATCH users/me: every key the app sends, stored where the parsers read it back

    void patch(Account a, JsonObject body) {
        JsonObject at = a.attrs.deepCopy();
        JsonObject sp = Util.child(at, "searchPreferences");
        JsonObject fp = Util.child(at, "fosterProperties");
        JsonObject country = store.country(a.cc);
        String password = null;
        byte[] avatar = null;
        boolean validateAvatar = false;
        long now = System.currentTimeMillis();
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            String k = e.getKey();
            JsonElement v = e.getValue();
            if (v.isJsonPrimitive() && v.getAsString().isEmpty()) {
                v = JsonNull.INSTANCE; // a form has no null: an empty value clears
            }
            switch (k) {
                case "firstName":
                case "lastName":
                    if (v.isJsonNull() || v.getAsString().trim().isEmpty()) {
                        throw invalid("Enter your " + (k.equals("firstName") ? "first" : "last") + " name");
                    }
                    at.addProperty(k, v.getAsString().trim());
                    break;
                case "about":
                case "education":
                case "gender":
                case "receiveMatchMail":
                case "houseNumber":
                case "postalCode":
                case "placeName":
                case "streetName":
                    putText(at, k, v);
                    break;
                case "email":
                    String email = v.isJsonNull() ? null : v.getAsString().trim();
                    if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[A-Za-z]{2,}")) {
                        throw Util.fail(422, "INVALID_FORMAT", "Enter a valid e-mail address");
                    }
                    Account other = store.byEmail(email);
                    if (other != null && other != a) {
                        throw invalid("An account with this e-mail address already exists");
                    }
                    at.addProperty(k, email);
                    break;
                case "role":
                    if (v.isJsonNull() || !ROLES.contains(v.getAsString())) {
                        throw invalid("Unknown role");
                    }
                    at.addProperty(k, v.getAsString());
                    break;
                case "birthdate":
                    putDate(at, k, v);
                    break;
                case "completed":
                case "hasPublicProfile":
                case "shareProfileWithPartners":
                case "disabled":
                case "disabledSafetyMessages":
                case "subscriptionCancelled":
                case "positiveFeedbackAccepted":
                case "negativeFeedbackAccepted":
                    at.addProperty(k, Boolean.TRUE.equals(Util.bool(v)));
                    break;
                case "latitude":
                case "longitude":
                    Double d = Util.number(v);
                    if (d == null) {
                        at.remove(k);
                    } else {
                        at.addProperty(k, d);
                    }
                    break;
                case "password":
                    password = v.isJsonNull() ? null : v.getAsString();
                    checkPassword(password);
                    break;
                case "avatar":
                    avatar = image(v);
                    break;
                case "validateAvatar":
                    validateAvatar = Boolean.TRUE.equals(Util.bool(v));
                    break;
                case "lookingForBabysitters":
                    putBool(sp, "babysitters", v);
                    break;
                case "lookingForChildminders":
                    putBool(sp, "childminders", v);
                    break;
                case "lookingForRegularCare":
                    putBool(sp, "regularCare", v);
                    break;
                case "lookingForOccasionalCare":
                    putBool(sp, "occasionalCare", v);
                    break;
                case "lookingForAfterSchool":
                    putBool(sp, "afterSchool", v);
                    break;
                case "availabilityPreference":
                    sp.add("availability", week(v));
                    at.addProperty("availabilityUpdated", Util.date(now));
                    break;
                case "maxChildren":
                    Double max = Util.number(v);
                    if (max == null || max < 0) {
                        throw invalid("Enter a number of children");
                    }
                    sp.addProperty("maxChildren", max.intValue());
                    break;
                case "fosterLocation":
                    JsonObject location = Util.child("parent".equals(str(at, "role")) ? sp : fp, "fosterLocation");
                    for (String part : new String[]{"receive", "visit"}) {
                        if (v.isJsonObject() && v.getAsJsonObject().has(part)) {
                            putBool(location, part, v.getAsJsonObject().get(part));
                        }
                    }
                    break;
                case "isAvailableAfterSchool":
                case "isAvailableOccasionally":
                case "isAvailableRegularly":
                case "isEducated":
                case "hasReferences":
                case "isSmoker":
                    putBool(fp, k, v);
                    break;
                case "yearsOfExperience":
                    putText(fp, k, v);
                    if (fp.has(k)) {
                        fp.addProperty("isExperienced", !fp.get(k).getAsString().matches("0+"));
                    } else {
                        fp.remove("isExperienced");
                    }
                    break;
                case "averageHourlyRate":
                    if (!v.isJsonNull() && !hourlyRates(country).contains(v.getAsString())) {
                        throw invalid("Choose one of the hourly rates offered");
                    }
                    putText(fp, k, v);
                    break;
                case "occupation":
                    if (!v.isJsonNull() && !OCCUPATIONS.contains(v.getAsString())) {
                        throw invalid("Unknown occupation");
                    }
                    putText(fp, k, v);
                    break;
                case "availableFromDate":
                    putDate(fp, k, v);
                    break;
                case "availability":
                    fp.add("availability", week(v));
                    at.addProperty("availabilityUpdated", Util.date(now));
                    break;
                case "ageGroupExperience":
                    JsonObject groups = new JsonObject();
                    for (Map.Entry<String, JsonElement> g : object(v).entrySet()) {
                        groups.addProperty(g.getKey(), Boolean.TRUE.equals(Util.bool(g.getValue())));
                    }
                    fp.add(k, groups);
                    break;
                case "fosterChores":
                    JsonObject chores = Util.child(fp, k);
                    JsonObject given = object(v);
                    for (String chore : CHORES) {
                        if (given.has(chore)) {
                            chores.addProperty(chore, Boolean.TRUE.equals(Util.bool(given.get(chore))));
                        } else if (!chores.has(chore)) {
                            chores.addProperty(chore, false);
                        }
                    }
                    break;
                case "languages":
                    if (!v.isJsonArray()) {
                        throw invalid("Expected a list of languages");
                    }
                    JsonArray languages = new JsonArray();
                    for (JsonElement code : v.getAsJsonArray()) {
                        languages.add(language(country, "languageKnowledgeOptions", code.getAsString()));
                    }
                    fp.add(k, languages);
                    break;
                case "nativeLanguage":
                    if (v.isJsonNull()) {
                        fp.remove(k);
                    } else {
                        fp.add(k, language(country, "nativeLanguageOptions", v.getAsString()));
                    }
                    break;
                default:
                    throw invalid("Unknown field '" + k + "'");
            }
        }
        if (body.has("placeName") || body.has("streetName")) {
            locate(a.cc, at, body);
        }
        if (validateAvatar && avatar != null && tooDark(avatar)) {
            // faces can't be found here; a photo too dark to show one can
            JsonArray optional = new JsonArray();
            optional.add("darkImage");
            throw invalid("This photo is too dark").meta(obj("mandatory", new JsonArray(), "optional", optional));
        }
        at.addProperty("updated", Util.date(now));
        // all keys are valid: commit
        a.attrs = at;
        if (password != null) {
            a.password = password;
        }
        if (avatar != null) {
            a.avatar = avatar;
            a.avatarVersion++;
        }
    }

    private static void putText(JsonObject o, String k, JsonElement v) {
        if (v.isJsonNull() || v.getAsString().trim().isEmpty()) {
            o.remove(k);
        } else {
            o.addProperty(k, v.getAsString().trim());
        }
    }

    private static void putBool(JsonObject o, String k, JsonElement v) {
        Boolean b = Util.bool(v);
        if (b == null) {
            o.remove(k);
        } else {
            o.addProperty(k, b);
        }
    }

    private static void putDate(JsonObject o, String k, JsonElement v) {
        if (v.isJsonNull()) {
            o.remove(k);
            return;
        }
        Long d = Util.parseDate(v.getAsString());
        if (d == null) {
            throw Util.fail(422, "INVALID_FORMAT", "Enter a valid date");
        }
        o.addProperty(k, Util.date(d));
    }

    private static JsonObject object(JsonElement v) {
        if (!v.isJsonObject()) {
            throw invalid("Expected an object");
        }
        return v.getAsJsonObject();
    }

    /** All 7 days with their 3 parts, as booleans. */
    private static JsonObject week(JsonElement v) {
        JsonObject in = object(v);
        JsonObject out = new JsonObject();
        for (String day : DAYS) {
            JsonObject d = in.has(day) ? object(in.get(day)) : new JsonObject();
            JsonObject parts = new JsonObject();
            for (String part : PARTS) {
                parts.addProperty(part, Boolean.TRUE.equals(Util.bool(d.get(part))));
            }
            out.add(day, parts);
        }
        return out;
    }

    private static List<String> hourlyRates(JsonObject country) {
        List<String> values = new ArrayList<>();
        for (JsonElement option : country.getAsJsonArray("hourlyRateOptions")) {
            values.add(str(option.getAsJsonObject(), "value"));
        }
        return values;
    }

    private static JsonObject language(JsonObject country, String options, String code) {
        for (JsonElement l : country.getAsJsonArray(options)) {
            if (code.equals(str(l.getAsJsonObject(), "code"))) {
                return l.getAsJsonObject().deepCopy();
            }
        }
        throw invalid("Unknown language '" + code + "'");
    }

    private static byte[] image(JsonElement v) {
        try {
            byte[] bytes = Base64.getMimeDecoder().decode(v.getAsString());
            if (ImageIO.read(new ByteArrayInputStream(bytes)) != null) {
                return bytes;
            }
        } catch (IllegalArgumentException | IOException | UnsupportedOperationException ignored) {
            // not an image
        }
        throw Util.fail(422, "INVALID_FORMAT", "The photo could not be read; choose a JPEG or PNG image");
    }

    /** Whether the image's mean brightness (0-255) is below 40. */
    private static boolean tooDark(byte[] image) {
        try {
            java.awt.image.BufferedImage img = ImageIO.read(new ByteArrayInputStream(image));
            long sum = 0;
            for (int y = 0; y < img.getHeight(); y++) {
                for (int x = 0; x < img.getWidth(); x++) {
                    int rgb = img.getRGB(x, y);
                    sum += ((rgb >> 16 & 0xff) * 299 + (rgb >> 8 & 0xff) * 587 + (rgb & 0xff) * 114) / 1000;
                }
            }
            return sum < 40L * img.getWidth() * img.getHeight();
        } catch (IOException e) {
            return false;
        }
    }

    /** Puts the coordinates, province and postal code of a saved address, or says why it can't. */
    private void locate(String cc, JsonObject at, JsonObject body) {
        String placeName = str(at, "placeName");
        JsonObject place = place(cc, placeName);
        if (place == null) {
            throw invalid("We don't know the place '" + placeName + "'");
        }
        at.addProperty("placeName", str(place, "name"));
        at.addProperty("province", str(place, "province"));
        if (body.has("latitude") && body.has("longitude")) {
            return;
        }
        JsonObject street = street(place, str(at, "streetName"));
        if (street == null) {
            throw invalid("We can't find this street in " + str(place, "name") + "; show us where you live")
                    .meta(obj("placeBounds", place.getAsJsonObject("bounds")));
        }
        at.addProperty("streetName", str(street, "name"));
        at.addProperty("latitude", street.get("lat").getAsDouble());
        at.addProperty("longitude", street.get("lng").getAsDouble());
        if (str(body, "postalCode") == null) {
            at.addProperty("postalCode", str(street, "postalCode"));
        }
    }

    JsonObject place(String cc, String nameOrId) {
        for (JsonElement p : store.places(cc)) {
            JsonObject place = p.getAsJsonObject();
            if (nameOrId != null && (nameOrId.trim().equalsIgnoreCase(str(place, "name"))
                    || nameOrId.equals(str(place, "id")))) {
                return place;
            }
        }
        return null;
    }

    private static JsonObject street(JsonObject place, String name) {
        for (JsonElement s : place.getAsJsonArray("streets")) {
            if (name != null && name.trim().equalsIgnoreCase(str(s.getAsJsonObject(), "name"))) {
                return s.getAsJsonObject();
            }
        }
        return null;
    }

    // ---- the user resource

    String avatarUrl(Account u, boolean template) {
        return base + "/images/avatars/" + u.id + "?v=" + u.avatarVersion + (template ? "&w={width}&h={height}" : "");
    }

    /**
     * A user as viewer sees it. include names the related resources to put in included
     * (children, references, photos, recommendations, similar-users.children|recommendations).
     */
    JsonObject render(Account u, Account viewer, Set<String> include, Map<String, JsonObject> included) {
        long now = System.currentTimeMillis();
        boolean own = viewer != null && viewer.id.equals(u.id);
        JsonObject at = u.attrs.deepCopy();
        if (!own) {
            for (String key : PRIVATE) {
                at.remove(key);
            }
        }
        Long birth = Util.parseDate(str(at, "birthdate"));
        if (birth != null) {
            at.addProperty("age", Util.age(birth, now));
        }
        if (!u.recommendations.isEmpty()) {
            double sum = 0;
            for (JsonObject r : u.recommendations) {
                sum += r.getAsJsonObject("attributes").get("score").getAsDouble();
            }
            at.addProperty("averageRecommendationScore", sum / u.recommendations.size());
        }
        if (u.avatar != null) {
            at.addProperty("avatar", avatarUrl(u, false));
        }
        JsonObject res = obj("type", "users", "id", u.id, "attributes", at);
        JsonObject rel = new JsonObject();
        relate(rel, include, included, "children", children(u, now));
        relate(rel, include, included, "references", u.references);
        relate(rel, include, included, "photos", u.photos);
        relate(rel, include, included, "recommendations", u.recommendations);
        for (String inc : include) {
            if (inc.startsWith("similar-users")) {
                Set<String> sub = new HashSet<>();
                if (inc.contains(".")) {
                    sub.add(inc.substring(inc.indexOf('.') + 1));
                }
                JsonArray data = new JsonArray();
                for (Account s : similar(u, viewer)) {
                    data.add(Util.ref("users", s.id));
                    included.put("users/" + s.id, render(s, viewer, sub, included));
                }
                rel.add("similar", obj("data", data));
            }
        }
        if (rel.size() > 0) {
            res.add("relationships", rel);
        }
        if (viewer != null && !own) {
            JsonObject meta = obj("isFavorite", viewer.favorites.contains(u.id));
            Double km = distance(viewer, u);
            if (km != null) {
                meta.add("distance", obj("kilometers", Math.round(km * 10) / 10.0));
            }
            res.add("meta", meta);
        }
        JsonObject links = new JsonObject();
        if (u.avatar != null) {
            links.addProperty("avatar", avatarUrl(u, true));
        }
        if (Util.isTrue(u.attrs, "hasPublicProfile")) {
            links.addProperty("publicProfile", base + "/profiles/" + u.id);
        }
        res.add("links", links);
        return res;
    }

    private static void relate(JsonObject rel, Set<String> include, Map<String, JsonObject> included, String type,
                               List<JsonObject> resources) {
        if (!include.contains(type)) {
            return;
        }
        rel.add(type, Util.refs(type, resources));
        for (JsonObject r : resources) {
            included.put(type + "/" + str(r, "id"), r);
        }
    }

    List<JsonObject> children(Account u, long now) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : u.children) {
            JsonObject r = c.deepCopy();
            Long birth = Util.parseDate(str(r.getAsJsonObject("attributes"), "birthdate"));
            if (birth != null) {
                r.getAsJsonObject("attributes").addProperty("age", Util.age(birth, now));
            }
            out.add(r);
        }
        return out;
    }

    static Double distance(Account a, Account b) {
        if (a.lat() == null || a.lng() == null || b.lat() == null || b.lng() == null) {
            return null;
        }
        return Util.km(a.lat(), a.lng(), b.lat(), b.lng());
    }

    /** Up to 3 visible users of the same role and country, nearest first. */
    private List<Account> similar(Account u, Account viewer) {
        List<Account> out = new ArrayList<>();
        for (Account s : store.accounts.values()) {
            if (s != u && s != viewer && s.visible() && s.cc.equals(u.cc) && ROLES.indexOf(s.role()) >= 0
                    && s.role().equals(u.role())) {
                out.add(s);
            }
        }
        out.sort((x, y) -> {
            Double dx = distance(u, x);
            Double dy = distance(u, y);
            return Double.compare(dx == null ? Double.MAX_VALUE : dx, dy == null ? Double.MAX_VALUE : dy);
        });
        return out.subList(0, Math.min(3, out.size()));
    }

    // ---- GET users/me/about-suggestion: a text made from the profile

    String aboutSuggestion(Account u) {
        JsonObject at = u.attrs;
        StringBuilder sb = new StringBuilder();
        String name = str(at, "firstName");
        String place = str(at, "placeName");
        long now = System.currentTimeMillis();
        if (u.isParent()) {
            JsonObject sp = u.searchPreferences();
            sb.append("We are the family of ").append(name).append(place == null ? "" : " in " + place).append('.');
            List<String> ages = new ArrayList<>();
            for (JsonObject c : children(u, now)) {
                ages.add(String.valueOf(c.getAsJsonObject("attributes").get("age")));
            }
            if (!ages.isEmpty()) {
                sb.append(ages.size() == 1 ? " We have one child aged " + ages.get(0) + "."
                        : " We have " + ages.size() + " children aged " + String.join(", ", ages) + ".");
            }
            boolean bs = Util.isTrue(sp, "babysitters");
            boolean cm = Util.isTrue(sp, "childminders");
            List<String> when = new ArrayList<>();
            if (Util.isTrue(sp, "regularCare")) {
                when.add("regularly");
            }
            if (Util.isTrue(sp, "occasionalCare")) {
                when.add("now and then");
            }
            if (Util.isTrue(sp, "afterSchool")) {
                when.add("after school");
            }
            if (bs || cm) {
                sb.append(" We are looking for ").append(bs && cm ? "a babysitter or childminder" : bs ? "a babysitter"
                        : "a childminder").append(when.isEmpty() ? "" : " " + String.join(" and ", when)).append('.');
            }
        } else {
            JsonObject fp = u.fosterProperties();
            sb.append("Hi, I'm ").append(name);
            Long birth = Util.parseDate(str(at, "birthdate"));
            if (birth != null) {
                sb.append(", ").append(Util.age(birth, now));
            }
            sb.append(place == null ? "" : ", from " + place).append(". I work as a ").append(u.role()).append('.');
            String years = str(fp, "yearsOfExperience");
            if (years != null && !years.matches("0+")) {
                sb.append(" I have ").append(years).append(" years of experience with children.");
            }
            List<String> spoken = new ArrayList<>();
            for (String key : new String[]{"nativeLanguage", "languages"}) {
                JsonElement l = fp.get(key);
                for (JsonElement e : l == null ? new JsonArray() : l.isJsonArray() ? l.getAsJsonArray() : single(l)) {
                    String lang = str(e.getAsJsonObject(), "name");
                    if (lang != null && !spoken.contains(lang)) {
                        spoken.add(lang);
                    }
                }
            }
            if (!spoken.isEmpty()) {
                sb.append(" I speak ").append(String.join(", ", spoken)).append('.');
            }
            List<String> chores = new ArrayList<>();
            JsonObject c = fp.has("fosterChores") ? fp.getAsJsonObject("fosterChores") : new JsonObject();
            for (String chore : CHORES) {
                if (Util.isTrue(c, chore)) {
                    chores.add(chore);
                }
            }
            if (!chores.isEmpty()) {
                sb.append(" I'm happy to help with ").append(String.join(", ", chores)).append('.');
            }
        }
        return sb.toString();
    }

    private static JsonArray single(JsonElement e) {
        JsonArray a = new JsonArray();
        a.add(e);
        return a;
    }

    // ---- the seed file: accounts built through the same sign-up and PATCH rules

    void seed() {
        JsonObject seed = store.seed;
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            Account a = new Account(str(u, "id"), str(u, "countryCode"));
            a.password = str(u, "password");
            a.tokenCode = str(u, "tokenCode");
            a.attrs.addProperty("role", str(u, "role"));
            a.attrs.addProperty("email", str(u, "email"));
            defaults(a.attrs);
            a.attrs.addProperty("created", u.has("createdHoursAgo")
                    ? Util.date(System.currentTimeMillis() - u.get("createdHoursAgo").getAsLong() * 3600_000L)
                    : str(u, "created"));
            long daysAgo = u.has("lastLoginDaysAgo") ? u.get("lastLoginDaysAgo").getAsLong() : 0;
            a.attrs.addProperty("lastLogin", Util.date(System.currentTimeMillis() - daysAgo * 24 * 3600_000L));
            store.accounts.put(a.id, a);
            for (JsonElement c : array(u, "children")) {
                addChild(a, c.getAsJsonObject());
            }
            for (JsonElement r : array(u, "references")) {
                addReference(a, r.getAsJsonObject());
            }
            for (JsonElement r : array(u, "recommendations")) {
                JsonObject attrs = r.getAsJsonObject().deepCopy();
                String id = "r" + store.newNumber();
                a.recommendations.add(obj("type", "recommendations", "id", id, "attributes", attrs));
            }
            patch(a, u.getAsJsonObject("profile"));
            if (u.has("premium")) {
                // paid earlier on the website, not through Google Play
                JsonObject premium = u.getAsJsonObject("premium");
                a.attrs.addProperty("isPremium", true);
                a.attrs.addProperty("subscriptionPsp", str(premium, "psp"));
                a.attrs.addProperty("premiumExpiryDate", Util.date(System.currentTimeMillis()
                        + premium.get("daysLeft").getAsLong() * 24 * 3600_000L));
            }
        }
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            for (JsonElement f : array(u, "favorites")) {
                store.accounts.get(str(u, "id")).favorites.add(f.getAsString());
            }
        }
        long now = System.currentTimeMillis();
        JsonArray messages = seed.getAsJsonArray("messages");
        for (int i = 0; i < messages.size(); i++) {
            JsonObject m = messages.get(i).getAsJsonObject();
            Store.Message msg = new Store.Message(store.newNumber(), str(m, "from"), str(m, "to"), str(m, "content"),
                    now - (messages.size() - i) * 3600_000L);
            msg.read = Util.isTrue(m, "read");
            if (m.has("type")) {
                msg.type = str(m, "type");
            }
            store.messages.add(msg);
        }
    }

    private static JsonArray array(JsonObject o, String key) {
        return o.has(key) ? o.getAsJsonArray(key) : new JsonArray();
    }

    JsonObject addChild(Account a, JsonObject body) {
        String gender = str(body, "gender");
        if (gender == null || gender.trim().isEmpty()) {
            throw invalid("Choose whether your child is a boy or a girl");
        }
        Long birth = Util.parseDate(str(body, "birthdate"));
        if (birth == null || birth > System.currentTimeMillis() + 280L * 24 * 3600_000L) {
            throw Util.fail(422, "INVALID_FORMAT", "Enter a valid date of birth");
        }
        JsonObject child = obj("type", "children", "id", "c" + store.newNumber(),
                "attributes", obj("gender", gender.trim().toLowerCase(Locale.US), "birthdate", Util.date(birth)));
        a.children.add(child);
        return child;
    }

    JsonObject addReference(Account a, JsonObject body) {
        JsonObject ref = obj("type", "references", "id", store.newId(), "attributes", new JsonObject());
        updateReference(ref, body);
        a.references.add(ref);
        return ref;
    }

    static void updateReference(JsonObject ref, JsonObject body) {
        String family = str(body, "familyName");
        if (family == null || family.trim().isEmpty()) {
            throw invalid("Enter the family name of your reference");
        }
        JsonObject at = ref.getAsJsonObject("attributes");
        at.addProperty("familyName", family.trim());
        at.addProperty("description", str(body, "description") == null ? "" : str(body, "description").trim());
    }

    static Set<String> includes(String include) {
        if (include == null || include.trim().isEmpty()) {
            return Collections.emptySet();
        }
        return new HashSet<>(Arrays.asList(include.trim().split("\\s*,\\s*")));
    }
}
