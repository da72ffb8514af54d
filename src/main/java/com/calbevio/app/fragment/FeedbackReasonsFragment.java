/*
 * Presents three feedback reasons as buttons and forwards each click to the hosting activity,
 * which has to implement IFeedbackReasonsListener. The role given to newInstance is kept in the
 * arguments and read back in onCreate. It only chooses between the parent and babysitter wording
 * of the no-response button. onDestroyView clears the click listeners first and then unbinds the
 * views.
 */
package com.calbevio.app.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.calbevio.app.R;

public class FeedbackReasonsFragment extends Fragment {

    private static final String KEY_ROLE = "role";

    @BindView(R.id.btn_no_response)
    Button mBtnNoResponse;
    @BindView(R.id.btn_disagree)
    Button mBtnDisagree;
    @BindView(R.id.btn_something_else)
    Button mBtnSomethingElse;

    private String mRole;

    private Unbinder mUnbinder;

    /**
     * Keeping the role in the arguments bundle lets it survive the system recreating the fragment.
     */
    public static FeedbackReasonsFragment newInstance(String role) {
        final FeedbackReasonsFragment fragment = new FeedbackReasonsFragment();
        Bundle args = new Bundle();
        args.putString(KEY_ROLE, role);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(false);
        mRole = getArguments().getString(KEY_ROLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_feedback_reasons, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mUnbinder = ButterKnife.bind(this, view);
        // Only an exact "parent" gets the parent text, and any other role, null included, gets the
        // babysitter text.
        mBtnNoResponse.setText(TextUtils.equals(mRole, "parent") ? R.string.feedback_btn_no_response_parent : R.string.feedback_btn_no_response_babysitter);
        // The activity is cast at click time, so a host that lacks the interface fails with
        // ClassCastException on the first click rather than when the fragment attaches.
        mBtnNoResponse.setOnClickListener(v -> ((IFeedbackReasonsListener) getActivity()).onNoResponsesClicked());
        mBtnDisagree.setOnClickListener(v -> ((IFeedbackReasonsListener) getActivity()).onDisagreeToPayClicked());
        mBtnSomethingElse.setOnClickListener(v -> ((IFeedbackReasonsListener) getActivity()).onSomethingElseClicked());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Listeners are removed before unbind because unbind nulls these button fields.
        mBtnNoResponse.setOnClickListener(null);
        mBtnDisagree.setOnClickListener(null);
        mBtnSomethingElse.setOnClickListener(null);
        mUnbinder.unbind();
    }

    /**
     * One callback per button, implemented by the hosting activity.
     */
    public interface IFeedbackReasonsListener {

        void onNoResponsesClicked();

        void onDisagreeToPayClicked();

        void onSomethingElseClicked();
    }
}
