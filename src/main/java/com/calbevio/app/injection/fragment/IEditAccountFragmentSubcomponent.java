/*
 * Dagger subcomponent that injects the dependencies of an EditAccountFragment; its Builder takes
 * the fragment instance and then builds the subcomponent.
 */
package com.calbevio.app.injection.fragment;

import com.calbevio.app.fragment.EditAccountFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface IEditAccountFragmentSubcomponent extends AndroidInjector<EditAccountFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EditAccountFragment> {}

}
