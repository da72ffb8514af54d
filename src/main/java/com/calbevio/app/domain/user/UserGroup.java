package com.calbevio.app.domain.user;

import java.util.ArrayList;
import java.util.List;

/**
 * A map marker: either one user (added with addUser) or a server-side cluster with a member count
 * and a position.
 */
public class UserGroup {

    private String id;
    private int count;
    private double latitude;
    private double longitude;
    private final List<User> users = new ArrayList<>();

    public void setId(String id) {
        this.id = id;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /**
     * The group takes the user's position and counts it as a member.
     */
    public void addUser(User user) {
        users.add(user);
        count = users.size();
        latitude = user.getLatitude();
        longitude = user.getLongitude();
    }

    public boolean isSingleUserGroup() {
        return users.size() == 1;
    }

    /**
     * The group's only user; null for a cluster.
     */
    public User asUser() {
        return isSingleUserGroup() ? users.get(0) : null;
    }
}
