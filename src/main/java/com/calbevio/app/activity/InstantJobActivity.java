/*
 * Shows an InstantJobFragment under a toolbar with up navigation. onCreate injects dependencies,
 * inflates the layout, binds the views and installs the toolbar, in that order. It then adds the
 * fragment on first creation only, passing along the intent's "user" string extra. A screen view
 * is tracked on every onCreate.
 */
package com.calbevio.app.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calbevio.app.R;
import com.calbevio.app.fragment.InstantJobFragment;

import dagger.android.AndroidInjection;

public class InstantJobActivity extends BaseInternetListenerActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection precedes super.onCreate so that mAnalyticsManager is set before it is used at
        // the end of this method.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instant_job);
        // Binding must follow setContentView, because the toolbar view exists only after
        // inflation.
        ButterKnife.bind(this);

        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        // Not null here, because setSupportActionBar was just called with a toolbar.
        actionBar.setDisplayHomeAsUpEnabled(true);

        // After recreation the FragmentManager restores the existing fragment, so the fragment is
        // replaced only on first creation to keep its restored state.
        if (savedInstanceState == null) {
            // May be null when the intent carries no "user" extra, and it is passed to the
            // fragment as it is.
            String user = getIntent().getStringExtra("user");
            InstantJobFragment fragment = InstantJobFragment.newInstance(user);
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container, fragment)
                    .commit();
        }

        // Runs on every onCreate, including recreation after a configuration change.
        mAnalyticsManager.trackScreen(this, "view_instant_job_screen_android");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();

        // Every menu item, including home/up, is handled by the base class.
        return super.onOptionsItemSelected(item);
    }
}
