/*
 * Plain holder for a looked-up address and its coordinates, filled and read through its setters
 * and getters.
 */
package com.calbevio.app.common;

import android.text.TextUtils;

/**
 * An address found for a location. isFound tells whether the lookup gave a place or street at all.
 */
public class Address {

    private String city;
    private String street;
    private String houseNumber;
    private String postalCode;
    /**
     * The coordinates are primitive, so an address whose coordinates were never set reports 0.0
     * rather than null.
     */
    private double latitude;
    private double longitude;

    /**
     * TextUtils.isEmpty treats null and "" alike, so an address with only a house number and
     * postal code is not found, while one with only a city is.
     */
    public boolean isFound() {
        return !TextUtils.isEmpty(city) || !TextUtils.isEmpty(street);
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getHouseNumber() {
        return houseNumber;
    }

    public void setHouseNumber(String houseNumber) {
        this.houseNumber = houseNumber;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
