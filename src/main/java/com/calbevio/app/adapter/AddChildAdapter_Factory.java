/*
 * Dagger factory whose get() builds a new AddChildAdapter on each call. create() returns one
 * shared factory, built by the holder class on its first use.
 */
package com.calbevio.app.adapter;

import dagger.internal.Factory;

public final class AddChildAdapter_Factory implements Factory<AddChildAdapter> {
    @Override
    public AddChildAdapter get() {
        return newInstance();
    }

    public static AddChildAdapter_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static AddChildAdapter newInstance() {
        return new AddChildAdapter();
    }

    private static final class InstanceHolder {
        private static final AddChildAdapter_Factory INSTANCE = new AddChildAdapter_Factory();
    }
}
