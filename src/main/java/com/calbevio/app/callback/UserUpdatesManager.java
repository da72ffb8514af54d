/*
 * Starts UserUpdatesService when the app resumes or a login is reported, and stops it on app stop
 * or logout. On resume the start waits until ActivityManager lists a foreground process, polling
 * every 200 ms on a main-looper Handler. onAppStopped cancels any pending poll so that a stopped
 * app doesn't start the service later.
 */
package com.calbevio.app.callback;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.calbevio.app.provider.account.ILocalAuthTokenProvider;
import com.calbevio.app.service.UserUpdatesService;

import java.util.List;

/**
 * User Updates Manager:
 * <ol>
 *     <li>Start the service for retrieving user updates when the app is in foreground and the user is logged in</li>
 *     <li>Stop the service when the user logs out or the app stops</li>
 * </ol>
 */
public class UserUpdatesManager extends SimpleAppStateListener
{

	private final ILocalAuthTokenProvider mLocalAuthTokenProvider;
	private final Context mContext;
	private Handler mHandler;
    /**
     * Kept in one field so the same Runnable instance that was posted can later be removed by
     * removeCallbacks.
     */
    private Runnable mCheckStartRunnable = () -> checkAndStartNotificationService();

    public UserUpdatesManager(Context context, ILocalAuthTokenProvider localAuthTokenProvider)
    {
	    mContext = context;
	    mLocalAuthTokenProvider = localAuthTokenProvider;
	    mHandler = new Handler(Looper.getMainLooper());
    }

	@Override
	public void onAppResumed()
	{
		super.onAppResumed();
		checkAndStartNotificationService();
	}

	/**
	 * Once a foreground process is found, polling ends. If nobody is logged in at that point, the
	 * service is simply not started.
	 */
	private void checkAndStartNotificationService()
    {
		boolean foreground = false;
		ActivityManager am = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
		// Scans the returned processes for any with IMPORTANCE_FOREGROUND.
		List<ActivityManager.RunningAppProcessInfo> runningProcesses = am.getRunningAppProcesses();
		for (ActivityManager.RunningAppProcessInfo processInfo : runningProcesses)
		{
			if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND)
			{
				foreground = true;
				break;
			}
		}

	    if (foreground)
        {
            if (isLoggedIn())
            {
                startUserNotificationService();
            }
        }
        else
        {
            // wait a bit and check again
            mHandler.postDelayed(mCheckStartRunnable, 200);
        }
    }

    @Override
    public void onAppStopped()
    {
        super.onAppStopped();
        stopUserNotificationService();
        // stop pending check
        mHandler.removeCallbacks(mCheckStartRunnable);
    }

    @Override
	public void onLoggedIn()
	{
		super.onLoggedIn();
		// Starts directly, without the foreground or login check, because a login has just been
		// reported.
		startUserNotificationService();
	}

	@Override
	public void onLoggedOut()
	{
		stopUserNotificationService();
		super.onLoggedOut();
	}

	private boolean isLoggedIn()
	{
		// Logged in means a token exists and it carries a user id.
		return mLocalAuthTokenProvider.getAuthToken() != null && mLocalAuthTokenProvider.getAuthToken().getUserId() != null;
	}

	private void startUserNotificationService()
	{
		Intent i = new Intent(mContext, UserUpdatesService.class);
		// Repeated starts reach the same running service, which receives another start command.
		mContext.startService(i);
	}

	private void stopUserNotificationService()
	{
		Intent i = new Intent(mContext, UserUpdatesService.class);
		mContext.stopService(i);
	}

}
