/*
 * Kinds of chat message, including a safety-tips kind and unsupported.
 */
package com.calbevio.app.domain.chat;

public enum MessageType {
    regular,
    askRecommendation,
    jobPostingReply,
    jobPostingRejection,
    safetyTips,
    instantJob,
    unsupported,
}
