/*
 * Dagger subcomponent that injects the dependencies of a RegistrationCalendarFragment; its
 * Builder, an AndroidInjector.Builder, takes the fragment instance and builds the subcomponent.
 */
package com.calbevio.app.injection.fragment;

import com.calbevio.app.fragment.RegistrationCalendarFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface IRegistrationCalendarFragmentSubcomponent extends AndroidInjector<RegistrationCalendarFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RegistrationCalendarFragment> {}

}
