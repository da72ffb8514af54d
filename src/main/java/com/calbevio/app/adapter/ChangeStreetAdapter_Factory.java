/*
 * Dagger factory whose get() builds a new ChangeStreetAdapter on each call. create() returns one
 * shared factory, built lazily by the holder class the first time it is used.
 */
package com.calbevio.app.adapter;

import dagger.internal.Factory;

public final class ChangeStreetAdapter_Factory implements Factory<ChangeStreetAdapter> {
    @Override
    public ChangeStreetAdapter get() {
        return newInstance();
    }

    public static ChangeStreetAdapter_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ChangeStreetAdapter newInstance() {
        return new ChangeStreetAdapter();
    }

    private static final class InstanceHolder {
        private static final ChangeStreetAdapter_Factory INSTANCE = new ChangeStreetAdapter_Factory();
    }
}
