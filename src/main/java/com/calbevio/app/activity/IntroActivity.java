/*
 * Shows a paged introduction that turns to the next page by itself after a delay, wraps from the
 * last page back to the first, and offers signup and login buttons. onCreate injects dependencies,
 * binds the views and wires up the pager. onStart arms the shared DelayHandler and onStop cancels
 * it, so pages only turn while the screen is visible. Each time the delay elapses,
 * onDelayTimeReached moves one page and arms the timer again. Touching the pager cancels the timer
 * until the finger lifts.
 */
package com.calbevio.app.activity;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.iid.FirebaseInstanceId;
import com.calbevio.app.R;
import com.calbevio.app.adapter.IntroPagerAdapter;
import com.calbevio.app.analytics.AnalyticsUserUtils;
import com.calbevio.app.analytics.IAnalyticsManager;
import com.calbevio.app.delay.DelayHandler;
import com.calbevio.app.delay.IDelayTimer;
import com.calbevio.app.helper.ActivityStarter;
import com.calbevio.app.injection.IntroSwipeDelayMillis;
import com.calbevio.app.injection.IntroSwipeDurationMillis;
import com.calbevio.app.view.ViewPagerCustomDuration;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class IntroActivity extends AppCompatActivity implements View.OnClickListener, IDelayTimer.Listener
{
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPagerCustomDuration mViewPager;
    @BindView(R.id.btn_signup)
    View mBtnSignup;
    @BindView(R.id.btn_login)
    View mBtnLogin;

    @Inject
    IAnalyticsManager mAnalyticsManager;
    @IntroSwipeDelayMillis
    @Inject
    int mSwipeDelayMillis;
    @IntroSwipeDurationMillis
    @Inject
    int mScrollDuration;
    @Inject
    DelayHandler mSwipeDelayTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Injection runs before super.onCreate so the injected fields are set before any later
        // setup reads them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);
        ButterKnife.bind(this);

        mBtnSignup.setOnClickListener(this);
        mBtnLogin.setOnClickListener(this);

        mViewPager.setScrollDuration(mScrollDuration);
        // Pause auto-swiping while the user touches the pager
        mViewPager.setOnTouchListener((v, event) ->
        {
            if (event.getAction() == MotionEvent.ACTION_DOWN)
                cancelTimer();
            else if (event.getAction() == MotionEvent.ACTION_UP)
                restartTimer();
            // Returning false leaves the touch event unconsumed, so the pager still handles the
            // user's own swipe.
            return false;
        });
        mViewPager.setAdapter(new IntroPagerAdapter());

        // Passing true as autoRefresh makes the tabs refresh when the pager's adapter changes.
        tabLayout.setupWithViewPager(mViewPager, true);

        FirebaseInstanceId.getInstance().getToken();

        AnalyticsUserUtils.clearAnalyticsUser(mAnalyticsManager);
    }

    @Override
    public void onClick(View view)
    {
        // Ids other than the two buttons fall through with no action.
        switch (view.getId())
        {
            case R.id.btn_signup:
                onSignupClicked();
                break;
            case R.id.btn_login:
                onLoginClicked();
                break;
        }
    }

    private void onLoginClicked()
    {
        ActivityStarter.startLoginActivity(this);
        mAnalyticsManager.trackEventByName(IAnalyticsManager.EventType.BUTTON_CLICK, "click_I'm_already_a_member");
    }

    private void onSignupClicked()
    {
        ActivityStarter.startSignupAccountActivity(this);
        mAnalyticsManager.trackEventByName(IAnalyticsManager.EventType.BUTTON_CLICK, "click_I'm_new");
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        // A restart rather than a plain start means a delay still pending from before is dropped
        // first.
        restartTimer();
        mAnalyticsManager.trackScreen(this, "Entry_screen_android");
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        cancelTimer();
    }

    @Override
    public void onDelayTimeReached()
    {
        // When the pager has been unbound or has no adapter, nothing moves and the timer is not
        // armed again, so automatic swiping stops.
        if (mViewPager != null && mViewPager.getAdapter() != null)
        {
            int currentItem = mViewPager.getCurrentItem();
            int itemCount = mViewPager.getAdapter().getCount();

            // Example: with 3 pages and page 2 showing, nextItem is 3, which is not below the
            // count of 3, so it wraps to 0.
            int nextItem = currentItem + 1;
            if (nextItem >= itemCount)
                nextItem = 0;
            mViewPager.setCurrentItem(nextItem);
            restartTimer();
        }
    }

    private void cancelTimer()
    {
        mSwipeDelayTimer.cancel();
    }

    private void restartTimer()
    {
        // Cancelling first drops any pending delay, so repeated ACTION_UP events or onStart calls
        // do not stack extra page turns.
        cancelTimer();
        mSwipeDelayTimer.startDelay(mSwipeDelayMillis, this);
    }
}
