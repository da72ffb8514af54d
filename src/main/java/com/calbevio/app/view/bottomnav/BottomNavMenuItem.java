/*
 * A plain data holder for one bottom navigation entry, holding its id, icon resource, title
 * resource and an optional badge text. BottomNavMenuView reads these when building item views and
 * updates the badge through setBadgeText.
 */
package com.calbevio.app.view.bottomnav;

public class BottomNavMenuItem {

    private int mItemId;
    int mIconId;
    int mTitleId;
    /**
     * A null badge hides the badge view; any other value, even an empty string, shows it.
     */
    String badgeText;

    public BottomNavMenuItem(int itemId, int iconId, int titleId) {
        mItemId = itemId;
        mIconId = iconId;
        mTitleId = titleId;
    }

    public int getItemId() {
        return mItemId;
    }

    public int getIconId() {
        return mIconId;
    }

    public int getTitleId() {
        return mTitleId;
    }

    public String getBadgeText() {
        return badgeText;
    }

    public void setBadgeText(String badgeText) {
        this.badgeText = badgeText;
    }
}
