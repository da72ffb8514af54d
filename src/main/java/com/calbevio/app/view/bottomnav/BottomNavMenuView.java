/*
 * A horizontal row of BottomNavMenuItemView children, one per BottomNavMenuItem. Children are
 * created in list order, so a child's index always equals its item's index in mMenuItems.
 * onMeasure splits the available width evenly, and onLayout places children side by side, starting
 * from the right in RTL. Clicks are mapped back to items and reported as selected or reselected
 * before the checked state moves.
 */
package com.calbevio.app.view.bottomnav;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.view.ViewCompat;

import com.calbevio.app.R;

import java.util.List;

public class BottomNavMenuView extends ViewGroup implements View.OnClickListener {

    interface OnMenuItemSelectedListener {

        void onMenuItemSelected(BottomNavMenuItem item);

        void onMenuItemReselected(BottomNavMenuItem item);
    }

    private int mItemHeight;
    /**
     * One width slot per child, filled by onMeasure before any child is measured.
     */
    private int[] mTempChildWidths;

    /**
     * Starts at 0 as an int default, so clicking the first item before any setSelectedItemPosition
     * call counts as a reselect.
     */
    private int mSelectedItemPosition;
    private List<BottomNavMenuItem> mMenuItems;
    private OnMenuItemSelectedListener mOnMenuItemSelectedListener;

    public BottomNavMenuView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public BottomNavMenuView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public BottomNavMenuView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        mTempChildWidths = new int[5];
        mItemHeight = context.getResources().getDimensionPixelSize(R.dimen.design_bottom_navigation_height);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public BottomNavMenuView(Context context, @Nullable AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr);
    }

    public void setOnMenuItemSelectedListener(OnMenuItemSelectedListener listener) {
        mOnMenuItemSelectedListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);

        // Allocate available width to the children taking into account their number
        // and available space
        int childCount = getChildCount();
        int heightSpec = MeasureSpec.makeMeasureSpec(mItemHeight, MeasureSpec.EXACTLY);
        // The divisor becomes 1 when there are no children, avoiding division by zero; the loops
        // below then do nothing.
        int avgWidth = width / (childCount == 0 ? 1 : childCount);
        int surplusWidth = width - (avgWidth * childCount);

        for (int i = 0; i < childCount; i++) {
            mTempChildWidths[i] = avgWidth;
            // The remainder is handed out one pixel at a time from the first child. For example,
            // 1003 px over 4 children gives 251, 251, 251, 250.
            if (surplusWidth > 0) {
                mTempChildWidths[i]++;
                surplusWidth--;
            }
        }

        // Calculate total width and max height and set all children sizes
        int widthSum = 0;
        for (int i = 0; i < childCount; i++) {
            final View child = getChildAt(i);
            // GONE children keep their width slot but are not measured or counted, so the row can
            // end up narrower than the available width.
            if (child.getVisibility() != GONE) {
                int widthSpec = MeasureSpec.makeMeasureSpec(mTempChildWidths[i], MeasureSpec.EXACTLY);

                child.measure(widthSpec, heightSpec);
                // Writes the measured width back into the layout params so that the child's own
                // params match its share.
                child.getLayoutParams().width = child.getMeasuredWidth();
                widthSum += child.getMeasuredWidth();
            }
        }

        // Finally measure itself
        setMeasuredDimension(ViewCompat.resolveSizeAndState(widthSum,
                MeasureSpec.makeMeasureSpec(widthSum, MeasureSpec.EXACTLY), 0),
                ViewCompat.resolveSizeAndState(mItemHeight, heightSpec, 0));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        final int width = r - l;
        final int height = b - t;
        int used = 0;

        for (int i = 0; i < count; i++) {
            final View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                // In RTL, `used` counts from the right edge, so child 0 takes the rightmost slot.
                // For width 1000 and children of 250, child 0 spans 750 to 1000.
                if (ViewCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_RTL) {
                    final int cr = width - used;
                    final int cl = cr - child.getMeasuredWidth();
                    child.layout(cl, 0, cr, height);
                } else {
                    final int cl = used;
                    final int cr = cl + child.getMeasuredWidth();
                    child.layout(cl, 0, cr, height);
                }
                used += child.getMeasuredWidth();
            }
        }
    }

    public void buildMenuViewWithItems(List<BottomNavMenuItem> menuItems) {
        // Old children are removed first, so calling this again replaces the row instead of adding
        // to it.
        removeAllViews();
        mMenuItems = menuItems;
        for (BottomNavMenuItem menuItem : menuItems) {
            BottomNavMenuItemView childView = new BottomNavMenuItemView(getContext());
            childView.setText(menuItem.getTitleId());
            childView.setImageResource(menuItem.getIconId());
            childView.setBadgeText(menuItem.getBadgeText());
            childView.setOnClickListener(this);
            addView(childView);
        }
    }

    public void setMenuItemBadgeText(int position, String badgeText) {
        // Updates both the model and the view at the same index, so the badge survives the next
        // rebuild from mMenuItems.
        mMenuItems.get(position).setBadgeText(badgeText);
        BottomNavMenuItemView itemView = (BottomNavMenuItemView) getChildAt(position);
        itemView.setBadgeText(badgeText);
    }

    int getItemPosition(BottomNavMenuItem menuItem) {
        return mMenuItems.indexOf(menuItem);
    }

    public int getSelectedItemPosition() {
        return mSelectedItemPosition;
    }

    public void setSelectedItemPosition(int position) {
        mSelectedItemPosition = position;

        int childCount = getChildCount();
        // Every child is reset, so exactly one child is checked when position is in range, and
        // none otherwise.
        for (int i = 0; i < childCount; i++) {
            ((BottomNavMenuItemView) getChildAt(i)).setChecked(i == position);
        }
    }

    private BottomNavMenuItem getSelectedMenuItem() {
        return mMenuItems.get(mSelectedItemPosition);
    }

    @Override
    public void onClick(View view) {
        int index = indexOfChild(view);
        // The listener runs before the selection changes, so inside the callback
        // getSelectedItemPosition still returns the previous index.
        if (mOnMenuItemSelectedListener != null) {
            BottomNavMenuItem selectedItem = mMenuItems.get(index);

            if (index == getSelectedItemPosition()) {
                mOnMenuItemSelectedListener.onMenuItemReselected(selectedItem);
            } else {
                mOnMenuItemSelectedListener.onMenuItemSelected(selectedItem);
            }
        }

        // Runs even without a listener, so a tap always moves the checked state.
        setSelectedItemPosition(index);
    }
}
