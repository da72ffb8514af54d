/*
 * Dagger subcomponent that injects a UserUpdatesService's members, with its Builder taking the
 * service instance before build creates the injector.
 */
package com.calbevio.app.injection.service;

import com.calbevio.app.service.UserUpdatesService;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface IUserNotificationServiceSubcomponent extends AndroidInjector<UserUpdatesService> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UserUpdatesService> {}

}
