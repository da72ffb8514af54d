/*
 * A callback pair telling an implementer whether a payment succeeded or failed.
 */
package com.calbevio.app.delegate;

public interface IPremiumBannerListener {
    void onPaymentSuccess();
    void onPaymentFailed();
}
