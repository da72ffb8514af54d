/*
 * Shows users near a location as map markers plus a horizontally snapping card list, and keeps the
 * two selections in step. When the camera settles, a debounced task writes the visible bounds and
 * zoom into the filters provider and asks the view model for user groups. The observed result then
 * rebuilds the list, the markers and the filter badge. Snapping a card or tapping a user marker
 * goes through setSelectedUser, which redraws the markers and scrolls the list. The selected id,
 * coordinates, zoom and a filters-changed flag survive recreation through the saved-state bundle,
 * and that flag decides the result code returned on finish.
 */
package com.calbevio.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.calbevio.app.R;
import com.calbevio.app.adapter.UserAdapter;
import com.calbevio.app.domain.user.User;
import com.calbevio.app.domain.user.UserGroup;
import com.calbevio.app.helper.ActivityStarter;
import com.calbevio.app.helper.ContextHelper;
import com.calbevio.app.helper.LogoutHelper;
import com.calbevio.app.helper.MapHelper;
import com.calbevio.app.helper.RoundedCornersTransformation;
import com.calbevio.app.provider.Resource;
import com.calbevio.app.provider.filters.ILocalFiltersProvider;
import com.calbevio.app.util.Constants;
import com.calbevio.app.viewmodel.MapViewModel;
import com.calbevio.app.viewmodel.ResourceObserver;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Activity used to show all the user in a given location
 */
public class MapActivity extends BaseInternetListenerActivity implements OnMapReadyCallback,
		GoogleMap.OnCameraMoveStartedListener,
		GoogleMap.OnCameraMoveListener,
		GoogleMap.OnCameraMoveCanceledListener,
		GoogleMap.OnCameraIdleListener,
		GoogleMap.OnMarkerClickListener,
		UserAdapter.UserAdapterContract {

	/**
	 * Keys shared by the launch intent extras and the saved-state bundle; the zoom level and the
	 * filters-changed flag are only read back from a saved bundle, never from the intent.
	 */
	public static final String EXTRA_KEY_USER_ID = "user_id";
	public static final String EXTRA_KEY_LATITUDE = "latitude";
	public static final String EXTRA_KEY_LONGITUDE = "longitude";
	public static final String EXTRA_KEY_ZOOM_LEVEL = "zoom_level";
	public static final String EXTRA_KEY_FILTERS_CHANGED = "filters_changed";

	private static final float sCameraDefaultZoom = 15f;
	/**
	 * Milliseconds the camera must stay idle before a user reload runs; see onCameraIdle.
	 */
	private static final long sCameraMovedHandlerDelay = 750;

	@BindView(R.id.recycler_view)
	RecyclerView mRecyclerView;

	@BindView(R.id.overview_switch_filters)
	View mOverviewSwitchFilters;

	@BindView(R.id.num_filters)
	TextView mNumFiltersView;

	@BindView(R.id.toolbar)
	Toolbar mToolbar;

	@BindView(R.id.home_btn)
	FloatingActionButton mButtonHomeAddress;

	@Inject
	UserAdapter mUserAdapter;

	@Inject
	ILocalFiltersProvider mFiltersProvider;

	@Inject
	ViewModelProvider.Factory viewModelFactory;

	@Inject
	LogoutHelper mLogoutHelper;

	private LatLng mHomeAddress;

	private float mZoomLevel;

	private GoogleMap mGoogleMap;

	/**
	 * Ids of every user selected at least once; their markers are drawn with the visited flag set
	 * after the selection moves on.
	 */
	private Set<String> mVisitedIds = new HashSet<>();

	private Handler mCameraMovedHandler;
	private Runnable mCameraMovedRunnable;

	private String mSelectedUserId;

	/**
	 * Coordinates of the selected user, kept apart from the User object so onMapReady can centre
	 * the camera before any user list has loaded.
	 */
	private double mSelectedUserLatitude;
	private double mSelectedUserLongitude;

	private User mSelectedUser;
	private List<User> mUsers;
	private List<UserGroup> mGroups;

	/**
	 * Set when the filters screen returns RESULT_OK; finish turns it into the result code for the
	 * caller.
	 */
	private boolean mFiltersChanged;

	MapViewModel mViewModel;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Injection runs before super.onCreate, so the injected fields are already set when
		// anything during creation reads them.
		AndroidInjection.inject(this);

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_map);
		ButterKnife.bind(this);

		setSupportActionBar(mToolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		// A saved bundle wins over the intent; on a fresh start the zoom takes the default and the
		// filters flag keeps its false initial value.
		if (savedInstanceState != null) {
			mSelectedUserId = savedInstanceState.getString(EXTRA_KEY_USER_ID);
			mSelectedUserLatitude = savedInstanceState.getDouble(EXTRA_KEY_LATITUDE, 0);
			mSelectedUserLongitude = savedInstanceState.getDouble(EXTRA_KEY_LONGITUDE, 0);
			mZoomLevel = savedInstanceState.getFloat(EXTRA_KEY_ZOOM_LEVEL, sCameraDefaultZoom);
			mFiltersChanged = savedInstanceState.getBoolean(EXTRA_KEY_FILTERS_CHANGED, false);

		} else {
			mSelectedUserId = getIntent().getStringExtra(EXTRA_KEY_USER_ID);
			mSelectedUserLatitude = getIntent().getDoubleExtra(EXTRA_KEY_LATITUDE, 0);
			mSelectedUserLongitude = getIntent().getDoubleExtra(EXTRA_KEY_LONGITUDE, 0);
			mZoomLevel = sCameraDefaultZoom;
		}

		mOverviewSwitchFilters.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				ActivityStarter.startFiltersActivity(MapActivity.this, true);
				// The view model's users are cleared as the filters screen opens; a reload follows
				// from onActivityResult only when filters come back with RESULT_OK.
				mViewModel.clearUsers();
			}
		});


		// initialize our recyclerview
		mUserAdapter.setRefreshing(false);
		mUserAdapter.setAdapterContract(this);
		// Users arrive per map region through loadUsers, so the adapter's load-more requests are
		// switched off and onAdapterRequestsLoadMore does nothing.
		mUserAdapter.setShouldRequestLoadMore(false);
		mUserAdapter.setNoResultsItemType(UserAdapter.ITEM_TYPE_NO_RESULTS_MAP);
		mUserAdapter.setAvatarCornerType(RoundedCornersTransformation.CornerType.LEFT);

		final LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,
				false);
		mRecyclerView.setLayoutManager(mLayoutManager);
		mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
			@Override
			public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
				Resources resources = parent.getContext().getResources();
				final int margin = resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin_half);

				// Outer edges get no margin and inner gaps are split: with a half margin of 16px,
				// the first card gets 0 left and 16 right, middle cards get 8 and 8, and the last
				// card gets 16 and 0. A single card takes the first branch.
				int left = margin;
				int right = margin;

				final int itemPosition = parent.getChildAdapterPosition(view);
				if (itemPosition == 0) {
					left = 0;

				} else if (itemPosition == parent.getAdapter().getItemCount() - 1) {
					right = 0;

				} else {
					left = left / 2;
					right = right / 2;
				}

				outRect.left = left;
				outRect.right = right;
				outRect.bottom = 0;
				outRect.top = 0;

				// Each card's width is the list width minus four full horizontal margins, e.g.
				// 1080 - 4 × 32 = 952px.
				view.getLayoutParams().width = mRecyclerView.getWidth() - resources.getDimensionPixelSize
						(R.dimen.activity_horizontal_margin) * 4;


			}
		});

		// The snap helper settles one card in place after a fling, so the idle callback below
		// normally finds one fully visible card.
		final LinearSnapHelper snapHelper = new LinearSnapHelper();
		snapHelper.attachToRecyclerView(mRecyclerView);

		mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				// when scrolling stops, we update the map
				if (newState == RecyclerView.SCROLL_STATE_IDLE) {
					// The first fully visible card becomes the selected user; NO_POSITION, when no
					// card is fully visible, leaves the selection as it was.
					int currentlyVisible = ((LinearLayoutManager) recyclerView.getLayoutManager())
							.findFirstCompletelyVisibleItemPosition();

					if (currentlyVisible != RecyclerView.NO_POSITION) {
						User currentUser = mUserAdapter.getItem(currentlyVisible);
						setSelectedUser(currentUser, true);
					}
				}

			}

			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

			}
		});

		mRecyclerView.setAdapter(mUserAdapter);

		SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
		// The map arrives later in onMapReady; until then mGoogleMap is null, and the marker and
		// camera code returns early.
		mapFragment.getMapAsync(this);

		mViewModel = ViewModelProviders.of(this, viewModelFactory).get(MapViewModel.class);

		// Must run after mViewModel is assigned on the line above.
		startObservingUsers();

		/*
		fetch the logged in user to use their location as the home address
		 */
		mViewModel.fetchLoggedInUser().observe(this, new ResourceObserver<User>(this, mLogoutHelper) {
			@Override
			protected void processChange(Resource<User> userResource) {
				User user = userResource.data;

				// The home button only gets a click listener once the logged-in user has loaded;
				// markers are redrawn so the home marker appears.
				if (user != null) {
					mHomeAddress = new LatLng(user.getLatitude(), user.getLongitude());

					mButtonHomeAddress.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							tryMoveCameraToHomeAddress();
						}
					});
					updateMapMarkers();
				}
			}
		});
	}

	@Override
	protected void onStart() {
		super.onStart();
		mAnalyticsManager.trackScreen(this, "view_search_screen_map_android");
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		outState.putString(EXTRA_KEY_USER_ID, mSelectedUserId);

		// Zoom is saved only once the map exists; otherwise restoring falls back to the default
		// zoom.
		if (mGoogleMap != null) {
			outState.putFloat(EXTRA_KEY_ZOOM_LEVEL, mGoogleMap.getCameraPosition().zoom);
		}

		outState.putDouble(EXTRA_KEY_LATITUDE, mSelectedUserLatitude);
		outState.putDouble(EXTRA_KEY_LONGITUDE, mSelectedUserLongitude);
		outState.putBoolean(EXTRA_KEY_FILTERS_CHANGED, mFiltersChanged);

		super.onSaveInstanceState(outState);
	}

	void startObservingUsers() {
		LiveData<Resource<List<UserGroup>>> result = mViewModel.getUserGroupsResult();

		// The hasObservers check keeps a repeated call from attaching a second observer to the
		// same LiveData.
		if (!result.hasObservers()) {
			result.observe(this, new ResourceObserver<List<UserGroup>>(this, mLogoutHelper) {
				@Override
				protected void processChange(Resource<List<UserGroup>> listResource) {
					List<UserGroup> response = listResource.data;

					updateLoadingAnimation(listResource.status == Resource.Status.LOADING);

					// Any status other than LOADING replaces both lists; missing data becomes an
					// empty user list and a null group list.
					if (listResource.status != Resource.Status.LOADING) {
						mUsers = groupsToUsers(response);
						mGroups = response;
						mUserAdapter.setRefreshing(false);
						mUserAdapter.setUsers(mUsers);
						mUserAdapter.notifyDataSetChanged();
					}

					updateMapMarkers();

					if (mUsers != null) {
						scrollToSelectedUser();
					}

					updateNumActiveFilters();
				}
			});
		}
	}

	/**
	 * Shows or hides the whole screen loading animation for the list
	 */
	private void updateLoadingAnimation(boolean isLoading) {
		findViewById(R.id.loading_overlay).setVisibility(isLoading ? View.VISIBLE : View.GONE);
	}

	private void updateNumActiveFilters() {
		final int numFiltersApplied = mFiltersProvider.getNumActiveFilters();

		if (numFiltersApplied > 0) {
			mNumFiltersView.setText(String.valueOf(numFiltersApplied));
			mNumFiltersView.setVisibility(View.VISIBLE);

		} else {
			mNumFiltersView.setVisibility(View.GONE);
		}
	}

	/**
	 * Loads the users for the given region, using the current
	 * {@link #mZoomLevel}.
	 *
	 * @param bounds LatLngBounds used by map camera when it stopped moving.
	 */
	private void loadUsers(LatLngBounds bounds) {
		// update our search filters with the zoom level and location
		mFiltersProvider.setBounds(bounds);
		mFiltersProvider.setGroup(ILocalFiltersProvider.GROUP_INCLUDE_CLUSTERS);
		// The float zoom is truncated, so a camera zoom of 14.7 is sent as 14.
		mFiltersProvider.setZoom((int) mZoomLevel);

		// Bounds can be null here when onActivityResult runs before the map is ready.
		mViewModel.fetchUserGroups(mFiltersProvider);
	}

	/**
	 * Used to update the markers on the map to show the users which are displayed in the
	 * recycler view.
	 *
	 * @return the LatLngBounds|null
	 */
	private LatLngBounds updateMapMarkers() {
		// Observers can still call this after the activity has finished, so drawing is refused on
		// a dead activity.
		if (!ContextHelper.isAlive(this)) {
			Timber.e(new Throwable(), "Tried to update map markers on dead activity");
			return null;
		}

		// Nothing is drawn until both the map and a first non-loading user result exist.
		if (mUsers == null || mGoogleMap == null) return null;

		LatLngBounds.Builder builder = new LatLngBounds.Builder();
		int boundsCount = 0;

		// Each call redraws from scratch: clear removes every marker, so the home marker is added
		// again each time.
		mGoogleMap.clear();

		if (mHomeAddress != null) {
			MapHelper.addHomeMarker(this, mGoogleMap, mHomeAddress);
		}

		mSelectedUser = null;
		// A load that ends with no data leaves mGroups null, so only the home marker is shown.
		if (mGroups == null) {
			return null;
		}

		boolean foundSelectedUserId = false;
		// Single-user groups become user markers and count toward the bounds, except the selected
		// user, who is held back and drawn last with its own marker; multi-user groups get a group
		// marker but do not extend the bounds.
		for (UserGroup group : mGroups) {
			if (group.isSingleUserGroup()) {
				User user = group.asUser();
				if (user.getId().equals(mSelectedUserId)) {
					this.mSelectedUser = user;
					foundSelectedUserId = true;

				} else {
					LatLng latLng = new LatLng(user.getLatitude(), user.getLongitude());
					MapHelper.addMarkerForUser(mGoogleMap, user, mVisitedIds.contains(user.getId()));
					builder.include(latLng);
					boundsCount++;
				}
			} else {
				MapHelper.addMarkerForGroup(this, mGoogleMap, group);
			}
		}

		// When the selected id is missing from the result, the first list user is picked and the
		// method runs again; mUsers is built from the same groups, so the second pass finds that
		// id and does not recurse further.
		if (!foundSelectedUserId && mUsers.size() > 0) {
			// if we didn't select a user and the list has at least one user in it,
			// set a selected user
			mSelectedUser = mUsers.get(0);
			mSelectedUserId = mSelectedUser.getId();

			// update the map markers again
			return updateMapMarkers();
		}


		if (mSelectedUser != null && ContextHelper.isAlive(this)) {
			LatLng latLng = MapHelper.addMarkerForSelectedUser(this, mGoogleMap, mSelectedUser);
			builder.include(latLng);
			boundsCount++;
		}

		// LatLngBounds.Builder.build throws when no point was included, so an empty map returns
		// null instead.
		if (boundsCount == 0) {
			return null;
		}

		return builder.build();
	}

	private void updateRecyclerViewPosition(int position, boolean animated) {
		if (mRecyclerView != null) {
			if (animated) {
				mRecyclerView.smoothScrollToPosition(position);
			} else {
				mRecyclerView.scrollToPosition(position);
			}
		}
	}

	/**
	 * Sets the passed user as the selected user for the activity's state.
	 *
	 * @param user            User to be set as the selected one
	 * @param shouldChangeMap not used
	 */
	private void setSelectedUser(User user, boolean shouldChangeMap) {
		// A null user changes only mSelectedUser; otherwise the id and coordinates are stored for
		// saved state, the user is marked visited, the markers are redrawn and the list jumps to
		// the card.
		this.mSelectedUser = user;

		if (mSelectedUser != null) {
			mSelectedUserId = mSelectedUser.getId();
			mSelectedUserLatitude = mSelectedUser.getLatitude();
			mSelectedUserLongitude = mSelectedUser.getLongitude();
			mVisitedIds.add(mSelectedUserId);

			updateMapMarkers();

			scrollToSelectedUser();
		}
	}

	private void scrollToSelectedUser() {
		// A linear search over mUsers, which must be non-null; an id that is not in the list
		// leaves the scroll position alone, and a match scrolls at once without animation.
		int position = 0;
		for (User user : mUsers) {
			if (user.getId().equals(mSelectedUserId)) {
				updateRecyclerViewPosition(position, false);
				break;
			}
			position++;
		}
	}


	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (requestCode == ActivityStarter.REQUEST_CODE_FILTERS && resultCode == Activity.RESULT_OK) {
			// Reloads with the visible region, or with null bounds if the map has not loaded yet,
			// and records the change so finish reports it.
			loadUsers(mGoogleMap == null ? null : mGoogleMap.getProjection().getVisibleRegion().latLngBounds);
			mFiltersChanged = true;
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			finish();
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	public void finish() {
		Intent returnIntent = new Intent();
		// RESULT_OK tells the caller that filters changed on this screen; the slide transition is
		// set after super.finish.
		setResult(mFiltersChanged ? Activity.RESULT_OK : Activity.RESULT_CANCELED, returnIntent);
		super.finish();
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
	}

	private void tryMoveCameraToHomeAddress() {
		if (mGoogleMap != null && mHomeAddress != null) {
			mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(mHomeAddress, sCameraDefaultZoom), 300, null);
		}
	}

	@Override
	public void onMapReady(GoogleMap googleMap) {
		// MapHelper is initialised before any marker is added through it.
		MapHelper.init(this);

		mGoogleMap = googleMap;

		// Customise the styling of the base map using a JSON object defined
		// in a raw resource file.
		mGoogleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.map_style));

		mGoogleMap.setOnMarkerClickListener(this);
		mGoogleMap.setOnCameraIdleListener(this);
		mGoogleMap.setOnCameraMoveStartedListener(this);
		mGoogleMap.setOnCameraMoveListener(this);
		mGoogleMap.setOnCameraMoveCanceledListener(this);

		// Centres on the saved or passed coordinates at the restored zoom; the idle event after
		// this animation triggers the first user load.
		mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(mSelectedUserLatitude,
				mSelectedUserLongitude), mZoomLevel));

		mGoogleMap.setMinZoomPreference(Constants.MAP_MIN_ZOOM_LEVEL);
		mGoogleMap.setMaxZoomPreference(Constants.MAP_MAX_ZOOM_LEVEL);
	}

	@Override
	public void onCameraIdle() {
		Timber.d("The camera has stopped moving.");
		// Debounce: each idle event cancels the pending reload and schedules a new one, so idles
		// at 0ms and 500ms lead to one load at 1250ms.
		if (mCameraMovedHandler == null) {
			mCameraMovedHandler = new Handler();
		}

		if (mCameraMovedRunnable != null) {
			mCameraMovedHandler.removeCallbacks(mCameraMovedRunnable);
		}

		mCameraMovedRunnable = () -> {
			Timber.d("cameraMoved run!");
			if (mGoogleMap != null && mRecyclerView != null) {
				LatLngBounds bounds = mGoogleMap.getProjection().getVisibleRegion().latLngBounds;
				// The zoom is read when the task runs, so loadUsers sends the zoom the camera
				// settled on.
				mZoomLevel = mGoogleMap.getCameraPosition().zoom;

				loadUsers(bounds);
			}
		};

		mCameraMovedHandler.postDelayed(mCameraMovedRunnable, sCameraMovedHandlerDelay);
	}

	@Override
	public void onCameraMoveStarted(int i) {

	}

	@Override
	public void onCameraMove() {

	}

	@Override
	public void onCameraMoveCanceled() {

	}

	@Override
	public boolean onMarkerClick(Marker marker) {
		Object tag = marker.getTag();

		// Returning true below consumes every marker click, so the map's default centring and info
		// window never run; tags that are not a User are ignored.
		if (tag == null) {
			// the home marker has no tag
			if (mHomeAddress != null && marker.getPosition().equals(mHomeAddress)) {
				tryMoveCameraToHomeAddress();
			}
		} else if (tag instanceof User) {
			setSelectedUser((User) tag, true);
		}

		return true;
	}

	@Override
	public void onUserClick(UserAdapter.UserViewHolder holder, User user) {
		ActivityStarter.startUserDetailsActivity(this, user);
	}

	@Override
	public boolean showFavoriteButton() {
		return true;
	}

	@Override
	public void onUserFavoriteClick(UserAdapter.UserViewHolder holder, User user) {
		// The saved flag is flipped on the user, then the user is handed to the view model to
		// persist; unfavourite does the same with false.
		user.setSaved(true);
		mViewModel.updateUser(user);
	}

	@Override
	public void onUserUnfavoriteClick(UserAdapter.UserViewHolder holder, User user) {
		user.setSaved(false);
		mViewModel.updateUser(user);
	}

	@Override
	public boolean hasExtendedUserCard() {
		return false;
	}

	@Override
	public boolean isHideable() {
		return false;
	}

	@Override
	public void onUserHideClick(UserAdapter.UserViewHolder holder, User user) {
		// no op
	}

	@Override
	public void onUserUndoHideClick(User user) {
		// no op
	}

	@Override
	public void onAdapterRequestsLoadMore() {
		// no op
	}

	/**
	 * Converts UserGroups to list of Users, ignoring the multi user groups.
	 *
	 * @param userGroups list of UserGroups to convert
	 * @return list of Users
	 */
	private static List<User> groupsToUsers(List<UserGroup> userGroups) {
		// Null input gives an empty list; order follows the groups, and multi-user groups are
		// dropped.
		List<User> users = new ArrayList<>();

		if (userGroups != null) {
			for (UserGroup group : userGroups) {
				if (group.isSingleUserGroup()) {
					users.add(group.asUser());
				}
			}
		}

		return users;
	}
}
