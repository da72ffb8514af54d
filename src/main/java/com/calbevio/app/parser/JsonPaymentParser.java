/*
 * Maps payments between Gson trees and Payment objects. Reading expects an envelope: id,
 * subscriptionId, amount and status come from an attributes object, and an optional links object
 * supplies the completion URL. Writing puts the four fields flat on one object, with no attributes
 * wrapper and no links. The array helpers wrap the single-object methods and drop entries that
 * come out null.
 */
package com.calbevio.app.parser;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.calbevio.app.domain.payment.Payment;

import java.util.ArrayList;
import java.util.List;

public class JsonPaymentParser implements IDataParser<Payment> {

    private static final String sKeyId = "id";
    private static final String sKeySubscriptionId = "subscriptionId";
    private static final String sKeyAmount = "amount";
    private static final String sKeyStatus = "status";

    @Override
    public Payment parse(String arrayData, String nonDataArrayData) {
        return parseJsonObject(JsonHelper.getAsJsonObject(arrayData));
    }

    /**
     * When JsonHelper finds no attributes object, the whole payment is null. The payment id is
     * read from inside attributes, not from the top level as the photo and reference parsers do.
     */
    public static Payment parseJsonObject(JsonObject object) {
        JsonObject attributes = JsonHelper.getAsJsonObject(object, "attributes");
        if (attributes == null) return null;

        Payment payment = new Payment();

        payment.setPaymentId(JsonHelper.getAsString(attributes, sKeyId));
        payment.setSubscriptionId(JsonHelper.getAsString(attributes, sKeySubscriptionId));
        payment.setAmount(JsonHelper.getAsDouble(attributes, sKeyAmount));
        payment.setStatus(JsonHelper.getAsString(attributes, sKeyStatus));

        // Links are optional. Without them completionUrl stays unset, and the other fields are
        // kept.
        JsonObject links = JsonHelper.getAsJsonObject(object, "links");
        if (links != null) {
            payment.setCompletionUrl(JsonHelper.getAsString(links, "completionUrl"));
        }

        return payment;
    }

    /**
     * Each element goes through parseJsonObject. Elements without an attributes object come back
     * null and are skipped, so three elements with one such element yield a list of two payments.
     */
    public static List<Payment> parseJsonArray(JsonArray array) {
        if (array == null) return null;

        List<Payment> payments = new ArrayList<>();

        for (int i = 0; i < array.size(); i++) {
            Payment payment = parseJsonObject(JsonHelper.getAsJsonObject(array, i));

            if (payment != null) {
                payments.add(payment);
            }
        }

        return payments;
    }

    /**
     * The four fields are placed directly on the returned object, with no attributes wrapper and
     * no links. addProperty writes JSON null for any field that is null.
     */
    public static JsonObject toJsonObject(Payment originObject) {
        if (originObject == null) return null;

        JsonObject array = new JsonObject();

        array.addProperty(sKeyId, originObject.getPaymentId());
        array.addProperty(sKeySubscriptionId, originObject.getSubscriptionId());
        array.addProperty(sKeyAmount, originObject.getAmount());
        array.addProperty(sKeyStatus, originObject.getStatus());

        return array;
    }

    public static JsonArray toJsonArray(List<Payment> originArray) {
        if (originArray == null) return null;

        JsonArray array = new JsonArray();

        for (Payment payment : originArray) {

            JsonObject object = toJsonObject(payment);

            if (object != null) {
                array.add(object);
            }
        }

        return array;
    }
}
