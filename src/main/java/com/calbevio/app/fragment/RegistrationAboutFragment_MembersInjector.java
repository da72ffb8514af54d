/*
 * Dagger members injector for RegistrationAboutFragment. It holds providers for the logout helper,
 * the view model factory and the text input validator. The first two fields are not declared in
 * RegistrationAboutFragment itself, so injectMembers sets them through
 * RegistrationFragment_MembersInjector's static setters and sets only the validator with its own
 * setter.
 */
package com.calbevio.app.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.calbevio.app.helper.LogoutHelper;
import com.calbevio.app.helper.TextInputLayoutValidator;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Auto-generated, don't edit.
 */
public final class RegistrationAboutFragment_MembersInjector 
		implements MembersInjector<RegistrationAboutFragment> {
	private final Provider<LogoutHelper> mLogoutHelperProvider;

	private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

	private final Provider<TextInputLayoutValidator> mTextInputLayoutValidatorProvider;

	public RegistrationAboutFragment_MembersInjector(
			Provider<LogoutHelper> mLogoutHelperProvider,
			Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
			Provider<TextInputLayoutValidator> mTextInputLayoutValidatorProvider) {
		this.mLogoutHelperProvider = mLogoutHelperProvider;
		this.viewModelFactoryProvider = viewModelFactoryProvider;
		this.mTextInputLayoutValidatorProvider = mTextInputLayoutValidatorProvider;
	}

	public static MembersInjector<RegistrationAboutFragment> create(
			Provider<LogoutHelper> mLogoutHelperProvider,
			Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
			Provider<TextInputLayoutValidator> mTextInputLayoutValidatorProvider) {
		return new RegistrationAboutFragment_MembersInjector(mLogoutHelperProvider, viewModelFactoryProvider, mTextInputLayoutValidatorProvider);
	}

	@Override
	public void injectMembers(RegistrationAboutFragment instance) {
		// Inherited fields are set before the subclass's own field, and each provider is read once
		// per injectMembers call.
		RegistrationFragment_MembersInjector.injectMLogoutHelper(instance, mLogoutHelperProvider.get());
		RegistrationFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
		injectMTextInputLayoutValidator(instance, mTextInputLayoutValidatorProvider.get());
	}

	public static void injectMTextInputLayoutValidator(RegistrationAboutFragment instance,
			TextInputLayoutValidator mTextInputLayoutValidator) {
		instance.mTextInputLayoutValidator = mTextInputLayoutValidator;
	}
}
