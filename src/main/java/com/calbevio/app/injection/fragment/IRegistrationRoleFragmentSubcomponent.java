/*
 * Dagger subcomponent that injects a RegistrationRoleFragment's members, with its Builder taking
 * the fragment instance before build creates the injector.
 */
package com.calbevio.app.injection.fragment;

import com.calbevio.app.fragment.RegistrationRoleFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface IRegistrationRoleFragmentSubcomponent extends AndroidInjector<RegistrationRoleFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RegistrationRoleFragment> {}

}
