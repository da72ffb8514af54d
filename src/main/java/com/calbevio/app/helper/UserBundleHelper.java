/*
 * Builds a User from the sender fields of a Firebase Cloud Messaging RemoteMessage. The public
 * method reads the id, avatar URL template, first name and last name through RemoteMessageUtils.
 * It then hands them to createUser, which sets them on a new User.
 */
package com.calbevio.app.helper;

import com.google.firebase.messaging.RemoteMessage;
import com.calbevio.app.domain.user.User;
import com.calbevio.app.firebase.RemoteMessageUtils;

public class UserBundleHelper {

    public static User createUserFromRemoteMessage(RemoteMessage msg) {

        String senderId = RemoteMessageUtils.getSenderId(msg);
        String avatarUrlTemplate = RemoteMessageUtils.getAvatar(msg);
        String senderFirstName = RemoteMessageUtils.getFirstName(msg);
        String senderLastName = RemoteMessageUtils.getLastName(msg);

        // The arguments go in the order id, first name, last name, avatar, which differs from the
        // order they are read above.
        return createUser(senderId, senderFirstName, senderLastName, avatarUrlTemplate);
    }

    private static User createUser(String id, String firstName, String lastName, String avatarUrlTemplate) {
        User user = new User();
        user.setId(id);
        user.setFirstName(firstName);
        user.setLastName(lastName);
        user.setAvatarUrlTemplate(avatarUrlTemplate);
        return user;
    }

}
