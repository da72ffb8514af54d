/*
 * Hosts the app's prompts (update, avatar, recommendation, review, availability reminders) on top
 * of a subclass's content, which is placed into a container inside this activity's own layout. On
 * start, a saved prompt type is read from prompt preferences and posted to a Handler with a delay;
 * the Handler shows the prompt only if the PromptConfiguration allows that type, then clears the
 * saved info. Bottom-sheet style prompts are fragments added under one tag into the configured
 * container, and each close or action path removes them through clearPromptIfNeeded. Avatar and
 * photo uploads run pick, then crop, then an EditProfileViewModel call, with one shared observer
 * turning results into overlay, dialog or error UI.
 */
package com.calbevio.app.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;

import com.calbevio.app.R;
import com.calbevio.app.delegate.PhotoPickerDelegate;
import com.calbevio.app.domain.ApiError;
import com.calbevio.app.domain.UserUpdates;
import com.calbevio.app.domain.user.User;
import com.calbevio.app.fragment.dialog.AbstractAvailabilityDialogFragment;
import com.calbevio.app.fragment.dialog.AvailabilityReminderDialogFragment;
import com.calbevio.app.fragment.dialog.NoAvailabilityReminderDialogFragment;
import com.calbevio.app.fragment.dialog.TextDialogFragment;
import com.calbevio.app.fragment.prompt.RecommendationPromptFragment;
import com.calbevio.app.fragment.prompt.ReviewPromptFragment;
import com.calbevio.app.fragment.prompt.UpdateAppPromptFragment;
import com.calbevio.app.fragment.prompt.UploadAvatarPromptFragment;
import com.calbevio.app.helper.ActivityStarter;
import com.calbevio.app.helper.LogoutHelper;
import com.calbevio.app.helper.RecommendationStarter;
import com.calbevio.app.injection.ViewModelFactory;
import com.calbevio.app.model.IAvailabilityWrapper;
import com.calbevio.app.provider.Resource;
import com.calbevio.app.provider.account.ILocalAuthTokenProvider;
import com.calbevio.app.provider.countrysettings.ILocalCountrySettingsProvider;
import com.calbevio.app.provider.preferences.ILocalPromptPreferencesProvider;
import com.calbevio.app.provider.prompt.IFeedbackPromptProvider;
import com.calbevio.app.util.AvailabilityUtils;
import com.calbevio.app.view.AvatarErrorView;
import com.calbevio.app.viewmodel.EditProfileViewModel;
import com.calbevio.app.viewmodel.ResourceObserver;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Implements the listener interfaces of every prompt and availability dialog it shows, so each
 * fragment reports clicks back here through setListener(this) or the host.
 */
public class PromptHostActivity extends BaseInternetListenerActivity implements
        AbstractAvailabilityDialogFragment.Listener,
        UpdateAppPromptFragment.Listener,
        UploadAvatarPromptFragment.Listener,
        RecommendationPromptFragment.Listener,
        ReviewPromptFragment.Listener {

    /**
     * Shared tag for modal dialogs, so they all go into the fragment manager under the same name.
     */
    private static final String DIALOG_TAG = "reminder";
    /**
     * Tag used both to add a non-intrusive prompt and to look it up later in hasPromptVisible and
     * clearPromptIfNeeded.
     */
    private static final String NON_INTRUSIVE_DIALOG_TAG = "nonintrusive_reminder";
    /**
     * Extra wait added to every scheduled prompt, on top of any time still left before the saved
     * prompt time.
     */
    private static final int PROMPT_DELAY_MS = 1000;

    /**
     * Pick codes start the chooser; each pick result leads to a crop activity started with the
     * matching crop code (1 leads to 3, 2 leads to 4).
     */
    private static final int REQUEST_CODE_PICK_AVATAR = 1;
    private static final int REQUEST_CODE_PICK_PHOTO = 2;
    private static final int REQUEST_CODE_CROP_AVATAR = 3;
    private static final int REQUEST_CODE_CROP_PHOTO = 4;

    @BindView(R.id.view_avatar_error)
    AvatarErrorView mViewAvatarError;

    @BindView(R.id.loading_overlay)
    View mViewLoadingOverlay;

    @Inject
    ViewModelFactory mViewModelFactory;

    @Inject
    LogoutHelper mLogoutHelper;

    @Inject
    ILocalAuthTokenProvider mLocalAuthTokenProvider;

    @Inject
    ILocalCountrySettingsProvider mLocalCountrySettingsProvider;

    @Inject
    ILocalPromptPreferencesProvider mLocalPromptPreferencesProvider;

    @Inject
    RecommendationStarter mRecommendationStarter;

    @Inject
    PhotoPickerDelegate mPhotoPickerDelegate;

    @Inject
    IFeedbackPromptProvider mFeedbackPromptProvider;

    EditProfileViewModel mViewModel;

    /**
     * Remembers which pick flow is running, so the permission retry reopens the chooser with the
     * same code and the upload observer knows whether to show the avatar success dialog.
     */
    private int mRequestCode;

    /**
     * Last avatar URI and crop, kept so the error view's Upload button can resend the same avatar.
     */
    private Uri mLastUploadUri;

    private RectF mLastUploadCrop;

    /**
     * Messages come from sendDelayedPromptMessage with the prompt type in obj and the default what
     * of 0, which is what onStop removes.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            UserUpdates.PromptType promptType = (UserUpdates.PromptType) msg.obj;

            // A type this screen doesn't allow returns early, before the clear below, so the saved
            // prompt stays stored for a screen whose configuration allows it.
            if (!mPromptConfiguration.isAllowed(promptType)) {
                return;
            }

            switch (promptType) {
                case newApplication:
                    showAppUpdateDialog();
                    break;
                case avatarReminder:
                    showAvatarReminder();
                    break;
                case noAvailabilityReminder:
                    showNoAvailabilityReminder();
                    break;
                case availabilityReminder:
                    showAvailabilityReminder();
                    break;
                case firstRecommendation:
                    showRecommendationPrompt();
                    break;
                case positiveReview:
                    showReviewPrompt(true);
                    break;
                case negativeReview:
                    showReviewPrompt(false);
                    break;
            }

            // Clears the saved prompt once it has been handled, so it isn't scheduled again on the
            // next onStart.
            mLocalPromptPreferencesProvider.clear();
        }
    };

    private ViewGroup mNonIntrusivePromptContainer;

    private PromptConfiguration mPromptConfiguration;

    private final ResourceObserver<Void> mFeedbackObserver = new ResourceObserver<Void>(this, mLogoutHelper) {
        @Override
        protected void processChange(Resource<Void> resource) {}
    };

    /**
     * Shows the "profile visible again" dialog once and resets the flag, so later onStart calls
     * take the saved-prompt branch instead.
     */
    private final Runnable mVisibleAgainTask = () -> {
        TextDialogFragment.newInstance(getString(R.string.dialog_profile_visible_again_title),
                getString(R.string.dialog_profile_visible_again_message), null,
                getString(R.string.dialog_profile_visible_again_button), null, null)
                .show(getSupportFragmentManager(), DIALOG_TAG);

        mLocalPromptPreferencesProvider.setShouldShowVisibleAgain(false);
    };

    /**
     * Registered in onStart and unregistered in onStop, so the premium-restored dialog only
     * appears while the activity is started.
     */
    private final BroadcastReceiver mRestorePremiumReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            showPremiumRestoredDialog();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Calls the super version on purpose: the overrides below place views into main_container,
        // which exists only after this host layout is set, so subclasses must call setContentView
        // after super.onCreate.
        super.setContentView(R.layout.activity_prompt);

        // Built before anything reads mNonIntrusivePromptContainerId or isAllowed; subclasses
        // change both by overriding buildPromptConfiguration.
        mPromptConfiguration = buildPromptConfiguration();

        mPhotoPickerDelegate.setContextOwner(new PhotoPickerDelegate.ActivityContextOwner(this));

        mViewModel = ViewModelProviders.of(this, mViewModelFactory).get(EditProfileViewModel.class);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getClass().equals(MainActivity.class);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Each menu item shows its prompt at once, bypassing both the saved-prompt schedule and the
     * isAllowed check.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.menu_item_availability:
                showAvailabilityReminder();
                break;
            case R.id.menu_item_no_availability:
                showNoAvailabilityReminder();
                break;
            case R.id.menu_item_app_update:
                showAppUpdateDialog();
                break;
            case R.id.menu_item_avatar:
                showAvatarReminder();
                break;
            case R.id.menu_item_recommendation:
                showRecommendationPrompt();
                break;
            case R.id.menu_item_feedback:
                showReviewPrompt(true);
                break;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        String role = mLocalAuthTokenProvider.getAuthToken().getUserRole();

        MenuItem item = menu.findItem(R.id.menu_item_recommendation);
        if (item != null) {
            // Hides the recommendation entry when the stored role is the string "parent" and
            // leaves it visible for any other role.
            item.setVisible(!"parent".equals(role));
        }

        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Subclass content goes into main_container instead of replacing the host layout, so the
     * prompt container and overlays stay on screen.
     */
    @Override
    public void setContentView(View view) {
        ((FrameLayout) findViewById(R.id.main_container)).addView(view);
    }

    @Override
    public void setContentView(int layoutId) {
        FrameLayout mainContainer = findViewById(R.id.main_container);
        // Inflated with the container as parent but attachToRoot false, so the container's layout
        // params apply before the explicit addView.
        mainContainer.addView(LayoutInflater.from(this).inflate(layoutId, mainContainer, false));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        // Delegates to the single-argument version, so the view ends up in main_container like the
        // other overloads.
        setContentView(view);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Wires the avatar error view: Choose restarts the picker flow and Upload resends the last
        // URI and crop with false as the last argument.
        mViewAvatarError.setListener(new AvatarErrorView.IAvatarErrorViewListener() {
            @Override
            public void onCloseClicked() {
                mViewAvatarError.setVisibility(View.GONE);
            }

            @Override
            public void onChooseClicked() {
                onAvatarUploadRequested();
            }

            @Override
            public void onUploadClicked() {
                mViewAvatarError.setVisibility(View.GONE);
                mViewModel.updateAvatarWithUri(mLastUploadUri, mLastUploadCrop, false);
            }
        });

        // Looked up on every start from the configured id and made visible so queued prompts have
        // somewhere to appear.
        mNonIntrusivePromptContainer = findViewById(mPromptConfiguration.mNonIntrusivePromptContainerId);
        mNonIntrusivePromptContainer.setVisibility(View.VISIBLE);

        checkPendingPrompts();

        LocalBroadcastManager.getInstance(this).registerReceiver(mRestorePremiumReceiver,
                new IntentFilter("com.calbevio.app.ACTION_PREMIUM_RESTORED"));
    }

    /**
     * The visible-again dialog takes priority; a saved prompt is only scheduled when that flag is
     * off, and neither runs when nothing is stored.
     */
    protected final void checkPendingPrompts() {
        if (mLocalPromptPreferencesProvider.shouldShowVisibleAgain()) {
            showVisibleAgainDialog();
        } else if (mLocalPromptPreferencesProvider.hasSavedPromptInfo()) {
            sendDelayedPromptMessage();
        } else {
            Timber.d("doesn't have prompt to show");
        }
    }

    private void sendDelayedPromptMessage() {
        long now = System.currentTimeMillis();
        // Waits until the saved prompt time, never less than zero, then adds PROMPT_DELAY_MS. A
        // prompt due 3000 ms from now gets 4000 ms; one whose time has passed gets 1000 ms.
        long timeDelta = Math.max(0, mLocalPromptPreferencesProvider.getPromptTime() - now);
        long delay = timeDelta + PROMPT_DELAY_MS;

        Message message = mHandler.obtainMessage();
        message.obj = mLocalPromptPreferencesProvider.getPromptType();
        mHandler.sendMessageDelayed(message, delay);
    }

    @Override
    protected void onStop() {
        // Removes pending prompt messages (what 0) and the visible-again task so nothing is shown
        // after the activity stops; checkPendingPrompts schedules them again on the next start.
        mHandler.removeMessages(0);
        mHandler.removeCallbacks(mVisibleAgainTask);

        LocalBroadcastManager.getInstance(this).unregisterReceiver(mRestorePremiumReceiver);
        super.onStop();
    }

    private void showAvatarReminder() {
        UploadAvatarPromptFragment fragment = UploadAvatarPromptFragment.newInstance();
        fragment.setListener(this);

        showNonIntrusivePrompt(fragment);
    }

    private void showAvailabilityReminder() {
        AvailabilityReminderDialogFragment.newInstance().show(getSupportFragmentManager(), DIALOG_TAG);
    }

    private void showNoAvailabilityReminder() {
        NoAvailabilityReminderDialogFragment fragment =
                NoAvailabilityReminderDialogFragment.newInstance();
        // Not cancelable, so the user must respond through the dialog's own buttons.
        fragment.setCancelable(false);
        fragment.show(getSupportFragmentManager(), DIALOG_TAG);
    }

    private void showVisibleAgainDialog() {
        mHandler.postDelayed(mVisibleAgainTask, 1000);
    }

    @Override
    public void onAvatarUploadRequested() {
        mViewAvatarError.setVisibility(View.GONE);
        mRequestCode = REQUEST_CODE_PICK_AVATAR;
        mPhotoPickerDelegate.startImageChooserDialog(REQUEST_CODE_PICK_AVATAR,
                getString(R.string.image_chooser_title_avatar));
    }

    public void onPhotoUploadRequested() {
        mRequestCode = REQUEST_CODE_PICK_PHOTO;
        mPhotoPickerDelegate.startImageChooserDialog(REQUEST_CODE_PICK_PHOTO,
                getString(R.string.image_chooser_title_photo));
    }

    @Override
    public void onAvatarUploadCancel() {
        // Also called from onActivityResult for any non-OK result, whichever request code it was
        // for.
        clearPromptIfNeeded();
        mViewAvatarError.setVisibility(View.GONE);
    }

    @Override
    public void onAvatarUploadFail(List<ApiError> errors, String uploadData) {
        clearPromptIfNeeded();
        mViewLoadingOverlay.setVisibility(View.GONE);

        // Invalid-value errors go to the avatar error view with the first error, the country
        // settings and the upload data; any other error becomes a long toast.
        if (ApiError.isInvalidValueError(errors)) {
            mViewAvatarError.setVisibility(View.INVISIBLE);
            mViewAvatarError.refresh(mLocalCountrySettingsProvider.getCountrySettings(),
                    errors.get(0), uploadData);
        } else {
            Toast.makeText(this, ApiError.resolveErrorMessage(this, errors),
                    Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onAvatarUploadSuccess() {
        clearPromptIfNeeded();
        mViewLoadingOverlay.setVisibility(View.GONE);

        TextDialogFragment.newInstance(getString(R.string.dialog_avatar_uploaded_title),
                getString(R.string.dialog_avatar_uploaded_message), null,
                getString(R.string.close), null, null).show(getSupportFragmentManager(), DIALOG_TAG);
    }

    @Override
    public void onAvailabilityUpdated(User user, IAvailabilityWrapper availabilityWrapper) {
        // Parents, and users who are still available, get a plain confirmation; other users are
        // told their profile is hidden.
        if (user.isParent() || AvailabilityUtils.isAvailable(user)) {
            showAvailabilityUpdatedDialog();
        } else {
            showHiddenUserDialog(availabilityWrapper);
        }
    }

    @Override
    public void onAvailabilityConfirmed(User user, IAvailabilityWrapper wrapper) {
        // Confirming changes nothing for parents or available users; only an unavailable
        // non-parent sees the hidden-user dialog, built from their current availability.
        if (!user.isParent() && !AvailabilityUtils.isAvailable(user)) {
            showHiddenUserDialog(AvailabilityUtils.getAvailabilityWrapper(user));
        }
    }

    private void showAvailabilityUpdatedDialog() {
        TextDialogFragment.newInstance(getString(R.string.dialog_availability_updated_title),
                getString(R.string.dialog_availability_updated_message), null,
                getString(R.string.close), null, null).show(getSupportFragmentManager(), DIALOG_TAG);
    }

    private void showHiddenUserDialog(IAvailabilityWrapper availabilityWrapper) {
        String title = getString(R.string.dialog_babysitter_availability_empty_title);
        String message = getString(R.string.dialog_babysitter_availability_empty_message);
        String positiveText = getString(R.string.hide);
        // Exactly one of the Undo and Back buttons is set, depending on whether the wrapper is
        // empty. Undo goes in the negative slot and Back in the neutral one (newInstance takes
        // the neutral text before the negative), which is what the listener below expects.
        String neutralText = AvailabilityUtils.isEmpty(availabilityWrapper) ? null : getString(R.string.btn_undo);
        String negativeText =
                AvailabilityUtils.isEmpty(availabilityWrapper) ? getString(R.string.btn_back) : null;

        // Built as non-cancelable with listener id 1, which the switch below matches to this
        // dialog.
        TextDialogFragment fragment =
                TextDialogFragment.newInstance(title, message, null, positiveText, negativeText, neutralText);

        fragment.setCancelable(false);
        fragment.setListener((dialogId, which) -> {
            switch (dialogId) {
                case 1:
                    switch (which) {
                        case DialogInterface.BUTTON_POSITIVE:
                            // The positive Hide button logs the user out.
                            mLogoutHelper.logout(this);
                            break;
                        case DialogInterface.BUTTON_NEGATIVE:
                            undoUserAvailability(availabilityWrapper);
                            break;
                        case DialogInterface.BUTTON_NEUTRAL:
                            showNoAvailabilityReminder();
                    }
                    break;
            }
        }, 1);

        fragment.show(getSupportFragmentManager(), DIALOG_TAG);
    }

    @Override
    public void onCloseRecommendationPromptClick() {
        clearPromptIfNeeded();
    }

    @Override
    public void onAskForRecommendationClick() {
        clearPromptIfNeeded();
        mRecommendationStarter.startAskForRecommendation(this);
    }

    @Override
    public void onAvatarUploadStart() {
        mViewLoadingOverlay.setVisibility(View.VISIBLE);
    }

    private void showAppUpdateDialog() {
        UpdateAppPromptFragment fragment = UpdateAppPromptFragment.newInstance();
        fragment.setListener(this);

        showNonIntrusivePrompt(fragment);
    }

    private void showRecommendationPrompt() {
        RecommendationPromptFragment fragment = RecommendationPromptFragment.newInstance();
        fragment.setListener(this);

        showNonIntrusivePrompt(fragment);
    }

    private void showReviewPrompt(boolean positive) {
        ReviewPromptFragment fragment = ReviewPromptFragment.newInstance(positive);
        fragment.setListener(this);

        showNonIntrusivePrompt(fragment);
    }

    @Override
    public void onCloseUpdateAppPromptClick() {
        clearPromptIfNeeded();
    }

    @Override
    public void onUpdateAppClick() {
        // Opens the store page for the package name "com.calbevio.app".
        ActivityStarter.openGooglePlayAppPage(this, "com.calbevio.app");
    }

    @Override
    public void onCloseUploadAvatarPromptClick() {
        clearPromptIfNeeded();
    }

    @Override
    public void onCloseReviewPromptClick(boolean positive) {
        // Reports a dismissed review with its positive or negative flag; the observer does nothing
        // with the result.
        mFeedbackPromptProvider.onFeedbackFinish(positive, false)
                .observe(this, mFeedbackObserver);
        clearPromptIfNeeded();
    }

    @Override
    public void onGiveNegativeReviewClick() {
        // Records a negative review as given, then opens the feedback reasons screen.
        mFeedbackPromptProvider.onFeedbackFinish(false, true)
                .observe(this, mFeedbackObserver);
        ActivityStarter.startFeedbackReasonsActivity(this);
        clearPromptIfNeeded();
    }

    @Override
    public void onGivePositiveReviewClick() {
        // Records a positive review as given, then opens the app's store page.
        mFeedbackPromptProvider.onFeedbackFinish(true, true)
                .observe(this, mFeedbackObserver);
        ActivityStarter.openCalbevioGooglePlayPage(this);
        clearPromptIfNeeded();
    }

    private void undoUserAvailability(IAvailabilityWrapper availabilityWrapper) {
        // Returns early with an error log when there is no auth token or the role is "parent", so
        // only non-parent availability is restored.
        if (mLocalAuthTokenProvider.getAuthToken() == null ||
                mLocalAuthTokenProvider.getAuthToken().getUserRole().equals("parent")) {
            Timber.e("This method is not intended to undo parent availability changes");
            return;
        }

        // Sends the wrapper's previous availability back through the view model.
        mViewModel.updateFosterAvailability(availabilityWrapper.getAvailability(),
                availabilityWrapper.isAvailableAfterSchool(),
                availabilityWrapper.isAvailableOccasionally());
        mViewModel.getLiveResult().observe(this, new Observer<Resource<User>>() {
            @Override
            public void onChanged(Resource<User> userResource) {
                // One-shot observer: it detaches itself on the first non-LOADING result, so
                // repeated undos don't stack observers.
                if (userResource.status != Resource.Status.LOADING) {
                    mViewModel.getLiveResult().removeObserver(this);
                }
            }
        });
    }

    private void showNonIntrusivePrompt(Fragment fragment) {
        // Slides the prompt in; the tag lets hasPromptVisible and clearPromptIfNeeded find it
        // again.
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_in_up_long, 0)
                .add(mPromptConfiguration.mNonIntrusivePromptContainerId, fragment,
                        NON_INTRUSIVE_DIALOG_TAG)
                .commit();
    }

    private boolean hasPromptVisible() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(NON_INTRUSIVE_DIALOG_TAG);
        // True only when a fragment with the prompt tag exists and is still added.
        return fragment != null && fragment.isAdded();
    }

    protected final void clearPromptIfNeeded() {
        if (hasPromptVisible()) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(NON_INTRUSIVE_DIALOG_TAG);

            // Slides the prompt out on removal and then empties the container, so no stale prompt
            // view is left behind.
            getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(0, R.anim.slide_out_down_long)
                    .remove(fragment)
                    .commit();

            mNonIntrusivePromptContainer.removeAllViews();
        }
    }

    private void showPremiumRestoredDialog() {
        // Any open prompt is removed first so it doesn't stay under the premium-restored dialog.
        clearPromptIfNeeded();

        TextDialogFragment.newInstance(getString(R.string.premium_restored_dialog_title),
                getString(R.string.premium_restored_dialog_message), null,
                getString(R.string.premium_restored_dialog_button), null, null)
                .show(getSupportFragmentManager(), DIALOG_TAG);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Non-OK results all go to onAvatarUploadCancel; OK results move picks to cropping and
        // crops to uploading.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_PICK_AVATAR:
                    Uri uri =
                            mPhotoPickerDelegate.onActivityResult(this, requestCode, resultCode, data);
                    // The delegate turns the pick result into a URI, which the crop activity
                    // receives with the matching crop code.
                    ActivityStarter.startCropPhotoActivity(this, uri, REQUEST_CODE_CROP_AVATAR);
                    break;
                case REQUEST_CODE_CROP_AVATAR:
                    // The crop activity returns the crop rectangle and image URI as the "crop" and
                    // "photo_uri" extras.
                    RectF rectF = (RectF) data.getParcelableExtra("crop");
                    Uri photoUri = data.getParcelableExtra("photo_uri");
                    uploadAvatar(photoUri, rectF);
                    break;
                case REQUEST_CODE_PICK_PHOTO:
                    uri = mPhotoPickerDelegate.onActivityResult(this, requestCode, resultCode, data);
                    ActivityStarter.startCropPhotoActivity(this, uri, REQUEST_CODE_CROP_PHOTO);
                    break;
                case REQUEST_CODE_CROP_PHOTO:
                    rectF = (RectF) data.getParcelableExtra("crop");
                    photoUri = data.getParcelableExtra("photo_uri");
                    uploadPhoto(photoUri, rectF);
                    break;
            }
        } else {
            onAvatarUploadCancel();
        }
    }

    /**
     * Adds a photo through the view model, then makes sure the shared result observer is attached.
     */
    private void uploadPhoto(Uri photoUri, RectF localRect) {
        mViewModel.addPhotoWithUri(photoUri, localRect);
        startObservingLocalUser();
    }

    private void startObservingLocalUser() {
        // Registers only when the live result has no active observer, so repeated uploads reuse
        // one observer instead of adding another each time.
        if (!mViewModel.getLiveResult().hasActiveObservers()) {
            mViewModel.getLiveResult().observe(this, new ResourceObserver<User>(this, mLogoutHelper) {
                @Override
                public void processChange(Resource<User> resource) {
                    switch (resource.status) {
                        case LOADING:
                            onAvatarUploadStart();
                            break;
                        case SUCCESS:
                            // The success dialog is shown only when the avatar flow started the
                            // request; photo uploads just hide the overlay.
                            if (mRequestCode == REQUEST_CODE_PICK_AVATAR) {
                                onAvatarUploadSuccess();
                            }
                            mViewLoadingOverlay.setVisibility(View.GONE);
                            break;
                        case ERROR:
                            // Errors go to onAvatarUploadFail along with the view model's last
                            // avatar upload data.
                            onAvatarUploadFail(resource.errors, mViewModel.getLastAvatarUploadData());
                            break;
                    }
                }

                @Override
                protected boolean shouldShowToastOnError() {
                    // Avatar errors are handled by onAvatarUploadFail, so the base observer's
                    // toast is only allowed for other requests.
                    return mRequestCode != REQUEST_CODE_PICK_AVATAR;
                }
            });
        }
    }

    private void uploadAvatar(Uri photoUri, RectF localRect) {
        // Stored before the call so a later retry from the avatar error view resends the same
        // image and crop.
        mLastUploadUri = photoUri;
        mLastUploadCrop = localRect;
        // The last argument is true unless the role is "parent"; the retry from the error view
        // always passes false.
        mViewModel.updateAvatarWithUri(photoUri, localRect,
                !mLocalAuthTokenProvider.getAuthToken().getUserRole().equals("parent"));
        startObservingLocalUser();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Retry action given to the delegate: reopens the chooser with the recorded request code
        // once permission handling allows it.
        Runnable r = () ->
                mPhotoPickerDelegate.startImageChooserDialog(mRequestCode,
                        getString(R.string.image_chooser_title_avatar));

        if (mPhotoPickerDelegate.onRequestPermissionsResult(requestCode, permissions, grantResults,
                r)) {
            //noinspection UnnecessaryReturnStatement
            return;
        }
    }

    /**
     * By default only the availability and no-availability reminders are allowed, shown in
     * R.id.prompt_container; subclasses override this to allow more types or use another
     * container.
     */
    protected PromptConfiguration buildPromptConfiguration() {
        return new PromptConfiguration(R.id.prompt_container) {

            @Override
            protected boolean isAllowed(UserUpdates.PromptType promptType) {
                return promptType == UserUpdates.PromptType.availabilityReminder
                        || promptType == UserUpdates.PromptType.noAvailabilityReminder;
            }
        };
    }

    /**
     * Inner class pairing the container id for non-intrusive prompts with the rule for which saved
     * prompt types the Handler may show.
     */
    protected abstract class PromptConfiguration {
        private final int mNonIntrusivePromptContainerId;

        protected PromptConfiguration(int nonIntrusivePromptContainerId) {
            mNonIntrusivePromptContainerId = nonIntrusivePromptContainerId;
        }

        protected abstract boolean isAllowed(UserUpdates.PromptType promptType);
    }
}
