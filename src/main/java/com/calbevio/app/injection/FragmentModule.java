/*
 * Registers, for each fragment and dialog fragment class listed, the factory that Dagger's Android
 * support uses to build that fragment's own injector. The module annotation declares every
 * fragment subcomponent as a child of whichever component installs this module, which makes each
 * subcomponent's Builder available as a binding. Each abstract @Binds method then exposes one such
 * Builder as an AndroidInjector.Factory<?> and, through @IntoMap and @ClassKey, files it in a map
 * keyed by a fragment class. At injection time the dispatching injector looks up the fragment's
 * runtime class in that map, gets a fresh builder and uses it to create a subcomponent that
 * injects the fragment. The class holds no state, and its methods are never called at runtime;
 * Dagger reads them at compile time.
 */
package com.calbevio.app.injection;

import com.calbevio.app.fragment.AddChildFragment;
import com.calbevio.app.fragment.ChangeEmailFragment;
import com.calbevio.app.fragment.ChangePasswordFragment;
import com.calbevio.app.fragment.ChatFragment;
import com.calbevio.app.fragment.CropPhotoFragment;
import com.calbevio.app.fragment.EditAboutTextFragment;
import com.calbevio.app.fragment.EditAccountFragment;
import com.calbevio.app.fragment.EditAddressFragment;
import com.calbevio.app.fragment.EditEducationFragment;
import com.calbevio.app.fragment.EditPostalCodeFragment;
import com.calbevio.app.fragment.EditProfileFragment;
import com.calbevio.app.fragment.EditReferenceFragment;
import com.calbevio.app.fragment.FacebookAlbumsFragment;
import com.calbevio.app.fragment.FacebookPicturePickerFragment;
import com.calbevio.app.fragment.FeedbackFragment;
import com.calbevio.app.fragment.FiltersPrefsFragment;
import com.calbevio.app.fragment.HiddenUsersFragment;
import com.calbevio.app.fragment.InstantJobFragment;
import com.calbevio.app.fragment.MessagesTabFragment;
import com.calbevio.app.fragment.ProfileTabFragment;
import com.calbevio.app.fragment.RecommendationMessageFragment;
import com.calbevio.app.fragment.RecommendationNotFoundFragment;
import com.calbevio.app.fragment.RecommendationUserListFragment;
import com.calbevio.app.fragment.ReferencesFragment;
import com.calbevio.app.fragment.RegistrationAboutFragment;
import com.calbevio.app.fragment.RegistrationAddChildFragment;
import com.calbevio.app.fragment.RegistrationAddressFragment;
import com.calbevio.app.fragment.RegistrationAgeGroupsFragment;
import com.calbevio.app.fragment.RegistrationAvailableAfterSchoolFragment;
import com.calbevio.app.fragment.RegistrationBirthdateFragment;
import com.calbevio.app.fragment.RegistrationCalendarFragment;
import com.calbevio.app.fragment.RegistrationChildcareLocationFragment;
import com.calbevio.app.fragment.RegistrationChildminderLocationFragment;
import com.calbevio.app.fragment.RegistrationChildrenFragment;
import com.calbevio.app.fragment.RegistrationChildrenNumberFragment;
import com.calbevio.app.fragment.RegistrationEducationFragment;
import com.calbevio.app.fragment.RegistrationEmailFragment;
import com.calbevio.app.fragment.RegistrationExperienceFragment;
import com.calbevio.app.fragment.RegistrationFosterAvailabilityFragment;
import com.calbevio.app.fragment.RegistrationFosterChoresFragment;
import com.calbevio.app.fragment.RegistrationHourlyRateFragment;
import com.calbevio.app.fragment.RegistrationLookingForFragment;
import com.calbevio.app.fragment.RegistrationNativeLanguageFragment;
import com.calbevio.app.fragment.RegistrationOccupationFragment;
import com.calbevio.app.fragment.RegistrationOtherLanguagesFragment;
import com.calbevio.app.fragment.RegistrationParentAvailabilityFragment;
import com.calbevio.app.fragment.RegistrationPostalCodeFragment;
import com.calbevio.app.fragment.RegistrationProfilePictureFragment;
import com.calbevio.app.fragment.RegistrationReferencesFragment;
import com.calbevio.app.fragment.RegistrationRoleFragment;
import com.calbevio.app.fragment.RegistrationSmokingFragment;
import com.calbevio.app.fragment.SavedUsersTabFragment;
import com.calbevio.app.fragment.SearchUsersTabFragment;
import com.calbevio.app.fragment.UnsatisfiedFeedbackFragment;
import com.calbevio.app.fragment.UserDetailsFragment;
import com.calbevio.app.fragment.dialog.AvailabilityReminderDialogFragment;
import com.calbevio.app.fragment.dialog.InitialExplanationDialogFragment;
import com.calbevio.app.fragment.dialog.NoAvailabilityReminderDialogFragment;
import com.calbevio.app.fragment.dialog.PremiumDialogFragment;
import com.calbevio.app.fragment.dialog.ProfileAvailabilityPromptFragment;
import com.calbevio.app.fragment.prompt.UploadAvatarPromptFragment;
import com.calbevio.app.injection.fragment.IAddChildFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IAvailabilityReminderFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IChangeEmailFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IChangePasswordFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IChatFragmentSubcomponent;
import com.calbevio.app.injection.fragment.ICropPhotoFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IEditAboutTextFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IEditAccountFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IEditAddressFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IEditEducationFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IEditPostalCodeFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IEditProfileFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IEditReferenceFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IFacebookAlbumsFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IFacebookPicturePickerFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IFeedbackFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IFiltersPrefsFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IHiddenUsersFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IInitialExplanationDialogFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IInstantJobFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IMessagesTabFragmentSubcomponent;
import com.calbevio.app.injection.fragment.INoAvailabilityReminderFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IPremiumDialogFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IProfileAvailabilityFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IProfileFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IRecommendationMessageSubcomponent;
import com.calbevio.app.injection.fragment.IRecommendationNotFoundFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IRecommendationUserListFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IReferencesFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IRegistrationAboutFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IRegistrationAddChildFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IRegistrationAddressFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IRegistrationAgeGroupsFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IRegistrationAvailableAfterSchoolFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IRegistrationBirthdateFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IRegistrationCalendarFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IRegistrationChildcareLocationFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IRegistrationChildminderLocationFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IRegistrationChildrenFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IRegistrationChildrenNumberFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IRegistrationEducationFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IRegistrationEmailFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IRegistrationExperienceFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IRegistrationFosterAvailabilityFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IRegistrationFosterChoresFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IRegistrationHourlyRateFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IRegistrationLookingForFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IRegistrationNativeLanguageFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IRegistrationOccupationFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IRegistrationOtherLanguagesFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IRegistrationParentAvailabilityFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IRegistrationPostalCodeFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IRegistrationProfilePictureFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IRegistrationReferencesFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IRegistrationRoleFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IRegistrationSmokingFragmentSubcomponent;
import com.calbevio.app.injection.fragment.ISavedUsersFragmentSubcomponent;
import com.calbevio.app.injection.fragment.ISearchUsersFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IUnsatisfiedFeedbackFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IUploadAvatarPromptFragmentSubcomponent;
import com.calbevio.app.injection.fragment.IUserDetailsFragmentSubcomponent;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents =  {
        IProfileFragmentSubcomponent.class,
        ISearchUsersFragmentSubcomponent.class,
        ISavedUsersFragmentSubcomponent.class,
        IFiltersPrefsFragmentSubcomponent.class,
        IFacebookAlbumsFragmentSubcomponent.class,
        IFacebookPicturePickerFragmentSubcomponent.class,
        IFeedbackFragmentSubcomponent.class,
        IUnsatisfiedFeedbackFragmentSubcomponent.class,
        IUserDetailsFragmentSubcomponent.class,
        IReferencesFragmentSubcomponent.class,
        IEditProfileFragmentSubcomponent.class,
        IRegistrationEmailFragmentSubcomponent.class,
        IRegistrationAddressFragmentSubcomponent.class,
        IRegistrationChildrenFragmentSubcomponent.class,
        IRegistrationAddChildFragmentSubcomponent.class,
        IRegistrationLookingForFragmentSubcomponent.class,
        IRegistrationChildminderLocationFragmentSubcomponent.class,
        IRegistrationChildcareLocationFragmentSubcomponent.class,
        IRegistrationParentAvailabilityFragmentSubcomponent.class,
        IRegistrationCalendarFragmentSubcomponent.class,
        IRegistrationAboutFragmentSubcomponent.class,
        IRegistrationProfilePictureFragmentSubcomponent.class,
        IRegistrationPostalCodeFragmentSubcomponent.class,
        IRegistrationRoleFragmentSubcomponent.class,
        IRegistrationBirthdateFragmentSubcomponent.class,
        IRegistrationExperienceFragmentSubcomponent.class,
        IRegistrationAgeGroupsFragmentSubcomponent.class,
        IRegistrationReferencesFragmentSubcomponent.class,
        IRegistrationNativeLanguageFragmentSubcomponent.class,
        IRegistrationOtherLanguagesFragmentSubcomponent.class,
        IRegistrationOccupationFragmentSubcomponent.class,
        IRegistrationSmokingFragmentSubcomponent.class,
        IRegistrationChildrenNumberFragmentSubcomponent.class,
        IRegistrationFosterChoresFragmentSubcomponent.class,
        IRegistrationHourlyRateFragmentSubcomponent.class,
        IRegistrationFosterAvailabilityFragmentSubcomponent.class,
        IRegistrationAvailableAfterSchoolFragmentSubcomponent.class,
        IRegistrationEducationFragmentSubcomponent.class,
        ICropPhotoFragmentSubcomponent.class,
        IEditAboutTextFragmentSubcomponent.class,
        IEditReferenceFragmentSubcomponent.class,
        IEditEducationFragmentSubcomponent.class,
        IAddChildFragmentSubcomponent.class,
        IEditPostalCodeFragmentSubcomponent.class,
        IEditAddressFragmentSubcomponent.class,
        IEditAccountFragmentSubcomponent.class,
        IChangeEmailFragmentSubcomponent.class,
        IChangePasswordFragmentSubcomponent.class,
        IMessagesTabFragmentSubcomponent.class,
        IChatFragmentSubcomponent.class,
        IHiddenUsersFragmentSubcomponent.class,
        IPremiumDialogFragmentSubcomponent.class,
        IUploadAvatarPromptFragmentSubcomponent.class,
        IAvailabilityReminderFragmentSubcomponent.class,
        IProfileAvailabilityFragmentSubcomponent.class,
        INoAvailabilityReminderFragmentSubcomponent.class,
        IInitialExplanationDialogFragmentSubcomponent.class,
        IRecommendationUserListFragmentSubcomponent.class,
        IRecommendationNotFoundFragmentSubcomponent.class,
        IRecommendationMessageSubcomponent.class,
        IInstantJobFragmentSubcomponent.class
})
public abstract class FragmentModule {

    // The key is ProfileTabFragment itself, not a supertype. The dispatching injector matches the
    // instance's exact runtime class, so a subclass of ProfileTabFragment would find no entry and
    // its injection would throw.
    @Binds
    @IntoMap
    @ClassKey(ProfileTabFragment.class)
    abstract AndroidInjector.Factory<?> bindProfileFragmentInjectorFactory(IProfileFragmentSubcomponent.Builder builder);

    // @Binds compiles only because the Builder is a subtype of AndroidInjector.Factory. If
    // ISearchUsersFragmentSubcomponent.Builder stopped being one, this line would fail to compile.
    @Binds
    @IntoMap
    @ClassKey(SearchUsersTabFragment.class)
    abstract AndroidInjector.Factory<?> bindSearchUsersFragmentInjectorFactory(ISearchUsersFragmentSubcomponent.Builder builder);

    // Dagger hands out a new Builder on each lookup, so every SavedUsersTabFragment instance that
    // is injected gets its own ISavedUsersFragmentSubcomponent. Objects scoped to that
    // subcomponent are shared only within that one fragment's injection.
    @Binds
    @IntoMap
    @ClassKey(SavedUsersTabFragment.class)
    abstract AndroidInjector.Factory<?> bindSavedUsersFragmentInjectorFactory(ISavedUsersFragmentSubcomponent.Builder builder);

    // Method names such as bindFiltersFragmentInjectorFactory mean nothing to Dagger and only need
    // to be unique in the class. The @ClassKey and the parameter type alone define the map entry.
    @Binds
    @IntoMap
    @ClassKey(FiltersPrefsFragment.class)
    abstract AndroidInjector.Factory<?> bindFiltersFragmentInjectorFactory(IFiltersPrefsFragmentSubcomponent.Builder builder);

    // Worked lookup: injecting a FacebookAlbumsFragment looks up FacebookAlbumsFragment.class and
    // finds this entry's Provider. Calling get() yields a fresh
    // IFacebookAlbumsFragmentSubcomponent.Builder, and create(fragment) builds the injector that
    // fills the fragment.
    @Binds
    @IntoMap
    @ClassKey(FacebookAlbumsFragment.class)
    abstract AndroidInjector.Factory<?> bindFacebookAlbumsFragmentInjectorFactory(IFacebookAlbumsFragmentSubcomponent.Builder builder);

    // If two @ClassKey values for the same class fed one map, Dagger would report a duplicate map
    // key at compile time. So FacebookPicturePickerFragment may be keyed only once across all
    // modules contributing to this map.
    @Binds
    @IntoMap
    @ClassKey(FacebookPicturePickerFragment.class)
    abstract AndroidInjector.Factory<?> bindFacebookPicturePickerFragmentInjectorFactory(IFacebookPicturePickerFragmentSubcomponent.Builder builder);

    // Dagger wraps map values in Providers, so no FeedbackFragment builder or subcomponent is
    // created until a FeedbackFragment is actually injected.
    @Binds
    @IntoMap
    @ClassKey(FeedbackFragment.class)
    abstract AndroidInjector.Factory<?> bindFeedbackFragmentInjectorFactory(IFeedbackFragmentSubcomponent.Builder builder);

    // UnsatisfiedFeedbackFragment is keyed separately from FeedbackFragment. Because lookup is by
    // exact class, it needs its own entry whatever its superclass is.
    @Binds
    @IntoMap
    @ClassKey(UnsatisfiedFeedbackFragment.class)
    abstract AndroidInjector.Factory<?> bindUnsatisfiedFeedbackFragmentInjectorFactory(IUnsatisfiedFeedbackFragmentSubcomponent.Builder builder);

    // The class literal in @ClassKey follows the type, so renaming or moving UserDetailsFragment
    // only needs the import updated for the key to stay correct.
    @Binds
    @IntoMap
    @ClassKey(UserDetailsFragment.class)
    abstract AndroidInjector.Factory<?> bindUserDetailsFragmentInjectorFactory(IUserDetailsFragmentSubcomponent.Builder builder);

    // ReferencesFragment and RegistrationReferencesFragment are separate keys with separate
    // subcomponents, so each can be given different bindings.
    @Binds
    @IntoMap
    @ClassKey(ReferencesFragment.class)
    abstract AndroidInjector.Factory<?> bindReferencesFragmentInjectorFactory(IReferencesFragmentSubcomponent.Builder builder);

    // The return type AndroidInjector.Factory<?> decides which map this entry joins. Keeping it
    // exactly as written, as every other method here does, keeps the entry in the same map the
    // dispatching injector reads.
    @Binds
    @IntoMap
    @ClassKey(EditProfileFragment.class)
    abstract AndroidInjector.Factory<?> bindEditProfileFragmentInjectorFactory(IEditProfileFragmentSubcomponent.Builder builder);

    // Injecting RegistrationEmailFragment uses only this builder. Every dependency the fragment
    // needs must therefore be reachable from IRegistrationEmailFragmentSubcomponent or from its
    // parent component.
    @Binds
    @IntoMap
    @ClassKey(RegistrationEmailFragment.class)
    abstract AndroidInjector.Factory<?> bindRegistrationEmailFragmentInjectorFactory(IRegistrationEmailFragmentSubcomponent.Builder builder);

    // This entry comes before the address entry, while the subcomponents list has them the other
    // way round. Map lookup does not depend on declaration order, so this has no effect.
    @Binds
    @IntoMap
    @ClassKey(RegistrationChildrenFragment.class)
    abstract AndroidInjector.Factory<?> bindRegistrationChildrenFragmentInjectorFactory(IRegistrationChildrenFragmentSubcomponent.Builder builder);

    // The wildcard lets Dagger accept any Builder here, so the compiler does not check that key
    // and subcomponent belong together. Pairing RegistrationAddressFragment with a builder for
    // another fragment type would only surface at runtime, when create receives an instance of the
    // wrong type.
    @Binds
    @IntoMap
    @ClassKey(RegistrationAddressFragment.class)
    abstract AndroidInjector.Factory<?> bindRegistrationAddressFragmentInjectorFactory(IRegistrationAddressFragmentSubcomponent.Builder builder);

    // This entry is separate from the AddChildFragment entry further down. Each class gets its own
    // subcomponent, so the two can be given different modules without affecting each other.
    @Binds
    @IntoMap
    @ClassKey(RegistrationAddChildFragment.class)
    abstract AndroidInjector.Factory<?> bindRegistrationAddChildFragmentInjectorFactory(IRegistrationAddChildFragmentSubcomponent.Builder builder);

    // Removing this method would still compile, since nothing requests the entry by its key.
    // Injecting a RegistrationLookingForFragment would then throw at runtime.
    @Binds
    @IntoMap
    @ClassKey(RegistrationLookingForFragment.class)
    abstract AndroidInjector.Factory<?> bindRegistrationLookingForFragmentInjectorFactory(IRegistrationLookingForFragmentSubcomponent.Builder builder);

    // The parent of IRegistrationChildcareLocationFragmentSubcomponent is the component that
    // installs this module, so the subcomponent can use that component's bindings as well as its
    // own modules.
    @Binds
    @IntoMap
    @ClassKey(RegistrationChildcareLocationFragment.class)
    abstract AndroidInjector.Factory<?> bindRegistrationChildcareLocationFragmentInjectorFactory(IRegistrationChildcareLocationFragmentSubcomponent.Builder builder);

    // Adding a fragment like RegistrationChildminderLocationFragment takes three edits in this
    // file: its import, its subcomponent in the annotation list, and a @Binds method keyed by its
    // class.
    @Binds
    @IntoMap
    @ClassKey(RegistrationChildminderLocationFragment.class)
    abstract AndroidInjector.Factory<?> bindRegistrationChildminderLocationFragmentInjectorFactory(IRegistrationChildminderLocationFragmentSubcomponent.Builder builder);

    // Binding the subcomponent interface itself instead of its Builder would not compile. Only the
    // Builder is an AndroidInjector.Factory and can back this entry.
    @Binds
    @IntoMap
    @ClassKey(RegistrationCalendarFragment.class)
    abstract AndroidInjector.Factory<?> bindRegistrationCalendarFragmentInjectorFactory(IRegistrationCalendarFragmentSubcomponent.Builder builder);

    // This entry takes effect only when a RegistrationParentAvailabilityFragment instance is
    // passed to the dispatching injector; the map does not inject anything on its own.
    @Binds
    @IntoMap
    @ClassKey(RegistrationParentAvailabilityFragment.class)
    abstract AndroidInjector.Factory<?> bindRegistrationParentAvailabilityFragmentInjectorFactory(IRegistrationParentAvailabilityFragmentSubcomponent.Builder builder);

    // Each registration step is looked up independently by its class. Nothing in this module ties
    // the steps together or orders them.
    @Binds
    @IntoMap
    @ClassKey(RegistrationAboutFragment.class)
    abstract AndroidInjector.Factory<?> bindRegistrationAboutFragmentInjectorFactory(IRegistrationAboutFragmentSubcomponent.Builder builder);

    // An injected RegistrationProfilePictureFragment and an injected CropPhotoFragment each build
    // their own subcomponent, so the two never share objects scoped to a subcomponent.
    @Binds
    @IntoMap
    @ClassKey(RegistrationProfilePictureFragment.class)
    abstract AndroidInjector.Factory<?> bindRegistrationProfilePictureFragmentInjectorFactory(IRegistrationProfilePictureFragmentSubcomponent.Builder builder);

    // RegistrationPostalCodeFragment and EditPostalCodeFragment each need an entry, because the
    // map knows nothing of related screens, only of classes.
    @Binds
    @IntoMap
    @ClassKey(RegistrationPostalCodeFragment.class)
    abstract AndroidInjector.Factory<?> bindRegistrationPostalCodeFragmentInjectorFactory(IRegistrationPostalCodeFragmentSubcomponent.Builder builder);

    // Dagger checks at compile time that IRegistrationRoleFragmentSubcomponent can satisfy every
    // @Inject member of the type it injects. A missing dependency therefore fails the build rather
    // than this lookup.
    @Binds
    @IntoMap
    @ClassKey(RegistrationRoleFragment.class)
    abstract AndroidInjector.Factory<?> bindRegistrationRoleFragmentInjectorFactory(IRegistrationRoleFragmentSubcomponent.Builder builder);

    // @Binds makes Dagger delegate directly to the existing Builder binding, so the entry needs no
    // extra provider method of its own.
    @Binds
    @IntoMap
    @ClassKey(RegistrationBirthdateFragment.class)
    abstract AndroidInjector.Factory<?> bindRegistrationBirthdateFragmentInjectorFactory(IRegistrationBirthdateFragmentSubcomponent.Builder builder);

    // @ClassKey takes a class literal, so keys cannot be computed. Every injected fragment type
    // needs an entry written out by hand, here or in another module contributing to the same map.
    @Binds
    @IntoMap
    @ClassKey(RegistrationExperienceFragment.class)
    abstract AndroidInjector.Factory<?> bindRegistrationExperienceFragmentInjectorFactory(IRegistrationExperienceFragmentSubcomponent.Builder builder);

    // @IntoMap adds this entry to one multibound map shared with any other modules in the
    // component. The entry coexists with whatever those modules add under different keys.
    @Binds
    @IntoMap
    @ClassKey(RegistrationAgeGroupsFragment.class)
    abstract AndroidInjector.Factory<?> bindRegistrationAgeGroupsFragmentInjectorFactory(IRegistrationAgeGroupsFragmentSubcomponent.Builder builder);

    // @ClassKey accepts any Class<?>. Dagger therefore checks only that
    // RegistrationReferencesFragment is a class literal, not that it is a fragment.
    @Binds
    @IntoMap
    @ClassKey(RegistrationReferencesFragment.class)
    abstract AndroidInjector.Factory<?> bindRegistrationReferencesFragmentInjectorFactory(IRegistrationReferencesFragmentSubcomponent.Builder builder);

    // The parameter names the nested type IRegistrationNativeLanguageFragmentSubcomponent.Builder,
    // so renaming that nested type breaks this line at compile time.
    @Binds
    @IntoMap
    @ClassKey(RegistrationNativeLanguageFragment.class)
    abstract AndroidInjector.Factory<?> bindRegistrationNativeLanguageFragmentInjectorFactory(IRegistrationNativeLanguageFragmentSubcomponent.Builder builder);

    // The native-language and other-language steps use separate builders. A value scoped in one
    // step's subcomponent is never visible in the other's.
    @Binds
    @IntoMap
    @ClassKey(RegistrationOtherLanguagesFragment.class)
    abstract AndroidInjector.Factory<?> bindRegistrationOtherLanguagesFragmentInjectorFactory(IRegistrationOtherLanguagesFragmentSubcomponent.Builder builder);

    // Each injection call runs the lookup again. Injecting the same RegistrationOccupationFragment
    // twice builds two subcomponents and sets its injected members twice.
    @Binds
    @IntoMap
    @ClassKey(RegistrationOccupationFragment.class)
    abstract AndroidInjector.Factory<?> bindRegistrationOccupationFragmentInjectorFactory(IRegistrationOccupationFragmentSubcomponent.Builder builder);

    // The method is abstract and only declares a binding. Any conditional setup for
    // RegistrationSmokingFragment has to live in its subcomponent's modules, not here.
    @Binds
    @IntoMap
    @ClassKey(RegistrationSmokingFragment.class)
    abstract AndroidInjector.Factory<?> bindRegistrationSmokingFragmentInjectorFactory(IRegistrationSmokingFragmentSubcomponent.Builder builder);

    // RegistrationChildrenNumberFragment and RegistrationChildrenFragment are both class literals
    // checked by the compiler. A typo in either fails the build instead of producing a wrong key.
    @Binds
    @IntoMap
    @ClassKey(RegistrationChildrenNumberFragment.class)
    abstract AndroidInjector.Factory<?> bindRegistrationChildrenNumberFragmentInjectorFactory(IRegistrationChildrenNumberFragmentSubcomponent.Builder builder);

    // create seeds the fragment instance into the new subcomponent's graph. Bindings inside
    // IRegistrationFosterChoresFragmentSubcomponent can therefore request the
    // RegistrationFosterChoresFragment itself.
    @Binds
    @IntoMap
    @ClassKey(RegistrationFosterChoresFragment.class)
    abstract AndroidInjector.Factory<?> bindRegistrationFosterChoresFragmentInjectorFactory(IRegistrationFosterChoresFragmentSubcomponent.Builder builder);

    // Injection through this map is members injection only. @Inject fields and methods of
    // RegistrationHourlyRateFragment are filled, but Dagger never calls its constructor.
    @Binds
    @IntoMap
    @ClassKey(RegistrationHourlyRateFragment.class)
    abstract AndroidInjector.Factory<?> bindRegistrationHourlyRateFragmentInjectorFactory(IRegistrationHourlyRateFragmentSubcomponent.Builder builder);

    // RegistrationFosterAvailabilityFragment, RegistrationParentAvailabilityFragment and the
    // availability dialogs below each have their own key, and none of them share a builder.
    @Binds
    @IntoMap
    @ClassKey(RegistrationFosterAvailabilityFragment.class)
    abstract AndroidInjector.Factory<?> bindRegistrationFosterAvailabilityFragmentInjectorFactory(IRegistrationFosterAvailabilityFragmentSubcomponent.Builder builder);

    // Each entry's Provider belongs to the installing component instance.
    // IRegistrationAvailableAfterSchoolFragmentSubcomponent is therefore built as a child of that
    // instance, not of a new component.
    @Binds
    @IntoMap
    @ClassKey(RegistrationAvailableAfterSchoolFragment.class)
    abstract AndroidInjector.Factory<?> bindRegistrationAvailableAfterSchoolFragmentInjectorFactory(IRegistrationAvailableAfterSchoolFragmentSubcomponent.Builder builder);

    // This entry and the EditEducationFragment entry further down feed different subcomponents.
    // Sharing code between the two screens does not make them share injectors.
    @Binds
    @IntoMap
    @ClassKey(RegistrationEducationFragment.class)
    abstract AndroidInjector.Factory<?> bindRegistrationEducationFragmentInjectorFactory(IRegistrationEducationFragmentSubcomponent.Builder builder);

    // CropPhotoFragment is keyed once, so it gets the same kind of subcomponent wherever the class
    // is used.
    @Binds
    @IntoMap
    @ClassKey(CropPhotoFragment.class)
    abstract AndroidInjector.Factory<?> bindCropPhotoFragmentInjectorFactory(ICropPhotoFragmentSubcomponent.Builder builder);

    // From here the edit screens follow the same pattern as the registration steps: each fragment
    // class maps to exactly one builder, and each builder to exactly one class.
    @Binds
    @IntoMap
    @ClassKey(EditAboutTextFragment.class)
    abstract AndroidInjector.Factory<?> bindEditAboutTextFragmentInjectorFactory(IEditAboutTextFragmentSubcomponent.Builder builder);

    // Worked lookup: an EditReferenceFragment injected twice, for example after it is recreated,
    // hits this entry each time and gets a fresh IEditReferenceFragmentSubcomponent on each call.
    @Binds
    @IntoMap
    @ClassKey(EditReferenceFragment.class)
    abstract AndroidInjector.Factory<?> bindEditReferenceFragmentInjectorFactory(IEditReferenceFragmentSubcomponent.Builder builder);

    // The dispatching injector finds the factory from the instance's getClass() alone.
    // EditEducationFragment needs its own key however similar it is to
    // RegistrationEducationFragment.
    @Binds
    @IntoMap
    @ClassKey(EditEducationFragment.class)
    abstract AndroidInjector.Factory<?> bindEditEducationFragmentInjectorFactory(IEditEducationFragmentSubcomponent.Builder builder);

    // AddChildFragment is keyed apart from RegistrationAddChildFragment. If both need the same
    // dependencies, each subcomponent must be able to reach them on its own.
    @Binds
    @IntoMap
    @ClassKey(AddChildFragment.class)
    abstract AndroidInjector.Factory<?> bindAddChildFragmentInjectorFactory(IAddChildFragmentSubcomponent.Builder builder);

    // Entries do not depend on one another. This one could move to another module feeding the same
    // map, with its subcomponent declared there, without touching the rest.
    @Binds
    @IntoMap
    @ClassKey(EditPostalCodeFragment.class)
    abstract AndroidInjector.Factory<?> bindEditPostalCodeFragmentInjectorFactory(IEditPostalCodeFragmentSubcomponent.Builder builder);

    // Moved elsewhere, this binding would keep working only if that module is installed in the
    // same component. Otherwise IEditAddressFragmentSubcomponent would become a child of a
    // different component.
    @Binds
    @IntoMap
    @ClassKey(EditAddressFragment.class)
    abstract AndroidInjector.Factory<?> bindEditAddressFragmentInjectorFactory(IEditAddressFragmentSubcomponent.Builder builder);

    // EditAccountFragment's entry is separate from the change-email and change-password entries
    // below, so each of those screens is injected through its own subcomponent.
    @Binds
    @IntoMap
    @ClassKey(EditAccountFragment.class)
    abstract AndroidInjector.Factory<?> bindEditAccountFragmentInjectorFactory(IEditAccountFragmentSubcomponent.Builder builder);

    // A @ClassKey naming an interface or abstract class would compile but could never match,
    // because getClass() on an instance always returns a concrete class. ChangeEmailFragment must
    // be the concrete type that is instantiated.
    @Binds
    @IntoMap
    @ClassKey(ChangeEmailFragment.class)
    abstract AndroidInjector.Factory<?> bindChangeEmailFragmentInjectorFactory(IChangeEmailFragmentSubcomponent.Builder builder);

    // Each key is paired with the subcomponent of the matching name. ChangePasswordFragment
    // follows that pairing directly.
    @Binds
    @IntoMap
    @ClassKey(ChangePasswordFragment.class)
    abstract AndroidInjector.Factory<?> bindChangePasswordFragmentInjectorFactory(IChangePasswordFragmentSubcomponent.Builder builder);

    // MessagesTabFragment and ChatFragment have separate entries, so a ChatFragment never reuses a
    // MessagesTabFragment's subcomponent.
    @Binds
    @IntoMap
    @ClassKey(MessagesTabFragment.class)
    abstract AndroidInjector.Factory<?> bindMessagesTabFragmentInjectorFactory(IMessagesTabFragmentSubcomponent.Builder builder);

    // Each injection seeds that ChatFragment instance into its own subcomponent. Two chat
    // fragments alive at once get two separate graphs.
    @Binds
    @IntoMap
    @ClassKey(ChatFragment.class)
    abstract AndroidInjector.Factory<?> bindChatFragmentInjectorFactory(IChatFragmentSubcomponent.Builder builder);

    // If HiddenUsersFragment were left out of the map, no other fragment would be affected; each
    // lookup succeeds or fails on its own key.
    @Binds
    @IntoMap
    @ClassKey(HiddenUsersFragment.class)
    abstract AndroidInjector.Factory<?> bindHiddenUsersFragmentInjectorFactory(IHiddenUsersFragmentSubcomponent.Builder builder);

    // Dialog fragments use the same map as plain fragments. PremiumDialogFragment is found by its
    // exact class like any other entry, whatever its base class.
    @Binds
    @IntoMap
    @ClassKey(PremiumDialogFragment.class)
    abstract AndroidInjector.Factory<?> bindPremiumDialogFragmentInjectorFactory(IPremiumDialogFragmentSubcomponent.Builder builder);

    // This builder is the only factory for UploadAvatarPromptFragment. The class sits in the
    // prompt package, but package plays no part in lookup, only the Class object.
    @Binds
    @IntoMap
    @ClassKey(UploadAvatarPromptFragment.class)
    abstract AndroidInjector.Factory<?> bindUploadAvatarPromptFragmentInjectorFactory(IUploadAvatarPromptFragmentSubcomponent.Builder builder);

    // The key is AvailabilityReminderDialogFragment, while the method and subcomponent names leave
    // out "Dialog". Only the @ClassKey decides which instances match; the names do not.
    @Binds
    @IntoMap
    @ClassKey(AvailabilityReminderDialogFragment.class)
    abstract AndroidInjector.Factory<?> bindAvailabilityReminderFragmentInjectorFactory(IAvailabilityReminderFragmentSubcomponent.Builder builder);

    // Here too, the key ProfileAvailabilityPromptFragment differs from the subcomponent's name.
    // IProfileAvailabilityFragmentSubcomponent serves only that exact class.
    @Binds
    @IntoMap
    @ClassKey(ProfileAvailabilityPromptFragment.class)
    abstract AndroidInjector.Factory<?> bindProfileAvailabilityFragmentInjectorFactory(IProfileAvailabilityFragmentSubcomponent.Builder builder);

    // NoAvailabilityReminderDialogFragment and AvailabilityReminderDialogFragment are separate
    // keys, so each reminder dialog carries its dependencies through its own subcomponent.
    @Binds
    @IntoMap
    @ClassKey(NoAvailabilityReminderDialogFragment.class)
    abstract AndroidInjector.Factory<?> bindNoAvailabilityReminderFragmentInjectorFactory(INoAvailabilityReminderFragmentSubcomponent.Builder builder);

    // Worked lookup: an InitialExplanationDialogFragment instance's getClass() equals
    // InitialExplanationDialogFragment.class. That selects
    // IInitialExplanationDialogFragmentSubcomponent's builder, and create is called with that
    // instance.
    @Binds
    @IntoMap
    @ClassKey(InitialExplanationDialogFragment.class)
    abstract AndroidInjector.Factory<?> bindInitialExplanationFragmentInjectorFactory(IInitialExplanationDialogFragmentSubcomponent.Builder builder);

    // This recommendation screen and the two below each have their own subcomponent, and none can
    // read bindings scoped inside another.
    @Binds
    @IntoMap
    @ClassKey(RecommendationUserListFragment.class)
    abstract AndroidInjector.Factory<?> bindRecommendationUserListFragmentInjectorFactory(IRecommendationUserListFragmentSubcomponent.Builder builder);

    // Without an entry, any attempt to inject RecommendationNotFoundFragment through the
    // dispatching injector would throw rather than do nothing.
    @Binds
    @IntoMap
    @ClassKey(RecommendationNotFoundFragment.class)
    abstract AndroidInjector.Factory<?> bindRecommendationNotFoundFragmentInjectorFactory(IRecommendationNotFoundFragmentSubcomponent.Builder builder);

    // The subcomponent here is IRecommendationMessageSubcomponent, with no "Fragment" in its name.
    // The pairing still holds because the parameter names its Builder directly, whatever the
    // subcomponent is called.
    @Binds
    @IntoMap
    @ClassKey(RecommendationMessageFragment.class)
    abstract AndroidInjector.Factory<?> bindRecommendationMessageFragmentInjectorFactory(IRecommendationMessageSubcomponent.Builder builder);

    // Because FragmentModule is abstract, any @Provides method added next to these bindings would
    // have to be static, since Dagger never creates an instance of this module to call it on.
    @Binds
    @IntoMap
    @ClassKey(InstantJobFragment.class)
    abstract AndroidInjector.Factory<?> bindRInstantJobFragmentInjectorFactory(IInstantJobFragmentSubcomponent.Builder builder);
}
