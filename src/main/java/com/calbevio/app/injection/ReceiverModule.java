/*
 * Registers ClearFiltersReceiver with dagger.android by declaring its subcomponent and binding
 * that subcomponent's builder into the injector-factory map.
 */
package com.calbevio.app.injection;

import com.calbevio.app.injection.receiver.IClearFiltersReceiverSubcomponent;
import com.calbevio.app.receiver.ClearFiltersReceiver;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {IClearFiltersReceiverSubcomponent.class})
public abstract class ReceiverModule {

    // Keyed by the receiver class, so that injecting a ClearFiltersReceiver looks up this builder
    // in the map.
    @Binds
    @IntoMap
    @ClassKey(ClearFiltersReceiver.class)
    abstract AndroidInjector.Factory<?> bindClearFiltersReceiverInjectorFactory(IClearFiltersReceiverSubcomponent.Builder builder);
}
