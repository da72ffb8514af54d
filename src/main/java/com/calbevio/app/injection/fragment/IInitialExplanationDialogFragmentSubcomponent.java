/*
 * Dagger subcomponent that injects the dependencies of an InitialExplanationDialogFragment; its
 * Builder, an AndroidInjector.Builder, takes the dialog fragment instance and then builds the
 * subcomponent.
 */
package com.calbevio.app.injection.fragment;

import com.calbevio.app.fragment.dialog.InitialExplanationDialogFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface IInitialExplanationDialogFragmentSubcomponent extends AndroidInjector<InitialExplanationDialogFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<InitialExplanationDialogFragment> {}

}
