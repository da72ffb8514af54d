/*
 * Gives web screens one layout with an up-enabled toolbar and one content slot. A subclass calls
 * showWebPage after super.onCreate, because the container exists only once setContentView has run.
 * Each later call swaps the page fragment. Back is offered to that fragment before the activity
 * handles it.
 */
package com.calbevio.app.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.calbevio.app.R;
import com.calbevio.app.analytics.IAnalyticsManager;
import com.calbevio.app.fragment.WebFragment;

import javax.inject.Inject;

/**
 * Base for screens that show a web page in a WebFragment placed in R.id.container. Back goes
 * back in the page's history first. Links load inside the page unless a subclass takes them.
 */
public abstract class BaseWebActivity extends AppCompatActivity implements WebFragment.WebFragmentListener {

    /**
     * This class never injects itself, so the field is filled only by injection done for a
     * subclass.
     */
    @Inject
    IAnalyticsManager mAnalyticManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_web);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    protected void showWebPage(String url) {
        // The page is not added to the back stack, so Back after the page history runs out closes
        // the activity rather than showing an earlier page.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, WebFragment.newInstance(url))
                .commit();
    }

    @Override
    public boolean onWebViewWillLoadUrl(Uri url) {
        return false;
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        // A null or non-web fragment fails instanceof, so Back falls through to the default
        // behaviour.
        if (fragment instanceof WebFragment && ((WebFragment) fragment).onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow finishes at once, skipping the page history that the Back key walks.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
