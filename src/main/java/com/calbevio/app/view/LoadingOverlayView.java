/*
 * An overlay that inflates a text label, is made clickable so it consumes touches rather than
 * passing them to views beneath, and paints a fixed overlay color. On devices with Lollipop
 * features it gets an elevation of 10 so it draws above its siblings. An optional text attribute
 * from the LoadingOverlay styleable sets the label. showText hides or shows only the label, not
 * the overlay.
 */
package com.calbevio.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calbevio.app.R;
import com.calbevio.app.util.BuildUtils;

public class LoadingOverlayView extends FrameLayout {

  @BindView(R.id.text)
  TextView mTextView;

  public LoadingOverlayView(Context context) {
    super(context);
    init(null);
  }

  public LoadingOverlayView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(attrs);
  }

  public LoadingOverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(attrs);
  }

  private void init(AttributeSet attrs) {
    inflate(getContext(), R.layout.view_loading_overlay, this);
    ButterKnife.bind(this);
    setClickable(true);

    if (BuildUtils.hasLollipopFeatures()) {
      setElevation(10f);
    }

    setBackgroundColor(ContextCompat.getColor(getContext(), R.color.overlay_background_color));

    if (attrs == null) {
      return;
    }

    final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.LoadingOverlay);
    if (a == null) {
      return;
    }

    // Index 0 can hold either a string resource or a literal. A nonzero resource id is resolved
    // through the resources; otherwise the raw string is used.
    if (a.hasValue(0)) {
      int resId = a.getResourceId(0, 0);
      String text;

      if (resId != 0) {
        text = getResources().getString(resId);
      } else {
        text = a.getString(0);
      }

      setText(text);
    }

    a.recycle();
  }

  public void setText(String text) {
    mTextView.setText(text);
  }

  public void showText(boolean show) {
    mTextView.setVisibility(show ? VISIBLE : GONE);
  }
}
