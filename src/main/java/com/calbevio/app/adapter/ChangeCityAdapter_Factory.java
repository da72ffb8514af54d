/*
 * Dagger factory whose get() builds a new ChangeCityAdapter on each call. create() returns one
 * shared factory, built by the holder class on its first use.
 */
package com.calbevio.app.adapter;

import dagger.internal.Factory;

public final class ChangeCityAdapter_Factory implements Factory<ChangeCityAdapter> {
    @Override
    public ChangeCityAdapter get() {
        return newInstance();
    }

    public static ChangeCityAdapter_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ChangeCityAdapter newInstance() {
        return new ChangeCityAdapter();
    }

    private static final class InstanceHolder {
        private static final ChangeCityAdapter_Factory INSTANCE = new ChangeCityAdapter_Factory();
    }
}
