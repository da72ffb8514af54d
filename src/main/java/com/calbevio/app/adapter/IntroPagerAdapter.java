/*
 * Supplies four fixed intro pages to a ViewPager. For each position it inflates that page's layout
 * and adds it to the container, then removes it again when the pager destroys that page.
 */
package com.calbevio.app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.calbevio.app.R;

public class IntroPagerAdapter extends PagerAdapter {

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = null;
        // Positions outside 0 to 3 keep the first page layout, and getCount limits the pager to
        // four pages.
        int pageLayoutId = R.layout.intro_page_1;

        switch (position) {
            case 0:
                pageLayoutId = R.layout.intro_page_1;
                break;
            case 1:
                pageLayoutId = R.layout.intro_page_2;
                break;
            case 2:
                pageLayoutId = R.layout.intro_page_3;
                break;
            case 3:
                pageLayoutId = R.layout.intro_page_4;
                break;
        }

        view = LayoutInflater.from(container.getContext()).inflate(pageLayoutId, container, false);
        container.addView(view);
        // The returned view is the page key, which isViewFromObject compares by identity.
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return 4;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }
}
