/*
 * Maps payment methods between Gson trees and PaymentMethod objects, using the flat keys code,
 * method and name plus a nested issuers array. Single objects and arrays go both ways through
 * static helpers. Each method's issuers are passed to the array helpers of
 * JsonPaymentIssuerParser, so that class defines the nested issuer shape. parse reads one method
 * from a JSON string. Null input gives null, and null entries drop out of lists.
 */
package com.calbevio.app.parser;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.calbevio.app.domain.payment.PaymentMethod;

import java.util.ArrayList;
import java.util.List;

public class JsonPaymentMethodParser implements IDataParser<PaymentMethod> {

    private static final String sKeyCode = "code";
    private static final String sKeyMethod = "method";
    private static final String sKeyName = "name";
    private static final String sKeyIssuers = "issuers";

    @Override
    public PaymentMethod parse(String arrayData, String nonDataArrayData) {
        return parseJsonObject(JsonHelper.getAsJsonObject(arrayData));
    }

    public static PaymentMethod parseJsonObject(JsonObject object) {
        if (object == null) return null;

        PaymentMethod method = new PaymentMethod();

        method.setCode(JsonHelper.getAsString(object, sKeyCode));
        method.setMethod(JsonHelper.getAsString(object, sKeyMethod));
        method.setName(JsonHelper.getAsString(object, sKeyName));

        // When JsonHelper yields no issuers array, JsonPaymentIssuerParser.parseJsonArray returns
        // null, so the issuers list ends up null rather than empty.
        method.setIssuers(JsonPaymentIssuerParser.parseJsonArray(JsonHelper.getAsJsonArray(object, sKeyIssuers)));

        return method;
    }

    public static List<PaymentMethod> parseJsonArray(JsonArray array) {
        if (array == null) return null;

        List<PaymentMethod> methods = new ArrayList<>();

        // Entries that parse to null are skipped, so the result can hold fewer methods than the
        // array has elements.
        for (int i = 0; i < array.size(); i++) {
            PaymentMethod method = parseJsonObject(JsonHelper.getAsJsonObject(array, i));

            if (method != null) {
                methods.add(method);
            }
        }

        return methods;
    }

    public static JsonObject toJsonObject(PaymentMethod originObject) {
        if (originObject == null) return null;

        JsonObject array = new JsonObject();

        array.addProperty(sKeyCode, originObject.getCode());
        array.addProperty(sKeyMethod, originObject.getMethod());
        array.addProperty(sKeyName, originObject.getName());
        // Null issuers give a null JsonArray, which Gson's add stores as a JSON null under the
        // issuers key.
        array.add(sKeyIssuers, JsonPaymentIssuerParser.toJsonArray(originObject.getIssuers()));

        return array;
    }

    public static JsonArray toJsonArray(List<PaymentMethod> originArray) {
        if (originArray == null) return null;

        JsonArray array = new JsonArray();

        for (PaymentMethod method : originArray) {

            JsonObject object = toJsonObject(method);

            if (object != null) {
                array.add(object);
            }
        }

        return array;
    }
}
