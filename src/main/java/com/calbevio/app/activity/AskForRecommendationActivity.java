/*
 * Runs the ask-for-recommendation flow as a series of fragments swapped into one container. On
 * start the activity injects itself and, if a user arrives as JSON in the user extra, stores the
 * parsed user in the view model. It then opens either the message screen for that user or the user
 * list. The list and not-found fragments move the flow forward through their listener callbacks,
 * and each step is pushed onto the back stack. On the not-found screen, back closes the activity
 * when the view model has no suggested users.
 */
package com.calbevio.app.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calbevio.app.R;
import com.calbevio.app.domain.user.User;
import com.calbevio.app.fragment.RecommendationMessageFragment;
import com.calbevio.app.fragment.RecommendationNotFoundFragment;
import com.calbevio.app.fragment.RecommendationUserListFragment;
import com.calbevio.app.fragment.dialog.RecommendationsInfoDialog;
import com.calbevio.app.parser.JsonUserParser;
import com.calbevio.app.viewmodel.AskForRecommendationViewModel;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class AskForRecommendationActivity extends PromptHostActivity implements RecommendationUserListFragment.IFragmentEventListener, RecommendationNotFoundFragment.IFragmentEventListener {

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    JsonUserParser mUserParser;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    AskForRecommendationViewModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the injected fields are already set when any
        // superclass setup runs.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ask_for_recommendation);
        ButterKnife.bind(this);

        mViewModel = ViewModelProviders.of(this, viewModelFactory).get(AskForRecommendationViewModel.class);

        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Without the extra, the choice of first screen below depends on whatever user the view
        // model already holds.
        if (getIntent().hasExtra("user")) {
            String userJson = getIntent().getStringExtra("user");
            User user = mUserParser.parse(userJson, null);
            mViewModel.setUser(user);
        }

        if (savedInstanceState != null) {
            // The fragment manager restores the shown screen and its back stack.
            return;
        }

        // The first screen is added without a back-stack entry, so back from it leaves the
        // activity instead of showing an empty container.
        if (mViewModel.getUser() == null) {
            showFragment(RecommendationUserListFragment.newInstance(),false);
        } else {
            showFragment(RecommendationMessageFragment.newInstance(mViewModel.getUser()),false);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.ask_for_recommendation, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.menu_item_info:
                showInfo();
                // The dialog is shown, but false is returned, so the selection is reported as not
                // consumed.
                return false;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        // When the not-found screen is showing and the view model reports no suggested users, back
        // finishes the activity instead of returning to the previous step. In every other case the
        // normal back-stack pop applies.
        if (fragment != null && fragment instanceof RecommendationNotFoundFragment && !mViewModel.hasSuggestedUsers()) {
            finish();
        } else {
            super.onBackPressed();
        }
    }

    private void showInfo() {
        RecommendationsInfoDialog.newInstance().show(getSupportFragmentManager(), "dialog");
    }

    @Override
    public void onUserSelected(User user) {
        showFragment(RecommendationMessageFragment.newInstance(user));
    }

    @Override
    public void onNotOnCalbevioClicked() {
        showFragment(RecommendationNotFoundFragment.newInstance());
    }

    @Override
    public void onUsersNotFound() {
        showFragment(RecommendationNotFoundFragment.newInstance());
    }

    @Override
    public void onContinue(String email) {
        showFragment(RecommendationMessageFragment.newInstance(email));
    }

    /**
     * Forward navigation pushes every step, so each back press returns to the screen before it.
     */
    private void showFragment(Fragment fragment) {
        showFragment(fragment, true);
    }

    /**
     * replace removes whatever fragment is in the container. addToBackStack(null) records an
     * unnamed entry, so a back press undoes the replace.
     */
    private void showFragment(Fragment fragment, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }
}
