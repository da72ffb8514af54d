/*
 * A Dagger subcomponent that injects a ChangeEmailFragment; its abstract Builder extends
 * AndroidInjector.Builder and takes the fragment to inject.
 */
package com.calbevio.app.injection.fragment;

import com.calbevio.app.fragment.ChangeEmailFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface IChangeEmailFragmentSubcomponent extends AndroidInjector<ChangeEmailFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ChangeEmailFragment> {}

}
