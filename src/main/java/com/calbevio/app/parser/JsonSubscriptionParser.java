/*
 * Converts Subscription objects to and from Gson trees, using one set of key constants in both
 * directions so reading and writing agree on field names. Static helpers handle single objects and
 * arrays, and the array helpers call the single-object ones for each element. The instance parse
 * method only turns a string into a JsonObject and delegates to parseJsonObject. Both array
 * helpers skip entries that come back null instead of adding them.
 */
package com.calbevio.app.parser;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.calbevio.app.domain.payment.Subscription;

import java.util.ArrayList;
import java.util.List;

public class JsonSubscriptionParser implements IDataParser<Subscription> {

    /**
     * Shared by parseJsonObject and toJsonObject, so renaming a key changes both the read and the
     * written format.
     */
    private static final String sKeyId="id";
    private static final String sKeyDuration="duration";
    private static final String sKeyDurationUnit="durationUnit";
    private static final String sKeyPricePerUnit="pricePerUnit";
    private static final String sKeyFormattedPricePerUnit="formattedPricePerUnit";
    private static final String sKeyFormattedTotalPrice="formattedTotalPrice";

    public static Subscription parseJsonObject(JsonObject jsonObject) {

        if (jsonObject == null) return null;

        Subscription subscription = new Subscription();

        // Fields are copied without presence checks; a missing key gets whatever default the
        // JsonHelper getter returns.
        String id = JsonHelper.getAsString(jsonObject, sKeyId);
        subscription.setSubscriptionId(id);

        int duration = JsonHelper.getAsInteger(jsonObject, sKeyDuration);
        subscription.setDuration(duration);

        String durationUnit = JsonHelper.getAsString(jsonObject, sKeyDurationUnit);
        subscription.setDurationUnit(durationUnit);

        double pricePerUnit = JsonHelper.getAsDouble(jsonObject, sKeyPricePerUnit);
        subscription.setPricePerUnit(pricePerUnit);

        String formattedPricePerUnit = JsonHelper.getAsString(jsonObject, sKeyFormattedPricePerUnit);
        subscription.setFormattedPricePerUnit(formattedPricePerUnit);

        String formattedTotalPrice = JsonHelper.getAsString(jsonObject, sKeyFormattedTotalPrice);
        subscription.setFormattedTotalPrice(formattedTotalPrice);

        return subscription;
    }

    /**
     * Returns null only for a null array. Otherwise it returns a list, possibly empty, holding one
     * Subscription for each element that parsed to non-null.
     */
    public static List<Subscription> parseJsonArray(JsonArray jsonArray) {

        if (jsonArray == null) return null;

        List<Subscription> subscriptions = new ArrayList<Subscription>();

        for (int i = 0; i < jsonArray.size(); i++) {

            JsonObject jsonObject = JsonHelper.getAsJsonObject(jsonArray, i);

            Subscription s = parseJsonObject(jsonObject);

            if (s != null)
                subscriptions.add(s);
        }

        return subscriptions;
    }

    /**
     * Writes the same six keys that parseJsonObject reads, so its output can be fed back through
     * parseJsonObject.
     */
    public static JsonObject toJsonObject(Subscription subscription) {

        if (subscription == null) return null;

        JsonObject jsonObject = new JsonObject();

        jsonObject.addProperty(sKeyId, subscription.getSubscriptionId());
        jsonObject.addProperty(sKeyDuration, subscription.getDuration());
        jsonObject.addProperty(sKeyDurationUnit, subscription.getDurationUnit());
        jsonObject.addProperty(sKeyPricePerUnit, subscription.getPricePerUnit());
        jsonObject.addProperty(sKeyFormattedPricePerUnit, subscription.getFormattedPricePerUnit());
        jsonObject.addProperty(sKeyFormattedTotalPrice, subscription.getFormattedTotalPrice());

        return jsonObject;
    }

    /**
     * A null list gives null. Null elements are left out because toJsonObject returns null for
     * them, so the array can be shorter than the list.
     */
    public static JsonArray toJsonArray(List<Subscription> subscriptions) {

        if (subscriptions == null) return null;

        JsonArray jsonArray = new JsonArray();

        for (Subscription s : subscriptions) {
            JsonObject jsonObject = toJsonObject(s);
            if (jsonObject != null) {
                jsonArray.add(jsonObject);
            }
        }

        return jsonArray;
    }

    /**
     * The included string is ignored. When JsonHelper gives no object, parseJsonObject's null
     * check makes this return null.
     */
    @Override
    public Subscription parse(String data, String included) {

        JsonObject jsonObject = JsonHelper.getAsJsonObject(data);

        Subscription subscription = parseJsonObject(jsonObject);

        return subscription;
    }
}
