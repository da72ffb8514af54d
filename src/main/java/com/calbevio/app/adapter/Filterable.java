/*
 * Contract for items that expose a string id and a string name.
 */
package com.calbevio.app.adapter;

public interface Filterable {
    String getId();
    String getName();
}
