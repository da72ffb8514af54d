/*
 * Sends a Google Play purchase receipt to the server to create a payment. postGooglePlayPayment
 * wraps the receipt in a JSON body under the "googleReceipt" key and POSTs it to
 * "users/me/payments". A listener parses the JSON response with JsonPaymentParser into a LiveData
 * returned to the caller.
 */
package com.calbevio.app.provider.payment;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.calbevio.app.domain.payment.Payment;
import com.calbevio.app.network.HttpJsonResourceListener;
import com.calbevio.app.network.IHttpClient;
import com.calbevio.app.parser.IDataParser;
import com.calbevio.app.parser.JsonPaymentParser;
import com.calbevio.app.provider.Resource;

public class HttpPaymentProvider implements IRemotePaymentProvider {
    public HttpPaymentProvider(IHttpClient httpClient) {
        this.mHttpClient = httpClient;
        // The parser is built here rather than passed in, so only the HTTP client comes from the
        // caller.
        mObjectParser = new JsonPaymentParser();
    }

    @Override
    public LiveData<Resource<Payment>> postGooglePlayPayment(JsonObject googleReceipt) {
        MutableLiveData<Resource<Payment>> liveData = new MutableLiveData<>();
        // The body has a single field holding the whole receipt object, e.g. {"googleReceipt":
        // {...receipt...}}.
        JsonObject data = new JsonObject();
        data.add(sKeyGoogleReceipt, googleReceipt);
        String url = mHttpClient.buildUrl("users/me/payments");
        // The listener writes the parsed Payment or an error into the LiveData made for this call.
        HttpJsonResourceListener listener = new HttpJsonResourceListener(mObjectParser, liveData);
        mHttpClient.post(url, data, listener);
        return liveData;
    }

    //region members
    private final IHttpClient mHttpClient;
    IDataParser<Payment> mObjectParser;

    //endregion

    //region json keys and values
    private static final String sKeyEncryptedCreditCardData = "encryptedCreditCardData";
    private static final String sKeyPaymentMethod = "paymentMethod";
    private static final String sKeySocialSecurityNumber = "socialSecurityNumber";
    private static final String sKeyIssuerId = "issuerId";
    private static final String sKeyReturnUrl = "returnUrl";
    private static final String sKeySubscriptionId = "subscriptionId";

    private static final String sKeyGoogleReceipt = "googleReceipt";
    //endregion

}
