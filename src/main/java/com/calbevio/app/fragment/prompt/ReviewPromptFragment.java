/*
 * Runs a review prompt through three frames. The start frame asks a question: "not really" leads
 * to the negative frame and "yes" to the positive one. Each follow-up frame hides the close
 * button, sends the no button to a close notification and sends the sure button to its own
 * feedback callback. mPositive is read from the arguments in onCreate and handed back on every
 * close, so the host learns which kind of prompt was dismissed. The layout is the same one
 * RecommendationPromptFragment inflates, and it also supplies btn_close.
 */
package com.calbevio.app.fragment.prompt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.calbevio.app.R;

public class ReviewPromptFragment extends Fragment {

    /**
     * Argument key that newInstance writes and onCreate reads back.
     */
    private static String KEY_POSITIVE = "positive";
    private Unbinder mUnbinder;
    @BindView(R.id.btn_no)
    Button mBtnNo;
    @BindView(R.id.btn_yes)
    Button mBtnYes;
    @BindView(R.id.text)
    TextView mText;
    @BindView(R.id.btn_close)
    ImageButton mBtnClose;

    private Listener mListener;
    /**
     * Comes from newInstance, not from the frame the user picks. For example, newInstance(true),
     * then "not really", then "no thanks" still reports true.
     */
    private boolean mPositive;

    public static ReviewPromptFragment newInstance(boolean positive) {
        ReviewPromptFragment instance = new ReviewPromptFragment();

        Bundle args = new Bundle();
        args.putBoolean(KEY_POSITIVE, positive);
        instance.setArguments(args);

        return instance;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // getArguments is used without a null check, so instances must come from newInstance; a
        // missing key yields false.
        mPositive = args.getBoolean(KEY_POSITIVE, false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_prompt_recommedations, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mUnbinder = ButterKnife.bind(this, view);

        mText.setText(R.string.review_prompt_title_start);
        mBtnNo.setText(R.string.review_prompt_btn_not_really);
        mBtnYes.setText(R.string.review_prompt_btn_yes);
        mBtnNo.setOnClickListener(v -> proceedToNegativeFrame());
        mBtnYes.setOnClickListener(v -> proceedToPositiveFrame());
        mBtnClose.setOnClickListener(v -> notifyCloseClick());
        // Close is shown only in the start frame; both follow-up frames set it to GONE.
        mBtnClose.setVisibility(View.VISIBLE);
    }

    private void proceedToNegativeFrame() {
        mText.setText(R.string.review_prompt_title_negative);
        mBtnNo.setText(R.string.review_prompt_btn_no_thanks);
        mBtnYes.setText(R.string.review_prompt_btn_sure);
        // setOnClickListener replaces the start-frame handler, so this button no longer leads to a
        // frame change.
        mBtnNo.setOnClickListener(v -> notifyCloseClick());
        mBtnYes.setOnClickListener(v -> notifyNegativeFeedbackClick());
        mBtnClose.setVisibility(View.GONE);
    }

    private void proceedToPositiveFrame() {
        mText.setText(R.string.review_prompt_title_positive);
        mBtnNo.setText(R.string.review_prompt_btn_no_thanks);
        mBtnYes.setText(R.string.review_prompt_btn_sure);
        mBtnNo.setOnClickListener(v -> notifyCloseClick());
        // Both follow-up frames share labels and the close action and differ only in this callback
        // and the title.
        mBtnYes.setOnClickListener(v -> notifyPositiveFeedbackClick());
        mBtnClose.setVisibility(View.GONE);
    }

    /**
     * Used from the start frame's close button and from both follow-up frames' no buttons, always
     * passing the same mPositive.
     */
    private void notifyCloseClick() {
        if (null != mListener) {
            mListener.onCloseReviewPromptClick(mPositive);
        }
    }

    private void notifyNegativeFeedbackClick() {
        if (null != mListener) {
            mListener.onGiveNegativeReviewClick();
        }
    }

    private void notifyPositiveFeedbackClick() {
        if (null != mListener) {
            mListener.onGivePositiveReviewClick();
        }
    }

    @Override
    public void onDestroyView() {
        mUnbinder.unbind();
        super.onDestroyView();
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    public interface Listener {

        void onCloseReviewPromptClick(boolean positivePrompt);

        void onGiveNegativeReviewClick();

        void onGivePositiveReviewClick();
    }
}
