/*
 * Connects AbstractFeedbackFragment's view fields to the views of an inflated layout, and later
 * disconnects them. The constructor looks up each id in the source view and assigns it, failing if
 * a required view is missing or has the wrong type. unbind nulls the same fields. The fragment
 * creates this through ButterKnife.bind in onCreateView and calls unbind in onDestroyView, which
 * is why its helper methods check view fields for null.
 */
package com.calbevio.app.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.calbevio.app.R;

public class AbstractFeedbackFragment_ViewBinding implements Unbinder {
  private AbstractFeedbackFragment target;

  public AbstractFeedbackFragment_ViewBinding(AbstractFeedbackFragment target, View source) {
    this.target = target;

    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ScrollView.class);
    target.mQuestionOrProblemView = Utils.findRequiredView(source, R.id.question_or_problem, "field 'mQuestionOrProblemView'");
    target.mQuestionInputLayout = Utils.findRequiredViewAsType(source, R.id.questionInputLayout, "field 'mQuestionInputLayout'", TextInputLayout.class);
    target.mQuestionView = Utils.findRequiredViewAsType(source, R.id.question, "field 'mQuestionView'", EditText.class);
    target.mQuestionCounterView = Utils.findRequiredViewAsType(source, R.id.question_counter, "field 'mQuestionCounterView'", TextView.class);
    target.mQuestionTitle = Utils.findRequiredViewAsType(source, R.id.question_title, "field 'mQuestionTitle'", TextView.class);
    target.mQuestionDescription = Utils.findRequiredViewAsType(source, R.id.question_description, "field 'mQuestionDescription'", TextView.class);
    target.mQuestionSubheader = Utils.findRequiredViewAsType(source, R.id.question_secondary_title, "field 'mQuestionSubheader'", TextView.class);
    target.mTitleImg = Utils.findRequiredViewAsType(source, R.id.question_title_image, "field 'mTitleImg'", ImageView.class);
    target.mDivider = Utils.findRequiredView(source, R.id.divider, "field 'mDivider'");
  }

  @Override
  public void unbind() {
    AbstractFeedbackFragment target = this.target;
    // A second unbind throws instead of doing nothing, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means this object no longer refers to the fragment once unbinding is
    // done.
    this.target = null;

    target.mScrollView = null;
    target.mQuestionOrProblemView = null;
    target.mQuestionInputLayout = null;
    target.mQuestionView = null;
    target.mQuestionCounterView = null;
    target.mQuestionTitle = null;
    target.mQuestionDescription = null;
    target.mQuestionSubheader = null;
    target.mTitleImg = null;
    target.mDivider = null;
  }
}
