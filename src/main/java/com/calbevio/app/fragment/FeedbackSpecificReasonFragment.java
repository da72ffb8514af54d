/*
 * Explains one chosen feedback reason and lets the user either write feedback or close, reporting
 * both through IFeedbackSpecificReasonListener on the hosting activity. newInstance stores the
 * role and the reason's enum name in the arguments, and onCreate restores them. onViewCreated
 * wires the buttons and picks the description text from reason and role. onDestroyView clears both
 * listeners before unbinding.
 */
package com.calbevio.app.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.calbevio.app.R;

public class FeedbackSpecificReasonFragment extends Fragment {

    private static final String KEY_ROLE = "role";
    private static final String KEY_REASON = "reason";

    /**
     * Saved by name() and restored with valueOf, so renaming a constant makes a bundle saved under
     * the old name fail to restore.
     */
    public enum Reason {
        NO_RESPONSE,
        DISAGREE_WITH_PAYMENTS
    }


    @BindView(R.id.btn_write_feedback)
    Button mBtnWriteFeedback;
    @BindView(R.id.btn_close)
    Button mBtnClose;
    @BindView(R.id.description)
    TextView mDescriptionView;

    private String mRole;
    private Reason mReason;

    private Unbinder mUnbinder;

    public static FeedbackSpecificReasonFragment newInstance(String aRole, Reason aReason) {
        final FeedbackSpecificReasonFragment fragment = new FeedbackSpecificReasonFragment();
        Bundle args = new Bundle();
        // A null reason is refused here, before aReason.name() would be reached, and a null role
        // is allowed.
        if (aReason == null) {
            throw new IllegalArgumentException("Reason should not be null");
        }

        args.putString(KEY_ROLE, aRole);
        args.putString(KEY_REASON, aReason.name());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        mRole = args.getString(KEY_ROLE);
        // valueOf throws IllegalArgumentException for a name that matches no constant, and
        // NullPointerException if the key is missing.
        mReason = Reason.valueOf(args.getString(KEY_REASON));

        setHasOptionsMenu(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_specific_feedback_reason, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mUnbinder = ButterKnife.bind(this, view);
        mBtnClose.setOnClickListener(v -> ((IFeedbackSpecificReasonListener) getActivity()).onCloseClicked());
        mBtnWriteFeedback.setOnClickListener(v -> ((IFeedbackSpecificReasonListener) getActivity()).onWriteFeedbackClicked());

        // DISAGREE_WITH_PAYMENTS gets one text for every role. NO_RESPONSE splits by role: an
        // exact "parent" gets the parent text, and anything else, null included, gets the
        // babysitter text.
        if (mReason == Reason.DISAGREE_WITH_PAYMENTS) {
            mDescriptionView.setText(R.string.feedback_reason_disagree_with_payment);
        } else if (TextUtils.equals(mRole, "parent")) {
            mDescriptionView.setText(R.string.feedback_reason_no_response_parent);
        } else {
            mDescriptionView.setText(R.string.feedback_reason_no_response_babysitter);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Listeners are removed while the fields are still bound, since unbind below sets them to
        // null.
        mBtnWriteFeedback.setOnClickListener(null);
        mBtnClose.setOnClickListener(null);
        mUnbinder.unbind();
    }

    /**
     * The hosting activity implements this interface, and each method is called from one button's
     * click.
     */
    public interface IFeedbackSpecificReasonListener {
        void onCloseClicked();

        void onWriteFeedbackClicked();
    }
}
