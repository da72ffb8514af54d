/*
 * A Dagger subcomponent that injects an AddChildFragment; its Builder receives the fragment
 * instance and builds the subcomponent for it.
 */
package com.calbevio.app.injection.fragment;

import com.calbevio.app.fragment.AddChildFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface IAddChildFragmentSubcomponent extends AndroidInjector<AddChildFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AddChildFragment> {}

}
