/*
 * Runs a multi-step registration as a series of fragments shown one at a time in a single
 * container. Subclasses fill the ordered screens list and decide which steps apply to a user,
 * which steps allow going back, and which are popups tied to a parent screen. Fragments report
 * completion through onSuccess, which moves forward through screens and skips steps that are not
 * allowed. It stops at a step it can show, or at the final step, which closes the activity and
 * opens the main one. Back navigation walks the list in reverse in the same way, and the progress
 * bar step is saved and restored when the activity is recreated.
 */
package com.calbevio.app.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calbevio.app.R;
import com.calbevio.app.common.registration.RegistrationFragmentFactory;
import com.calbevio.app.domain.ApiError;
import com.calbevio.app.domain.CountrySettings;
import com.calbevio.app.domain.user.User;
import com.calbevio.app.fragment.RegistrationEmailFragment;
import com.calbevio.app.fragment.RegistrationFragment;
import com.calbevio.app.fragment.RegistrationProfilePictureFragment;
import com.calbevio.app.helper.ActivityStarter;
import com.calbevio.app.parser.JsonUserParser;
import com.calbevio.app.provider.countrysettings.ILocalCountrySettingsProvider;
import com.calbevio.app.view.AvatarErrorView;
import com.calbevio.app.view.LoadingOverlayView;
import com.calbevio.app.view.RegistrationStepsProgressBar;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public abstract class NativeRegistrationActivity extends AppCompatActivity
        implements RegistrationFragment.IRegistrationFragmentListener {

    /**
     * Bundle key for the progress bar step, written in onSaveInstanceState and read in
     * setupProgressBar.
     */
    private static final String KEY_PROGRESS = "progress";

    @Inject
    JsonUserParser mUserParser;
    @Inject
    ILocalCountrySettingsProvider mCountrySettingsProvider;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.registration_progress_bar)
    RegistrationStepsProgressBar mProgress;
    @BindView(R.id.container)
    FrameLayout mFragmentContainer;
    @BindView(R.id.loading_overlay)
    LoadingOverlayView mLoadingOverlay;
    @BindView(R.id.avatar_error_overlay)
    AvatarErrorView mAvatarErrorOverlay;

    /**
     * Order in this list defines next and previous screens, and lookups use indexOf, so a class
     * listed twice resolves to its first position.
     */
    protected final List<Class<? extends RegistrationFragment>> screens = new ArrayList<>();

    protected abstract String getDefaultUserRole();
    protected abstract int getProgressSteps();
    /**
     * goBack always passes a null user, and the screen itself is null when there is no previous or
     * next one.
     */
    protected abstract boolean isAllowed(Class<? extends RegistrationFragment> screen, User user);
    protected abstract boolean canGoBack(Class<? extends RegistrationFragment> screen);
    protected abstract boolean isPopupFragment(Class<? extends RegistrationFragment> screen);
    /**
     * Both goBack and onSuccess return a popup screen to the class returned here.
     */
    protected abstract Class<? extends RegistrationFragment> getParentFragment(Class<? extends RegistrationFragment> screen);
    public abstract void onFragmentResumed(RegistrationFragment fragment);

    /**
     * Override in sub class to return true if some specific screen is the final one of the registration
     */
    protected boolean isFinalScreen(Class<? extends RegistrationFragment> screen) {
        // By default only the profile picture screen ends registration, and a null screen never
        // does.
        return (screen != null) && screen.equals(RegistrationProfilePictureFragment.class);
    }

    /** @return the previous logical screen, or null if none */
    protected final Class<? extends RegistrationFragment> getPreviousScreen(Class<? extends RegistrationFragment> curScreen) {
        if (curScreen == null) {
            return null;
        }

        // indexOf gives -1 for a class not in screens, so both the first and an unknown screen
        // yield null; with screens [A, B, C], B at index 1 yields A.
        int prevScreenIndex = screens.indexOf(curScreen);
        Class<? extends RegistrationFragment> result = null;
        if (prevScreenIndex > 0) {
            result = screens.get(prevScreenIndex - 1);
        }
        return result;
    }

    /** @return the next logical screen, or null if none */
    protected final Class<? extends RegistrationFragment> getNextScreen(Class<? extends RegistrationFragment> curScreen) {
        if (curScreen == null) {
            return null;
        }

        int curScreenIndex = screens.indexOf(curScreen);

        Class<? extends RegistrationFragment> result = null;
        // The upper bound excludes the last entry: with [A, B, C], C is at index 2 equal to size -
        // 1, so the result is null.
        if (curScreenIndex >= 0 && curScreenIndex < screens.size() - 1) {
            result = screens.get(curScreenIndex + 1);
        }
        return result;
    }

    /**
     * A popup returns to its parent. Otherwise the previous screen is shown if allowed. If not,
     * and the current screen permits going back, the method recurses from that previous screen to
     * skip it; otherwise registration is abandoned for the intro screen.
     */
    protected void goBack(Class<? extends RegistrationFragment> curScreen) {
        if (isPopupFragment(curScreen)) {
            showFragment(getParentFragment(curScreen));
        } else {
            Class<? extends RegistrationFragment> prevScreen = getPreviousScreen(curScreen);
            if (isAllowed(prevScreen, null)) {
                showFragment(prevScreen);
            } else {
                if (canGoBack(curScreen)) {
                    goBack(prevScreen);
                } else {
                    finish();
                    ActivityStarter.startIntroActivity(this);
                }
            }
        }
    }

    /**
     * Both shorter overloads forward to the three-argument form with null for the user and args
     * they lack.
     */
    @Override
    public final void onSuccess(Class<? extends RegistrationFragment> curScreen) {
        onSuccess(curScreen, null, null);
    }

    @Override
    public final void onSuccess(Class<? extends RegistrationFragment> curScreen, User user) {
        onSuccess(curScreen, user, null);
    }

    @Override
    public void onSuccess(Class<? extends RegistrationFragment> curScreen, User user, Bundle args) {
        // A popup goes back to its parent instead of advancing, whatever the screen order.
        if (isPopupFragment(curScreen)) {
            showFragment(getParentFragment(curScreen));
        } else {
            Class<? extends RegistrationFragment> nextScreen = getNextScreen(curScreen);
            // The final-screen test runs before the next screen is looked at, so a final screen
            // ends the activity even when later entries exist in screens.
            if (isFinalScreen(curScreen)) {
                finish();
                ActivityStarter.startMainActivity(this, true);
            } else {
                if (isAllowed(nextScreen, user)) {
                    showFragment(nextScreen, args);
                } else {
                    // A disallowed next screen is treated as if it had just succeeded, with the
                    // same user and args. With [A, B, C] and B not allowed, success on A recurses
                    // on B and then shows C.
                    onSuccess(nextScreen, user, args);
                }
            }
        }
    }

    @Override
    public final void showPopupFragment(Class<? extends RegistrationFragment> fragmentClass, User user, Bundle args) {
        showFragment(fragmentClass, args);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so mUserParser and mCountrySettingsProvider are
        // already set when the superclass recreates any saved fragments.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration);
        // The bound view fields stay null until this call, so nothing above may touch them.
        ButterKnife.bind(this);

        setSupportActionBar(mToolbar);
        final ActionBar actionBar = getSupportActionBar();
        // The action bar is non-null here because the toolbar was installed just above.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(null);

        setupProgressBar(savedInstanceState);

        // After recreation the fragment manager restores the screen that was shown, so a start
        // screen is picked only on first launch.
        if (savedInstanceState == null) {
            String userPayload = getIntent().getStringExtra("user");
            // A "user" extra means a registration in progress; it is parsed and the subclass
            // decides where to resume.
            if (TextUtils.isEmpty(userPayload)) {
              // If there is no user provided, let's start a new registration
              setupRegistrationStart(getDefaultUserRole());
            } else {
              // If the app has resumed the registration, let's prepare the state of the screen
              User registeringUser = mUserParser.parse(userPayload, null);
              setupRegistrationResumption(registeringUser);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the current step so setupProgressBar can restore it after recreation.
        outState.putInt(KEY_PROGRESS, mProgress.getProgress());
    }

    public void setMaxProgressStep() {
        // Moves the progress bar directly to its last step.
        mProgress.setProgress(mProgress.getMaxStepsProgress());
    }

    public void showLoadingOverlay(String message) {
        mLoadingOverlay.setText(message);
        mLoadingOverlay.setVisibility(View.VISIBLE);
    }

    public void hideLoadingOverlay() {
        mLoadingOverlay.setVisibility(View.GONE);
    }

    public void showAvatarErrorOverlay(AvatarErrorView.IAvatarErrorViewListener listener, ApiError error, String avatar) {
        // The overlay is refreshed with the current country settings, the error and the avatar
        // before it becomes visible.
        mAvatarErrorOverlay.refresh(mCountrySettingsProvider.getCountrySettings(), error, avatar);
        mAvatarErrorOverlay.setVisibility(View.VISIBLE);
        mAvatarErrorOverlay.setListener(listener);
    }

    public void hideAvatarErrorOverlay() {
        mAvatarErrorOverlay.setVisibility(View.GONE);
        // The listener is cleared on hide so the overlay keeps no reference to the caller.
        mAvatarErrorOverlay.setListener(null);
    }

    @Override
    public void onBackPressed() {
        Timber.v("back pressed");

        // This expects a registration fragment in the container, because getClass is called on it
        // without a null check.
        RegistrationFragment currentFrag = getActiveFragment();
        if (canGoBack(currentFrag.getClass())) {
            // The fragment is told first, while it is still shown, before goBack replaces it.
            currentFrag.onGoBack();
            goBack(currentFrag.getClass());
            Timber.v("go one step back");
        } else {
            Timber.v("finish activity");
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow acts the same as the system back button, and the item is still
        // passed to super.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results go on to whichever fragment is currently in the container, if there
        // is one.
        Fragment activeFragment = getActiveFragment();
        if (activeFragment != null) {
            activeFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    protected void showFragment(RegistrationFragment newFragment) {
        if (newFragment == null) {
            Timber.e("Asked to show null fragment");
            return;
        }

        FragmentManager fragmentManager = getSupportFragmentManager();

        Fragment currentFragment = fragmentManager.findFragmentById(R.id.container);
        // Screens are compared by class, so asking for the class already shown keeps the existing
        // instance and discards the new one along with its arguments.
        boolean alreadyResuming = (currentFragment != null) && currentFragment.getClass().equals(newFragment.getClass());

        if (!alreadyResuming) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.container, newFragment);
            transaction.commit();
            // The up arrow is shown only when the new screen allows going back.
            getSupportActionBar().setDisplayHomeAsUpEnabled(canGoBack(newFragment.getClass()));
        }
    }

    protected void showFragment(Class<? extends RegistrationFragment> fragmentClass) {
        showFragment(RegistrationFragmentFactory.newInstanceForClass(fragmentClass));
    }

    protected void showFragment(Class<? extends RegistrationFragment> fragmentClass, Bundle args) {
        showFragment(RegistrationFragmentFactory.newInstanceForClass(fragmentClass, args));
    }

    protected RegistrationFragment getActiveFragment() {
        // The cast assumes the container holds only RegistrationFragment instances, and the result
        // is null when it is empty.
        return (RegistrationFragment) this.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    protected void setupRegistrationStart(String isForUserRole) {
        // A fresh registration starts the progress bar at step 1.
        mProgress.setProgress(1);

        // Extract optional registration fields
        String firstName = getIntent().getStringExtra("firstName");
        String lastName = getIntent().getStringExtra("lastName");
        String countryCode = getIntent().getStringExtra("country_code");
        String token = getIntent().getStringExtra("facebookAccessToken");
        String avatarUrl = getIntent().getStringExtra("avatar");

        String suggestedEmail = getIntent().getStringExtra("email");
        showFragment(RegistrationEmailFragment.newInstance(countryCode, isForUserRole, firstName, lastName, suggestedEmail, token, avatarUrl));
    }

    protected abstract void setupRegistrationResumption(User resumptionUser);

    private void setupProgressBar(Bundle savedInstanceState) {
        int progressStepsId = getProgressSteps();
        // getProgressSteps gives a string-array resource id, and its entries become the progress
        // bar's steps.
        String[] steps = getResources().getStringArray(progressStepsId);
        mProgress.setSteps(steps);

        if (savedInstanceState != null) {
            // The step falls back to 0 if the saved state lacks the key.
            int progress = savedInstanceState.getInt(KEY_PROGRESS, 0);
            mProgress.setProgress(progress);
        }
    }

    protected boolean shouldShowChildminders() {
        CountrySettings countrySettings = mCountrySettingsProvider.getCountrySettings();
        // Without country settings, childminders are not shown.
        return (countrySettings != null) && countrySettings.shouldShowChildminders();
    }

}
