package com.calbevio.app.adapter.decoration;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calbevio.app.R;

/**
 * Spacing of the user cards: a gap above each card, the extra top margin above the first one and
 * a gap below the last. Cards get side margins unless the list is swipeable: there a card spans
 * the width, so the hide button beside it stays out of sight until the card slides left.
 */
public class UserListMarginDecoration extends RecyclerView.ItemDecoration {

    private final int mExtraMarginTop;
    private final boolean mSwipeable;

    public UserListMarginDecoration(int extraMarginTop, boolean swipeable) {
        mExtraMarginTop = extraMarginTop;
        mSwipeable = swipeable;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION || parent.getAdapter() == null) {
            return;
        }
        Resources res = parent.getResources();
        int gap = res.getDimensionPixelSize(R.dimen.activity_vertical_margin_half);

        outRect.top = position == 0 ? mExtraMarginTop + gap : gap;
        if (position == parent.getAdapter().getItemCount() - 1) {
            outRect.bottom = gap;
        }
        if (!mSwipeable) {
            outRect.left = res.getDimensionPixelSize(R.dimen.activity_horizontal_margin);
            outRect.right = outRect.left;
        }
    }
}
