/*
 * Contract for reading and storing the show-message-on-connection-lost flag.
 */
package com.calbevio.app.provider.no_internet;

public interface INoInternetPrefsProvider {
    boolean shouldShowMessageOnInternetLost();

    void setShouldShowMessageOnInternetLost(boolean value);
}
