package com.calbevio.app.util;

import android.text.TextUtils;

import com.calbevio.app.domain.chat.Message;

public class MessageUtils {

    private static final String HTTP_PREFIX = "http://";
    private static final String HTTPS_PREFIX = "https://";
    public static final String MESSAGE_LINK_SEPARATOR = "\n";

    public static boolean hasContentLink(Message message) {
        boolean hasLink = false;

        if (message != null && !TextUtils.isEmpty(message.getContent())) {

            // Content without a newline splits into one element, so a message made up only of a
            // URL counts as having a link.
            String[] split = message.getContent().split(MESSAGE_LINK_SEPARATOR);
            if (split[split.length-1].startsWith(HTTPS_PREFIX) || split[split.length-1].startsWith(HTTP_PREFIX)) {
                hasLink = true;
            }
        }

        return hasLink;
    }

    public static String getContentLink(Message message) {
        if (!hasContentLink(message)) {
            return null;
        }

        String[] split = message.getContent().split(MESSAGE_LINK_SEPARATOR);
        return split[split.length-1];
    }

    public static String getTextContent(Message message) {

        if (!hasContentLink(message)) {
            return message.getContent();
        }

        int index = message.getContent().lastIndexOf(MESSAGE_LINK_SEPARATOR);
        String textContent = message.getContent();
        // For example, text, a newline, then a URL returns just the text. A link-only message has
        // no newline, so the index is -1 and the whole content is returned as text as well.
        if (index >= 0) {
            textContent = textContent.substring(0, index);
        }

        return textContent;
    }

}
