/*
 * Sets up the feedback screen. After injection and view binding it turns the toolbar into the
 * action bar, adds FeedbackFragment on first creation only, and records a screen view.
 */
package com.calbevio.app.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calbevio.app.R;
import com.calbevio.app.analytics.IAnalyticsManager;
import com.calbevio.app.fragment.FeedbackFragment;

import dagger.android.AndroidInjection;

/**
 * Hosts FeedbackFragment. After a successful post the fragment opens the success screen and
 * finishes this activity.
 */
public class FeedbackActivity extends PromptHostActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        // Binding must follow setContentView, since mToolbar is looked up in the layout just set.
        ButterKnife.bind(this);

        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, FeedbackFragment.newInstance())
                    .commit();
        }

        // Unlike the fragment, this runs on every onCreate, so each recreation records the screen
        // view again. mAnalyticsManager is inherited and is set by the injection at the top of
        // this method.
        mAnalyticsManager.trackScreen(this, IAnalyticsManager.SCREEN_VIEW_GIVE_US_FEEDBACK);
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
