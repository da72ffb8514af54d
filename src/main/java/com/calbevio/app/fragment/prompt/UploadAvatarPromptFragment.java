/*
 * Shows a prompt asking the user to upload an avatar. The wording is chosen by the role
 * UserAvatarViewModel reports. Dependencies are injected in onCreate and views bound in
 * onViewCreated. In onActivityCreated, which runs after both, the view model is obtained, clicks
 * are wired and the text is set. Close and update taps go to the Listener. onDestroyView clears
 * that listener, so a host must call setListener again for a recreated view.
 */
package com.calbevio.app.fragment.prompt;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.calbevio.app.R;
import com.calbevio.app.domain.ApiError;
import com.calbevio.app.viewmodel.UserAvatarViewModel;

import dagger.android.support.AndroidSupportInjection;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class UploadAvatarPromptFragment extends Fragment {

    @BindView(R.id.btn_close)
    ImageButton mBtnClose;
    @BindView(R.id.btn_update)
    Button mBtnUpdate;
    @BindView(R.id.text)
    TextView mText;

    /**
     * Filled by AndroidSupportInjection in onCreate; it must be set before onActivityCreated
     * builds the view model.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private UserAvatarViewModel mViewModel;
    private Unbinder mUnbinder;
    private Listener mListener;

    public static UploadAvatarPromptFragment newInstance() {
        return new UploadAvatarPromptFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the factory field is populated before any
        // base-class creation work.
        AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_prompt_upload_avatar, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mUnbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The view model is scoped to this fragment through the injected factory, and its isParent
        // answer selects the text below.
        mViewModel = ViewModelProviders.of(this, viewModelFactory).get(UserAvatarViewModel.class);

        // Wiring happens here rather than in onViewCreated; the button fields are already bound
        // because onViewCreated runs first.
        mBtnClose.setOnClickListener(v -> {
            if (null != mListener) {
                mListener.onCloseUploadAvatarPromptClick();
            }
        });

        mBtnUpdate.setOnClickListener(v -> {
            if (null != mListener) {
                mListener.onAvatarUploadRequested();
            }
        });

        // Html.fromHtml turns markup in the chosen string into styled spans. A parent gets the
        // parent text; any other answer gets the babysitter text.
        Spanned text = Html.fromHtml(getString(mViewModel.isParent() ? R.string.prompt_upload_avatar_parent_text : R.string.prompt_upload_avatar_babysitter_text));
        mText.setText(text);

    }

    @Override
    public void onDestroyView() {
        Timber.d("destroy view:" + hashCode());
        mUnbinder.unbind();
        // Clearing the listener means taps on a later view do nothing until setListener is called
        // again.
        mListener = null;
        super.onDestroyView();
    }

    public void setListener(UploadAvatarPromptFragment.Listener listener) {
        mListener = listener;
    }

    public interface Listener {

        void onCloseUploadAvatarPromptClick();

        void onAvatarUploadRequested();

        void onAvatarUploadStart();

        void onAvatarUploadFail(List<ApiError> errors, String errorMessage);

        void onAvatarUploadSuccess();

        void onAvatarUploadCancel();
    }
}
