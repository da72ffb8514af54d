package com.calbevio.app.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calbevio.app.R;
import com.calbevio.app.analytics.IAnalyticsManager;
import com.calbevio.app.model.HelpItemsModel;
import com.calbevio.app.presenter.HelpPresenter;
import com.calbevio.app.view.HelpView;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

/**
 * Help and support: the FAQ list of HelpItemsModel shown by HelpView through HelpPresenter. The
 * expanded questions survive recreation.
 */
public class HelpActivity extends AppCompatActivity {

    private static final String KEY_EXPANDED_ITEMS = "expanded_items";

    @BindView(R.id.help_view)
    HelpView mHelpView;

    @Inject
    IAnalyticsManager mAnalyticsManager;
    @Inject
    HelpPresenter mPresenter;
    @Inject
    HelpItemsModel mModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        ButterKnife.bind(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        if (savedInstanceState != null) {
            mModel.setExpandedItems(savedInstanceState.getIntegerArrayList(KEY_EXPANDED_ITEMS));
        }

        // The presenter needs the activity to open the contact page and show dialogs.
        mPresenter.setActivity(this);
        mPresenter.setModel(mModel);
        mPresenter.attachView(mHelpView);

        mAnalyticsManager.trackScreen(this, IAnalyticsManager.SCREEN_VIEW_HELP_AND_SUPPORT);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putIntegerArrayList(KEY_EXPANDED_ITEMS, mModel.getExpandedItemsIds());
    }

    @Override
    protected void onDestroy() {
        mPresenter.detachView();
        mPresenter.setActivity(null);
        super.onDestroy();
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
