/*
 * Holds one chat message with its id, parent conversation id, text, sent time, read flag, an
 * action-type string and a MessageType, and can build a local safety-tips message.
 */
package com.calbevio.app.domain.chat;

import java.util.Date;

public class Message {

    /**
     * String values for actionType; generateSafetyTipsMsg stores TYPE_RECEIVED.
     */
    public static final String TYPE_SENT = "sent";
    public static final String TYPE_RECEIVED = "received";

    private String messageId;
    private String parentConversationId;
    private String content;
    private Date messageSentTime;
    private boolean readByReceiver;
    private String actionType;
    private MessageType type;

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String messageContent) {
        this.content = messageContent;
    }

    public boolean isReadByReceiver() {
        return readByReceiver;
    }

    public void setReadByReceiver(boolean readByReceiver) {
        this.readByReceiver = readByReceiver;
    }

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public Date getMessageSentTime() {
        return messageSentTime;
    }

    public void setMessageSentTime(Date messageSentTime) {
        this.messageSentTime = messageSentTime;
    }

    public String getParentConversationId() {
        return parentConversationId;
    }

    public void setParentConversationId(String parentConversationId) {
        this.parentConversationId = parentConversationId;
    }

    public MessageType getType() {
        return type;
    }

    public void setType(MessageType type) {
        this.type = type;
    }

    /**
     * Builds a fresh message on each call with type safetyTips, action type received, fixed id "1"
     * and the current time as sent time. The parent conversation id stays null and the read flag
     * false, so every call yields a message with the same id.
     */
    public static final Message generateSafetyTipsMsg() {
        Message msg = new Message();
        msg.setType(MessageType.safetyTips);
        msg.setContent("Safety tips placeholder");
        msg.setActionType(TYPE_RECEIVED);
        msg.setMessageId("1");
        msg.setMessageSentTime(new Date());
        return msg;
    }
}
