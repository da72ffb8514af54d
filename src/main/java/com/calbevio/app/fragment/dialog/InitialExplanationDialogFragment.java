/*
 * Shows an explanation dialog with an OK button and two description texts that depend on the
 * logged-in user's role. onCreateView inflates the layout, and onViewCreated binds the views and
 * makes OK dismiss the dialog. onActivityCreated injects the token provider and fills in the
 * texts. onDestroyView detaches the click listener and releases the bindings.
 */
package com.calbevio.app.fragment.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.calbevio.app.R;
import com.calbevio.app.provider.account.ILocalAuthTokenProvider;
import com.calbevio.app.util.UserUtils;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public class InitialExplanationDialogFragment extends DialogFragment {

    @BindView(R.id.btn_ok) Button mBtnOk;
    @BindView(R.id.check_your_area_description) TextView mCheckYourAreaDescription;
    @BindView(R.id.chat_description) TextView mChatDescription;

    /**
     * Set by injection in onActivityCreated, so it is null before that callback.
     */
    @Inject ILocalAuthTokenProvider mLocalAuthTokenProvider;

    private Unbinder mUnbinder;

    public static final InitialExplanationDialogFragment newInstance() {
        return new InitialExplanationDialogFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_initial_explanation, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Keeps the Unbinder so onDestroyView can clear the bound fields; unbinding a second time
        // throws.
        mUnbinder = ButterKnife.bind(this, view);
        mBtnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Injection must come before the role lookup below, which reads mLocalAuthTokenProvider.
        AndroidSupportInjection.inject(this);

        // Any role other than exactly "parent", including null, selects the babysitter texts.
        final boolean isParent = TextUtils.equals(
                UserUtils.getLoggedInUserRole(mLocalAuthTokenProvider),
                "parent");

        final String checkYourAreaDescription;
        if (isParent) {
            checkYourAreaDescription = getString(R.string.initial_explanation_parent_check_your_area_description);
        } else {
            checkYourAreaDescription = getString(R.string.initial_explanation_babysitter_check_your_area_description);
        }
        mCheckYourAreaDescription.setText(checkYourAreaDescription);

        final String chatDescription;
        if (isParent) {
            chatDescription = getString(R.string.initial_explanation_parent_chat_description);
        } else {
            chatDescription = getString(R.string.initial_explanation_babysitter_chat_description);
        }
        mChatDescription.setText(chatDescription);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The listener is removed before unbinding, because unbind sets mBtnOk to null.
        mBtnOk.setOnClickListener(null);
        mUnbinder.unbind();
    }
}
