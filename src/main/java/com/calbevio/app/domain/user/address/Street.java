/*
 * Holds one street result: its id and name, which it exposes through the Filterable interface,
 * plus the place name and province it belongs to. All four values start as null and change only
 * through the setters.
 */
package com.calbevio.app.domain.user.address;

import com.calbevio.app.adapter.Filterable;

/**
 * A street item for Filterable lists, with the place and province it lies in.
 */
public class Street implements Filterable {

    private String id;
    private String name;
    private String placeName;
    private String province;

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    public String getPlaceName() {
        return placeName;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }
}
