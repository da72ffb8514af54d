/*
 * Stand-in for the app's backend REST API (stubs/), for runs and tests on this machine only.
 * Small JSON, date and query helpers shared by the stand-in's classes.
 */
package com.calbevio.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

final class Util {

    private Util() {
    }

    /** A failed call: HTTP status plus one JSON:API error {code, title, meta}. */
    static final class ApiException extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final JsonObject error = new JsonObject();

        ApiException(int status, String code, String title) {
            super(title);
            this.status = status;
            error.addProperty("code", code);
            error.addProperty("title", title);
        }

        ApiException meta(JsonObject meta) {
            error.add("meta", meta);
            return this;
        }
    }

    static ApiException fail(int status, String code, String title) {
        return new ApiException(status, code, title);
    }

    static ApiException invalid(String title) {
        return new ApiException(422, "INVALID_VALUE", title);
    }

    // ---- dates: the app reads only yyyy-MM-dd'T'HH:mm:ss.SSS'Z' (UTC)

    private static SimpleDateFormat format(String pattern) {
        SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        f.setLenient(false);
        return f;
    }

    static String date(long millis) {
        return format("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").format(millis);
    }

    /** Millis of a date the app sends (with or without milliseconds, or a bare day), else null. */
    static Long parseDate(String s) {
        if (s == null) {
            return null;
        }
        for (String p : new String[]{"yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ss'Z'", "yyyy-MM-dd"}) {
            try {
                return format(p).parse(s.trim()).getTime();
            } catch (ParseException ignored) {
                // next pattern
            }
        }
        return null;
    }

    /** A date filter value: a date, or a relative "-3 months" / "-7 days". */
    static Long parseSince(String s, long now) {
        Long d = parseDate(s);
        if (d != null || s == null) {
            return d;
        }
        String[] parts = s.trim().split("\\s+");
        if (parts.length != 2) {
            return null;
        }
        try {
            int n = Integer.parseInt(parts[0]);
            Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            c.setTimeInMillis(now);
            String unit = parts[1].toLowerCase(Locale.US);
            c.add(unit.startsWith("month") ? Calendar.MONTH : unit.startsWith("week") ? Calendar.WEEK_OF_YEAR
                    : unit.startsWith("year") ? Calendar.YEAR : Calendar.DAY_OF_MONTH, n);
            return c.getTimeInMillis();
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Whole years between a birth date and now. */
    static int age(long birth, long now) {
        Calendar b = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        b.setTimeInMillis(birth);
        Calendar n = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        n.setTimeInMillis(now);
        int years = n.get(Calendar.YEAR) - b.get(Calendar.YEAR);
        if (n.get(Calendar.DAY_OF_YEAR) < b.get(Calendar.DAY_OF_YEAR)) {
            years--;
        }
        return Math.max(years, 0);
    }

    // ---- JSON values, as the app sends them (booleans as true, "true", "1", 1 ...)

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonPrimitive() ? e.getAsString() : null;
    }

    static Boolean bool(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return null;
        }
        if (!e.isJsonPrimitive()) {
            throw invalid("Expected a yes/no value");
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) {
            return p.getAsBoolean();
        }
        String s = p.getAsString().trim().toLowerCase(Locale.US);
        if (s.equals("1") || s.equals("true")) {
            return true;
        }
        if (s.equals("0") || s.equals("false")) {
            return false;
        }
        throw invalid("Expected a yes/no value, not " + s);
    }

    static boolean isTrue(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonPrimitive() && Boolean.TRUE.equals(bool(e));
    }

    static Double number(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return null;
        }
        try {
            return Double.valueOf(e.getAsString().trim());
        } catch (RuntimeException ex) {
            throw invalid("Expected a number");
        }
    }

    static Double number(String s) {
        try {
            return s == null ? null : Double.valueOf(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            Object v = keyValues[i + 1];
            String k = (String) keyValues[i];
            if (v instanceof JsonElement) {
                o.add(k, (JsonElement) v);
            } else if (v instanceof Number) {
                o.addProperty(k, (Number) v);
            } else if (v instanceof Boolean) {
                o.addProperty(k, (Boolean) v);
            } else if (v != null) {
                o.addProperty(k, v.toString());
            }
        }
        return o;
    }

    static JsonObject child(JsonObject parent, String key) {
        JsonElement e = parent.get(key);
        if (e == null || !e.isJsonObject()) {
            JsonObject o = new JsonObject();
            parent.add(key, o);
            return o;
        }
        return e.getAsJsonObject();
    }

    static JsonObject ref(String type, String id) {
        return obj("type", type, "id", id);
    }

    static JsonObject refs(String type, Iterable<JsonObject> resources) {
        JsonArray a = new JsonArray();
        for (JsonObject r : resources) {
            a.add(ref(type, str(r, "id")));
        }
        return obj("data", a);
    }

    // ---- query strings (keys carry brackets: filter[role], page[size])

    static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return q;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            q.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
        return q;
    }

    static String queryString(Map<String, String> q) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : q.entrySet()) {
            sb.append(sb.length() == 0 ? "?" : "&").append(encode(e.getKey())).append('=').append(encode(e.getValue()));
        }
        return sb.toString();
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Great-circle distance in kilometres. */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
