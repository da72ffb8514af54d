/*
 * Dagger subcomponent that injects a ClearFiltersReceiver's members, with its Builder taking the
 * receiver instance before build runs.
 */
package com.calbevio.app.injection.receiver;

import com.calbevio.app.receiver.ClearFiltersReceiver;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface IClearFiltersReceiverSubcomponent extends AndroidInjector<ClearFiltersReceiver> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ClearFiltersReceiver> {}

}
