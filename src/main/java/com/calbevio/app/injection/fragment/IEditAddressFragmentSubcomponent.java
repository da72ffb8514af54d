/*
 * Dagger subcomponent that injects the dependencies of an EditAddressFragment; its Builder takes
 * the fragment instance and then builds the subcomponent.
 */
package com.calbevio.app.injection.fragment;

import com.calbevio.app.fragment.EditAddressFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface IEditAddressFragmentSubcomponent extends AndroidInjector<EditAddressFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EditAddressFragment> {}

}
