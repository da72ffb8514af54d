/*
 * Builds Google Maps markers for single users, user groups and a home location, and adds them to
 * the map passed in. init fills static icon descriptors once, and addMarkerForUser,
 * addMarkerForSelectedUser and addHomeMarker read those cached fields, so init must run before
 * them or they pass null icons. Group icons are drawn fresh on each call from the group's count.
 * User and group markers are tagged with their domain object, and the selected user's marker gets
 * z-index 1 so it draws above the others at 0.
 */
package com.calbevio.app.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.calbevio.app.R;
import com.calbevio.app.domain.user.User;
import com.calbevio.app.domain.user.UserGroup;
import com.calbevio.app.glide.GlideApp;
import com.calbevio.app.util.BitmapUtils;

public class MapHelper {

    /**
     * Static icon cache shared by every call; each field stays null until init fills it.
     */
    private static BitmapDescriptor sBitmapDescriptorSelectedFemale;
    private static BitmapDescriptor sBitmapDescriptorSelectedMale;
    private static BitmapDescriptor sBitmapDescriptorSelectedParent;
    private static BitmapDescriptor sBitmapDescriptorHomeAddress;
    private static BitmapDescriptor sBitmapDescriptorDefault;
    private static BitmapDescriptor sBitmapDescriptorFavorite;
    private static BitmapDescriptor sBitmapDescriptorVisited;

    /**
     * Text size handed to BitmapUtils.drawTextToBitmap for the number drawn on cluster icons.
     */
    private static final int sMarkerTextSize = 12;

    /**
     * Each descriptor is built only while its field is null, so repeated calls keep the first
     * icons and skip the bitmap work. The first four come from vector drawables; the three
     * selected-user icons are raster placeholders cropped to circles.
     */
    public static void init(Context context) {
        if (sBitmapDescriptorHomeAddress == null)
            sBitmapDescriptorHomeAddress =
                    BitmapDescriptorFactory.fromBitmap(VectorHelper.vectorResToBitmap(context, R.drawable.ic_map_home_marker));

        if (sBitmapDescriptorDefault == null)
            sBitmapDescriptorDefault =
                    BitmapDescriptorFactory.fromBitmap(VectorHelper.vectorResToBitmap(context, R.drawable.map_marker_default));

        if (sBitmapDescriptorVisited == null)
            sBitmapDescriptorVisited =
                    BitmapDescriptorFactory.fromBitmap(VectorHelper.vectorResToBitmap(context, R.drawable.map_marker_visited));

        if (sBitmapDescriptorFavorite == null)
            sBitmapDescriptorFavorite =
                    BitmapDescriptorFactory.fromBitmap(VectorHelper.vectorResToBitmap(context, R.drawable.map_marker_favorite));

        if (sBitmapDescriptorSelectedFemale == null)
            sBitmapDescriptorSelectedFemale = BitmapDescriptorFactory.fromBitmap(getCircularBitmap(context,
                    R.drawable.placeholder_sitter_female));

        if (sBitmapDescriptorSelectedMale == null)
            sBitmapDescriptorSelectedMale = BitmapDescriptorFactory.fromBitmap(getCircularBitmap(context,
                    R.drawable.placeholder_sitter_male));

        if (sBitmapDescriptorSelectedParent == null)
            sBitmapDescriptorSelectedParent = BitmapDescriptorFactory.fromBitmap(getCircularBitmap(context,
                    R.drawable.placeholder_job));
    }

    /**
     * Draws the group's count onto the cluster drawable, so a group with count 7 shows "7"; the
     * result is not cached, so each call renders a new bitmap.
     */
    private static BitmapDescriptor createGroupMarkerBitmap(Context context, UserGroup cluster) {
        Bitmap markerIconBitmap = BitmapUtils.drawTextToBitmap(context, R.drawable.ic_cluster,
                String.valueOf(cluster.getCount()), sMarkerTextSize);

        return BitmapDescriptorFactory.fromBitmap(markerIconBitmap);
    }

    private static Bitmap getCircularBitmap(Context context, int resourceId) {
        return getCircularBitmap(context, BitmapFactory.decodeResource(context.getResources(), resourceId));
    }

    private static Bitmap getCircularBitmap(Context context, Bitmap bitmap) {
        // Converts fixed dp sizes to pixels with the screen density: at density 2.0 the circle is
        // 80 px with a 3 px stroke. At density 1.5 the stroke is 2.25, which the int cast
        // truncates to 2 px.
        int size = (int)(40 * context.getResources().getDisplayMetrics().density);
        int strokeWidth = (int)(1.5f * context.getResources().getDisplayMetrics().density);
        return BitmapUtils.getCircularBitmap(bitmap, size, strokeWidth);
    }

    public static Marker addMarker(GoogleMap googleMap, User user, BitmapDescriptor bitmapDescriptor) {
        // Uses z-index 0, below the selected-user marker at 1.
        return addMarker(googleMap, user, bitmapDescriptor, 0);
    }

    public static Marker addMarker(GoogleMap googleMap, User user, BitmapDescriptor bitmapDescriptor, float zIndex) {
        MarkerOptions markerOptions = new MarkerOptions()
                .position(new LatLng(user.getLatitude(), user.getLongitude()))
                .icon(bitmapDescriptor)
                .zIndex(zIndex);
        Marker marker = googleMap.addMarker(markerOptions);
        // Stores the User on the marker so code reading marker tags can get it back.
        marker.setTag(user);

        return marker;
    }

    public static Marker addMarker(GoogleMap googleMap, UserGroup group, BitmapDescriptor bitmapDescriptor) {
        MarkerOptions markerOptions = new MarkerOptions()
                .position(new LatLng(group.getLatitude(), group.getLongitude()))
                .icon(bitmapDescriptor)
                .zIndex(0);
        Marker marker = googleMap.addMarker(markerOptions);
        // Stores the UserGroup as the tag, so tag readers must check which type they hold.
        marker.setTag(group);

        return marker;
    }

    public static void addMarkerForGroup(Context context, GoogleMap googleMap, UserGroup group) {
        addMarker(googleMap, group, createGroupMarkerBitmap(context, group));
    }

    /**
     * Saved users get the favorite icon whatever isVisited says; the others get visited or
     * default.
     */
    public static void addMarkerForUser(GoogleMap googleMap, User user, boolean isVisited) {
        Marker marker = addMarker(googleMap, user, user.isSaved() ? sBitmapDescriptorFavorite :
                (isVisited ? sBitmapDescriptorVisited : sBitmapDescriptorDefault));

        // The favorite icon is centred on the position; the default and visited icons are anchored
        // at bottom middle (0.5, 1.0), so their bottom edge sits on the coordinate.
        if (user.isSaved())
            marker.setAnchor(0.5f, 0.5f);
        else
            marker.setAnchor(0.5f, 1.0f);
    }

    /**
     * Returns the user's position, or null when the context is no longer alive. With an avatar,
     * the position comes back before the marker exists, because the Glide load completes later in
     * a callback.
     */
    public static LatLng addMarkerForSelectedUser(Context context, GoogleMap googleMap, User user) {
        LatLng currentLocation = new LatLng(user.getLatitude(), user.getLongitude());

        // Stops before Glide or the map is touched when the context is not alive.
        if (!ContextHelper.isAlive(context))
            return null;

        // Without an avatar a placeholder is picked: parent wins over male, and every other user
        // gets the female placeholder.
        if (TextUtils.isEmpty(user.getAvatar())) {
            BitmapDescriptor bitmapDescriptor = sBitmapDescriptorSelectedFemale;

            if (user.isParent())
                bitmapDescriptor = sBitmapDescriptorSelectedParent;
            else if (user.isMale())
                bitmapDescriptor = sBitmapDescriptorSelectedMale;

            Marker marker = addMarker(googleMap, user, bitmapDescriptor, 1);
            marker.setAnchor(0.5f, 0.5f);
        } else {
            // Loads the avatar URL as a bitmap; the marker is only added in one of the callbacks
            // below.
            GlideApp.with(context)
                    .asBitmap()
                    .load(user.getAvatarUrl())
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // Crops the loaded image to the same 40dp bordered circle as the
                            // placeholders and adds it at z-index 1.
                            Marker marker = addMarker(googleMap, user, BitmapDescriptorFactory.fromBitmap(getCircularBitmap(context, resource)), 1);
                            marker.setAnchor(0.5f, 0.5f);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            // On load failure the same placeholder rule as the no-avatar branch
                            // applies, so the user still gets a marker.
                            BitmapDescriptor bitmapDescriptor = sBitmapDescriptorSelectedFemale;

                            if (user.isParent())
                                bitmapDescriptor = sBitmapDescriptorSelectedParent;
                            else if (user.isMale())
                                bitmapDescriptor = sBitmapDescriptorSelectedMale;

                            Marker marker = addMarker(googleMap, user, bitmapDescriptor, 1);
                            marker.setAnchor(0.5f, 0.5f);
                        }
                    });
        }

        return currentLocation;
    }

    /**
     * Uses the cached home icon, so init must have run; the marker is centred, titled from a
     * string resource and, unlike user and group markers, gets no tag.
     */
    public static void addHomeMarker(Context context, GoogleMap googleMap, LatLng homeLocation) {
        googleMap.addMarker(new MarkerOptions()
                .anchor(0.5f, 0.5f)
                .position(homeLocation)
                .title(context.getString(R.string.map_home))
                .icon(sBitmapDescriptorHomeAddress));
    }
}
