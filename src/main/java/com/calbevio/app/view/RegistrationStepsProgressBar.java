/*
 * A horizontal row of RegistrationStepView children, one per step string, all with equal weight. A
 * progress line is drawn over the row: a filled part in the progress color, followed by the
 * remainder in the background color. Each side margin is half a step's width, so the line runs
 * from the centre of the first step to the centre of the last. setProgress activates the first N
 * steps and sets the filled length as a percentage of that span. onSizeChanged divides by the step
 * count, so non-empty steps must be set before the view is sized.
 */
package com.calbevio.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.calbevio.app.R;

public class RegistrationStepsProgressBar extends LinearLayout {

  private Paint mProgressPaint;

  /**
   * The pixel length of the filled part: always mProgressMaxLength / 100 * mSeekBarProgress.
   */
  private float mProgressLength;

  private String mSteps[];
  private RegistrationStepView[] mChildren;
  private int mStepsProgress;

  private int mProgressColor;
  private int mProgressBackgroundColor;
  private float mProgressBarSideMargin;
  private float mProgressBarTopMargin;
  private int mProgressBarThickness;

  private RectF mProgressRect = new RectF();

  private float mProgressMaxLength;
  /**
   * A percentage of mProgressMaxLength; it is kept so the filled length can be recomputed when the
   * width changes.
   */
  private float mSeekBarProgress;

  public RegistrationStepsProgressBar(Context context) {
    super(context);
    init(null);
  }

  public RegistrationStepsProgressBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(attrs);
  }

  public RegistrationStepsProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(attrs);
  }

  private void init(AttributeSet attrs) {
    setOrientation(HORIZONTAL);
    // A LinearLayout skips onDraw unless this is cleared, and the bar would never be drawn.
    setWillNotDraw(false);
    mProgressPaint = new Paint();

    if (attrs == null) {
      return;
    }

    final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable
        .RegistrationStepsProgressBar);
    if (a == null) {
      return;
    }

    // The thickness comes from a dimension resource rather than the styleable; with null attrs it
    // stays 0, and the bar has no height.
    mProgressBarThickness =
        getResources().getDimensionPixelSize(R.dimen.registration_progress_bar_thickness);
    // Styleable index 1 is the progress color and index 0 the background; a missing color reads as
    // 0.
    mProgressColor = a.getColor(1, 0);
    mProgressBackgroundColor = a.getColor(0, 0);

    int stepsArrayResId = a.getResourceId(2, 0);

    a.recycle();

    if (stepsArrayResId == 0) {
      return;
    }

    String[] steps = getResources().getStringArray(stepsArrayResId);
    setSteps(steps);
  }

  /**
   * Activates the children whose index is below progress. Example: progress 2 with four steps
   * activates steps 0 and 1. A progress equal to the step count activates all of them; a higher
   * one throws.
   */
  private void setStepsProgress(int progress) {
    if (mChildren == null) {
      throw new IllegalStateException("Cannot set progress to progress bar without children");
    }

    if (progress > mChildren.length) {
      throw new IndexOutOfBoundsException(
          "Requested progress level " + progress + " is out of bounds (children num=" +
              mChildren.length + ")");
    }

    mStepsProgress = progress;

    for (int i = 0; i < mChildren.length; i++) {
      boolean activated = i < progress;
      mChildren[i].setActivated(activated);
    }
  }

  public void setProgress(int progress) {
    setProgress(progress, 0f);
  }

  public void setProgress(int mainIndex, float offset) {
    // Maps a step index to a percentage of the line. Example with 4 steps: setProgress(1) gives
    // 100/3*0 = 0, setProgress(3, 0.5f) gives 100/3*2.5 ≈ 83.3, and setProgress(4) gives 100.
    float progress = 100f / (getMaxStepsProgress() - 1) * (mainIndex + offset - 1);
    setStepsProgress(mainIndex);
    setSeekBarProgress(progress);
  }

  private void initChildren() {
    if (mSteps == null) {
      return;
    }
    mChildren = new RegistrationStepView[mSteps.length];

    for (int i = 0; i < mSteps.length; i++) {
      RegistrationStepView stepView = new RegistrationStepView(getContext());
      LinearLayout.LayoutParams layoutParam =
          new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
      layoutParam.weight = 1;
      stepView.setLayoutParams(layoutParam);
      stepView.setText(mSteps[i]);

      addView(stepView);

      mChildren[i] = stepView;
    }
  }

  public void setSeekBarProgress(float seekBarProgress) {
    mSeekBarProgress = seekBarProgress;
    mProgressLength = mProgressMaxLength / 100 * mSeekBarProgress;
    postInvalidate();
  }

  public void setSteps(String[] steps) {
    // The old step views are removed before new ones are built.
    removeAllViews();

    mSteps = steps;
    setWeightSum(steps == null ? 0 : steps.length);
    // getWidth() is 0 before layout, which gives margins of 0; onSizeChanged fixes them later.
    // Integer division: width 1000 with 3 steps gives 1000/3 = 333, then 166.
    mProgressBarSideMargin =
        steps == null || steps.length == 0 ? 0 : getWidth() / steps.length / 2;
    mProgressMaxLength = getWidth() - 2 * mProgressBarSideMargin;
    mProgressLength = mProgressMaxLength / 100 * mSeekBarProgress;

    initChildren();
  }

  @Override
  protected void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);

    // Example: w 1000 and 3 steps give a margin of 166 and a max length of 668. The top margin
    // centres the bar vertically.
    mProgressBarSideMargin = w / mSteps.length / 2;
    mProgressBarTopMargin = (h - mProgressBarThickness) / 2;

    mProgressMaxLength = w - 2 * mProgressBarSideMargin;
    mProgressLength = mProgressMaxLength / 100 * mSeekBarProgress;

    postInvalidate();
  }

  public int getMaxStepsProgress() {
    return mSteps.length;
  }

  public int getProgress() {
    return mStepsProgress;
  }

  /**
   * The bar is drawn here, before the children, which ViewGroup draws afterwards, so the step
   * views sit on top of it.
   */
  @Override
  protected void onDraw(Canvas canvas) {
    canvas.save();
    canvas.translate(mProgressBarSideMargin, mProgressBarTopMargin);

    mProgressPaint.setColor(mProgressColor);
    mProgressRect.left = 0;
    mProgressRect.top = 0;
    mProgressRect.right = mProgressLength;
    mProgressRect.bottom = mProgressBarThickness;
    canvas.drawRect(mProgressRect, mProgressPaint);

    // After shifting by the filled length, the same rect, with its right edge set to the
    // remainder, draws the background part, so the two parts together span mProgressMaxLength.
    canvas.translate(mProgressLength, 0);
    mProgressPaint.setColor(mProgressBackgroundColor);
    mProgressRect.right = mProgressMaxLength - mProgressLength;
    canvas.drawRect(mProgressRect, mProgressPaint);

    canvas.restore();

    super.onDraw(canvas);
  }
}
