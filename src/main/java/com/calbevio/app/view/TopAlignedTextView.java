/*
 * A TextView that shifts its drawing up by the difference between line height and text size. For
 * text size 40 px and line height 52 px, the canvas moves up 12 px, so the first glyphs sit nearer
 * the top edge.
 */
package com.calbevio.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class TopAlignedTextView extends AppCompatTextView {

    public TopAlignedTextView(Context context) {
        super(context);
    }

    public TopAlignedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TopAlignedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.translate(0, getTextSize() - getLineHeight());
        super.onDraw(canvas);
    }
}
