/*
 * Reads typed values out of a Firebase RemoteMessage's data map, using the field names declared
 * below. Every public getter goes through one private helper per value type. All helpers return
 * null for a null message or data map. The string, integer and boolean helpers also return null
 * for missing or unparseable values, so callers test for null rather than catching exceptions. The
 * type checks compare the type field with the TYPE_ constants.
 */
package com.calbevio.app.firebase;

import android.text.TextUtils;

import com.google.firebase.messaging.RemoteMessage;
import com.calbevio.app.parser.JsonHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import timber.log.Timber;

public class RemoteMessageUtils {
    // The types of message that can be sent from firebase.
    // A chat message is one sent from another user.
    public static final String TYPE_MESSAGE = "message";
    public static final String TYPE_USER_UPDATE = "user_update";
    public static final String TYPE_AVAILABILITY_REMINDER = "availability_reminder";
    public static final String TYPE_MATCHES = "matches";

    // The names of the keys inside the data object (remote message body)
    // (note : these are not official firebase names)
    private static final String KEY_DATA_TYPE = "type";
    private static final String KEY_DATA_TITLE = "title";
    private static final String KEY_DATA_BODY = "body";
    private static final String KEY_DATA_SENDER_ID = "senderId";
    private static final String KEY_DATA_UNREAD_MESSAGE_COUNT = "unreadMessagesCount";
    private static final String KEY_DATA_TOTAL_UNREAD_MESSAGE_COUNT = "totalUnreadMessagesCount";
    private static final String KEY_DATA_MESSAGES = "messages";
    private static final String KEY_DATA_AVATAR = "avatar";
    private static final String KEY_DATA_FIRST_NAME = "firstName";
    private static final String KEY_DATA_LAST_NAME = "lastName";
    private static final String KEY_DATA_SUMMARY = "summary";
    private static final String KEY_DATA_PREMIUM = "isPremium";
    private static final String KEY_DATA_PREMIUM_EXPIRY_DATE = "premiumExpiryDate";

    public static boolean isChatMessage(RemoteMessage remoteMessage) {
        // TextUtils.equals treats two nulls as equal, but the constant is never null, so a message
        // without a type matches none of the type checks.
        return TextUtils.equals(getType(remoteMessage), TYPE_MESSAGE);
    }

    public static boolean isUserUpdateMessage(RemoteMessage remoteMessage) {
        return TextUtils.equals(getType(remoteMessage), TYPE_USER_UPDATE);
    }

    public static boolean isAvailabilityReminderMessage(RemoteMessage remoteMessage) {
        return TextUtils.equals(getType(remoteMessage), TYPE_AVAILABILITY_REMINDER);
    }

    public static String getTitle(RemoteMessage remoteMessage) {
        return getDataStringField(remoteMessage, KEY_DATA_TITLE);
    }

    public static String getBody(RemoteMessage remoteMessage) {
        return getDataStringField(remoteMessage, KEY_DATA_BODY);
    }

    public static String getSummary(RemoteMessage remoteMessage) {
        return getDataStringField(remoteMessage, KEY_DATA_SUMMARY);
    }

    public static String getAvatar(RemoteMessage remoteMessage) {
        return getDataStringField(remoteMessage, KEY_DATA_AVATAR);
    }

    public static String getFirstName(RemoteMessage remoteMessage) {
        return getDataStringField(remoteMessage, KEY_DATA_FIRST_NAME);
    }

    public static String getLastName(RemoteMessage remoteMessage) {
        return getDataStringField(remoteMessage, KEY_DATA_LAST_NAME);
    }

    public static String getSenderId(RemoteMessage remoteMessage) {
        return getDataStringField(remoteMessage, KEY_DATA_SENDER_ID);
    }

    public static Integer getUnreadMessagesCount(RemoteMessage remoteMessage) {
        return getDataIntField(remoteMessage, KEY_DATA_UNREAD_MESSAGE_COUNT);
    }

    public static Integer getTotalUnreadMessagesCount(RemoteMessage remoteMessage) {
        return getDataIntField(remoteMessage, KEY_DATA_TOTAL_UNREAD_MESSAGE_COUNT);
    }

    public static List<String> getMessages(RemoteMessage remoteMessage) {
        return getDataListField(remoteMessage, KEY_DATA_MESSAGES);
    }

    public static Boolean getPremium(RemoteMessage remoteMessage){
        return getDataBooleanField(remoteMessage, KEY_DATA_PREMIUM);
    }

    public static Date getPremiumExpiryDate(RemoteMessage remoteMessage){
        return getDataDateField(remoteMessage, KEY_DATA_PREMIUM_EXPIRY_DATE);
    }

    private static String getType(RemoteMessage remoteMessage) {
        return getDataStringField(remoteMessage, KEY_DATA_TYPE);
    }

    /**
     * Base of every lookup; a key absent from the map also yields null through Map.get.
     */
    private static String getDataStringField(RemoteMessage remoteMessage, String field) {
        if (remoteMessage != null && remoteMessage.getData() != null) {
            return remoteMessage.getData().get(field);
        }
        return null;
    }

    private static Integer getDataIntField(RemoteMessage remoteMessage, String field) {
        String value = getDataStringField(remoteMessage, field);
        // Integer.parseInt throws NumberFormatException for null as well as for text like "3a" or
        // an overflow like "2147483648", so each of these is logged and returns null, while "12"
        // returns 12.
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            Timber.e(e, "remote message error NumberFormatException:" + value);
            return null;
        }
    }

    private static Boolean getDataBooleanField(RemoteMessage remoteMessage, String field) {
        String value = getDataStringField(remoteMessage, field);
        // Only the exact lowercase strings count: "true" gives TRUE and "false" gives FALSE, while
        // "TRUE", "1" or a missing field give null instead of the false that Boolean.parseBoolean
        // alone would return.
        if ("true".equals(value) || "false".equals(value)) {
            return Boolean.parseBoolean(value);
        }
        return null;
    }

    private static List<String> getDataListField(RemoteMessage remoteMessage, String field) {
        if (remoteMessage != null && remoteMessage.getData() != null) {
            // A fresh list is returned even when parsing fails, so a parse error gives an empty
            // list while a null message or data map gives null.
            List<String> stringList = new ArrayList<>();
            String encoded = remoteMessage.getData().get(field);
            try {
                // Only IllegalStateException is caught; any other exception from JsonHelper
                // reaches the caller.
                stringList.addAll(JsonHelper.getAsStringList(encoded));
            } catch (IllegalStateException e) {
                Timber.e("JsonHelper error parsing json array:" + encoded);
            }
            return stringList;
        }
        return null;
    }

    private static Date getDataDateField(RemoteMessage remoteMessage, String field) {
        // Handling of a null or malformed value is left to JsonHelper.getAsDate.
        return JsonHelper.getAsDate(getDataStringField(remoteMessage, field));
    }
}
