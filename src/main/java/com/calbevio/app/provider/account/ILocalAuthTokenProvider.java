/*
 * Local store for the signed-in user's AuthToken: save, read back and wipe.
 */
package com.calbevio.app.provider.account;

import com.calbevio.app.domain.AuthToken;
import com.calbevio.app.provider.IDataProvider;

public interface ILocalAuthTokenProvider extends IDataProvider {

    void clear();

    void storeAuthToken(AuthToken token);

    AuthToken getAuthToken();

}
