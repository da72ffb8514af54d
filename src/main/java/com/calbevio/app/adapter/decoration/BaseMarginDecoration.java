package com.calbevio.app.adapter.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gaps of one size taken from the adapter's view types: above the first row, above each row of
 * the given view types that starts a block (the row before it has another type), and below the
 * last row.
 */
public class BaseMarginDecoration extends RecyclerView.ItemDecoration {

    private final int mMarginResId;
    private final int[] mBlockViewTypes;

    public BaseMarginDecoration(@DimenRes int marginResId, int... blockViewTypes) {
        mMarginResId = marginResId;
        mBlockViewTypes = blockViewTypes;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        int position = parent.getChildAdapterPosition(view);
        if (adapter == null || position == RecyclerView.NO_POSITION || position >= adapter.getItemCount()) {
            return;
        }
        int margin = parent.getResources().getDimensionPixelSize(mMarginResId);

        if (position == 0) {
            outRect.top = margin;
        } else {
            int viewType = adapter.getItemViewType(position);
            if (viewType != adapter.getItemViewType(position - 1)
                    && BaseDividerDecoration.isOneOf(viewType, mBlockViewTypes)) {
                outRect.top = margin;
            }
        }
        if (position == adapter.getItemCount() - 1) {
            outRect.bottom = margin;
        }
    }
}
