/*
 * Contract for the two reset steps: request a reset by email, then post a new password with its
 * token.
 */
package com.calbevio.app.provider.user;

import androidx.lifecycle.LiveData;

import com.calbevio.app.domain.user.User;
import com.calbevio.app.provider.Resource;

public interface IResetPasswordProvider {
    LiveData<Resource<Void>> requestPasswordReset(String email);
    LiveData<Resource<User>> postNewPassword(String password, String token);
}
