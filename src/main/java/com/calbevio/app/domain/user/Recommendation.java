/*
 * Holds one recommendation, filled and read only through its getters and setters: an id, the
 * author name, the text, an optional score and the creation Date.
 */
package com.calbevio.app.domain.user;

import java.util.Date;

/**
 * A recommendation written for a user: author, text, score and creation date.
 */
public class Recommendation {

    private String recommendationId;
    private String authorName;
    private String description;
    /**
     * Integer rather than int, so a recommendation without a score stays null; a caller that
     * unboxes it must check for null first.
     */
    private Integer score;
    /**
     * Date is mutable, and the getter returns the same object that the setter stored.
     */
    private Date created;

    public String getRecommendationId() {
        return recommendationId;
    }

    public void setRecommendationId(String recommendationId) {
        this.recommendationId = recommendationId;
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public Date getCreated() {
        return created;
    }

    public void setCreated(Date created) {
        this.created = created;
    }
}
