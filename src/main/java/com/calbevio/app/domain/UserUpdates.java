/*
 * Carries a user's unread message total and a list of prompts, each with an id, a delay and a
 * PromptType.
 */
package com.calbevio.app.domain;

import java.util.ArrayList;
import java.util.List;

public class UserUpdates {

    private final List<Prompt> mPrompts = new ArrayList<>();
    /**
     * Nullable Integer, so an absent count reads as null rather than zero.
     */
    private Integer totalUnreadMessageCount;

    public Integer getTotalUnreadMessageCount() {
        return totalUnreadMessageCount;
    }

    public void setTotalUnreadMessageCount(Integer totalUnreadMessageCount) {
        this.totalUnreadMessageCount = totalUnreadMessageCount;
    }

    /**
     * Returns the internal list itself, so changes made by the caller show up here.
     */
    public List<Prompt> getPrompts() {
        return mPrompts;
    }

    /**
     * Refills the same list instance; the argument must be non-null, and passing getPrompts()
     * itself clears it before copying, leaving it empty.
     */
    public void setPrompts(List<Prompt> prompts) {
        mPrompts.clear();
        mPrompts.addAll(prompts);
    }

    public enum PromptType {
        none,
        avatarReminder,
        availabilityReminder,
        noAvailabilityReminder,
        negativeReview,
        positiveReview,
        firstRecommendation,
        newApplication,
        avatarOverlay,
    }

    public static class Prompt {

        private String id;
        private int delay;
        private PromptType type;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getDelay() {
            return delay;
        }

        public void setDelay(int delay) {
            this.delay = delay;
        }

        public PromptType getType() {
            return type;
        }

        public void setType(PromptType type) {
            this.type = type;
        }
    }
}
