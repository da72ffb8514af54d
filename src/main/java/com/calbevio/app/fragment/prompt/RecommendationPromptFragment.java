/*
 * Shows a two-step prompt. The first step asks a question with "not yet" and "yes" buttons.
 * Tapping yes swaps in the second step's text and points the yes button at the recommendation
 * request. Clicks are forwarded to an optional Listener given through setListener; with none set,
 * those clicks do nothing. The button and text fields are bound in onViewCreated and cleared in
 * onDestroyView through the stored Unbinder.
 */
package com.calbevio.app.fragment.prompt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.calbevio.app.R;

public class RecommendationPromptFragment extends Fragment {

    /**
     * Holds the result of ButterKnife.bind from onViewCreated; onDestroyView relies on it being
     * set there.
     */
    private Unbinder mUnbinder;
    @BindView(R.id.btn_no)
    Button mBtnNo;
    @BindView(R.id.btn_yes)
    Button mBtnYes;
    @BindView(R.id.text)
    TextView mText;
    /**
     * May be null; every click handler checks it before calling, so a tap with no listener is
     * silently ignored.
     */
    private Listener mListener;

    public static RecommendationPromptFragment newInstance() {
        return new RecommendationPromptFragment();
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

        // The no button keeps this handler in both steps, so "not yet" and "no thanks" both report
        // a close.
        mBtnNo.setOnClickListener(v -> {
            if (null != mListener) {
                mListener.onCloseRecommendationPromptClick();
            }
        });
        // The first yes tap notifies nobody; it only moves the prompt to the second step.
        mBtnYes.setOnClickListener(v -> proceedToNextStep());

        mText.setText(R.string.recommendation_prompt_did_you_ever_babysit);
        mBtnNo.setText(R.string.recommendation_prompt_btn_not_yet);
        mBtnYes.setText(R.string.recommendation_prompt_btn_yes);
    }

    @Override
    public void onDestroyView() {
        mUnbinder.unbind();
        super.onDestroyView();
    }

    private void proceedToNextStep() {
        // Replaces the first-step handler, so a second yes tap calls onAskForRecommendationClick
        // instead of re-running this method.
        mBtnYes.setOnClickListener(v -> {
            if (null != mListener) {
                mListener.onAskForRecommendationClick();
            }
        });

        mText.setText(R.string.recommendation_prompt_ask_those_parents);
        mBtnNo.setText(R.string.recommendation_prompt_btn_no_thanks);
        mBtnYes.setText(R.string.recommendation_prompt_btn_lets_go);
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    public interface Listener {

        void onCloseRecommendationPromptClick();

        void onAskForRecommendationClick();
    }
}
