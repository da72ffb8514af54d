/*
 * Dagger subcomponent that injects the dependencies of an InstantJobFragment; its Builder takes
 * the fragment instance and then builds the subcomponent.
 */
package com.calbevio.app.injection.fragment;

import com.calbevio.app.fragment.InstantJobFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface IInstantJobFragmentSubcomponent extends AndroidInjector<InstantJobFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<InstantJobFragment> {}

}
