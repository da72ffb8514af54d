/*
 * Registers three Android services with dagger.android. Each subcomponent is declared in the
 * module annotation, and that declaration is what makes its Builder bindable. Each Builder is then
 * placed into the injector-factory map, keyed by the service class it injects. When a service asks
 * for injection, the map entry for its class supplies the factory.
 */
package com.calbevio.app.injection;

import com.calbevio.app.firebase.InstanceIdService;
import com.calbevio.app.firebase.MessagingService;
import com.calbevio.app.injection.service.IInstanceIdServiceSubcomponent;
import com.calbevio.app.injection.service.IMessagingServiceSubcomponent;
import com.calbevio.app.injection.service.IUserNotificationServiceSubcomponent;
import com.calbevio.app.service.UserUpdatesService;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {
        IInstanceIdServiceSubcomponent.class,
        IMessagingServiceSubcomponent.class,
        IUserNotificationServiceSubcomponent.class
})
public abstract class ServiceModule {

    // Entries like this one need a matching subcomponent in the list above; without it, no binding
    // for the Builder exists.
    @Binds
    @IntoMap
    @ClassKey(InstanceIdService.class)
    abstract AndroidInjector.Factory<?> bindInstanceIdServiceInjectorFactory(IInstanceIdServiceSubcomponent.Builder builder);

    // Maps MessagingService to the builder of IMessagingServiceSubcomponent.
    @Binds
    @IntoMap
    @ClassKey(MessagingService.class)
    abstract AndroidInjector.Factory<?> bindMessaingServiceInjectorFactory(IMessagingServiceSubcomponent.Builder builder);

    // The key UserUpdatesService is paired with IUserNotificationServiceSubcomponent's builder, so
    // a request for that service's injector resolves here.
    @Binds
    @IntoMap
    @ClassKey(UserUpdatesService.class)
    abstract AndroidInjector.Factory<?> bindUserNotificationServiceInjectorFactory(IUserNotificationServiceSubcomponent.Builder builder);
}
