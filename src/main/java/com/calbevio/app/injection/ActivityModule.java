/*
 * Registers a per-activity injection subcomponent for each listed screen and publishes its builder
 * into a Dagger multibound map keyed by the activity class. Dagger merges these @IntoMap entries
 * into a Map from Class to a provider of AndroidInjector.Factory. A dispatching injector consults
 * that map when an activity asks to be injected, looks up the activity's runtime class, builds
 * that activity's subcomponent and injects its fields. The subcomponents list and the binding
 * methods must stay in step: every subcomponent listed here is paired with exactly one binding
 * below.
 */
package com.calbevio.app.injection;

import com.calbevio.app.activity.AddChildActivity;
import com.calbevio.app.activity.AskForRecommendationActivity;
import com.calbevio.app.activity.ChangeEmailActivity;
import com.calbevio.app.activity.ChangePasswordActivity;
import com.calbevio.app.activity.ChatActivity;
import com.calbevio.app.activity.CropPhotoActivity;
import com.calbevio.app.activity.DeepLinkActivity;
import com.calbevio.app.activity.EditAboutTextActivity;
import com.calbevio.app.activity.EditAccountActivity;
import com.calbevio.app.activity.EditAddressActivity;
import com.calbevio.app.activity.EditEducationActivity;
import com.calbevio.app.activity.EditProfileActivity;
import com.calbevio.app.activity.EditReferenceActivity;
import com.calbevio.app.activity.EmailLoginActivity;
import com.calbevio.app.activity.FacebookAlbumsActivity;
import com.calbevio.app.activity.FacebookSignupActivity;
import com.calbevio.app.activity.FeedbackActivity;
import com.calbevio.app.activity.FeedbackReasonsActivity;
import com.calbevio.app.activity.FiltersActivity;
import com.calbevio.app.activity.ForgotPasswordActivity;
import com.calbevio.app.activity.FosterRegistrationActivity;
import com.calbevio.app.activity.HelpActivity;
import com.calbevio.app.activity.HiddenUsersActivity;
import com.calbevio.app.activity.InstantJobActivity;
import com.calbevio.app.activity.IntroActivity;
import com.calbevio.app.activity.LoginActivity;
import com.calbevio.app.activity.MainActivity;
import com.calbevio.app.activity.MapActivity;
import com.calbevio.app.activity.ParentRegistrationActivity;
import com.calbevio.app.activity.RegistrationActivity;
import com.calbevio.app.activity.RegistrationVerifyAddressActivity;
import com.calbevio.app.activity.ResetPasswordActivity;
import com.calbevio.app.activity.SafetyTipsActivity;
import com.calbevio.app.activity.SignupAccountActivity;
import com.calbevio.app.activity.SplashActivity;
import com.calbevio.app.activity.UserDetailsActivity;
import com.calbevio.app.injection.activity.IAddChildActivitySubcomponent;
import com.calbevio.app.injection.activity.IAskForRecommendationActivitySubcomponent;
import com.calbevio.app.injection.activity.IChangeEmailActivitySubcomponent;
import com.calbevio.app.injection.activity.IChangePasswordActivitySubcomponent;
import com.calbevio.app.injection.activity.IChatActivitySubcomponent;
import com.calbevio.app.injection.activity.ICropPhotoActivitySubcomponent;
import com.calbevio.app.injection.activity.IDeepLinkActivitySubcomponent;
import com.calbevio.app.injection.activity.IEditAboutTextActivitySubcomponent;
import com.calbevio.app.injection.activity.IEditAccountActivitySubcomponent;
import com.calbevio.app.injection.activity.IEditAddressActivitySubcomponent;
import com.calbevio.app.injection.activity.IEditEducationActivitySubcomponent;
import com.calbevio.app.injection.activity.IEditProfileActivitySubcomponent;
import com.calbevio.app.injection.activity.IEditReferenceActivitySubcomponent;
import com.calbevio.app.injection.activity.IEmailLoginActivitySubcomponent;
import com.calbevio.app.injection.activity.IFacebookAlbumsActivitySubcomponent;
import com.calbevio.app.injection.activity.IFacebookSignupActivitySubcomponent;
import com.calbevio.app.injection.activity.IFeedbackActivitySubcomponent;
import com.calbevio.app.injection.activity.IFeedbackReasonsActivitySubcomponent;
import com.calbevio.app.injection.activity.IFiltersActivitySubcomponent;
import com.calbevio.app.injection.activity.IForgotPasswordActivitySubcomponent;
import com.calbevio.app.injection.activity.IFosterRegistrationActivitySubcomponent;
import com.calbevio.app.injection.activity.IHelpActivitySubcomponent;
import com.calbevio.app.injection.activity.IHiddenUsersActivitySubcomponent;
import com.calbevio.app.injection.activity.IInstantJobActivitySubcomponent;
import com.calbevio.app.injection.activity.IIntroActivitySubcomponent;
import com.calbevio.app.injection.activity.ILoginActivitySubcomponent;
import com.calbevio.app.injection.activity.IMainActivitySubcomponent;
import com.calbevio.app.injection.activity.IMapActivitySubcomponent;
import com.calbevio.app.injection.activity.IParentRegistrationActivitySubcomponent;
import com.calbevio.app.injection.activity.IRegistrationActivitySubcomponent;
import com.calbevio.app.injection.activity.IRegistrationVerifyAddressActivitySubcomponent;
import com.calbevio.app.injection.activity.IResetPasswordActivitySubcomponent;
import com.calbevio.app.injection.activity.ISafetyTipsActivitySubcomponent;
import com.calbevio.app.injection.activity.ISignupAccountActivitySubcomponent;
import com.calbevio.app.injection.activity.ISplashActivitySubcomponent;
import com.calbevio.app.injection.activity.IUserDetailsActivitySubcomponent;

import dagger.Binds;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing a subcomponent here makes it a child of whatever component installs this module, which
 * is what makes its Builder available as an argument to the binding methods below. The order of
 * this list carries no meaning.
 */
@dagger.Module(subcomponents = {
        ISplashActivitySubcomponent.class,
        IIntroActivitySubcomponent.class,
        IHelpActivitySubcomponent.class,
        IForgotPasswordActivitySubcomponent.class,
        ILoginActivitySubcomponent.class,
        IRegistrationActivitySubcomponent.class,
        ISignupAccountActivitySubcomponent.class,
        IRegistrationVerifyAddressActivitySubcomponent.class,
        IParentRegistrationActivitySubcomponent.class,
        IFosterRegistrationActivitySubcomponent.class,
        IFacebookSignupActivitySubcomponent.class,
        IFacebookAlbumsActivitySubcomponent.class,
        IEmailLoginActivitySubcomponent.class,
        IMainActivitySubcomponent.class,
        IMapActivitySubcomponent.class,
        IUserDetailsActivitySubcomponent.class,
        IEditProfileActivitySubcomponent.class,
        ICropPhotoActivitySubcomponent.class,
        IChatActivitySubcomponent.class,
        IEditReferenceActivitySubcomponent.class,
        IEditAccountActivitySubcomponent.class,
        IFeedbackActivitySubcomponent.class,
        IFeedbackReasonsActivitySubcomponent.class,
        IEditEducationActivitySubcomponent.class,
        IAddChildActivitySubcomponent.class,
        IChangeEmailActivitySubcomponent.class,
        IChangePasswordActivitySubcomponent.class,
        IFiltersActivitySubcomponent.class,
        IEditAboutTextActivitySubcomponent.class,
        IHiddenUsersActivitySubcomponent.class,
        IResetPasswordActivitySubcomponent.class,
        IDeepLinkActivitySubcomponent.class,
        IEditAddressActivitySubcomponent.class,
        IAskForRecommendationActivitySubcomponent.class,
        IInstantJobActivitySubcomponent.class,
        ISafetyTipsActivitySubcomponent.class
})
public abstract class ActivityModule {

    // Each @Binds method aliases a subcomponent Builder to AndroidInjector.Factory, which compiles
    // only because the Builder type is itself such a factory. @IntoMap with @ClassKey places it in
    // the map under the exact activity class. Nothing calls these abstract methods: Dagger reads
    // them at build time, so the method name has no effect on wiring.
    @Binds
    @IntoMap
    @ClassKey(SplashActivity.class)
    abstract AndroidInjector.Factory<?> bindSplashActivityInjectorFactory(ISplashActivitySubcomponent.Builder builder);

    // Keys are exact classes, so a subclass of an activity bound here gets no entry by inheritance
    // and needs its own pair of subcomponent and binding.
    @Binds
    @IntoMap
    @ClassKey(IntroActivity.class)
    abstract AndroidInjector.Factory<?> bindIntroActivityInjectorFactory(IIntroActivitySubcomponent.Builder builder);

    // Two bindings with the same @ClassKey in one map make Dagger report a duplicate key at build
    // time, so copying a block means changing the key as well.
    @Binds
    @IntoMap
    @ClassKey(HelpActivity.class)
    abstract AndroidInjector.Factory<?> bindHelpActivityInjectorFactory(IHelpActivitySubcomponent.Builder builder);

    // The map stores providers, so the Builder for a screen is created only when that screen is
    // injected, not when the application component is built.
    @Binds
    @IntoMap
    @ClassKey(LoginActivity.class)
    abstract AndroidInjector.Factory<?> bindLoginActivityInjectorFactory(ILoginActivitySubcomponent.Builder builder);

    // Lookup happens at injection time: an activity that asks the dispatching injector for
    // injection but has no entry in this map gets an exception at runtime rather than a build
    // error.
    @Binds
    @IntoMap
    @ClassKey(ForgotPasswordActivity.class)
    abstract AndroidInjector.Factory<?> bindForgotPasswordActivityInjectorFactory(IForgotPasswordActivitySubcomponent.Builder builder);

    // The key names the activity while the argument names its subcomponent. Because the return
    // type is a wildcard factory, the compiler does not check that the two match, so each key must
    // be kept beside its own Builder by hand.
    @Binds
    @IntoMap
    @ClassKey(ResetPasswordActivity.class)
    abstract AndroidInjector.Factory<?> bindResetPasswordActivityInjectorFactory(IResetPasswordActivitySubcomponent.Builder builder);

    // Each injection request gets a fresh Builder from the provider, so every activity instance
    // receives its own subcomponent, and objects scoped to it are not shared with a later instance
    // of the same screen.
    @Binds
    @IntoMap
    @ClassKey(RegistrationActivity.class)
    abstract AndroidInjector.Factory<?> bindRegistrationActivityInjectorFactory(IRegistrationActivitySubcomponent.Builder builder);

    @Binds
    @IntoMap
    @ClassKey(SignupAccountActivity.class)
    abstract AndroidInjector.Factory<?> bindSignupAccountActivityInjectorFactory(ISignupAccountActivitySubcomponent.Builder builder);

    @Binds
    @IntoMap
    @ClassKey(RegistrationVerifyAddressActivity.class)
    abstract AndroidInjector.Factory<?> bindRegistrationVerifyAddressActivityInjectorFactory(IRegistrationVerifyAddressActivitySubcomponent.Builder builder);

    @Binds
    @IntoMap
    @ClassKey(ParentRegistrationActivity.class)
    abstract AndroidInjector.Factory<?> bindParentRegistrationActivityInjectorFactory(IParentRegistrationActivitySubcomponent.Builder builder);

    // The key survives a rename of the activity class through refactoring tools, since @ClassKey
    // takes a class literal rather than a name string.
    @Binds
    @IntoMap
    @ClassKey(FosterRegistrationActivity.class)
    abstract AndroidInjector.Factory<?> bindFosterRegistrationActivityInjectorFactory(IFosterRegistrationActivitySubcomponent.Builder builder);

    @Binds
    @IntoMap
    @ClassKey(FacebookSignupActivity.class)
    abstract AndroidInjector.Factory<?> bindFacebookSignupActivityInjectorFactory(IFacebookSignupActivitySubcomponent.Builder builder);

    @Binds
    @IntoMap
    @ClassKey(FacebookAlbumsActivity.class)
    abstract AndroidInjector.Factory<?> bindFacebookAlbumsActivityInjectorFactory(IFacebookAlbumsActivitySubcomponent.Builder builder);

    @Binds
    @IntoMap
    @ClassKey(EmailLoginActivity.class)
    abstract AndroidInjector.Factory<?> bindEmailLoginActivityInjectorFactory(IEmailLoginActivitySubcomponent.Builder builder);

    @Binds
    @IntoMap
    @ClassKey(MainActivity.class)
    abstract AndroidInjector.Factory<?> bindMainActivityInjectorFactory(IMainActivitySubcomponent.Builder builder);

    @Binds
    @IntoMap
    @ClassKey(MapActivity.class)
    abstract AndroidInjector.Factory<?> bindMapActivityInjectorFactory(IMapActivitySubcomponent.Builder builder);

    // Only the @ClassKey and the parameter type decide what this entry binds; the method name
    // plays no part.
    @Binds
    @IntoMap
    @ClassKey(UserDetailsActivity.class)
    abstract AndroidInjector.Factory<?> bindMUserDetailsActivityInjectorFactory(IUserDetailsActivitySubcomponent.Builder builder);

    @Binds
    @IntoMap
    @ClassKey(EditProfileActivity.class)
    abstract AndroidInjector.Factory<?> bindEditProfileActivityInjectorFactory(IEditProfileActivitySubcomponent.Builder builder);

    // Removing a binding while its activity still requests injection moves the failure from the
    // build to the moment that screen is injected.
    @Binds
    @IntoMap
    @ClassKey(CropPhotoActivity.class)
    abstract AndroidInjector.Factory<?> bindEditCropPhotoActivityInjectorFactory(ICropPhotoActivitySubcomponent.Builder builder);

    @Binds
    @IntoMap
    @ClassKey(ChatActivity.class)
    abstract AndroidInjector.Factory<?> bindChatActivityInjectorFactory(IChatActivitySubcomponent.Builder builder);

    // The return type must stay AndroidInjector.Factory<?> so that all entries share one map value
    // type; a different return type would contribute to a different map.
    @Binds
    @IntoMap
    @ClassKey(EditAccountActivity.class)
    abstract AndroidInjector.Factory<?> bindEditAccountActivityInjectorFactory(IEditAccountActivitySubcomponent.Builder builder);

    @Binds
    @IntoMap
    @ClassKey(FeedbackActivity.class)
    abstract AndroidInjector.Factory<?> bindFeedbackActivityInjectorFactory(IFeedbackActivitySubcomponent.Builder builder);

    @Binds
    @IntoMap
    @ClassKey(FeedbackReasonsActivity.class)
    abstract AndroidInjector.Factory<?> bindFeedbackReasonsActivityInjectorFactory(IFeedbackReasonsActivitySubcomponent.Builder builder);

    @Binds
    @IntoMap
    @ClassKey(EditReferenceActivity.class)
    abstract AndroidInjector.Factory<?> bindEditReferenceActivityInjectorFactory(IEditReferenceActivitySubcomponent.Builder builder);

    // The module is abstract with only @Binds methods, so Dagger never instantiates it, and it
    // cannot carry instance @Provides methods or state.
    @Binds
    @IntoMap
    @ClassKey(EditEducationActivity.class)
    abstract AndroidInjector.Factory<?> bindEditEducationActivityInjectorFactory(IEditEducationActivitySubcomponent.Builder builder);

    @Binds
    @IntoMap
    @ClassKey(AddChildActivity.class)
    abstract AndroidInjector.Factory<?> bindAddChildActivityInjectorFactory(IAddChildActivitySubcomponent.Builder builder);

    @Binds
    @IntoMap
    @ClassKey(ChangeEmailActivity.class)
    abstract AndroidInjector.Factory<?> bindChangeEmailActivityInjectorFactory(IChangeEmailActivitySubcomponent.Builder builder);

    @Binds
    @IntoMap
    @ClassKey(ChangePasswordActivity.class)
    abstract AndroidInjector.Factory<?> bindChangePasswordActivityInjectorFactory(IChangePasswordActivitySubcomponent.Builder builder);

    // Entries are independent: editing one screen's binding does not change how any other activity
    // is injected.
    @Binds
    @IntoMap
    @ClassKey(FiltersActivity.class)
    abstract AndroidInjector.Factory<?> bindFiltersActivityInjectorFactory(IFiltersActivitySubcomponent.Builder builder);

    @Binds
    @IntoMap
    @ClassKey(EditAboutTextActivity.class)
    abstract AndroidInjector.Factory<?> bindEditAboutTextActivityInjectorFactory(IEditAboutTextActivitySubcomponent.Builder builder);

    @Binds
    @IntoMap
    @ClassKey(HiddenUsersActivity.class)
    abstract AndroidInjector.Factory<?> bindHiddenUsersActivityInjectorFactory(IHiddenUsersActivitySubcomponent.Builder builder);

    // This entry only supplies the factory; the activity's fields are filled only when the
    // activity itself triggers injection.
    @Binds
    @IntoMap
    @ClassKey(DeepLinkActivity.class)
    abstract AndroidInjector.Factory<?> bindDeepLinkActivityInjectorFactory(IDeepLinkActivitySubcomponent.Builder builder);

    @Binds
    @IntoMap
    @ClassKey(EditAddressActivity.class)
    abstract AndroidInjector.Factory<?> bindEditAddressActivityInjectorFactory(IEditAddressActivitySubcomponent.Builder builder);

    // The key is only the activity class, so one activity type maps to one subcomponent type
    // however many instances of it are open.
    @Binds
    @IntoMap
    @ClassKey(AskForRecommendationActivity.class)
    abstract AndroidInjector.Factory<?> bindAskForRecommendationActivityInjectorFactory(IAskForRecommendationActivitySubcomponent.Builder builder);

    @Binds
    @IntoMap
    @ClassKey(InstantJobActivity.class)
    abstract AndroidInjector.Factory<?> bindInstantJobActivityInjectorFactory(IInstantJobActivitySubcomponent.Builder builder);

    // Adding a screen takes three coordinated edits: the subcomponent type, its entry in the
    // subcomponents list above, and a binding like this one keyed by the new activity class.
    @Binds
    @IntoMap
    @ClassKey(SafetyTipsActivity.class)
    abstract AndroidInjector.Factory<?> bindSafetyTipsActivityInjectorFactory(ISafetyTipsActivitySubcomponent.Builder builder);
}
