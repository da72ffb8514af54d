/*
 * Tells Dagger how to supply a ViewModelProvider.Factory and fills a multibound map of ViewModel
 * bindings keyed by class. Every method is abstract and marked @Binds, so no bodies exist here;
 * Dagger links each parameter's own binding to the declared return type. The methods also marked
 * @IntoMap add one entry each, keyed by the class in their @ViewModelKey, and any component that
 * installs this module can inject the resulting map. Each bound class must itself be injectable,
 * or the graph fails to build.
 */
package com.calbevio.app.injection;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.calbevio.app.viewmodel.AddChildViewModel;
import com.calbevio.app.viewmodel.AskForRecommendationViewModel;
import com.calbevio.app.viewmodel.AvailabilityReminderViewModel;
import com.calbevio.app.viewmodel.ChangeCityViewModel;
import com.calbevio.app.viewmodel.ChangeEmailViewModel;
import com.calbevio.app.viewmodel.ChangeHouseNumberViewModel;
import com.calbevio.app.viewmodel.ChangePasswordViewModel;
import com.calbevio.app.viewmodel.ChangeStreetViewModel;
import com.calbevio.app.viewmodel.ChatViewModel;
import com.calbevio.app.viewmodel.EditAboutTextViewModel;
import com.calbevio.app.viewmodel.EditAccountViewModel;
import com.calbevio.app.viewmodel.EditAddressViewModel;
import com.calbevio.app.viewmodel.EditEducationViewModel;
import com.calbevio.app.viewmodel.EditPostalCodeViewModel;
import com.calbevio.app.viewmodel.EditProfileViewModel;
import com.calbevio.app.viewmodel.EditReferenceViewModel;
import com.calbevio.app.viewmodel.FacebookPicturesViewModel;
import com.calbevio.app.viewmodel.FacebookSignupViewModel;
import com.calbevio.app.viewmodel.FeedbackViewModel;
import com.calbevio.app.viewmodel.FiltersViewModel;
import com.calbevio.app.viewmodel.ForgotPasswordViewModel;
import com.calbevio.app.viewmodel.HiddenUsersViewModel;
import com.calbevio.app.viewmodel.LoginViewModel;
import com.calbevio.app.viewmodel.MainActivityViewModel;
import com.calbevio.app.viewmodel.MapViewModel;
import com.calbevio.app.viewmodel.MessagesTabViewModel;
import com.calbevio.app.viewmodel.ProfileTabViewModel;
import com.calbevio.app.viewmodel.RecommendationMessageViewModel;
import com.calbevio.app.viewmodel.ReferencesViewModel;
import com.calbevio.app.viewmodel.RegistrationAboutViewModel;
import com.calbevio.app.viewmodel.RegistrationAddressViewModel;
import com.calbevio.app.viewmodel.RegistrationAvailabilityViewModel;
import com.calbevio.app.viewmodel.RegistrationAvailableFromViewModel;
import com.calbevio.app.viewmodel.RegistrationBirthdateViewModel;
import com.calbevio.app.viewmodel.RegistrationFosterViewModel;
import com.calbevio.app.viewmodel.RegistrationHourlyRatesViewModel;
import com.calbevio.app.viewmodel.RegistrationLanguageViewModel;
import com.calbevio.app.viewmodel.RegistrationParentViewModel;
import com.calbevio.app.viewmodel.RegistrationViewModel;
import com.calbevio.app.viewmodel.ResetPasswordViewModel;
import com.calbevio.app.viewmodel.SavedUsersTabViewModel;
import com.calbevio.app.viewmodel.SearchUsersTabViewModel;
import com.calbevio.app.viewmodel.SignupAccountViewModel;
import com.calbevio.app.viewmodel.SignupDetailsViewModel;
import com.calbevio.app.viewmodel.UserAvatarViewModel;
import com.calbevio.app.viewmodel.UserDetailsViewModel;
import com.calbevio.app.viewmodel.WebRegisterViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module
abstract public class ViewModelModule {

	@Binds
	abstract ViewModelProvider.Factory bindViewModelFactory(ViewModelFactory viewModelFactory);

	@Binds
	@IntoMap
	@ViewModelKey(WebRegisterViewModel.class)
	abstract ViewModel bindWebRegisterViewModel(WebRegisterViewModel webRegisterViewModel);

	/**
	 * A consumer asking the map for RegistrationViewModel.class finds this entry. A ViewModel
	 * class with no method here has no entry, so Map.get returns null for it.
	 */
	@Binds
	@IntoMap
	@ViewModelKey(RegistrationViewModel.class)
	abstract ViewModel bindRegistrationViewModel(RegistrationViewModel registrationViewModel);

	@Binds
	@IntoMap
	@ViewModelKey(RegistrationAboutViewModel.class)
	abstract ViewModel bindRegistrationAboutViewModel(RegistrationAboutViewModel viewModel);

	@Binds
	@IntoMap
	@ViewModelKey(RegistrationLanguageViewModel.class)
	abstract ViewModel bindRegistrationLanguageViewModel(RegistrationLanguageViewModel viewModel);

	@Binds
	@IntoMap
	@ViewModelKey(RegistrationAvailabilityViewModel.class)
	abstract ViewModel bindRegistrationAvailabilityViewModel(RegistrationAvailabilityViewModel viewModel);

	@Binds
	@IntoMap
	@ViewModelKey(RegistrationHourlyRatesViewModel.class)
	abstract ViewModel bindRegistrationHourlyRatesViewModel(RegistrationHourlyRatesViewModel viewModel);

	@Binds
	@IntoMap
	@ViewModelKey(FacebookSignupViewModel.class)
	abstract ViewModel bindFacebookSignupViewModel(FacebookSignupViewModel facebookSignupViewModel);

	@Binds
	@IntoMap
	@ViewModelKey(SignupAccountViewModel.class)
	abstract ViewModel bindSignupAccountViewModel(SignupAccountViewModel signupAccountViewModel);

	@Binds
	@IntoMap
	@ViewModelKey(UserAvatarViewModel.class)
	abstract ViewModel bindUserAvatarViewModel(UserAvatarViewModel userAvatarViewModel);

	/**
	 * The annotations come in a different order from here on, but Dagger reads them regardless of
	 * order, so these entries behave exactly like the earlier ones.
	 */
	@IntoMap
	@ViewModelKey(EditProfileViewModel.class)
	@Binds
	abstract ViewModel bindEditProfileViewModel(EditProfileViewModel editProfileViewModel);

	@IntoMap
	@ViewModelKey(ForgotPasswordViewModel.class)
	@Binds
	abstract ViewModel bindForgotPasswordViewModel(ForgotPasswordViewModel viewModel);

	@IntoMap
	@ViewModelKey(LoginViewModel.class)
	@Binds
	abstract ViewModel bindLoginViewModel(LoginViewModel viewModel);

	/**
	 * The parameter is named userMapViewModel, unlike its neighbours; parameter names play no part
	 * in the binding, only its type does.
	 */
	@IntoMap
	@ViewModelKey(MapViewModel.class)
	@Binds
	abstract ViewModel bindMapViewModel(MapViewModel userMapViewModel);

	@IntoMap
	@ViewModelKey(MessagesTabViewModel.class)
	@Binds
	abstract ViewModel bindMessagesTabViewModel(MessagesTabViewModel viewModel);

	@IntoMap
	@ViewModelKey(ProfileTabViewModel.class)
	@Binds
	abstract ViewModel bindProfileTabViewModel(ProfileTabViewModel viewModel);

	@IntoMap
	@ViewModelKey(SearchUsersTabViewModel.class)
	@Binds
	abstract ViewModel bindSearchUsersTabViewModel(SearchUsersTabViewModel viewModel);

	@IntoMap
	@ViewModelKey(EditPostalCodeViewModel.class)
	@Binds
	abstract ViewModel bindChangePostalCodeViewModel(EditPostalCodeViewModel viewModel);

	@IntoMap
	@ViewModelKey(SignupDetailsViewModel.class)
	@Binds
	abstract ViewModel bindSignupDetailsViewModel(SignupDetailsViewModel viewModel);

	@IntoMap
	@ViewModelKey(UserDetailsViewModel.class)
	@Binds
	abstract ViewModel bindUserDetailsViewModel(UserDetailsViewModel viewModel);

	@IntoMap
	@ViewModelKey(ChatViewModel.class)
	@Binds
	abstract ViewModel bindChatViewModel(ChatViewModel viewModel);

	@IntoMap
	@ViewModelKey(ChangeCityViewModel.class)
	@Binds
	abstract ViewModel bindChangeCityViewModel(ChangeCityViewModel viewModel);

	@IntoMap
	@ViewModelKey(ChangeStreetViewModel.class)
	@Binds
	abstract ViewModel bindChangeStreetViewModel(ChangeStreetViewModel viewModel);

	/**
	 * As with the postal-code entry, the method name plays no part in the binding; lookups must
	 * use ChangeHouseNumberViewModel.class.
	 */
	@IntoMap
	@ViewModelKey(ChangeHouseNumberViewModel.class)
	@Binds
	abstract ViewModel bindChangeStreetNumberViewModel(ChangeHouseNumberViewModel viewModel);

	@IntoMap
	@ViewModelKey(ChangeEmailViewModel.class)
	@Binds
	abstract ViewModel bindChangeEmailViewModel(ChangeEmailViewModel viewModel);

	@IntoMap
	@ViewModelKey(ChangePasswordViewModel.class)
	@Binds
	abstract ViewModel bindChangePasswordViewModel(ChangePasswordViewModel viewModel);

	/**
	 * EditAddressViewModel and RegistrationAddressViewModel below are distinct classes and so get
	 * separate keys and separate entries.
	 */
	@IntoMap
	@ViewModelKey(EditAddressViewModel.class)
	@Binds
	abstract ViewModel bindEditAddressViewModel(EditAddressViewModel viewModel);

	@IntoMap
	@ViewModelKey(RegistrationAddressViewModel.class)
	@Binds
	abstract ViewModel bindRegistrationAddressViewModel(RegistrationAddressViewModel viewModel);

	@IntoMap
	@ViewModelKey(ReferencesViewModel.class)
	@Binds
	abstract ViewModel bindReferencesViewModel(ReferencesViewModel viewModel);

	@IntoMap
	@ViewModelKey(FacebookPicturesViewModel.class)
	@Binds
	abstract ViewModel bindFacebookPicturesViewModel(FacebookPicturesViewModel viewModel);

	@IntoMap
	@ViewModelKey(AskForRecommendationViewModel.class)
	@Binds
	abstract ViewModel bindAskForRecommendationViewModel(AskForRecommendationViewModel viewModel);

	@IntoMap
	@ViewModelKey(AvailabilityReminderViewModel.class)
	@Binds
	abstract ViewModel bindAvailabilityReminderViewModel(AvailabilityReminderViewModel viewModel);

	@IntoMap
	@ViewModelKey(FiltersViewModel.class)
	@Binds
	abstract ViewModel bindFiltersViewModel(FiltersViewModel viewModel);

	/**
	 * Like every entry here, this one carries no scope annotation, so whether a lookup returns a
	 * fresh or a shared instance depends only on how the bound class itself is scoped.
	 */
	@IntoMap
	@ViewModelKey(EditAccountViewModel.class)
	@Binds
	abstract ViewModel bindEditAccountViewModel(EditAccountViewModel viewModel);

	@IntoMap
	@ViewModelKey(EditAboutTextViewModel.class)
	@Binds
	abstract ViewModel bindEditAboutViewModel(EditAboutTextViewModel viewModel);

	@IntoMap
	@ViewModelKey(RegistrationAvailableFromViewModel.class)
	@Binds
	abstract ViewModel bindRegistrationAvailableFromViewModel(RegistrationAvailableFromViewModel viewModel);

	@IntoMap
	@ViewModelKey(EditReferenceViewModel.class)
	@Binds
	abstract ViewModel bindEditReferenceViewModel(EditReferenceViewModel viewModel);

	@IntoMap
	@ViewModelKey(ResetPasswordViewModel.class)
	@Binds
	abstract ViewModel bindResetPasswordViewModel(ResetPasswordViewModel viewModel);

	@IntoMap
	@ViewModelKey(HiddenUsersViewModel.class)
	@Binds
	abstract ViewModel bindHiddenUsersViewModel(HiddenUsersViewModel viewModel);

	@IntoMap
	@ViewModelKey(SavedUsersTabViewModel.class)
	@Binds
	abstract ViewModel bindSavedUsersTabViewModel(SavedUsersTabViewModel viewModel);

	/**
	 * ViewModelProvider keeps one ViewModel per store and key, so a factory supplied to it is
	 * asked for this class only when the store does not hold one yet.
	 */
	@IntoMap
	@ViewModelKey(MainActivityViewModel.class)
	@Binds
	abstract ViewModel bindMainActivityViewModel(MainActivityViewModel viewModel);

	@IntoMap
	@ViewModelKey(RecommendationMessageViewModel.class)
	@Binds
	abstract ViewModel bindRecommendationMessageViewModel(RecommendationMessageViewModel viewModel);

	@IntoMap
	@ViewModelKey(FeedbackViewModel.class)
	@Binds
	abstract ViewModel bindFeedbackViewModel(FeedbackViewModel viewModel);

	@IntoMap
	@ViewModelKey(EditEducationViewModel.class)
	@Binds
	abstract ViewModel bindEditEducationViewModel(EditEducationViewModel viewModel);

	/**
	 * Keyed by RegistrationFosterViewModel.class even though the method name puts Foster first;
	 * callers must look it up by the class.
	 */
	@IntoMap
	@ViewModelKey(RegistrationFosterViewModel.class)
	@Binds
	abstract ViewModel bindFosterRegistrationViewModel(RegistrationFosterViewModel viewModel);

	/**
	 * Keyed by RegistrationBirthdateViewModel.class; the Foster in the method name has no effect
	 * on the key.
	 */
	@IntoMap
	@ViewModelKey(RegistrationBirthdateViewModel.class)
	@Binds
	abstract ViewModel bindFosterRegistrationBirthdateViewModel(RegistrationBirthdateViewModel viewModel);

	/**
	 * Keyed by RegistrationParentViewModel.class; the method name order differs from the class
	 * name but does not affect the lookup.
	 */
	@IntoMap
	@ViewModelKey(RegistrationParentViewModel.class)
	@Binds
	abstract ViewModel bindParentRegistrationViewModel(RegistrationParentViewModel viewModel);

	@IntoMap
	@ViewModelKey(AddChildViewModel.class)
	@Binds
	abstract ViewModel bindAddChildViewModel(AddChildViewModel viewModel);

}
