/*
 * A FrameLayout that hosts a single BottomNavMenuView, centred with wrap-content size, and offers
 * the public API for it. setItems builds the row and connects the inner selected and reselected
 * callbacks to the outer OnNavigationItemSelectedListener. Badge and selection calls pass straight
 * through to the menu view.
 */
package com.calbevio.app.view.bottomnav;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.util.List;

public class BottomNavView extends FrameLayout {

    public interface OnNavigationItemSelectedListener {

        void onNavigationItemSelected(@NonNull BottomNavMenuItem item);

        void onNavigationItemReselected(@NonNull BottomNavMenuItem item);
    }

    private BottomNavMenuView mMenuView;
    private OnNavigationItemSelectedListener mOnNavigationItemSelectedListener;

    public BottomNavView(@NonNull Context context) {
        super(context);
        init(context, null, 0, 0);
    }

    public BottomNavView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0, 0);
    }

    public BottomNavView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr, 0);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public BottomNavView(@NonNull Context context, AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr, defStyleRes);
    }

    private void init(@NonNull Context context, AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        // The menu view is created in every constructor path, before any setter can be called.
        mMenuView = new BottomNavMenuView(context);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        mMenuView.setLayoutParams(params);

        addView(mMenuView);
    }

    public void setItems(List<BottomNavMenuItem> menuItems) {
        // Rebuilding replaces all item views, so any earlier checked state is lost until
        // setSelectedItemPosition is called again.
        mMenuView.buildMenuViewWithItems(menuItems);
        mMenuView.setOnMenuItemSelectedListener(new BottomNavMenuView.OnMenuItemSelectedListener() {
            @Override
            public void onMenuItemSelected(BottomNavMenuItem item) {
                // The outer listener field is read when each click happens, so
                // setOnNavigationItemSelectedListener may be called before or after setItems.
                if (mOnNavigationItemSelectedListener != null) {
                    mOnNavigationItemSelectedListener.onNavigationItemSelected(item);
                }
            }

            @Override
            public void onMenuItemReselected(BottomNavMenuItem item) {
                if (mOnNavigationItemSelectedListener != null) {
                    mOnNavigationItemSelectedListener.onNavigationItemReselected(item);
                }
            }
        });
    }

    public void setMenuItemBadgeText(int position, String badgeText) {
        if (mMenuView != null) {
            mMenuView.setMenuItemBadgeText(position, badgeText);
        }
    }

    /**
     * Moves the checked state without calling the navigation listener; only taps notify it.
     */
    public void setSelectedItemPosition(int position) {
        if (mMenuView != null) {
            mMenuView.setSelectedItemPosition(position);
        }
    }

    public void setOnNavigationItemSelectedListener(@NonNull OnNavigationItemSelectedListener listener) {
        mOnNavigationItemSelectedListener = listener;
    }
}
