/*
 * Dagger subcomponent that injects an InstanceIdService's members, with its Builder taking the
 * service instance before build runs.
 */
package com.calbevio.app.injection.service;

import com.calbevio.app.firebase.InstanceIdService;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface IInstanceIdServiceSubcomponent extends AndroidInjector<InstanceIdService> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<InstanceIdService> {}

}
