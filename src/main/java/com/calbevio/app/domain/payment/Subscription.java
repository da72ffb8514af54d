/*
 * Carries one subscription's id, its duration and unit, a numeric per-unit price and two display
 * strings, all set and read as given with no checks or links between them.
 */
package com.calbevio.app.domain.payment;

/**
 * A premium subscription offered in a country: its duration and prices.
 */
public class Subscription {

    private String subscriptionId;
    /**
     * This is a count in durationUnit; no range is checked, so zero or negative values are kept as
     * set.
     */
    private int duration;
    private String durationUnit;
    private double pricePerUnit;
    /**
     * Nothing here derives this or formattedTotalPrice from pricePerUnit and duration, so changing
     * those leaves both strings unchanged until they are set too.
     */
    private String formattedPricePerUnit;
    private String formattedTotalPrice;

    public String getSubscriptionId() {
        return subscriptionId;
    }

    public void setSubscriptionId(String subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getDurationUnit() {
        return durationUnit;
    }

    public void setDurationUnit(String durationUnit) {
        this.durationUnit = durationUnit;
    }

    public double getPricePerUnit() {
        return pricePerUnit;
    }

    public void setPricePerUnit(double pricePerUnit) {
        this.pricePerUnit = pricePerUnit;
    }

    public String getFormattedPricePerUnit() {
        return formattedPricePerUnit;
    }

    public void setFormattedPricePerUnit(String formattedPricePerUnit) {
        this.formattedPricePerUnit = formattedPricePerUnit;
    }

    public String getFormattedTotalPrice() {
        return formattedTotalPrice;
    }

    public void setFormattedTotalPrice(String formattedTotalPrice) {
        this.formattedTotalPrice = formattedTotalPrice;
    }
}
