/*
 * A button that becomes checked on every tap, swapping its background drawable, and then calls the
 * caller's click listener 100 ms later through a Handler message. The public setOnClickListener
 * only stores the listener. init registers the one real listener with the superclass. Clearing the
 * listener removes any pending click message, so a queued click is dropped.
 */
package com.calbevio.app.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import com.calbevio.app.R;

public class RegistrationCheckableButton extends AppCompatButton {

  private static final int MSG_CLICK = 1;
  /**
   * The delay is in milliseconds, as sendEmptyMessageDelayed expects.
   */
  private static final int ONCLICK_DELAY = 100;

  private boolean mChecked;
  private OnClickListener mOnClickListener;

  /**
   * The Handler binds to the looper of the constructing thread. It checks the listener again when
   * the message fires, because the listener may have been replaced or cleared since the tap.
   */
  private final Handler mClickHandler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      if (msg.what == MSG_CLICK && mOnClickListener != null) {
        mOnClickListener.onClick(RegistrationCheckableButton.this);
      }
      super.handleMessage(msg);
    }
  };


  public RegistrationCheckableButton(Context context) {
    super(context);
    init();
  }

  public RegistrationCheckableButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public RegistrationCheckableButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  private void init() {
    super.setOnClickListener(v -> {
      setChecked(true);
      if (mOnClickListener != null) {
        sendDelayedOnClickEvent();
      }
    });
  }

  private void sendDelayedOnClickEvent() {
    mClickHandler.sendEmptyMessageDelayed(MSG_CLICK, ONCLICK_DELAY);
  }

  public boolean isChecked() {
    return mChecked;
  }

  /**
   * A tap only ever sets this to true; it becomes false only through a direct call with false.
   */
  public void setChecked(boolean checked) {
    mChecked = checked;
    onCheckedStateChanged();
  }

  private void onCheckedStateChanged() {
    setBackgroundResource(mChecked ? R.drawable.btn_registration_checkable_bg : R.drawable
        .btn_login_bg);
  }

  @Override
  public void setOnClickListener(View.OnClickListener onClickListener) {
    mOnClickListener = onClickListener;
    if (onClickListener == null) {
      mClickHandler.removeMessages(MSG_CLICK);
    }
  }
}
