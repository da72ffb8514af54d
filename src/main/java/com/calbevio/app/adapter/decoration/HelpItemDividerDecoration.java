package com.calbevio.app.adapter.decoration;

import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

import com.calbevio.app.domain.HelpItem;

/**
 * The lighter divider between questions, the darker one where a new category or the contact row
 * begins. An answer stays joined to its question.
 */
public class HelpItemDividerDecoration extends BaseDividerDecoration {

    private final Drawable mDividerDarker;

    public HelpItemDividerDecoration(Drawable dividerLighter, Drawable dividerDarker) {
        super(dividerLighter, RecyclerView.VERTICAL);
        mDividerDarker = dividerDarker;
    }

    @Override
    protected Drawable getDivider(RecyclerView.Adapter adapter, int position) {
        Drawable divider = super.getDivider(adapter, position);
        if (divider != null && isOneOf(adapter.getItemViewType(position + 1),
                HelpItem.ITEM_TYPE_HEADER, HelpItem.ITEM_TYPE_CONTACT_US)) {
            return mDividerDarker;
        }
        return divider;
    }

    @Override
    protected boolean hasDivider(int viewType, int nextViewType) {
        return viewType != HelpItem.ITEM_TYPE_HEADER && nextViewType != HelpItem.ITEM_TYPE_ANSWER;
    }
}
