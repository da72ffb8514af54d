/*
 * Converts payment issuers between Gson trees and PaymentIssuer objects, using the flat keys
 * issuerId and name. parse turns a JSON string into one issuer, and the static helpers map single
 * objects and arrays in both directions. JsonPaymentMethodParser calls the array helpers for its
 * nested issuers list. Null input yields null at each level, and entries that come out null are
 * left out of lists.
 */
package com.calbevio.app.parser;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.calbevio.app.domain.payment.PaymentIssuer;

import java.util.ArrayList;
import java.util.List;

public class JsonPaymentIssuerParser implements IDataParser<PaymentIssuer> {

    /**
     * The same key constants drive both reading and writing, so renaming one changes both
     * directions of the mapping at once.
     */
    private static final String sKeyId = "issuerId";
    private static final String sKeyName = "name";

    @Override
    public PaymentIssuer parse(String arrayData, String nonDataArrayData) {
        return parseJsonObject(JsonHelper.getAsJsonObject(arrayData));
    }

    public static PaymentIssuer parseJsonObject(JsonObject object) {
        if (object == null) return null;

        PaymentIssuer issuer = new PaymentIssuer();

        issuer.setIssuerId(JsonHelper.getAsString(object, sKeyId));
        issuer.setName(JsonHelper.getAsString(object, sKeyName));

        return issuer;
    }

    /**
     * Each index is read through JsonHelper and run through parseJsonObject. Entries whose parse
     * gives null are skipped, so the list can be shorter than the array.
     */
    public static List<PaymentIssuer> parseJsonArray(JsonArray array) {
        if (array == null) return null;

        List<PaymentIssuer> issuers = new ArrayList<>();

        for (int i = 0; i < array.size(); i++) {
            PaymentIssuer issuer = parseJsonObject(JsonHelper.getAsJsonObject(array, i));

            if (issuer != null) {
                issuers.add(issuer);
            }
        }

        return issuers;
    }

    /**
     * Null fields are still written, because Gson's addProperty stores a JSON null instead of
     * leaving the key out.
     */
    public static JsonObject toJsonObject(PaymentIssuer originObject) {
        if (originObject == null) return null;

        JsonObject array = new JsonObject();

        array.addProperty(sKeyId, originObject.getIssuerId());
        array.addProperty(sKeyName, originObject.getName());

        return array;
    }

    public static JsonArray toJsonArray(List<PaymentIssuer> originArray) {
        if (originArray == null) return null;

        JsonArray array = new JsonArray();

        for (PaymentIssuer issuer : originArray) {

            JsonObject object = toJsonObject(issuer);

            if (object != null) {
                array.add(object);
            }
        }

        return array;
    }
}
