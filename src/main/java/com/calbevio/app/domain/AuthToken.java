/*
 * Mutable holder for a token value together with a country code, user id, user role and a User
 * object stored alongside it; every field goes through plain accessors with no checks or defaults,
 * so unset fields read as null.
 */
package com.calbevio.app.domain;

import com.calbevio.app.domain.user.User;

public class AuthToken {

    private String mTokenValue;
    private String mCountryCode;
    private String mUserId;
    private User mIncludedUser;
    private String mUserRole;

    public String getTokenValue() {
        return mTokenValue;
    }

    public void setTokenValue(String tokenValue) {
        mTokenValue = tokenValue;
    }

    public String getCountryCode() {
        return mCountryCode;
    }

    public void setCountryCode(String countryCode) {
        mCountryCode = countryCode;
    }

    public String getUserId() {
        return mUserId;
    }

    public void setUserId(String userId) {
        mUserId = userId;
    }

    public User getIncludedUser() {
        return mIncludedUser;
    }

    public void setIncludedUser(User includedUser) {
        mIncludedUser = includedUser;
    }

    public String getUserRole() {
        return mUserRole;
    }

    public void setUserRole(String userRole) {
        mUserRole = userRole;
    }
}
