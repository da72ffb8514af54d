/*
 * Dagger subcomponent that injects an UploadAvatarPromptFragment's members, with its Builder
 * taking the fragment instance before build creates the injector.
 */
package com.calbevio.app.injection.fragment;

import com.calbevio.app.fragment.prompt.UploadAvatarPromptFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface IUploadAvatarPromptFragmentSubcomponent extends AndroidInjector<UploadAvatarPromptFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UploadAvatarPromptFragment> {}

}
