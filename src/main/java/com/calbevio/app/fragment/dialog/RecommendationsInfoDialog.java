/*
 * Shows an informational layout in an untitled AlertDialog whose OK button closes it and notifies
 * an optional listener supplied through setListener.
 */
package com.calbevio.app.fragment.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.calbevio.app.R;

public class RecommendationsInfoDialog extends DialogFragment {
    /**
     * The listener is held only in this field, not in the arguments or the saved state, so a
     * recreated instance starts without one.
     */
    private IListener mListener;

    public static RecommendationsInfoDialog newInstance() {
        return new RecommendationsInfoDialog();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final FragmentActivity activity = getActivity();
        FrameLayout frameLayout = new FrameLayout(activity);
        LayoutInflater inflater = LayoutInflater.from(activity);
        View contentView = inflater.inflate(R.layout.dialog_recommendations_info, frameLayout, false);
        frameLayout.addView(contentView);
        Button okBtn = contentView.findViewById(R.id.btn_ok);
        // The handler dismisses before notifying, and when no listener is set the button simply
        // closes the dialog.
        okBtn.setOnClickListener(view -> {
            dismiss();
            if (mListener != null) {
                mListener.onOkClicked();
            }
        });

        return new AlertDialog.Builder(activity).setTitle(null).setView(frameLayout).create();
    }

    public void setListener(IListener listener) {
        mListener = listener;
    }

    public interface IListener {
        void onOkClicked();
    }
}
