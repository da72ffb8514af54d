/*
 * Stand-in for the app's backend REST API (stubs/), for runs and tests on this machine only.
 * The endpoints the app's providers call under /v2/main/... and /v2/{countryCode}/..., answered in
 * the JSON:API envelope its JsonResourceParser reads: {data, included, meta, links} or {errors}.
 */
package com.calbevio.stub;

import com.calbevio.stub.Store.Account;
import com.calbevio.stub.Store.Message;
import com.calbevio.stub.Util.ApiException;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

import static com.calbevio.stub.Util.fail;
import static com.calbevio.stub.Util.invalid;
import static com.calbevio.stub.Util.obj;
import static com.calbevio.stub.Util.str;

final class Api {

    static final class Response {
        final int status;
        final String contentType;
        final byte[] body;

        Response(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }
    }

    private static final class Req {
        String method;
        String cc;
        List<String> path;
        Map<String, String> q;
        JsonObject body;
        Account me;
        final List<String> args = new ArrayList<>();
    }

    private static final String SAFETY_TIPS = "Meet for the first time in a public place, tell someone where you "
            + "are going, and never pay in advance.";

    private final Store store;
    private final Users users;
    private final String base;

    Api(Store store, String base) {
        this.store = store;
        this.base = base;
        this.users = new Users(store, base);
        users.seed();
    }

    synchronized Response handle(String method, String rawPath, String rawQuery, String authorization,
                                 String contentType, byte[] body) {
        List<String> segments = new ArrayList<>();
        for (String s : rawPath.split("/")) {
            if (!s.isEmpty()) {
                segments.add(Util.decode(s));
            }
        }
        try {
            if (!segments.isEmpty() && segments.get(0).equals("images") && method.equals("GET")) {
                return image(segments);
            }
            if (segments.size() < 2 || !segments.get(0).equals("v2")) {
                throw fail(404, "NOT_FOUND", "No such endpoint");
            }
            Req r = new Req();
            r.method = method;
            r.cc = segments.get(1).toLowerCase();
            r.path = segments.subList(2, segments.size());
            r.q = Util.query(rawQuery);
            r.body = body(contentType, body);
            if (is(r, "POST", "tokens")) {
                return login(r);
            }
            if (is(r, "POST", "users") && r.q.containsKey("validate")) {
                throw fail(404, "NOT_FOUND", "Validating sign-up values is not served here");
            }
            if (is(r, "POST", "users")) {
                Account a = users.create(r.cc, r.body);
                device(a, r.body.get("device"));
                // the code of the account's registration link (POST tokens with userId + tokenCode); no mail is sent
                a.tokenCode = store.secret();
                System.out.println("[stub] token code for user " + a.id + ": " + a.tokenCode);
                return json(201, doc(users.render(a, a, Collections.emptySet(), new LinkedHashMap<>()), null,
                        obj("accessToken", store.issueToken(a)), null));
            }
            if (is(r, "POST", "users", "password-reset-token")) {
                return resetToken(r);
            }
            if (is(r, "POST", "users", "password")) {
                return resetPassword(r);
            }
            r.me = account(authorization, r.q);
            if (r.me == null) {
                throw fail(401, "UNAUTHORIZED", "Your session has ended; please log in again");
            }
            return route(r);
        } catch (ApiException e) {
            JsonArray errors = new JsonArray();
            errors.add(e.error);
            return json(e.status, obj("errors", errors));
        }
    }

    private Response route(Req r) {
        Account me = r.me;
        if (is(r, "GET", "country-settings")) {
            return countrySettings(r);
        }
        if (is(r, "GET", "users")) {
            return search(r);
        }
        if (is(r, "GET", "users", "me")) {
            return user(me, me, r);
        }
        if (is(r, "PATCH", "users", "me")) {
            users.patch(me, r.body);
            return user(me, me, r);
        }
        if (is(r, "DELETE", "users", "me")) {
            store.remove(me);
            return json(204, null);
        }
        if (is(r, "GET", "users", "me", "favorites")) {
            List<Account> favorites = new ArrayList<>();
            for (String id : me.favorites) {
                Account f = store.accounts.get(id);
                if (f != null && f.visible()) {
                    favorites.add(f);
                }
            }
            return list(r, favorites, null, null);
        }
        if (is(r, "POST", "users", "me", "favorites")) {
            Account f = other(me, str(r.body, "userId"));
            me.favorites.add(f.id);
            return user(f, me, r, 201);
        }
        if (is(r, "DELETE", "users", "me", "favorites", "*")) {
            if (!me.favorites.remove(r.args.get(0))) {
                throw fail(404, "NOT_FOUND", "This user is not in your favourites");
            }
            return json(204, null);
        }
        if (is(r, "POST", "users", "me", "children")) {
            JsonObject child = users.addChild(me, r.body);
            return json(201, doc(users.children(me, System.currentTimeMillis()).get(me.children.indexOf(child)),
                    null, null, null));
        }
        if (is(r, "DELETE", "users", "me", "children", "*")) {
            return removeOwn(me.children, r.args.get(0), "child");
        }
        if (is(r, "POST", "users", "me", "photos")) {
            return photo(r);
        }
        if (is(r, "DELETE", "users", "me", "photos", "*")) {
            store.photoBytes.remove(r.args.get(0));
            return removeOwn(me.photos, r.args.get(0), "photo");
        }
        if (is(r, "POST", "users", "me", "references")) {
            return json(201, doc(users.addReference(me, r.body), null, null, null));
        }
        if (is(r, "PATCH", "users", "me", "references", "*")) {
            JsonObject ref = own(me.references, r.args.get(0), "reference");
            Users.updateReference(ref, r.body);
            return json(200, doc(ref, null, null, null));
        }
        if (is(r, "DELETE", "users", "me", "references", "*")) {
            return removeOwn(me.references, r.args.get(0), "reference");
        }
        if (is(r, "POST", "users", "me", "payments")) {
            return payment(r);
        }
        if (is(r, "POST", "users", "me", "devices")) {
            if (!device(me, r.body)) {
                throw invalid("A device needs an fcmToken");
            }
            return json(201, doc(obj("type", "devices", "id", str(r.body, "fcmToken")), null, null, null));
        }
        if (is(r, "PATCH", "users", "me", "devices", "*")) {
            // a refreshed FCM token replaces the previous one, registered or not
            if (!device(me, r.body)) {
                throw invalid("A device needs an fcmToken");
            }
            me.devices.remove(r.args.get(0));
            return json(200, doc(obj("type", "devices", "id", str(r.body, "fcmToken")), null, null, null));
        }
        if (is(r, "DELETE", "users", "me", "devices", "*")) {
            if (!me.devices.remove(r.args.get(0))) {
                throw fail(404, "NOT_FOUND", "Unknown device");
            }
            return json(204, null);
        }
        if (is(r, "GET", "users", "me", "about-suggestion")) {
            return json(200, obj("data", users.aboutSuggestion(me)));
        }
        if (is(r, "GET", "users", "me", "updates")) {
            JsonArray updates = new JsonArray();
            updates.add(obj("data", obj("type", "total-unread-messages-counts", "id", "undefined",
                    "attributes", obj("totalUnreadMessagesCount", unread(me, null)))));
            if (me.avatar == null && !me.avatarPrompted) {
                me.avatarPrompted = true;
                updates.add(obj("data", obj("type", "prompts", "id", "avatar-" + me.id,
                        "attributes", obj("type", "avatarReminder", "delay", 0))));
            }
            return json(200, updates);
        }
        if (is(r, "GET", "users", "me", "recommendations", "suggested-users")) {
            return list(r, suggestedAuthors(me), null, null);
        }
        if (is(r, "POST", "users", "me", "recommendations", "links")) {
            return recommendationLink(r);
        }
        if (is(r, "GET", "users", "*")) {
            Account u = store.accounts.get(r.args.get(0));
            if (u == null || !u.visible() && !"1".equals(r.q.get("include-inactive"))) {
                throw fail(404, "NOT_FOUND", "This profile is no longer available");
            }
            return user(u, me, r);
        }
        if (is(r, "GET", "conversations")) {
            return conversations(r);
        }
        if (is(r, "DELETE", "conversations", "*")) {
            List<Message> conversation = conversation(me, r.args.get(0));
            if (conversation.isEmpty()) {
                throw fail(404, "NOT_FOUND", "No such conversation");
            }
            me.clearedUpTo.put(r.args.get(0), conversation.get(conversation.size() - 1).id);
            return json(204, null);
        }
        if (is(r, "GET", "conversations", "*", "messages")) {
            return messages(r);
        }
        if (is(r, "POST", "conversations", "*", "messages")) {
            return postMessage(r);
        }
        if (is(r, "GET", "address-components", "places")) {
            String keyword = lower(r.q.get("filter[keyword]"));
            JsonArray data = new JsonArray();
            for (JsonElement p : store.places(me.cc)) {
                JsonObject place = p.getAsJsonObject();
                if (lower(str(place, "name")).contains(keyword)) {
                    data.add(obj("type", "places", "id", str(place, "id"), "attributes",
                            obj("name", str(place, "name"), "province", str(place, "province"))));
                }
            }
            return json(200, obj("data", data));
        }
        if (is(r, "GET", "address-components", "streets")) {
            return streets(r);
        }
        if (is(r, "GET", "address-components")) {
            return reverseGeocode(r);
        }
        if (is(r, "POST", "feedbacks")) {
            String description = str(r.body, "description");
            if (description == null || description.trim().isEmpty()) {
                throw invalid("Tell us what you think before sending");
            }
            return json(201, doc(record(store.feedbacks, "feedbacks", me, r.body), null, null, null));
        }
        if (is(r, "POST", "reports")) {
            other(me, str(r.body, "reportedUserId"));
            return json(201, doc(record(store.reports, "reports", me, r.body), null, null, null));
        }
        throw fail(404, "NOT_FOUND", "No such endpoint");
    }

    // ---- accounts and tokens

    private Response login(Req r) {
        JsonObject b = r.body;
        Account a;
        if (b.has("userId") || b.has("tokenCode")) {
            a = store.accounts.get(str(b, "userId"));
            if (a == null || a.tokenCode == null || !a.tokenCode.equals(str(b, "tokenCode"))) {
                throw fail(401, "INVALID_CREDENTIALS", "This link is not valid any more");
            }
        } else if (str(b, "email") != null) {
            a = store.byEmail(str(b, "email"));
            if (a == null || a.password == null || !a.password.equals(str(b, "password"))) {
                throw fail(401, "INVALID_CREDENTIALS", "The e-mail address or password is not correct");
            }
            if (str(b, "facebookAccessToken") != null) {
                a.facebookToken = str(b, "facebookAccessToken");
            }
        } else if (str(b, "facebookAccessToken") != null) {
            a = store.byFacebookToken(str(b, "facebookAccessToken"));
            if (a == null) {
                throw fail(401, "INVALID_CREDENTIALS", "No account is linked to this Facebook account");
            }
        } else {
            throw invalid("Enter your e-mail address and password");
        }
        boolean reEnabled = Util.isTrue(a.attrs, "disabled");
        a.attrs.addProperty("disabled", false);
        a.attrs.addProperty("lastLogin", Util.date(System.currentTimeMillis()));
        device(a, b.get("device"));
        String token = store.issueToken(a);
        Map<String, JsonObject> included = new LinkedHashMap<>();
        Set<String> include = r.q.getOrDefault("include", "").contains("user.children")
                ? Collections.singleton("children") : Collections.emptySet();
        included.put("users/" + a.id, users.render(a, a, include, included));
        JsonObject data = obj("type", "tokens", "id", token,
                "attributes", obj("token", token, "countryCode", a.cc, "userId", a.id, "role", a.role()),
                "relationships", obj("user", obj("data", Util.ref("users", a.id))));
        return json(200, doc(data, included, obj("reEnabled", reEnabled), null));
    }

    private Account account(String authorization, Map<String, String> q) {
        String token = q.get("authToken");
        if (authorization != null) {
            String[] parts = authorization.trim().split("\\s+");
            token = parts[parts.length - 1];
        }
        String id = token == null ? null : store.tokens.get(token);
        return id == null ? null : store.accounts.get(id);
    }

    private Response resetToken(Req r) {
        Account a = store.byEmail(str(r.body, "email"));
        if (a == null) {
            throw fail(404, "NOT_FOUND", "We can't find an account with this e-mail address");
        }
        String token = store.secret();
        store.resetTokens.put(token, a.id);
        // the stand-in sends no mail: the reset link's token goes to the server log
        System.out.println("[stub] password reset token for " + a.email() + ": " + token);
        return json(204, null);
    }

    private Response resetPassword(Req r) {
        String password = str(r.body, "password");
        String id = store.resetTokens.get(str(r.body, "token"));
        Account a = id == null ? null : store.accounts.get(id);
        if (a == null) {
            throw invalid("This reset link has expired; ask for a new one");
        }
        users.patch(a, obj("password", password));
        store.resetTokens.remove(str(r.body, "token"));
        return user(a, a, r);
    }

    /** Registers the FCM token of a {deviceType, fcmToken} object; false when there is none. */
    private static boolean device(Account a, JsonElement device) {
        String token = device != null && device.isJsonObject() ? str(device.getAsJsonObject(), "fcmToken") : null;
        if (token == null || token.trim().isEmpty()) {
            return false;
        }
        a.devices.add(token.trim());
        return true;
    }

    // ---- users

    private Response user(Account u, Account viewer, Req r) {
        return user(u, viewer, r, 200);
    }

    private Response user(Account u, Account viewer, Req r, int status) {
        Map<String, JsonObject> included = new LinkedHashMap<>();
        JsonObject data = users.render(u, viewer, Users.includes(r.q.get("include")), included);
        return json(status, doc(data, included, null, null));
    }

    private Account other(Account me, String id) {
        Account u = id == null ? null : store.accounts.get(id);
        if (u == null || u == me) {
            throw fail(404, "NOT_FOUND", "This profile is no longer available");
        }
        return u;
    }

    private Response search(Req r) {
        Map<String, String> q = r.q;
        List<Account> found = Search.find(store, r.me, q);
        r.me.attrs.addProperty("lastSearchActivity", Util.date(System.currentTimeMillis()));
        if ("1".equals(q.get("meta-only"))) {
            return json(200, obj("meta", obj("totalCount", found.size())));
        }
        Search.sort(found, r.me, q.get("sort"));
        if (q.containsKey("group") || Search.hasBounds(q)) {
            Map<String, JsonObject> included = new LinkedHashMap<>();
            Set<String> include = Users.includes(q.get("include"));
            JsonArray data;
            if ("1".equals(q.get("group"))) {
                Double zoom = Util.number(q.get("zoom"));
                data = Search.group(found, zoom == null ? 10 : zoom.intValue(), users, r.me, include, included);
            } else {
                data = new JsonArray();
                for (Account u : found) {
                    data.add(users.render(u, r.me, include, included));
                }
            }
            return json(200, doc(data, included, obj("totalCount", found.size()), null));
        }
        return list(r, found, "/v2/" + r.cc + "/users", found.size());
    }

    /** A page of users (page[number], page[size]) with included, meta.totalCount and links.next. */
    private Response list(Req r, List<Account> all, String selfPath, Integer total) {
        int size = intParam(r.q, "page[size]", 20, 1, 100);
        int number = intParam(r.q, "page[number]", 1, 1, Integer.MAX_VALUE);
        int from = (int) Math.min((long) (number - 1) * size, all.size());
        List<Account> page = all.subList(from, Math.min(from + size, all.size()));
        Map<String, JsonObject> included = new LinkedHashMap<>();
        JsonArray data = new JsonArray();
        Set<String> include = Users.includes(r.q.get("include"));
        for (Account u : page) {
            data.add(users.render(u, r.me, include, included));
        }
        JsonObject links = null;
        if (selfPath != null) {
            links = obj("self", pageLink(selfPath, r.q, number, size));
            if (from + size < all.size()) {
                links.addProperty("next", pageLink(selfPath, r.q, number + 1, size));
            }
        }
        return json(200, doc(data, included, obj("totalCount", total == null ? all.size() : total), links));
    }

    private static String pageLink(String path, Map<String, String> q, int number, int size) {
        Map<String, String> query = new LinkedHashMap<>(q);
        query.remove("authToken");
        query.put("page[number]", String.valueOf(number));
        query.put("page[size]", String.valueOf(size));
        return path + Util.queryString(query);
    }

    private static int intParam(Map<String, String> q, String key, int fallback, int min, int max) {
        Double d = Util.number(q.get(key));
        return d == null ? fallback : (int) Math.max(min, Math.min(max, d));
    }

    /** Parents this babysitter/childminder has chatted with: the ones to ask for a recommendation. */
    private List<Account> suggestedAuthors(Account me) {
        List<Account> out = new ArrayList<>();
        if (me.isParent()) {
            return out;
        }
        for (String id : partners(me)) {
            Account u = store.accounts.get(id);
            if (u != null && u.isParent() && u.visible()) {
                out.add(u);
            }
        }
        return out;
    }

    private Response recommendationLink(Req r) {
        String authorId = str(r.body, "authorId");
        if (authorId != null) {
            other(r.me, authorId);
        }
        String code = store.secret();
        JsonObject link = obj("type", "recommendation-links", "id", code,
                "attributes", obj("firstName", str(r.body, "firstName"), "authorId", authorId, "userId", r.me.id));
        store.recommendationLinks.add(link);
        return json(201, doc(link, null, null, obj("recommendationUrl", base + "/recommendations/" + code)));
    }

    private Response photo(Req r) {
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(String.valueOf(str(r.body, "photo")));
            if (bytes.length == 0 || ImageIO.read(new java.io.ByteArrayInputStream(bytes)) == null) {
                throw new IOException("not an image");
            }
        } catch (IllegalArgumentException | IOException e) {
            throw fail(422, "INVALID_FORMAT", "The photo could not be read; choose a JPEG or PNG image");
        }
        String id = "ph" + store.newNumber();
        store.photoBytes.put(id, bytes);
        String fileName = str(r.body, "fileName");
        JsonObject photo = obj("type", "photos", "id", id, "attributes", obj("fileName", fileName),
                "links", obj("photo", base + "/images/photos/" + id));
        r.me.photos.add(photo);
        return json(201, doc(photo, null, null, null));
    }

    /** A Google Play receipt is recorded, never verified: the payment is answered unpaid. */
    private Response payment(Req r) {
        JsonElement receipt = r.body.get("googleReceipt");
        if (receipt != null && receipt.isJsonPrimitive()) {
            try {
                receipt = JsonParser.parseString(receipt.getAsString());
            } catch (JsonSyntaxException e) {
                receipt = null;
            }
        }
        if (receipt == null || !receipt.isJsonObject()) {
            throw invalid("A payment needs the Google Play receipt");
        }
        String id = "pay" + store.newNumber();
        JsonObject attrs = obj("id", id, "subscriptionId", str(receipt.getAsJsonObject(), "productId"),
                "amount", 0.0, "status", "failed");
        r.me.payments.add(obj("receipt", receipt, "attributes", attrs,
                "created", Util.date(System.currentTimeMillis())));
        return json(201, doc(obj("type", "payments", "id", id, "attributes", attrs), null, null, null));
    }

    private static JsonObject own(List<JsonObject> items, String id, String what) {
        for (JsonObject o : items) {
            if (id.equals(str(o, "id"))) {
                return o;
            }
        }
        throw fail(404, "NOT_FOUND", "No such " + what);
    }

    private static Response removeOwn(List<JsonObject> items, String id, String what) {
        items.remove(own(items, id, what));
        return json(204, null);
    }

    private JsonObject record(List<JsonObject> records, String type, Account me, JsonObject body) {
        JsonObject rec = obj("type", type, "id", String.valueOf(store.newNumber()), "attributes", body.deepCopy());
        rec.getAsJsonObject("attributes").addProperty("userId", me.id);
        rec.getAsJsonObject("attributes").addProperty("created", Util.date(System.currentTimeMillis()));
        records.add(rec);
        return rec;
    }

    private Response countrySettings(Req r) {
        JsonObject settings = store.country(r.cc);
        if (settings == null) {
            settings = store.country(r.me.cc);
        }
        JsonArray data = new JsonArray();
        for (Map.Entry<String, JsonElement> e : settings.entrySet()) {
            JsonElement value = JsonParser.parseString(e.getValue().toString().replace("{base}", base));
            data.add(obj("type", "country-settings", "id", e.getKey(), "attributes", obj("value", value)));
        }
        return json(200, obj("data", data));
    }

    // ---- chat: a conversation's id is the chat partner's user id

    private List<Message> conversation(Account me, String partnerId) {
        long cleared = me.clearedUpTo.getOrDefault(partnerId, 0L);
        List<Message> out = new ArrayList<>();
        for (Message m : store.messages) {
            if (m.between(me.id, partnerId) && m.id > cleared) {
                out.add(m);
            }
        }
        return out;
    }

    private Set<String> partners(Account me) {
        Set<String> ids = new LinkedHashSet<>();
        for (int i = store.messages.size() - 1; i >= 0; i--) {
            Message m = store.messages.get(i);
            if ((m.from.equals(me.id) || m.to.equals(me.id)) && store.accounts.containsKey(m.partnerOf(me.id))
                    && m.id > me.clearedUpTo.getOrDefault(m.partnerOf(me.id), 0L)) {
                ids.add(m.partnerOf(me.id));
            }
        }
        return ids;
    }

    private int unread(Account me, String partnerId) {
        int n = 0;
        for (String p : partners(me)) {
            if (partnerId == null || partnerId.equals(p)) {
                for (Message m : conversation(me, p)) {
                    n += m.to.equals(me.id) && !m.read ? 1 : 0;
                }
            }
        }
        return n;
    }

    private JsonObject message(Message m, Account me) {
        return obj("type", "messages", "id", String.valueOf(m.id),
                "attributes", obj("content", m.content, "created", Util.date(m.created), "readByReceiver", m.read,
                        "type", m.type),
                "meta", obj("action", m.from.equals(me.id) ? "sent" : "received"));
    }

    private Response conversations(Req r) {
        Account me = r.me;
        JsonObject meta = obj("totalUnreadMessagesCount", unread(me, null));
        if ("1".equals(r.q.get("meta-only"))) {
            return json(200, obj("meta", meta));
        }
        boolean withPartner = Users.includes(r.q.get("include")).contains("chat-partner");
        JsonArray data = new JsonArray();
        Map<String, JsonObject> included = new LinkedHashMap<>();
        for (String partnerId : partners(me)) {
            List<Message> conversation = conversation(me, partnerId);
            Message last = conversation.get(conversation.size() - 1);
            data.add(obj("type", "conversations", "id", partnerId,
                    "attributes", obj("unreadMessagesCount", unread(me, partnerId)),
                    "relationships", obj("chatPartner", obj("data", Util.ref("users", partnerId)),
                            "lastMessage", obj("data", Util.ref("messages", String.valueOf(last.id))))));
            if (withPartner) {
                included.put("users/" + partnerId, users.render(store.accounts.get(partnerId), me,
                        Collections.emptySet(), included));
            }
            included.put("messages/" + last.id, message(last, me));
        }
        return json(200, doc(data, included, meta, null));
    }

    /**
     * Newest page first (page[number]=1 holds the latest page[size] messages, oldest first);
     * links.next is the older page, links.newMessagesUrl asks for what comes after the newest.
     */
    private Response messages(Req r) {
        Account me = r.me;
        String partnerId = r.args.get(0);
        other(me, partnerId);
        List<Message> all = conversation(me, partnerId);
        String path = "/v2/" + r.cc + "/conversations/" + Util.encode(partnerId) + "/messages";
        List<Message> page;
        JsonObject links = new JsonObject();
        long newest = all.isEmpty() ? 0 : all.get(all.size() - 1).id;
        if (r.q.containsKey("filter[after]")) {
            Double after = Util.number(r.q.get("filter[after]"));
            page = new ArrayList<>();
            for (Message m : all) {
                if (after == null || m.id > after) {
                    page.add(m);
                }
            }
            links.addProperty("self", path + Util.queryString(Collections.singletonMap("filter[after]",
                    r.q.get("filter[after]"))));
            newest = Math.max(newest, after == null ? 0 : after.longValue());
        } else {
            int size = intParam(r.q, "page[size]", 20, 1, 100);
            int number = intParam(r.q, "page[number]", 1, 1, Integer.MAX_VALUE);
            int end = (int) Math.max(0, all.size() - (long) (number - 1) * size);
            int start = Math.max(0, end - size);
            page = all.subList(start, end);
            links.addProperty("self", pageLink(path, Collections.emptyMap(), number, size));
            if (start > 0) {
                links.addProperty("next", pageLink(path, Collections.emptyMap(), number + 1, size));
            }
        }
        links.addProperty("newMessagesUrl", path + Util.queryString(Collections.singletonMap("filter[after]",
                String.valueOf(newest))));
        JsonArray data = new JsonArray();
        boolean safetyTips = !Util.isTrue(me.attrs, "disabledSafetyMessages");
        if (safetyTips && !page.isEmpty() && page.get(0) == all.get(0)) {
            // the safety tips card opens the conversation, on the page that holds its first message
            data.add(obj("type", "messages", "id", "safety-tips-" + partnerId,
                    "attributes", obj("content", "Stay safe when you meet.", "created",
                            Util.date(all.get(0).created - 1), "readByReceiver", true, "type", "safetyTips"),
                    "meta", obj("action", "received")));
        }
        for (Message m : page) {
            data.add(message(m, me));
        }
        JsonObject meta = new JsonObject();
        if (safetyTips) {
            meta.addProperty("safetyTips", SAFETY_TIPS);
            meta.addProperty("askDisableSafetyMessages", partners(me).size() >= 3);
        }
        return json(200, doc(data, null, meta, links));
    }

    private Response postMessage(Req r) {
        Account me = r.me;
        Account partner = other(me, r.args.get(0));
        if (r.body.has("lastReadMessageId")) {
            Double last = Util.number(r.body.get("lastReadMessageId"));
            if (last == null) {
                throw invalid("Unknown message");
            }
            for (Message m : conversation(me, partner.id)) {
                if (m.to.equals(me.id) && m.id <= last) {
                    m.read = true;
                }
            }
            return json(204, null);
        }
        String content = str(r.body, "content");
        if (content == null || content.trim().isEmpty()) {
            throw invalid("Write a message before sending");
        }
        if (!partner.visible() || !Util.isTrue(partner.attrs, "availableForChat")) {
            throw invalid(str(partner.attrs, "firstName") + " can't receive messages at the moment");
        }
        Message m = new Message(store.newNumber(), me.id, partner.id, content, System.currentTimeMillis());
        store.messages.add(m);
        return json(201, doc(message(m, me), null, null, null));
    }

    // ---- address components

    private Response streets(Req r) {
        JsonArray data = new JsonArray();
        String postalCode = r.q.get("filter[postal-code]");
        String wanted = postalCode == null ? null : postalCode.replaceAll("\\s", "").toUpperCase();
        JsonObject place = wanted == null ? users.place(r.me.cc, r.q.get("filter[place]")) : null;
        String keyword = lower(r.q.get("filter[keyword]"));
        for (JsonElement p : store.places(r.me.cc)) {
            JsonObject pl = p.getAsJsonObject();
            if (wanted == null && pl != place) {
                continue;
            }
            for (JsonElement s : pl.getAsJsonArray("streets")) {
                JsonObject st = s.getAsJsonObject();
                boolean match = wanted != null ? str(st, "postalCode").equals(wanted)
                        : lower(str(st, "name")).contains(keyword);
                if (match) {
                    data.add(obj("type", "streets", "id", str(st, "id"), "attributes", obj("name", str(st, "name"),
                            "placeName", str(pl, "name"), "province", str(pl, "province"),
                            "postalCode", str(st, "postalCode"))));
                }
            }
        }
        JsonObject settings = store.country(r.me.cc);
        if (wanted != null && !"MY".equals(str(settings, "brandCode"))) {
            // a postal code names one street here
            if (data.size() == 0) {
                throw fail(404, "NOT_FOUND", "We don't know the postal code " + postalCode);
            }
            return json(200, obj("data", data.get(0)));
        }
        return json(200, obj("data", data));
    }

    /** The nearest known street within 5 km of filter[latitude], filter[longitude]. */
    private Response reverseGeocode(Req r) {
        Double lat = Util.number(r.q.get("filter[latitude]"));
        Double lng = Util.number(r.q.get("filter[longitude]"));
        if (lat == null || lng == null) {
            throw invalid("A location needs filter[latitude] and filter[longitude]");
        }
        JsonObject attrs = obj("latitude", lat, "longitude", lng);
        String id = "none";
        double best = 5.0;
        for (JsonElement p : store.places(r.me.cc)) {
            JsonObject place = p.getAsJsonObject();
            for (JsonElement s : place.getAsJsonArray("streets")) {
                JsonObject st = s.getAsJsonObject();
                double km = Util.km(lat, lng, st.get("lat").getAsDouble(), st.get("lng").getAsDouble());
                if (km < best) {
                    best = km;
                    id = str(st, "id");
                    attrs = obj("placeName", str(place, "name"), "province", str(place, "province"),
                            "streetName", str(st, "name"), "postalCode", str(st, "postalCode"),
                            "latitude", lat, "longitude", lng);
                }
            }
        }
        return json(200, obj("data", obj("type", "address-components", "id", id, "attributes", attrs)));
    }

    // ---- images: uploaded avatars and photos, and the country's avatar examples

    private Response image(List<String> segments) {
        byte[] bytes = null;
        if (segments.size() == 3) {
            String id = segments.get(2);
            switch (segments.get(1)) {
                case "avatars":
                    Account a = store.accounts.get(id);
                    bytes = a == null ? null : a.avatar;
                    break;
                case "photos":
                    bytes = store.photoBytes.get(id);
                    break;
                case "examples":
                    bytes = example(id);
                    break;
                default:
                    break;
            }
        }
        if (bytes == null) {
            throw fail(404, "NOT_FOUND", "No such image");
        }
        boolean png = bytes.length > 3 && bytes[1] == 'P' && bytes[2] == 'N' && bytes[3] == 'G';
        return new Response(200, png ? "image/png" : "image/jpeg", bytes);
    }

    private static byte[] example(String id) {
        Color[] colours = {new Color(0x2E7D32), new Color(0x1565C0), new Color(0xC62828)};
        int n;
        try {
            n = Integer.parseInt(id.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return null;
        }
        if (n < 1 || n > colours.length) {
            return null;
        }
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(colours[n - 1]);
        g.fillRect(0, 0, 96, 96);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            return null;
        }
        return out.toByteArray();
    }

    // ---- plumbing

    private static boolean is(Req r, String method, String... pattern) {
        if (!r.method.equals(method) || r.path.size() != pattern.length) {
            return false;
        }
        List<String> args = new ArrayList<>();
        for (int i = 0; i < pattern.length; i++) {
            if (pattern[i].equals("*")) {
                args.add(r.path.get(i));
            } else if (!pattern[i].equals(r.path.get(i))) {
                return false;
            }
        }
        r.args.clear();
        r.args.addAll(args);
        return true;
    }

    /** A JSON object body, or a form (application/x-www-form-urlencoded) read as one. */
    private static JsonObject body(String contentType, byte[] bytes) {
        String text = new String(bytes, StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) {
            return new JsonObject();
        }
        if (text.startsWith("{") || contentType != null && contentType.contains("json")) {
            try {
                JsonElement e = JsonParser.parseString(text);
                if (e.isJsonObject()) {
                    return e.getAsJsonObject();
                }
            } catch (JsonSyntaxException ignored) {
                // answered below
            }
            throw fail(400, "INVALID_FORMAT", "The request body is not a JSON object");
        }
        JsonObject o = new JsonObject();
        for (Map.Entry<String, String> e : Util.query(text).entrySet()) {
            o.addProperty(e.getKey(), e.getValue());
        }
        return o;
    }

    private static JsonObject doc(JsonElement data, Map<String, JsonObject> included, JsonObject meta,
                                  JsonObject links) {
        JsonObject doc = new JsonObject();
        doc.add("data", data);
        if (included != null && !included.isEmpty()) {
            JsonArray a = new JsonArray();
            included.values().forEach(a::add);
            doc.add("included", a);
        }
        if (meta != null) {
            doc.add("meta", meta);
        }
        if (links != null) {
            doc.add("links", links);
        }
        return doc;
    }

    private static Response json(int status, JsonElement body) {
        return new Response(status, "application/json; charset=utf-8",
                body == null ? new byte[0] : body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static String lower(String s) {
        return s == null ? "" : s.trim().toLowerCase();
    }
}
