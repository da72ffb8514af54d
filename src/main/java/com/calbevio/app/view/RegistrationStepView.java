/*
 * One step of the registration progress bar: a check icon and a label, inflated into this frame.
 * The activated flag lives in its own field and overrides the framework's activated state, and
 * each change redraws through refresh. An active step shows the accent color, an accent oval and a
 * check image. An inactive step shows the inactive color and oval, with no image.
 */
package com.calbevio.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calbevio.app.R;

public class RegistrationStepView extends FrameLayout {

  @BindView(R.id.check)
  ImageView mCheckView;

  @BindView(R.id.text)
  TextView mTextView;

  private boolean mActivated;

  private int mInactiveBarBgColor;
  private int mActiveBarBgColor;

  public RegistrationStepView(Context context) {
    super(context);
    init(null);
  }

  public RegistrationStepView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(attrs);
  }

  public RegistrationStepView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(attrs);
  }

  /**
   * The colors are resolved before inflation, and refresh is not called here, so a new step keeps
   * the look from its layout until setActivated is called.
   */
  private void init(AttributeSet attrs) {
    mActiveBarBgColor = ContextCompat.getColor(getContext(), R.color.colorAccent);
    mInactiveBarBgColor = ContextCompat.getColor(getContext(), R.color.registrationBarInactive);

    inflate(getContext(), R.layout.view_registration_progress_step, this);
    ButterKnife.bind(this);
  }

  @Override
  public boolean isActivated() {
    return mActivated;
  }

  @Override
  public void setActivated(boolean activated) {
    mActivated = activated;
    refresh();
  }

  public void setText(String text) {
    mTextView.setText(text);
  }

  public void refresh() {
    if (mActivated) {
      mTextView.setTextColor(mActiveBarBgColor);
      mCheckView.setBackgroundResource(R.drawable.oval_color_accent);
      mCheckView.setImageResource(R.drawable.calendar_check);
    } else {
      mTextView.setTextColor(mInactiveBarBgColor);
      mCheckView.setBackgroundResource(R.drawable.oval_color_registration_inactive_bg);
      mCheckView.setImageDrawable(null);
    }
  }
}
