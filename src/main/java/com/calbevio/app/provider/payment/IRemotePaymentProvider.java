package com.calbevio.app.provider.payment;

import androidx.lifecycle.LiveData;

import com.google.gson.JsonObject;
import com.calbevio.app.domain.payment.Payment;
import com.calbevio.app.provider.IDataProvider;
import com.calbevio.app.provider.Resource;

/**
 * Remote payment operations whose results arrive asynchronously as Resource LiveData.
 */
public interface IRemotePaymentProvider extends IDataProvider {
    /**
     * Post request to server to create payment from a Google Play receipt.
     */
    LiveData<Resource<Payment>> postGooglePlayPayment(JsonObject googleReceipt);
}
