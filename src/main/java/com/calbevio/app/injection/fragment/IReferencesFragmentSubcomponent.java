/*
 * Dagger subcomponent that injects the dependencies of a ReferencesFragment; its Builder takes the
 * fragment instance and then builds the subcomponent.
 */
package com.calbevio.app.injection.fragment;

import com.calbevio.app.fragment.ReferencesFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface IReferencesFragmentSubcomponent extends AndroidInjector<ReferencesFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ReferencesFragment> {}

}
