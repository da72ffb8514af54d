/*
 * Holds a city's id and name as plain mutable fields, filled by the setters and read back through
 * the Filterable getters.
 */
package com.calbevio.app.domain.user.address;

import com.calbevio.app.adapter.Filterable;

public class City implements Filterable {

    private String cityId;
    private String name;

    /**
     * Writes cityId, the value getId returns.
     */
    public void setId(String id) {
        this.cityId = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getId() {
        return cityId;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "City[id=" + cityId + ", name=" + name + "]";
    }
}
