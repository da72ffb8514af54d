/*
 * Declares local storage for a refreshed and a current push token, each with its own store and
 * read operations.
 */
package com.calbevio.app.provider.device;

public interface ILocalDeviceTokenProvider {

    void storeRefreshedToken(String token);
    String getRefreshedToken();
    void clearRefreshedToken();
    void storeCurrentToken(String token);
    String getCurrentToken();
    void clear();
}
