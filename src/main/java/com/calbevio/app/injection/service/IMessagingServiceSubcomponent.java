/*
 * Dagger subcomponent that injects a MessagingService's members, with its Builder taking the
 * service instance before build runs.
 */
package com.calbevio.app.injection.service;

import com.calbevio.app.firebase.MessagingService;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface IMessagingServiceSubcomponent extends AndroidInjector<MessagingService> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MessagingService> {}

}
