/*
 * A Dagger subcomponent for injecting a ChangePasswordFragment; the abstract Builder, from
 * AndroidInjector.Builder, receives that fragment and builds the subcomponent.
 */
package com.calbevio.app.injection.fragment;

import com.calbevio.app.fragment.ChangePasswordFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface IChangePasswordFragmentSubcomponent extends AndroidInjector<ChangePasswordFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ChangePasswordFragment> {}

}
