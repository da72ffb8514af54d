/*
 * Stand-in for the app's backend REST API (stubs/), for runs and tests on this machine only.
 * The in-memory state: accounts, tokens, messages, uploads and the records the app posts, plus the
 * country settings and address data read from stubs/data.
 */
package com.calbevio.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigInteger;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Store {

    static final class Account {
        final String id;
        final String cc;
        String password;
        String facebookToken;
        String tokenCode;
        JsonObject attrs = new JsonObject();
        final List<JsonObject> children = new ArrayList<>();
        final List<JsonObject> references = new ArrayList<>();
        final List<JsonObject> photos = new ArrayList<>();
        final List<JsonObject> recommendations = new ArrayList<>();
        final Set<String> favorites = new LinkedHashSet<>();
        final Set<String> devices = new LinkedHashSet<>();
        final List<JsonObject> payments = new ArrayList<>();
        /** Conversation partner id -> id of the last message this account deleted with the conversation. */
        final Map<String, Long> clearedUpTo = new HashMap<>();
        byte[] avatar;
        int avatarVersion;
        /** The avatar reminder prompt is served once per account, while it has no avatar. */
        boolean avatarPrompted;

        Account(String id, String cc) {
            this.id = id;
            this.cc = cc;
        }

        String role() {
            return Util.str(attrs, "role");
        }

        boolean isParent() {
            return "parent".equals(role());
        }

        String email() {
            return Util.str(attrs, "email");
        }

        JsonObject searchPreferences() {
            return Util.child(attrs, "searchPreferences");
        }

        JsonObject fosterProperties() {
            return Util.child(attrs, "fosterProperties");
        }

        Double lat() {
            return attrs.has("latitude") ? attrs.get("latitude").getAsDouble() : null;
        }

        Double lng() {
            return attrs.has("longitude") ? attrs.get("longitude").getAsDouble() : null;
        }

        boolean visible() {
            return Util.isTrue(attrs, "completed") && !Util.isTrue(attrs, "disabled");
        }
    }

    static final class Message {
        final long id;
        final String from;
        final String to;
        final String content;
        final long created;
        boolean read;
        /** regular, or what the seed says (instantJob: a new parent's offer to a sitter) */
        String type = "regular";

        Message(long id, String from, String to, String content, long created) {
            this.id = id;
            this.from = from;
            this.to = to;
            this.content = content;
            this.created = created;
        }

        String partnerOf(String accountId) {
            return from.equals(accountId) ? to : from;
        }

        boolean between(String a, String b) {
            return (from.equals(a) && to.equals(b)) || (from.equals(b) && to.equals(a));
        }
    }

    final Map<String, Account> accounts = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, String> resetTokens = new HashMap<>();
    final List<Message> messages = new ArrayList<>();
    final Map<String, byte[]> photoBytes = new HashMap<>();
    final List<JsonObject> feedbacks = new ArrayList<>();
    final List<JsonObject> reports = new ArrayList<>();
    final List<JsonObject> recommendationLinks = new ArrayList<>();
    final JsonObject seed;
    final JsonObject addresses;
    private final SecureRandom random = new SecureRandom();
    private long nextId = 5000;

    Store() throws IOException {
        seed = read("seed.json");
        addresses = read("addresses.json");
    }

    synchronized String newId() {
        return String.valueOf(++nextId);
    }

    synchronized long newNumber() {
        return ++nextId;
    }

    String secret() {
        return new BigInteger(130, random).toString(32);
    }

    /** Country settings of a country code, or null when the stand-in serves no such country. */
    JsonObject country(String cc) {
        JsonObject countries = seed.getAsJsonObject("countries");
        return countries.has(cc) ? countries.getAsJsonObject(cc) : null;
    }

    JsonArray places(String cc) {
        return addresses.has(cc) ? addresses.getAsJsonArray(cc) : new JsonArray();
    }

    Account byEmail(String email) {
        for (Account a : accounts.values()) {
            if (email != null && email.trim().equalsIgnoreCase(a.email())) {
                return a;
            }
        }
        return null;
    }

    Account byFacebookToken(String token) {
        for (Account a : accounts.values()) {
            if (token != null && token.equals(a.facebookToken)) {
                return a;
            }
        }
        return null;
    }

    String issueToken(Account a) {
        String token = secret();
        tokens.put(token, a.id);
        return token;
    }

    void remove(Account a) {
        accounts.remove(a.id);
        tokens.values().removeIf(a.id::equals);
        resetTokens.values().removeIf(a.id::equals);
        messages.removeIf(m -> m.from.equals(a.id) || m.to.equals(a.id));
        for (Account other : accounts.values()) {
            other.favorites.remove(a.id);
        }
    }

    // ---- data files: the classpath resource /stubs/<name> (test runs), else stubs/data on disk

    private static JsonObject read(String name) throws IOException {
        InputStream in = Store.class.getResourceAsStream("/stubs/" + name);
        if (in == null) {
            File file = new File(dataDir(), name);
            if (!file.isFile()) {
                throw new IOException("stand-in data file not found: " + name + " (set -Dstubs.data=<stubs/data>)");
            }
            in = Files.newInputStream(file.toPath());
        }
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            JsonElement e = JsonParser.parseReader(r);
            return e.getAsJsonObject();
        }
    }

    private static File dataDir() {
        String prop = System.getProperty("stubs.data");
        if (prop != null) {
            return new File(prop);
        }
        try {
            // walk up from the compiled classes to the folder holding stubs/data
            File dir = new File(Store.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            for (; dir != null; dir = dir.getParentFile()) {
                File candidate = new File(dir, "stubs/data");
                if (candidate.isDirectory()) {
                    return candidate;
                }
            }
        } catch (URISyntaxException | SecurityException ignored) {
            // fall through
        }
        return new File("stubs/data");
    }
}
