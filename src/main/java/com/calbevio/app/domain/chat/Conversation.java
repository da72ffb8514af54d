/*
 * Holds one conversation's id, unread count, latest message and chat partner, and treats two
 * conversations as equal when their ids match.
 */
package com.calbevio.app.domain.chat;

import android.text.TextUtils;

import com.calbevio.app.domain.user.User;

public class Conversation {

    private String conversationId;
    private int unreadMessagesCount;
    private Message lastMessage;
    private User chatPartner;

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public int getUnreadMessagesCount() {
        return unreadMessagesCount;
    }

    public void setUnreadMessagesCount(int unreadMessagesCount) {
        this.unreadMessagesCount = unreadMessagesCount;
    }

    public User getChatPartner() {
        return chatPartner;
    }

    public void setChatPartner(User chatPartner) {
        this.chatPartner = chatPartner;
    }

    public Message getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(Message lastMessage) {
        this.lastMessage = lastMessage;
    }

    /**
     * Only the id is compared, through the null-safe TextUtils.equals, so two conversations with
     * null ids are equal and differing unread counts or messages are ignored; any non-Conversation
     * argument, null included, gives false.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Conversation)) {
            return false;
        }
        Conversation conversation = (Conversation) obj;
        return TextUtils.equals(getConversationId(), conversation.getConversationId());
    }
}
