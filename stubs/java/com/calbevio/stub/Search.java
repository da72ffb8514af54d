/*
 * Stand-in for the app's backend REST API (stubs/), for runs and tests on this machine only.
 * GET users: the search filters HttpUserProvider.createQueryParams sends, the sort orders and the
 * map clustering (group/zoom) into users and userGroups.
 */
package com.calbevio.stub;

import com.calbevio.stub.Store.Account;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.calbevio.stub.Util.isTrue;
import static com.calbevio.stub.Util.str;

final class Search {

    private Search() {
    }

    /** The visible users of the searcher's country, other than the searcher, that pass every filter. */
    static List<Account> find(Store store, Account me, Map<String, String> q) {
        long now = System.currentTimeMillis();
        List<Account> out = new ArrayList<>();
        for (Account u : store.accounts.values()) {
            if (u != me && u.visible() && u.cc.equals(me.cc) && matches(u, me, q, now)) {
                out.add(u);
            }
        }
        return out;
    }

    private static boolean matches(Account u, Account me, Map<String, String> q, long now) {
        JsonObject sp = u.searchPreferences();
        JsonObject fp = u.fosterProperties();
        String role = q.get("filter[role]");
        if (role != null && !role.equals(u.role())) {
            return false;
        }
        Long since = Util.parseSince(q.get("filter[active-after]"), now);
        Long lastLogin = Util.parseDate(str(u.attrs, "lastLogin"));
        if (since != null && (lastLogin == null || lastLogin < since)) {
            return false;
        }
        Double maxKm = Util.number(q.get("filter[distance]"));
        if (maxKm != null && maxKm > 0) {
            Double km = Users.distance(me, u);
            if (km == null || km > maxKm) {
                return false;
            }
        }
        if (!inBounds(u, q)) {
            return false;
        }
        // availability: at least one of the asked day parts
        JsonObject week = u.isParent() ? obj(sp, "availability") : obj(fp, "availability");
        boolean askedSlot = false;
        boolean hasSlot = false;
        for (String day : Users.DAYS) {
            for (String part : Users.PARTS) {
                if ("1".equals(q.get("filter[availability][" + day + "][" + part + "]"))) {
                    askedSlot = true;
                    hasSlot |= isTrue(obj(week, day), part);
                }
            }
        }
        if (askedSlot && !hasSlot) {
            return false;
        }
        if (u.isParent()) {
            if (asked(q, "filter[lookingForRegularCare]") && !isTrue(sp, "regularCare")
                    || asked(q, "filter[lookingForOccasionalCare]") && !isTrue(sp, "occasionalCare")
                    || asked(q, "filter[lookingForAfterSchool]") && !isTrue(sp, "afterSchool")) {
                return false;
            }
            Double maxChildren = Util.number(q.get("filter[maxNumberOfChildren]"));
            if (maxChildren != null && maxChildren > 0 && u.children.size() > maxChildren) {
                return false;
            }
            return childAgesMatch(u, q, now);
        }
        for (String flag : new String[]{"isAvailableAfterSchool", "isAvailableRegularly", "isAvailableOccasionally",
                "isEducated", "isExperienced"}) {
            if (asked(q, "filter[" + flag + "]") && !isTrue(fp, flag)) {
                return false;
            }
        }
        if (asked(q, "filter[hasReferences]") && !isTrue(fp, "hasReferences") && u.references.isEmpty()) {
            return false;
        }
        JsonObject location = obj(fp, "fosterLocation");
        if (asked(q, "filter[fosterLocation][visit]") && !isTrue(location, "visit")
                || asked(q, "filter[fosterLocation][receive]") && !isTrue(location, "receive")) {
            return false;
        }
        List<String> rates = indexed(q, "filter[averageHourlyRate]");
        if (!rates.isEmpty() && !rates.contains(str(fp, "averageHourlyRate"))) {
            return false;
        }
        String gender = q.get("filter[gender]");
        if (gender != null && !gender.equals(str(u.attrs, "gender"))) {
            return false;
        }
        Double minAge = Util.number(q.get("filter[minAge]"));
        Double maxAge = Util.number(q.get("filter[maxAge]"));
        if (minAge != null || maxAge != null) {
            Long birth = Util.parseDate(str(u.attrs, "birthdate"));
            int age = birth == null ? -1 : Util.age(birth, now);
            if (birth == null || minAge != null && age < minAge || maxAge != null && age > maxAge) {
                return false;
            }
        }
        List<String> spoken = new ArrayList<>();
        JsonObject nativeLanguage = obj(fp, "nativeLanguage");
        if (str(nativeLanguage, "code") != null) {
            spoken.add(str(nativeLanguage, "code"));
        }
        String nativeAsked = q.get("filter[nativeLanguage]");
        if (nativeAsked != null && !nativeAsked.equals(str(nativeLanguage, "code"))) {
            return false;
        }
        if (fp.has("languages") && fp.get("languages").isJsonArray()) {
            for (JsonElement l : fp.getAsJsonArray("languages")) {
                spoken.add(str(l.getAsJsonObject(), "code"));
            }
        }
        if (!spoken.containsAll(indexed(q, "filter[languages]"))) {
            return false;
        }
        JsonObject chores = obj(fp, "fosterChores");
        for (Map.Entry<String, String> e : q.entrySet()) {
            if (e.getKey().startsWith("filter[fosterChores][") && "1".equals(e.getValue())) {
                String chore = e.getKey().substring("filter[fosterChores][".length(), e.getKey().length() - 1);
                if (!isTrue(chores, chore)) {
                    return false;
                }
            }
        }
        return true;
    }

    /** Some child aged within filter[ageOfChildren][min..max]; 0..15 (the app's defaults) is no limit. */
    private static boolean childAgesMatch(Account u, Map<String, String> q, long now) {
        Double min = Util.number(q.get("filter[ageOfChildren][min]"));
        Double max = Util.number(q.get("filter[ageOfChildren][max]"));
        double lo = min == null ? 0 : min;
        double hi = max == null || max >= 15 ? Double.MAX_VALUE : max;
        if (lo <= 0 && hi == Double.MAX_VALUE) {
            return true;
        }
        for (JsonObject c : u.children) {
            Long birth = Util.parseDate(str(c.getAsJsonObject("attributes"), "birthdate"));
            int age = birth == null ? -1 : Util.age(birth, now);
            if (birth != null && age >= lo && age <= hi) {
                return true;
            }
        }
        return false;
    }

    static boolean hasBounds(Map<String, String> q) {
        return q.containsKey("filter[bounds][north]") && q.containsKey("filter[bounds][south]")
                && q.containsKey("filter[bounds][east]") && q.containsKey("filter[bounds][west]");
    }

    private static boolean inBounds(Account u, Map<String, String> q) {
        if (!hasBounds(q)) {
            return true;
        }
        Double n = Util.number(q.get("filter[bounds][north]"));
        Double s = Util.number(q.get("filter[bounds][south]"));
        Double e = Util.number(q.get("filter[bounds][east]"));
        Double w = Util.number(q.get("filter[bounds][west]"));
        if (n == null || s == null || e == null || w == null || u.lat() == null || u.lng() == null) {
            return false;
        }
        boolean lngIn = w <= e ? u.lng() >= w && u.lng() <= e : u.lng() >= w || u.lng() <= e;
        return u.lat() <= n && u.lat() >= s && lngIn;
    }

    private static boolean asked(Map<String, String> q, String key) {
        String v = q.get(key);
        return "1".equals(v) || "true".equals(v);
    }

    private static List<String> indexed(Map<String, String> q, String prefix) {
        List<String> values = new ArrayList<>();
        for (Map.Entry<String, String> e : q.entrySet()) {
            if (e.getKey().startsWith(prefix + "[")) {
                values.add(e.getValue());
            }
        }
        return values;
    }

    private static JsonObject obj(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonObject() ? o.getAsJsonObject(key) : new JsonObject();
    }

    /** sort=distance,avatar or avatar,<field>; "-field" sorts descending; ties by id. */
    static void sort(List<Account> users, Account me, String sort) {
        Comparator<Account> order = (a, b) -> 0;
        if (sort != null) {
            for (String key : sort.split(",")) {
                String k = key.trim();
                boolean desc = k.startsWith("-");
                String field = desc ? k.substring(1) : k;
                Comparator<Account> c;
                if (field.equals("distance")) {
                    c = Comparator.comparingDouble(u -> {
                        Double km = Users.distance(me, u);
                        return km == null ? Double.MAX_VALUE : km;
                    });
                } else if (field.equals("avatar")) {
                    c = Comparator.comparingInt(u -> u.avatar == null ? 1 : 0);
                } else if (field.isEmpty()) {
                    continue;
                } else {
                    c = (a, b) -> compare(value(a, field), value(b, field));
                }
                order = order.thenComparing(desc ? c.reversed() : c);
            }
        }
        users.sort(order.thenComparing(u -> u.id));
    }

    private static JsonElement value(Account u, String field) {
        for (JsonObject o : new JsonObject[]{u.attrs, u.fosterProperties(), u.searchPreferences()}) {
            if (o.has(field)) {
                return o.get(field);
            }
        }
        return null;
    }

    private static int compare(JsonElement a, JsonElement b) {
        if (a == null || !a.isJsonPrimitive() || b == null || !b.isJsonPrimitive()) {
            return a == null || !a.isJsonPrimitive() ? (b == null || !b.isJsonPrimitive() ? 0 : 1) : -1;
        }
        if (a.getAsJsonPrimitive().isNumber() && b.getAsJsonPrimitive().isNumber()) {
            return Double.compare(a.getAsDouble(), b.getAsDouble());
        }
        return a.getAsString().compareTo(b.getAsString());
    }

    /**
     * Map form: users sharing a grid cell of the zoom level become one userGroups resource
     * (count and mean position); a user alone in a cell is answered as the user.
     */
    static JsonArray group(List<Account> users, int zoom, Users render, Account me,
                           java.util.Set<String> include, Map<String, JsonObject> included) {
        double cell = 360.0 / Math.pow(2, Math.max(0, Math.min(zoom, 21))) / 4;
        Map<String, List<Account>> cells = new LinkedHashMap<>();
        for (Account u : users) {
            if (u.lat() != null && u.lng() != null) {
                String key = (long) Math.floor(u.lat() / cell) + "_" + (long) Math.floor(u.lng() / cell);
                cells.computeIfAbsent(key, k -> new ArrayList<>()).add(u);
            }
        }
        JsonArray data = new JsonArray();
        for (Map.Entry<String, List<Account>> e : cells.entrySet()) {
            List<Account> members = e.getValue();
            if (members.size() == 1) {
                data.add(render.render(members.get(0), me, include, included));
                continue;
            }
            double lat = 0;
            double lng = 0;
            for (Account u : members) {
                lat += u.lat();
                lng += u.lng();
            }
            data.add(Util.obj("type", "userGroups", "id", "z" + zoom + "_" + e.getKey(), "attributes",
                    Util.obj("count", members.size(), "latitude", lat / members.size(), "longitude",
                            lng / members.size())));
        }
        return data;
    }
}
