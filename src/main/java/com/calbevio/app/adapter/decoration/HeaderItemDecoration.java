package com.calbevio.app.adapter.decoration;

import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the header of the topmost visible row drawn at the top of the list. The next header
 * pushes it up as it scrolls in. A tap that ends on the drawn header is taken, so the row under
 * it is not clicked; drags starting there still scroll the list.
 */
public class HeaderItemDecoration extends RecyclerView.ItemDecoration {

    public interface StickyHeaderInterface {
        /**
         * The position of the header that the row at itemPosition belongs to, or -1 for none.
         */
        int getHeaderPositionForItem(int itemPosition);

        RecyclerView.ViewHolder getHeaderViewHolder(ViewGroup parent, int position);

        void bindHeaderData(RecyclerView.ViewHolder holder, int headerPosition);

        boolean isHeader(int itemPosition);
    }

    private final StickyHeaderInterface mListener;
    private RecyclerView.ViewHolder mHeaderHolder;
    /**
     * Bottom edge of the header as last drawn, 0 while none is drawn.
     */
    private int mStickyHeaderBottom;

    public HeaderItemDecoration(RecyclerView recyclerView, @NonNull StickyHeaderInterface listener) {
        mListener = listener;
        recyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                return e.getActionMasked() == MotionEvent.ACTION_UP && e.getY() <= mStickyHeaderBottom;
            }
        });
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        mStickyHeaderBottom = 0;

        View topChild = parent.getChildAt(0);
        if (topChild == null) {
            return;
        }
        int topChildPosition = parent.getChildAdapterPosition(topChild);
        if (topChildPosition == RecyclerView.NO_POSITION) {
            return;
        }
        int headerPosition = mListener.getHeaderPositionForItem(topChildPosition);
        if (headerPosition < 0) {
            return;
        }

        View header = getHeaderView(parent, headerPosition);
        // A following header that reaches into the sticky one pushes it up by the overlap.
        int offset = 0;
        View childInContact = getChildInContact(parent, header.getHeight());
        if (childInContact != null) {
            int contactPosition = parent.getChildAdapterPosition(childInContact);
            if (contactPosition != headerPosition && contactPosition != RecyclerView.NO_POSITION
                    && mListener.isHeader(contactPosition)) {
                offset = childInContact.getTop() - header.getHeight();
            }
        }

        c.save();
        c.translate(parent.getPaddingLeft(), offset);
        header.draw(c);
        c.restore();
        mStickyHeaderBottom = offset + header.getHeight();
    }

    private View getHeaderView(RecyclerView parent, int headerPosition) {
        if (mHeaderHolder == null) {
            mHeaderHolder = mListener.getHeaderViewHolder(parent, headerPosition);
        }
        mListener.bindHeaderData(mHeaderHolder, headerPosition);

        View header = mHeaderHolder.itemView;
        int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        int widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);
        ViewGroup.LayoutParams params = header.getLayoutParams();
        int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, 0,
                params == null ? ViewGroup.LayoutParams.WRAP_CONTENT : params.height);
        header.measure(widthSpec, childHeightSpec);
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
        return header;
    }

    /**
     * The row whose span crosses the given height, or null when none does.
     */
    private View getChildInContact(RecyclerView parent, int contactPoint) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child.getBottom() > contactPoint && child.getTop() <= contactPoint) {
                return child;
            }
        }
        return null;
    }
}
