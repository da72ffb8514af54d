/*
 * Fragment pager whose pages are defined by an ordered list of navigation ids. addPage appends an
 * id, getCount is the list size, and getItem maps the id at a position to a new tab fragment.
 * saveState wraps the base adapter's state and the id list in one Bundle. restoreState unwraps
 * both, so the page order survives recreation.
 */
package com.calbevio.app.adapter;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.calbevio.app.R;
import com.calbevio.app.fragment.MessagesTabFragment;
import com.calbevio.app.fragment.ProfileTabFragment;
import com.calbevio.app.fragment.SavedUsersTabFragment;
import com.calbevio.app.fragment.SearchUsersTabFragment;

import java.util.ArrayList;

import javax.inject.Inject;

public class TabPagerAdapter extends FragmentStatePagerAdapter {

    private static final String KEY_SUPER_STATE = "super_state";
    private static final String KEY_PAGE_IDS = "page_ids";

    @Inject
    public TabPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Position order is the order of addPage calls; duplicates are kept and give two pages of the
     * same tab.
     */
    ArrayList<Integer> mPageIds = new ArrayList<>();

    public void addPage(@IdRes int pageId) {
        mPageIds.add(pageId);
    }

    @Override
    public Fragment getItem(int position) {
        int pageId = mPageIds.get(position);
        switch (pageId) {
            case R.id.navigation_search:
                return SearchUsersTabFragment.newInstance();

            case R.id.navigation_saved:
                return SavedUsersTabFragment.newInstance();

            case R.id.navigation_messages:
                return MessagesTabFragment.newInstance();

            case R.id.navigation_profile:
                return ProfileTabFragment.newInstance();

            default:
                // Ids outside the four handled tabs yield no fragment.
                return null;
        }
    }

    @Override
    public int getCount() {
        return mPageIds.size();
    }

    @Override
    public Parcelable saveState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_SUPER_STATE, super.saveState());
        bundle.putIntegerArrayList(KEY_PAGE_IDS, mPageIds);
        return bundle;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            // Only a Bundle carrying the id list is unwrapped; any other state goes to the base
            // class unchanged.
            if (bundle.containsKey(KEY_PAGE_IDS)) {
                mPageIds = bundle.getIntegerArrayList(KEY_PAGE_IDS);
                // The base class expects its own state, so the inner parcelable is passed on
                // instead of the wrapper.
                state = bundle.getParcelable(KEY_SUPER_STATE);
            }
        }
        super.restoreState(state, loader);
    }
}
