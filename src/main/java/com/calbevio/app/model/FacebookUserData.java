/*
 * Holds five strings, each with its own getter and setter, and copies them to and from a Parcel in
 * one fixed order: id, first name, last name, email, access token.
 */
package com.calbevio.app.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The Facebook profile fields used for sign-up, with the access token they were read with. Passed
 * between screens as the Parcelable extra "facebook_user_data".
 */
public class FacebookUserData implements Parcelable {

    private String id;
    private String firstName;
    private String lastName;
    private String email;
    private String accessToken;

    /**
     * Leaves every field null until its setter is called, so callers fill the fields one by one
     * after construction.
     */
    public FacebookUserData() {
    }

    /**
     * Reads in the same order that writeToParcel writes; changing either order alone would shift
     * values into the wrong fields, for example putting the email into lastName.
     */
    protected FacebookUserData(Parcel in) {
        id = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        email = in.readString();
        accessToken = in.readString();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(email);
        dest.writeString(accessToken);
    }

    @Override
    public int describeContents() {
        // Zero says the parcel holds no file descriptors, since only strings are written.
        return 0;
    }

    /**
     * Android rebuilds instances through this static CREATOR field; newArray only allocates an
     * array of nulls of the given size.
     */
    public static final Creator<FacebookUserData> CREATOR = new Creator<FacebookUserData>() {
        @Override
        public FacebookUserData createFromParcel(Parcel in) {
            return new FacebookUserData(in);
        }

        @Override
        public FacebookUserData[] newArray(int size) {
            return new FacebookUserData[size];
        }
    };
}
