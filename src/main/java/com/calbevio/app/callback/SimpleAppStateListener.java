/*
 * No-op version of every callback, so subclasses override only the events they handle.
 */
package com.calbevio.app.callback;

public class SimpleAppStateListener implements IAppStateListener
{

	@Override
	public void onAppResumed()
	{
	}

	@Override
	public void onAppStopped()
	{
	}

	@Override
	public void onLoggedIn()
	{
	}

	@Override
	public void onLoggedOut()
	{
	}
}
