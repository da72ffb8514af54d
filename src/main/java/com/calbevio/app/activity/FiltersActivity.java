/*
 * Hosts the filter preferences screen. A FiltersPrefsFragment is created for the root, and a new
 * one for each nested preference screen the user opens. The activity's result is set to cancelled
 * before anything else happens. It stays that way unless later code changes it with setResult.
 */
package com.calbevio.app.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calbevio.app.R;
import com.calbevio.app.fragment.FiltersPrefsFragment;

import dagger.android.AndroidInjection;

@SuppressWarnings("WeakerAccess")
public class FiltersActivity extends PromptHostActivity implements PreferenceFragmentCompat.OnPreferenceStartScreenCallback {
    public static final String EXTRA_KEY_INCLUDE_BOUNDS = "include_bounds";

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        // The result is set first so that a close through back, up or the system reports
        // RESULT_CANCELED by default.
        setResult(Activity.RESULT_CANCELED);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filters);
        ButterKnife.bind(this);

        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The fragment is added only on a fresh start, because after recreation the fragment
        // manager restores the one it already had, and adding it again would create a duplicate.
        if (savedInstanceState == null) {
            // When the extra is absent, the fragment gets false.
            boolean includeBounds = getIntent().getBooleanExtra(EXTRA_KEY_INCLUDE_BOUNDS, false);
            final FiltersPrefsFragment filtersPrefsFragment = FiltersPrefsFragment.newInstance(includeBounds);
            getSupportFragmentManager().beginTransaction().add(R.id.content_container, filtersPrefsFragment).commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        finish();
        return true;
    }

    @Override
    public void finish() {
        super.finish();
        // Every exit slides the screen out toward the top while the screen below stays in place.
        overridePendingTransition(R.anim.stay, R.anim.slide_out_top);
    }

    @Override
    public boolean onPreferenceStartScreen(PreferenceFragmentCompat caller, PreferenceScreen pref) {
        // Instantiate the new Fragment
        final Bundle args = new Bundle();
        // ARG_PREFERENCE_ROOT tells the new fragment to show only the tapped screen's subtree,
        // looked up by its key.
        args.putString(PreferenceFragmentCompat.ARG_PREFERENCE_ROOT, pref.getKey());
        final FiltersPrefsFragment fragment = new FiltersPrefsFragment();
        fragment.setArguments(args);

        // Replace the existing Fragment with the new Fragment
        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, fragment, pref.getKey());
        // The back stack entry is named by the screen key, so back pops it and returns to the
        // parent screen.
        transaction.addToBackStack(pref.getKey());
        transaction.commit();
        return true;
    }

}
