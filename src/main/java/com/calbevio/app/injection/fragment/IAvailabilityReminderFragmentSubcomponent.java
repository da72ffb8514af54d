/*
 * A Dagger subcomponent that injects an AvailabilityReminderDialogFragment; the nested Builder,
 * from AndroidInjector.Builder, takes the dialog instance and builds this subcomponent.
 */
package com.calbevio.app.injection.fragment;

import com.calbevio.app.fragment.dialog.AvailabilityReminderDialogFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface IAvailabilityReminderFragmentSubcomponent extends AndroidInjector<AvailabilityReminderDialogFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AvailabilityReminderDialogFragment> {}

}
