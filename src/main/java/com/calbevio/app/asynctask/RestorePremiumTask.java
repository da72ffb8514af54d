/*
 * Restores a premium subscription from Google Play purchase history for a locally stored user who
 * is not yet premium. Both public entry points read the current user from the local provider and
 * connect a new BillingClient. They then take the first subscription history record, kept only if
 * it was bought within the last 31 days. In check mode the purchase time is saved to preferences
 * and ACTION_ACTIVE_SUBSCRIPTION_FOUND is broadcast. In restore mode the record is posted to the
 * payment backend and, once paid, the user is reloaded remotely and saved locally. Every LiveData
 * is watched with observeForever and its observer is removed inside its own callback, so no
 * lifecycle owner is involved.
 */
package com.calbevio.app.asynctask;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.gson.JsonObject;
import com.calbevio.app.analytics.IAnalyticsManager;
import com.calbevio.app.domain.payment.Payment;
import com.calbevio.app.domain.user.User;
import com.calbevio.app.helper.LogoutHelper;
import com.calbevio.app.parser.JsonHelper;
import com.calbevio.app.provider.Resource;
import com.calbevio.app.provider.account.ILocalAuthTokenProvider;
import com.calbevio.app.provider.payment.IRemotePaymentProvider;
import com.calbevio.app.provider.preferences.ILocalPreferencesProvider;
import com.calbevio.app.provider.user.ILocalUserProvider;
import com.calbevio.app.provider.user.IRemoteUserProvider;
import com.calbevio.app.viewmodel.ResourceObserver;
import com.calbevio.app.viewmodel.task.UpdateUserTask;

import java.util.Date;
import java.util.List;

import timber.log.Timber;

public class RestorePremiumTask
implements PurchasesUpdatedListener
{
	public static final String ACTION_ACTIVE_SUBSCRIPTION_FOUND = "com.calbevio.app.ACTION_ACTIVE_SUBSCRIPTION_FOUND";
	public static final String ACTION_PREMIUM_RESTORED = "com.calbevio.app.ACTION_PREMIUM_RESTORED";

	/**
	 * One day in milliseconds (24 * 60 * 60 * 1000). MONTH is 31 such days, 2,678,400,000 ms, and
	 * is computed in long arithmetic because DAY is a long.
	 */
	private static final long DAY = 86400000;
	private static final long MONTH = 31 * DAY;

	private final Context mContext;
	/**
	 * Built anew on each billing run in fetchPaymentHistory. getLastMonthPaymentRecord reads it,
	 * so that method works only after a connection has been started.
	 */
	private BillingClient mBillingClient;
	private IRemoteUserProvider mRemoteUserProvider;
	private IRemotePaymentProvider mRemotePaymentProvider;
	private IAnalyticsManager mAnalyticsManager;

	private ILocalUserProvider mLocalUserProvider;
	private ILocalPreferencesProvider mLocalPreferencesProvider;
	private ILocalAuthTokenProvider mLocalAuthTokenProvider;
	private final LogoutHelper mLogoutHelper;

	public RestorePremiumTask(Context context, LogoutHelper logoutHelper, ILocalAuthTokenProvider authTokenProvider, IRemotePaymentProvider paymentProvider,
							  IRemoteUserProvider userProvider, ILocalUserProvider localUserProvider,
							  ILocalPreferencesProvider localPreferencesProvider, IAnalyticsManager analyticsManager)
	{
		mContext = context;
		mLogoutHelper = logoutHelper;
		mRemotePaymentProvider = paymentProvider;
		mRemoteUserProvider = userProvider;
		mLocalUserProvider = localUserProvider;
		mLocalPreferencesProvider = localPreferencesProvider;
		mLocalAuthTokenProvider = authTokenProvider;
		mAnalyticsManager = analyticsManager;
	}

	/**
	 * Check mode: records the purchase time and broadcasts, with no backend call.
	 */
	public void checkIfCanRestore()
	{
		execute(false);
	}

	/**
	 * Restore mode: sends the purchase record to the payment backend.
	 */
	public void tryRestore()
	{
		execute(true);
	}

	private void execute(boolean autoRestore)
	{
		// Expects an auth token to be present, since its user id is read directly.
		final LiveData<User> userData = mLocalUserProvider.getUserById(mLocalAuthTokenProvider.getAuthToken().getUserId());
		userData.observeForever(new Observer<User>()
		{
			@Override
			public void onChanged(User user)
			{
				// Detaches first, so later emissions of the same user, such as the local update
				// after a successful restore, don't start another billing run.
				userData.removeObserver(this);
				// A missing user or one who is already premium ends the run here, and the
				// preferences are not touched.
				if (user != null && !user.isPremium())
				{
					mAnalyticsManager.trackEvent(IAnalyticsManager.EventType.TRY_RESTORE_PREMIUM);
					fetchPaymentHistory(autoRestore);
				}
			}
		});
	}

	private void fetchPaymentHistory(boolean autoRestore)
	{
		// The builder needs a purchases listener, so the task registers itself. onPurchasesUpdated
		// ignores updates because only history is read.
		mBillingClient = BillingClient.newBuilder(mContext.getApplicationContext())
				.enablePendingPurchases().setListener(this).build();

		final boolean canRestore = autoRestore;

		mBillingClient.startConnection(new BillingClientStateListener()
		{
			@Override
			public void onBillingSetupFinished(BillingResult billingResult)
			{
				startPaymentHistoryCheck(canRestore);
			}

			@Override
			public void onBillingServiceDisconnected()
			{
			}
		});
	}

	private void startPaymentHistoryCheck(boolean autoRestore)
	{
		final boolean restore = autoRestore;
		final LiveData<PurchaseHistoryRecord> liveResult = getLastMonthPaymentRecord();
		liveResult.observeForever(new Observer<PurchaseHistoryRecord>()
		{
			@Override
			public void onChanged(PurchaseHistoryRecord record)
			{
				liveResult.removeObserver(this);
				// A record within the month either saves its time and broadcasts (check mode) or
				// goes to the backend (restore mode). No record clears the saved time.
				if (record != null)
				{
					if (!restore)
					{
						mLocalPreferencesProvider.setLastSubscriptionPurchaseTime(new Date(record.getPurchaseTime()));
						notifyHasActiveSubscription();
					}
					else
					{
						sendPaymentInfo(record);
					}
				}
				else
				{
					mLocalPreferencesProvider.setLastSubscriptionPurchaseTime(null);
				}

				// Set in every branch once the history answer arrives, even in restore mode while
				// the backend call is still pending.
				mLocalPreferencesProvider.setCheckedForRestore();
			}
		});
	}

	private void notifyHasActiveSubscription()
	{
		Intent i = new Intent(ACTION_ACTIVE_SUBSCRIPTION_FOUND);
		LocalBroadcastManager.getInstance(mContext).sendBroadcast(i);
	}

	@Override
	public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list)
	{

	}

	public LiveData<PurchaseHistoryRecord> getLastMonthPaymentRecord()
	{
		final MutableLiveData<PurchaseHistoryRecord> data = new MutableLiveData<>();
		mBillingClient.queryPurchaseHistoryAsync(BillingClient.SkuType.SUBS, (billingResult, list) -> {
			if (list != null && !list.isEmpty())
			{
				// Only the first record in the list is checked. Bought 10 days ago gives
				// 864,000,000 ms, which is not over MONTH, so the record is kept. Bought 40 days
				// ago gives 3,456,000,000 ms, which is over MONTH, so the result is null.
				PurchaseHistoryRecord record = list.get(0);
				if (System.currentTimeMillis() - record.getPurchaseTime() > MONTH)
				{
					// if the last paid purchase was more than a month ago - there is no active subscription
					data.setValue(null);
				}
				else
				{
					data.setValue(record);
				}
			}
			else
			{
				data.setValue(null);
			}
		});

		return data;
	}

	private void sendPaymentInfo(PurchaseHistoryRecord record)
	{
		JsonObject receipt = JsonHelper.getAsJsonObject(record.getOriginalJson());
		// The posted payload is the purchase JSON plus this packageName field.
		receipt.addProperty("packageName", "com.calbevio.app");

		Timber.i("Try to restore purchase: %s", record.getOriginalJson());
		final LiveData<Resource<Payment>> paymentSource = mRemotePaymentProvider.postGooglePlayPayment(receipt);
		paymentSource.observeForever(new Observer<Resource<Payment>>()
		{
			@Override
			public void onChanged(Resource<Payment> resource)
			{
				// The observer stays attached through other statuses and is removed once SUCCESS
				// or ERROR arrives.
				if (resource.status == Resource.Status.SUCCESS || resource.status == Resource.Status.ERROR)
				{
					paymentSource.removeObserver(this);
				}

				if (resource.status == Resource.Status.ERROR)
				{
					// On error the first error title is shown, the saved purchase time is cleared
					// and ACTION_ACTIVE_SUBSCRIPTION_FOUND is broadcast.
					Toast.makeText(mContext, resource.errors.get(0).getTitle(), Toast.LENGTH_LONG).show();
					mLocalPreferencesProvider.setLastSubscriptionPurchaseTime(null);
					sendLocalBroadcast(ACTION_ACTIVE_SUBSCRIPTION_FOUND);
				}

				if (resource.data != null && resource.data.isPaid())
				{
					// paid - reload the user to see the premium state
					final LiveData<Resource<User>> mUserData;
					// The reload goes through ResourceObserver, whose processChange runs first via
					// super with the context and logout helper.
					mUserData = mRemoteUserProvider.fetchUserDetails("me", mLocalAuthTokenProvider.getAuthToken().getUserRole(), true);
					mUserData.observeForever(new ResourceObserver<User>(mContext, mLogoutHelper)
					{
						@Override
						protected void processChange(Resource<User> resource)
						{
							super.processChange(resource);
							mUserData.removeObserver(this);
							// Only a premium reloaded user completes the restore: analytics, local
							// save, both broadcasts in order (restored, then subscription found),
							// then the saved time is cleared. A non-premium result just detaches.
							if (resource.data != null && resource.data.isPremium())
							{
								mAnalyticsManager.trackEvent(IAnalyticsManager.EventType.PREMIUM_RESTORED);
								new UpdateUserTask(mLocalUserProvider).executeTask(resource.data);
								sendLocalBroadcast(ACTION_PREMIUM_RESTORED, ACTION_ACTIVE_SUBSCRIPTION_FOUND);
								mLocalPreferencesProvider.setLastSubscriptionPurchaseTime(null);
							}
						}
					});
				}
			}
		});
	}

	/**
	 * Sends one Intent per action, in the order given, through LocalBroadcastManager.
	 */
	private void sendLocalBroadcast(String... actions)
	{
		LocalBroadcastManager lbm = LocalBroadcastManager.getInstance(mContext);
		for (String a : actions)
		{
			Intent i = new Intent(a);
			lbm.sendBroadcast(i);
		}
	}
}
