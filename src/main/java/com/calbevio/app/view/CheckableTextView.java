/*
 * A compound control that inflates a checkbox and a label into this frame, binds them, and exposes
 * the checkbox state through its own setters and getters. Each constructor routes to init, which
 * copies android:text from the XML attributes onto the label. Tapping the label toggles the
 * checkbox. Because child states are added to this view, the frame reflects the pressed or checked
 * state of its children.
 */
package com.calbevio.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calbevio.app.R;

public class CheckableTextView extends FrameLayout {

  @BindView(R.id.checkbox)
  CheckBox mCheckbox;

  @BindView(R.id.text)
  TextView mText;

  public CheckableTextView(Context context) {
    super(context);
    init(null);
  }

  public CheckableTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(attrs);
  }

  public CheckableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(attrs);
  }

  private void init(AttributeSet attrs) {
    // The layout must be inflated before bind, so that the checkbox and text exist when they are
    // looked up; initStyle and the click listener both depend on them.
    inflate(getContext(), R.layout.view_checkable_text, this);
    ButterKnife.bind(this);

    initStyle(attrs);

    setClickable(true);
    setFocusable(true);
    // Merging child drawable states lets a press on either child show on the frame as well.
    setAddStatesFromChildren(true);
    setForegroundGravity(Gravity.CENTER_HORIZONTAL);

    mText.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View view) {
        mCheckbox.setChecked(!mCheckbox.isChecked());
      }
    });
  }

  private void initStyle(AttributeSet attrs) {
    int[] androidTextAttr = new int[]{android.R.attr.text};
    TypedArray styledAttributes = getContext().obtainStyledAttributes(attrs, androidTextAttr);

    if (styledAttributes == null) {
      return;
    }

    // Index 0 is the only entry in androidTextAttr, so this reads android:text.
    CharSequence text = styledAttributes.getText(0);

    mText.setText(text);

    styledAttributes.recycle();
  }

  public void setText(CharSequence text) {
    mText.setText(text);
  }

  public void setOnCheckedStateListener(CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
    mCheckbox.setOnCheckedChangeListener(onCheckedChangeListener);
  }

  public void setChecked(boolean checked) {
    mCheckbox.setChecked(checked);
  }

  public boolean isChecked() {
    return mCheckbox.isChecked();
  }
}
