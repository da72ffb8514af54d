/*
 * Turns activity resumes and memory-trim signals into app-level events for one IAppStateListener:
 * app resumed, app stopped, logged in and logged out. Foreground state is set on any resume and
 * cleared only by TRIM_MEMORY_UI_HIDDEN. Login and logout are inferred from the sequence of
 * resumed activity classes, with the previous one kept in mPreviousActivityClass.
 */
package com.calbevio.app.callback;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;

import com.calbevio.app.activity.IntroActivity;
import com.calbevio.app.activity.LoginActivity;
import com.calbevio.app.activity.MainActivity;

/**
 * The listener notified about global application state: foreground/background, authenticated/not authenticated
 */
public class CalbevioComponentCallback implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2
{

	private final IAppStateListener mListener;
	private boolean mAppInForeground;
	private boolean mLoggedIn;
	/**
	 * Class of the last resumed activity, cleared when the UI is hidden. A login is therefore seen
	 * only when LoginActivity then MainActivity resume within one foreground span.
	 */
	private Class<? extends Activity> mPreviousActivityClass;

	public CalbevioComponentCallback(IAppStateListener listener)
	{
		mListener = listener;
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState)
	{
	}

	@Override
	public void onActivityStarted(Activity activity)
	{
	}

	@Override
	public void onActivityResumed(Activity activity)
	{
		// Needs the app to be in the foreground already, so the first resume after coming back
		// never counts as a login.
		if (mAppInForeground && activity instanceof MainActivity)
		{
			// if we resumed Main Activity and were in login activity - then we have just logged in
			if (mPreviousActivityClass != null && mPreviousActivityClass.equals(LoginActivity.class))
			{
				mLoggedIn = true;
				mListener.onLoggedIn();
			}
		}

		if (!mAppInForeground)
		{
			onAppResumed();
		}

		// mLoggedIn starts false, so onLoggedOut fires only after this instance has seen a login.
		// Example: Login, then Main, then Intro.
		if (mLoggedIn)
		{
			if (activity instanceof IntroActivity)
			{
				mLoggedIn = false;
				mListener.onLoggedOut();
			}
		}

		// Updated last, so the checks above compare against the previously resumed activity rather
		// than this one.
		mAppInForeground = true;
		mPreviousActivityClass = activity.getClass();
	}

	@Override
	public void onActivityPaused(Activity activity)
	{
	}

	@Override
	public void onActivityStopped(Activity activity)
	{
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState)
	{
	}

	@Override
	public void onActivityDestroyed(Activity activity)
	{
	}

	@Override
	public void onTrimMemory(int level)
	{
		// Only TRIM_MEMORY_UI_HIDDEN is treated as the app leaving the
		// foreground.
		if (level == TRIM_MEMORY_UI_HIDDEN)
		{
			mAppInForeground = false;
			onAppPaused();
		}
	}

	public boolean isInForeground()
	{
		return mAppInForeground;
	}

	private void onAppResumed()
	{
		mListener.onAppResumed();
	}

	private void onAppPaused()
	{
		mListener.onAppStopped();
		mPreviousActivityClass = null;
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{
	}

	@Override
	public void onLowMemory()
	{
	}

}
