package com.calbevio.app.adapter.decoration;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calbevio.app.R;

/**
 * Spacing of the similar-user cards in their horizontal list: a side margin on both sides of each
 * card and a small gap above and below.
 */
public class SimilarUsersMarginDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Resources res = parent.getResources();
        int side = res.getDimensionPixelSize(R.dimen.activity_horizontal_margin);
        int gap = res.getDimensionPixelSize(R.dimen.activity_vertical_margin_half);
        outRect.set(side, gap, side, gap);
    }
}
