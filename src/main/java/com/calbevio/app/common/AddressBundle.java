/*
 * Carries one postal address (postal code, city and street) as a Parcelable value that can be
 * passed between Android components. Instances come only from the static factories, because both
 * constructors are private: empty() gives all-null fields, fromStreet copies from a Street plus a
 * separate postal code, and fromUser copies from a User. The three fields are plain mutable
 * strings, and isEmpty treats null and "" alike. writeToParcel and the Parcel constructor must
 * keep the same field order, or values will land in the wrong fields when the bundle is read back.
 */
package com.calbevio.app.common;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.calbevio.app.domain.user.User;
import com.calbevio.app.domain.user.address.Street;

/**
 * Bundle z kodem pocztowym, miastem i ulica.
 */
public class AddressBundle implements Parcelable {

    /**
     * The platform uses this to rebuild bundles from a Parcel; it delegates to the private Parcel
     * constructor.
     */
    public static final Creator<AddressBundle> CREATOR = new Creator<AddressBundle>() {
        @Override
        public AddressBundle createFromParcel(Parcel in) {
            return new AddressBundle(in);
        }

        @Override
        public AddressBundle[] newArray(int size) {
            return new AddressBundle[size];
        }
    };

    private String postalCode;

    private String cityName;

    private String streetName;

    private AddressBundle() {
    }

    /**
     * Reads in the order postal code, city, street, which is the exact order writeToParcel writes
     * them; changing one without the other swaps values.
     */
    private AddressBundle(Parcel in) {
        postalCode = in.readString();
        cityName = in.readString();
        streetName = in.readString();
    }

    /**
     * True only when all three fields are null or empty, so a bundle holding just a postal code is
     * not empty.
     */
    public boolean isEmpty() {
        return TextUtils.isEmpty(streetName) && TextUtils.isEmpty(cityName) && TextUtils.isEmpty(postalCode);
    }

    public String getStreetName() {
        return streetName;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public static AddressBundle empty() {
        return new AddressBundle();
    }

    /**
     * A null street yields an empty bundle and the postalCode argument is dropped as well; the
     * city comes from the street's place name.
     */
    public static AddressBundle fromStreet(Street street, String postalCode) {
        AddressBundle bundle = new AddressBundle();
        if (street != null) {
            bundle.setCityName(street.getPlaceName());
            bundle.setStreetName(street.getName());
            bundle.setPostalCode(postalCode);
        }
        return bundle;
    }

    /**
     * A null user yields a bundle with all fields null, the same as empty().
     */
    public static AddressBundle fromUser(User user) {
        AddressBundle bundle = new AddressBundle();
        if (user != null) {
            bundle.setCityName(user.getCity());
            bundle.setStreetName(user.getStreet());
            bundle.setPostalCode(user.getPostalCode());
        }
        return bundle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(postalCode);
        parcel.writeString(cityName);
        parcel.writeString(streetName);
    }
}
