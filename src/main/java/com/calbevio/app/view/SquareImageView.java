/*
 * An ImageView that is always as tall as it is wide. The normal measure runs first, and then the
 * height is replaced by the measured width; for example, 300×120 becomes 300×300.
 */
package com.calbevio.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SquareImageView extends ImageView {

    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Width has precedence
        int width = getMeasuredWidth();
        // The height measure spec is ignored here, so the final height may exceed what the parent
        // offered.
        setMeasuredDimension(width, width);
    }
}
