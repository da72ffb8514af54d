/*
 * Dagger subcomponent that injects the dependencies of a NoAvailabilityReminderDialogFragment,
 * despite the shorter interface name; its Builder takes the dialog instance and then builds the
 * subcomponent.
 */
package com.calbevio.app.injection.fragment;

import com.calbevio.app.fragment.dialog.NoAvailabilityReminderDialogFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface INoAvailabilityReminderFragmentSubcomponent extends AndroidInjector<NoAvailabilityReminderDialogFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NoAvailabilityReminderDialogFragment> {}

}
