/*
 * Dagger subcomponent that injects the dependencies of a PremiumDialogFragment; its Builder takes
 * the dialog instance and then builds the subcomponent.
 */
package com.calbevio.app.injection.fragment;

import com.calbevio.app.fragment.dialog.PremiumDialogFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface IPremiumDialogFragmentSubcomponent extends AndroidInjector<PremiumDialogFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PremiumDialogFragment> {}

}
