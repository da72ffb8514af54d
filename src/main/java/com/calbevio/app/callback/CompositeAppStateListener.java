/*
 * Fans each app-state event out to a fixed list of listeners, in the order they were passed to the
 * constructor.
 */
package com.calbevio.app.callback;

import java.util.ArrayList;
import java.util.List;

public class CompositeAppStateListener implements IAppStateListener
{
	private final List<IAppStateListener> mListeners;

	public CompositeAppStateListener(IAppStateListener... listeners)
	{
		mListeners = new ArrayList<>();
		// A null varargs array leaves the list empty, so every dispatch does nothing.
		if (listeners != null)
		{
			for (IAppStateListener l : listeners)
			{
				mListeners.add(l);
			}
		}
	}

	@Override
	public void onAppResumed()
	{
		for (IAppStateListener l : mListeners)
		{
			l.onAppResumed();
		}
	}

	@Override
	public void onAppStopped()
	{
		for (IAppStateListener l : mListeners)
		{
			l.onAppStopped();
		}
	}

	@Override
	public void onLoggedIn()
	{
		for (IAppStateListener l : mListeners)
		{
			l.onLoggedIn();
		}
	}

	@Override
	public void onLoggedOut()
	{
		for (IAppStateListener l : mListeners)
		{
			l.onLoggedOut();
		}
	}
}
