package com.calbevio.app.adapter.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.calbevio.app.R;

/**
 * Draws a divider after a row, below it in a vertical list or right of it in a horizontal one.
 * Which rows get one is decided from the adapter's view types by hasDivider. The last row never
 * gets one.
 */
public class BaseDividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * Stands for the missing row after the last one.
     */
    protected static final int NO_ROW = Integer.MIN_VALUE;

    private final Drawable mDivider;
    private final int mOrientation;
    private final Rect mBounds = new Rect();

    public BaseDividerDecoration(Context context, int orientation) {
        this(ContextCompat.getDrawable(context, R.drawable.list_divider_lighter), orientation);
    }

    public BaseDividerDecoration(Drawable divider, int orientation) {
        mDivider = divider;
        mOrientation = orientation;
    }

    /**
     * The divider after the row at position, or null for none. NO_ROW as the next type means the
     * row is the last one.
     */
    protected Drawable getDivider(RecyclerView.Adapter adapter, int position) {
        int nextViewType = position + 1 < adapter.getItemCount() ? adapter.getItemViewType(position + 1) : NO_ROW;
        if (nextViewType == NO_ROW || !hasDivider(adapter.getItemViewType(position), nextViewType)) {
            return null;
        }
        return mDivider;
    }

    /**
     * Whether a row of viewType followed by a row of nextViewType gets a divider between them.
     * Every pair does unless a subclass says otherwise.
     */
    protected boolean hasDivider(int viewType, int nextViewType) {
        return true;
    }

    protected static boolean isOneOf(int viewType, int... viewTypes) {
        for (int type : viewTypes) {
            if (type == viewType) {
                return true;
            }
        }
        return false;
    }

    private Drawable getDivider(View child, RecyclerView parent) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        int position = parent.getChildAdapterPosition(child);
        if (adapter == null || position == RecyclerView.NO_POSITION || position >= adapter.getItemCount()) {
            return null;
        }
        return getDivider(adapter, position);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Drawable divider = getDivider(view, parent);
        if (divider == null) {
            return;
        }
        if (mOrientation == RecyclerView.VERTICAL) {
            outRect.bottom += divider.getIntrinsicHeight();
        } else {
            outRect.right += divider.getIntrinsicWidth();
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            Drawable divider = getDivider(child, parent);
            if (divider == null) {
                continue;
            }
            // The divider sits at the far edge of the row's decorated bounds and moves with the
            // row while it is animated.
            parent.getDecoratedBoundsWithMargins(child, mBounds);
            if (mOrientation == RecyclerView.VERTICAL) {
                int bottom = mBounds.bottom + Math.round(child.getTranslationY());
                divider.setBounds(parent.getPaddingLeft(), bottom - divider.getIntrinsicHeight(),
                        parent.getWidth() - parent.getPaddingRight(), bottom);
            } else {
                int right = mBounds.right + Math.round(child.getTranslationX());
                divider.setBounds(right - divider.getIntrinsicWidth(), parent.getPaddingTop(),
                        right, parent.getHeight() - parent.getPaddingBottom());
            }
            divider.draw(c);
        }
    }
}
