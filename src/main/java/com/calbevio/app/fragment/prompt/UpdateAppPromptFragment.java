/*
 * Shows a one-screen update prompt with a close button and an update button. In onViewCreated each
 * button is wired to forward its tap to an optional Listener supplied through setListener. Views
 * are bound through ButterKnife when the view is created and unbound before the base class
 * destroys it.
 */
package com.calbevio.app.fragment.prompt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.calbevio.app.R;

public class UpdateAppPromptFragment extends Fragment {

    private Unbinder mUnbinder;
    @BindView(R.id.btn_close)
    ImageButton mBtnClose;
    @BindView(R.id.btn_update)
    Button mBtnUpdate;

    /**
     * May stay null; both click handlers check it, so taps are ignored until setListener is
     * called.
     */
    private Listener mListener;

    public static UpdateAppPromptFragment newInstance() {
        return new UpdateAppPromptFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_prompt_update_app, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mUnbinder = ButterKnife.bind(this, view);

        // Handlers are attached right after bind, because the button fields are null before that.
        mBtnClose.setOnClickListener(v -> {
            if (null != mListener) {
                mListener.onCloseUpdateAppPromptClick();
            }
        });
        mBtnUpdate.setOnClickListener(v -> {
            if (null != mListener) {
                mListener.onUpdateAppClick();
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Unbind runs before super.onDestroyView, and a second call for the same bind throws.
        mUnbinder.unbind();
        super.onDestroyView();
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    public interface Listener {

        void onCloseUpdateAppPromptClick();

        void onUpdateAppClick();
    }
}
