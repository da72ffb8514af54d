/*
 * Shows a user's profile by placing UserDetailsFragment in the container, with the toolbar's up
 * arrow closing the screen. onCreate picks whose profile to show from the "user_id" extra and the
 * logged-in id.
 */
package com.calbevio.app.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.calbevio.app.R;
import com.calbevio.app.fragment.UserDetailsFragment;
import com.calbevio.app.provider.account.ILocalAuthTokenProvider;
import com.calbevio.app.util.UserUtils;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

/**
 * Hosts UserDetailsFragment for the "user_id" extra. Without the extra, or with the logged-in
 * user's own id, the own profile is shown.
 */
public class UserDetailsActivity extends PromptHostActivity {

    @Inject
    ILocalAuthTokenProvider mLocalAuthTokenProvider;

    Toolbar mToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Fills mLocalAuthTokenProvider and the base class fields, which onCreate reads below, so
        // it has to come before their first use.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_details);
        ButterKnife.bind(this);
        // No generated binding exists for this class; ButterKnife binds only the base class views.
        mToolbar = findViewById(R.id.toolbar);

        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // On recreation the fragment manager brings back the existing fragment, so one is added
        // only when there is no saved state.
        if (savedInstanceState == null) {
            String loggedInUserId = UserUtils.getLoggedInUserId(mLocalAuthTokenProvider);
            String userId = getIntent().getStringExtra("user_id");
            // Example: extra "7" with logged-in id "7" gives true and the fragment gets "7"; a
            // null extra gives true with the logged-in id; extra "9" gives false with "9".
            boolean loggedInUser = userId == null || userId.equals(loggedInUserId);
            UserDetailsFragment fragment = UserDetailsFragment.newInstance(loggedInUser ? loggedInUserId : userId, loggedInUser);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, fragment)
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
