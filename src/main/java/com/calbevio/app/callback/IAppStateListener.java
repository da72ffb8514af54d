package com.calbevio.app.callback;

/**
 * Calbevio App State Listener
 */
public interface IAppStateListener
{
	/**
	 * Dispatched by CalbevioComponentCallback from activity resumes and memory trim signals.
	 */
	void onAppResumed();

	void onAppStopped();

	void onLoggedIn();

	void onLoggedOut();
}
