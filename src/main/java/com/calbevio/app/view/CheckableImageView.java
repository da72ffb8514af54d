/*
 * setChecked and toggle change one flag and rebuild the drawable state only on a real change.
 * onCreateDrawableState then appends state_checked to the inherited states.
 */
package com.calbevio.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.ImageView;

/**
 * An image that carries a checked state. The state reaches the drawable as state_checked, so a
 * selector image shows checked and unchecked apart.
 */
public class CheckableImageView extends ImageView implements Checkable {

    /**
     * Shared by all instances and never changed; it is merged into the state array rather than
     * replacing it.
     */
    private static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};

    private boolean mChecked;

    public CheckableImageView(Context context) {
        super(context);
    }

    public CheckableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckableImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is reserved because mergeDrawableStates writes state_checked into the
        // first free slot, and without it there would be none.
        int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (mChecked) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }
        return drawableState;
    }

    @Override
    public void setChecked(boolean checked) {
        if (mChecked != checked) {
            mChecked = checked;
            refreshDrawableState();
        }
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public void toggle() {
        // Goes through setChecked so the drawable is refreshed too.
        setChecked(!mChecked);
    }
}
