/*
 * Shows one user's education text in a single TextView: newInstance stores the text in the
 * fragment arguments, onViewCreated binds the views with ButterKnife and sets the text, and
 * onDestroyView unbinds them.
 */
package com.calbevio.app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.calbevio.app.R;

/**
 * Read-only education text of a user, shown by EducationActivity.
 */
public class EducationFragment extends Fragment {

    private static final String KEY_EDUCATION = "education";

    @BindView(R.id.education)
    TextView mTextView;

    private Unbinder mUnbinder;

    /**
     * Passing the text through arguments rather than a field lets it survive when the system
     * recreates the fragment.
     */
    public static EducationFragment newInstance(String education) {
        EducationFragment fragment = new EducationFragment();
        Bundle args = new Bundle();
        args.putString(KEY_EDUCATION, education);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_education, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mUnbinder = ButterKnife.bind(this, view);
        // Requires creation through newInstance, since the text is read only from the arguments.
        mTextView.setText(getArguments().getString(KEY_EDUCATION));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding drops the bound view references once the view is gone, while the fragment
        // instance may live on.
        mUnbinder.unbind();
    }
}
