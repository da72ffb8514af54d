package com.calbevio.app.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calbevio.app.R;
import com.calbevio.app.fragment.FeedbackReasonsFragment;
import com.calbevio.app.fragment.FeedbackSpecificReasonFragment;
import com.calbevio.app.fragment.UnsatisfiedFeedbackFragment;
import com.calbevio.app.provider.account.ILocalAuthTokenProvider;
import com.calbevio.app.util.UserUtils;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

/**
 * Opened after a negative review prompt. The user picks why they are unhappy: no responses and
 * disagreeing with payments get an explanation, anything else goes to the feedback form. The
 * role decides the texts of the reason screens.
 */
public class FeedbackReasonsActivity extends AppCompatActivity implements
        FeedbackReasonsFragment.IFeedbackReasonsListener,
        FeedbackSpecificReasonFragment.IFeedbackSpecificReasonListener {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @Inject
    ILocalAuthTokenProvider mLocalAuthTokenProvider;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback_reasons);
        ButterKnife.bind(this);

        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, FeedbackReasonsFragment.newInstance(getRole()))
                    .commit();
        }
    }

    @Override
    public void onNoResponsesClicked() {
        showFragment(FeedbackSpecificReasonFragment.newInstance(getRole(), FeedbackSpecificReasonFragment.Reason.NO_RESPONSE));
    }

    @Override
    public void onDisagreeToPayClicked() {
        showFragment(FeedbackSpecificReasonFragment.newInstance(getRole(), FeedbackSpecificReasonFragment.Reason.DISAGREE_WITH_PAYMENTS));
    }

    @Override
    public void onSomethingElseClicked() {
        showFragment(UnsatisfiedFeedbackFragment.newInstance());
    }

    @Override
    public void onCloseClicked() {
        finish();
    }

    @Override
    public void onWriteFeedbackClicked() {
        showFragment(UnsatisfiedFeedbackFragment.newInstance());
    }

    private String getRole() {
        return UserUtils.getLoggedInUserRole(mLocalAuthTokenProvider);
    }

    /**
     * Each step goes on the back stack, so Back returns to the list of reasons.
     */
    private void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
