package com.calbevio.app.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calbevio.app.R;
import com.calbevio.app.adapter.TabPagerAdapter;
import com.calbevio.app.asynctask.RestorePremiumTask;
import com.calbevio.app.delay.IDelayTimer;
import com.calbevio.app.domain.UserUpdates;
import com.calbevio.app.domain.chat.Conversation;
import com.calbevio.app.domain.user.User;
import com.calbevio.app.fragment.BaseTabFragment;
import com.calbevio.app.fragment.SavedUsersTabFragment;
import com.calbevio.app.fragment.dialog.InitialExplanationDialogFragment;
import com.calbevio.app.helper.ActivityStarter;
import com.calbevio.app.helper.LogoutHelper;
import com.calbevio.app.injection.UnreadMessagesPollInterval;
import com.calbevio.app.provider.Resource;
import com.calbevio.app.provider.account.ILocalAuthTokenProvider;
import com.calbevio.app.provider.preferences.ILocalPreferencesProvider;
import com.calbevio.app.provider.user.ILocalUserProvider;
import com.calbevio.app.util.UserUtils;
import com.calbevio.app.view.bottomnav.BottomNavMenuItem;
import com.calbevio.app.view.bottomnav.BottomNavView;
import com.calbevio.app.viewmodel.MainActivityViewModel;
import com.calbevio.app.viewmodel.ResourceObserver;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The main screen: the search, saved, messages and profile tabs of TabPagerAdapter under a bottom
 * navigation. The tab fragments all stay in content_container; the pager adapter marks the current
 * one visible and the others fade out. While resumed, the unread message count is polled for the
 * messages badge. Every prompt type may show here, in banner_container.
 */
public class MainActivity extends PromptHostActivity implements SavedUsersTabFragment.SavedUsersTabListener {

    private static final String KEY_TABS = "tabs";
    private static final String KEY_CURRENT_TAB = "current_tab";
    private static final String DIALOG_TAG_INITIAL_EXPLANATION = "initial_explanation";

    private static final int TAB_SEARCH = 0;
    private static final int TAB_SAVED = 1;
    private static final int TAB_MESSAGES = 2;
    private static final int TAB_PROFILE = 3;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.content_container)
    FrameLayout mContentContainer;
    @BindView(R.id.banner_container)
    FrameLayout mBannerContainer;
    @BindView(R.id.navigation)
    BottomNavView mBottomNavView;
    @BindView(R.id.view_restore)
    View mViewRestore;
    @BindView(R.id.text_activate)
    View textActivate;

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    ILocalPreferencesProvider mLocalPreferencesProvider;
    @Inject
    ILocalUserProvider mLocalUserProvider;
    @Inject
    ILocalAuthTokenProvider mLocalAuthTokenProvider;
    @Inject
    RestorePremiumTask mRestorePremiumTask;
    @Inject
    LogoutHelper mLogoutHelper;
    @Inject
    IDelayTimer mPollDelayHandler;
    @Inject
    @UnreadMessagesPollInterval
    int mPollInterval;

    private MainActivityViewModel mMainViewModel;
    private TabPagerAdapter mTabPagerAdapter;
    private final List<Integer> mPageIds = new ArrayList<>();
    private int mCurrentTab = TAB_SEARCH;
    private User mUser;

    private final IDelayTimer.Listener mPollListener = new IDelayTimer.Listener() {
        @Override
        public void onDelayTimeReached() {
            mMainViewModel.fetchConversations(true);
            mPollDelayHandler.startDelay(mPollInterval, this);
        }
    };

    private final BroadcastReceiver mSubscriptionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            updateRestoreView();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        setSupportActionBar(mToolbar);

        mMainViewModel = ViewModelProviders.of(this, viewModelFactory).get(MainActivityViewModel.class);

        setupTabs(savedInstanceState);

        mMainViewModel.getConversationsResult().observe(this, new ResourceObserver<List<Conversation>>(this, mLogoutHelper) {
            @Override
            protected void processChange(Resource<List<Conversation>> resource) {
                int count = mMainViewModel.getUnreadMessagesCount();
                mBottomNavView.setMenuItemBadgeText(TAB_MESSAGES, count > 0 ? String.valueOf(count) : null);
            }

            @Override
            protected boolean shouldShowToastOnError() {
                // A failed background poll is not reported; the next one tries again.
                return false;
            }
        });

        mLocalUserProvider.getUserById(UserUtils.getLoggedInUserId(mLocalAuthTokenProvider)).observe(this, user -> {
            mUser = user;
            updateRestoreView();
        });
        textActivate.setOnClickListener(v -> {
            mViewRestore.setVisibility(View.GONE);
            mRestorePremiumTask.tryRestore();
        });

        if (savedInstanceState == null) {
            updateDeviceToken();
            if (!mLocalPreferencesProvider.isCheckedForRestore()) {
                mRestorePremiumTask.checkIfCanRestore();
            }
            if (getIntent().getBooleanExtra(ActivityStarter.EXTRA_KEY_JUST_SIGNED_UP, false)) {
                InitialExplanationDialogFragment.newInstance().show(getSupportFragmentManager(), DIALOG_TAG_INITIAL_EXPLANATION);
            }
        }
    }

    private void setupTabs(Bundle savedInstanceState) {
        mPageIds.add(R.id.navigation_search);
        mPageIds.add(R.id.navigation_saved);
        mPageIds.add(R.id.navigation_messages);
        mPageIds.add(R.id.navigation_profile);

        mTabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        for (int pageId : mPageIds) {
            mTabPagerAdapter.addPage(pageId);
        }

        List<BottomNavMenuItem> items = new ArrayList<>();
        items.add(new BottomNavMenuItem(R.id.navigation_search, R.drawable.ic_navigation_search, R.string.navigation_search));
        items.add(new BottomNavMenuItem(R.id.navigation_saved, R.drawable.ic_navigation_saved, R.string.navigation_saved));
        items.add(new BottomNavMenuItem(R.id.navigation_messages, R.drawable.ic_navigation_messages, R.string.navigation_messages));
        items.add(new BottomNavMenuItem(R.id.navigation_profile, R.drawable.ic_navigation_profile, R.string.navigation_profile));
        mBottomNavView.setItems(items);
        mBottomNavView.setOnNavigationItemSelectedListener(new BottomNavView.OnNavigationItemSelectedListener() {
            @Override
            public void onNavigationItemSelected(@NonNull BottomNavMenuItem item) {
                showTab(mPageIds.indexOf(item.getItemId()));
            }

            @Override
            public void onNavigationItemReselected(@NonNull BottomNavMenuItem item) {
            }
        });

        if (savedInstanceState != null) {
            // The fragment manager has restored the tab fragments; the adapter finds them again.
            mTabPagerAdapter.restoreState(savedInstanceState.getParcelable(KEY_TABS), getClassLoader());
            mCurrentTab = savedInstanceState.getInt(KEY_CURRENT_TAB, TAB_SEARCH);
        } else {
            mCurrentTab = getTabPosition(getIntent().getStringExtra("tab"));
        }
        showTab(mCurrentTab);
    }

    /**
     * The "tab" extra of notification and deep link back stacks names the tab to open.
     */
    private static int getTabPosition(String tab) {
        if ("saved".equals(tab)) {
            return TAB_SAVED;
        } else if ("messages".equals(tab)) {
            return TAB_MESSAGES;
        } else if ("profile".equals(tab)) {
            return TAB_PROFILE;
        }
        return TAB_SEARCH;
    }

    private void showTab(int position) {
        if (position < 0) {
            return;
        }
        mCurrentTab = position;
        mTabPagerAdapter.startUpdate(mContentContainer);
        Fragment fragment = (Fragment) mTabPagerAdapter.instantiateItem(mContentContainer, position);
        mTabPagerAdapter.setPrimaryItem(mContentContainer, position, fragment);
        mTabPagerAdapter.finishUpdate(mContentContainer);

        mBottomNavView.setSelectedItemPosition(position);
        setTitle(((BaseTabFragment) fragment).getTitleResId());
    }

    @Override
    public void onGotoSearchClick() {
        showTab(TAB_SEARCH);
    }

    private void updateDeviceToken() {
        // A token refreshed while logged out is registered now.
        final String refreshedToken = mMainViewModel.getRefreshedDeviceToken();
        if (refreshedToken == null) {
            return;
        }
        mMainViewModel.updateDeviceToken(refreshedToken).observe(this, resource -> {
            if (resource.status == Resource.Status.SUCCESS) {
                mMainViewModel.storeCurrentDeviceToken(refreshedToken);
                mMainViewModel.clearRefreshedDeviceToken();
            }
        });
    }

    /**
     * The restore banner shows while a recent Google Play subscription was found for a user who is
     * not premium.
     */
    private void updateRestoreView() {
        boolean canRestore = mUser != null && !mUser.isPremium()
                && mLocalPreferencesProvider.getLastSubscriptionPurchaseTime() != null;
        mViewRestore.setVisibility(canRestore ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        LocalBroadcastManager.getInstance(this).registerReceiver(mSubscriptionReceiver,
                new IntentFilter(RestorePremiumTask.ACTION_ACTIVE_SUBSCRIPTION_FOUND));
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMainViewModel.refreshCountrySettingsIfNeeded();
        mPollListener.onDelayTimeReached();
    }

    @Override
    protected void onPause() {
        mPollDelayHandler.cancel();
        super.onPause();
    }

    @Override
    protected void onStop() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mSubscriptionReceiver);
        super.onStop();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(KEY_TABS, mTabPagerAdapter.saveState());
        outState.putInt(KEY_CURRENT_TAB, mCurrentTab);
    }

    @Override
    protected PromptConfiguration buildPromptConfiguration() {
        return new PromptConfiguration(R.id.banner_container) {
            @Override
            protected boolean isAllowed(UserUpdates.PromptType promptType) {
                return true;
            }
        };
    }
}
