/*
 * Holds one payment's identifiers, amount, status and completion URL through plain getters and
 * setters, and isPaid derives whether it is paid from the stored status.
 */
package com.calbevio.app.domain.payment;

/**
 * A payment as the backend reports it. Only the status "paid" counts as paid.
 */
public class Payment {

    private static final String STATUS_PAID = "paid";

    private String paymentId;
    private String subscriptionId;
    private double amount;
    private String status;
    private String completionUrl;

    public String getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public String getSubscriptionId() {
        return subscriptionId;
    }

    public void setSubscriptionId(String subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setCompletionUrl(String completionUrl) {
        this.completionUrl = completionUrl;
    }

    /**
     * Calls equals on the constant rather than on status, so a null status gives false instead of
     * throwing; the match is case-sensitive, so "Paid" or "PAID" also gives false.
     */
    public boolean isPaid() {
        return STATUS_PAID.equals(status);
    }
}
