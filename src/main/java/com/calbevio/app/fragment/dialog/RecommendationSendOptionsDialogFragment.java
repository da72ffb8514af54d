/*
 * Shows a small dialog listing up to three SendOption rows and passes the chosen one to the target
 * fragment. newInstance stores the allowed SendOption array as a serializable argument, and
 * onCreateDialog inflates the layout into an untitled AlertDialog. onStart then looks up the three
 * option views on the dialog, makes the allowed ones visible and attaches click handlers.
 * mListener is set in onStart and cleared in onStop, so clicks reach the target only between those
 * two calls.
 */
package com.calbevio.app.fragment.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.calbevio.app.R;
import com.calbevio.app.viewmodel.RecommendationMessageViewModel;

public class RecommendationSendOptionsDialogFragment extends DialogFragment {

    /**
     * Argument key under which newInstance stores the SendOption array and onStart reads it back.
     */
    private static final String KEY_SEND_OPTIONS = "send_options";

    @BindView(R.id.item_whatsapp)
    View mWhatsappView;

    @BindView(R.id.item_sms)
    View mSmsView;

    @BindView(R.id.item_calbevio)
    View mCalbevioView;

    private IFragmentEventListener mListener;

    public static RecommendationSendOptionsDialogFragment newInstance(RecommendationMessageViewModel.SendOption[] sendOptions) {
        RecommendationSendOptionsDialogFragment fragment = new RecommendationSendOptionsDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable(KEY_SEND_OPTIONS, sendOptions);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        FragmentActivity activity = getActivity();

        // The content is inflated with this frame as its parent but not attached, then added
        // explicitly, and the frame becomes the dialog's view.
        FrameLayout frameLayout = new FrameLayout(activity);

        LayoutInflater inflater = LayoutInflater.from(activity);
        View contentView = inflater.inflate(R.layout.fragment_recommendation_send_options, frameLayout, false);
        frameLayout.addView(contentView);

        return new AlertDialog.Builder(activity).setTitle(null).setView(frameLayout).create();
    }



    @Override
    public void onStop() {
        mListener = null;
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();

        // The target fragment must implement IFragmentEventListener, otherwise this cast throws
        // ClassCastException when the dialog starts.
        mListener = (IFragmentEventListener) getTargetFragment();
        // The views are found through the dialog that onCreateDialog built, so this must run after
        // the dialog exists, as it does in onStart.
        mWhatsappView = getDialog().findViewById(R.id.item_whatsapp);
        mSmsView = getDialog().findViewById(R.id.item_sms);
        mCalbevioView = getDialog().findViewById(R.id.item_calbevio);

        RecommendationMessageViewModel.SendOption[] sendOptions = (RecommendationMessageViewModel.SendOption[]) getArguments().getSerializable(KEY_SEND_OPTIONS);

        // The loop only ever sets views to VISIBLE and never hides one, so a row missing from the
        // array keeps the visibility its layout gives it. For example, [SMS, WHATSAPP] turns those
        // two rows visible and leaves the third untouched.
        for (RecommendationMessageViewModel.SendOption sendOption : sendOptions) {
            switch (sendOption) {

                case SMS: {
                    mSmsView.setVisibility(View.VISIBLE);
                    break;
                }
                case CALBEVIO: {
                    mCalbevioView.setVisibility(View.VISIBLE);
                    break;
                }
                case WHATSAPP: {
                    mWhatsappView.setVisibility(View.VISIBLE);
                    break;
                }
            }
        }

        // Each handler dismisses first and then reports its option. It reads mListener at click
        // time, so it depends on onStop not having cleared the field yet.
        mWhatsappView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                mListener.onSendOptionSelected(RecommendationMessageViewModel.SendOption.WHATSAPP);
            }
        });

        mCalbevioView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                mListener.onSendOptionSelected(RecommendationMessageViewModel.SendOption.CALBEVIO);
            }
        });

        mSmsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                mListener.onSendOptionSelected(RecommendationMessageViewModel.SendOption.SMS);
            }
        });
    }


    /**
     * Callback the target fragment implements to receive the chosen send option.
     */
    public interface IFragmentEventListener {
        void onSendOptionSelected(RecommendationMessageViewModel.SendOption sendOption);
    }
}
