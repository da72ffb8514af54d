/*
 * Base class for the registration screens, linking each one to a view model, its bound views and
 * the hosting activity. Dependencies are injected in onCreate. onViewCreated binds the layout from
 * getLayoutResId, and onActivityCreated creates the view model and may fill the screen from a user
 * passed as JSON in the arguments. onResume reports the fragment to NativeRegistrationActivity and
 * loads the user from the local database if the view model has none. Subclasses save by calling
 * startObservingUserChange and then a view model update; the observer drives updateUiState and, on
 * success, hands the updated user to the activity.
 */
package com.calbevio.app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.calbevio.app.activity.NativeRegistrationActivity;
import com.calbevio.app.domain.user.User;
import com.calbevio.app.helper.LogoutHelper;
import com.calbevio.app.parser.JsonUserParser;
import com.calbevio.app.provider.Resource;
import com.calbevio.app.viewmodel.RegistrationViewModel;
import com.calbevio.app.viewmodel.ResourceObserver;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public abstract class RegistrationFragment<E extends RegistrationViewModel> extends Fragment {
    /**
     * Argument key holding the user as a JSON string, read in onActivityCreated.
     */
    public static final String KEY_USER = "user";
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    LogoutHelper mLogoutHelper;
    E mViewModel;
    /**
     * This class reads and writes the flag only through isLoading and setLoading; the observed
     * resource does not set it here.
     */
    boolean mLoading;
    private Unbinder mUnbinder;
    /**
     * Set to true in onDestroyView and back to false in onViewCreated, so subclasses can skip view
     * work while the bound fields are null.
     */
    private boolean mViewDestroyed;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen before onActivityCreated, which uses viewModelFactory.
        AndroidSupportInjection.inject(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // ViewModelProviders.of(this, ...) scopes the view model to this fragment rather than to
        // the activity.
        mViewModel = ViewModelProviders.of(this, viewModelFactory).get(getViewModelClass());
        Bundle bundle = getArguments();
        if (bundle != null && bundle.getString(KEY_USER) != null) {
            // Applying the argument user through refresh also stores it in the view model, so the
            // later onResume skips the database lookup.
            refresh(new JsonUserParser().parse(bundle.getString(KEY_USER), null));
        }
    }

    public E getViewModel() {
        return mViewModel;
    }

    public abstract Class<E> getViewModelClass();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutResId(), container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The fragment may create a new view after this, and onViewCreated then binds again with a
        // new Unbinder.
        mUnbinder.unbind();
        mViewDestroyed = true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mUnbinder = ButterKnife.bind(this, view);
        mViewDestroyed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without a logged-in user id, the screen neither reports itself to the activity nor loads
        // from the database.
        if (mViewModel.getAuthToken().getUserId() == null) {
            return;
        }
        getRegistrationActivity().onFragmentResumed(this);
        if (mViewModel.getUser() == null) {
            refreshUserFromDb();
        }
    }

    protected void refreshUserFromDb() {
        LiveData<User> liveResult = mViewModel.fetchLocalLoggedInUser();
        // The observer ignores null emissions and detaches after the first non-null user, so later
        // database changes do not overwrite the screen.
        liveResult.observe(this, new Observer<User>() {
            @Override
            public void onChanged(User user) {
                if (user != null) {
                    liveResult.removeObserver(this);
                    refresh(user);
                }
            }
        });
    }

    protected void refresh(User user) {
        mViewModel.setUser(user);
    }

    public boolean isLoading() {
        return mLoading;
    }

    public void setLoading(boolean loading) {
        mLoading = loading;
    }

    protected abstract int getLayoutResId();

    public IRegistrationFragmentListener getRegistrationListener() {
        return (IRegistrationFragmentListener) getActivity();
    }

    public NativeRegistrationActivity getRegistrationActivity() {
        return (NativeRegistrationActivity) getActivity();
    }

    protected final void startObservingUserChange() {
        // Repeated saves reuse the observer already active instead of attaching another one.
        if (!mViewModel.getLiveResult().hasActiveObservers()) {
            mViewModel.getLiveResult().observe(this, new ResourceObserver<User>(getContext(), mLogoutHelper) {
                @Override
                protected void processChange(Resource<User> userResource) {
                    // Every status other than LOADING re-enables the UI through
                    // updateUiState(false).
                    updateUiState(userResource.status == Resource.Status.LOADING);

                    if (userResource.status == Resource.Status.SUCCESS) {
                        onUserUpdateSuccess(userResource);
                    }
                }
            });
        }
    }

    protected void onUserUpdateSuccess(Resource<User> userResource) {
        // This passes on the user returned by the update, while continueToNextScreen passes the
        // view model's current user without saving.
        getRegistrationListener().onSuccess(getClass(), userResource.data);
    }

    protected void continueToNextScreen() {
        User user = mViewModel == null ? null : mViewModel.getUser();
        getRegistrationActivity().onSuccess(getClass(), user);
    }

    protected abstract void updateUiState(boolean loading);

    protected boolean isViewDestroyed() {
        return mViewDestroyed;
    }

    public void onGoBack() {
    }

    /**
     * Implemented by the hosting activity; getRegistrationListener casts getActivity() to this
     * type.
     */
    public interface IRegistrationFragmentListener {
        void onSuccess(Class<? extends RegistrationFragment> fragmentClass);

        void onSuccess(Class<? extends RegistrationFragment> fragmentClass, User user, Bundle fragmentArgs);

        void onSuccess(Class<? extends RegistrationFragment> fragmentClass, User mUser);

        void showPopupFragment(Class<? extends RegistrationFragment> fragmentClass, User mUser, Bundle fragmentArgs);
    }
}
