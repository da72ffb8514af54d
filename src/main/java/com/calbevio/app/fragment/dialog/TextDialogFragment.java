/*
 * Shows a text body inside the base dialog with up to three buttons and reports which button
 * closed it. newInstance puts the title, message, text, button labels and optional button colors
 * into the arguments. onCreate copies them into base-class fields on first creation and restores
 * only the text from saved state afterwards. onWillCloseDialog sends the button to a listener set
 * through setListener if there is one, otherwise to the target fragment when it implements
 * Listener. showPaymentErrorDialog builds or reuses such a dialog for payment failures.
 */
package com.calbevio.app.fragment.dialog;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.calbevio.app.R;

public class TextDialogFragment extends BaseDialogFragment {
    protected static final String SAVE_STATE_TEXT = "TextDialogFragment.text";

    public interface Listener {
        void onDialogTextButtonClick(int requestCode, int whichButton);
    }

    private CharSequence mText;
    private Listener mListener;
    private int mListenerRequestCode;

    /**
     * Shorthand for the full factory with both text colors left null, so neither color is stored.
     */
    public static TextDialogFragment newInstance(CharSequence title, CharSequence message, CharSequence text, CharSequence positiveText, CharSequence neutralText, CharSequence negativeText) {
        return newInstance(title, message, text, positiveText, neutralText, negativeText, null, null);
    }

    public static TextDialogFragment newInstance(CharSequence title, CharSequence message, CharSequence text, CharSequence positiveText, CharSequence neutralText, CharSequence negativeText, Integer positiveTextColor, Integer negativeTextColor) {
        TextDialogFragment f = new TextDialogFragment();

        Bundle args = new Bundle(5);
        args.putCharSequence("BaseDialogFragment.title", title);
        args.putCharSequence("BaseDialogFragment.message", message);
        args.putCharSequence(SAVE_STATE_TEXT, text);
        args.putCharSequence("BaseDialogFragment.positiveText", positiveText);
        args.putCharSequence("BaseDialogFragment.neutralText", neutralText);
        args.putCharSequence("BaseDialogFragment.negativeText", negativeText);

        // Colors are stored only when given. onCreate reads them with a default of 0, so an
        // omitted color arrives as 0.
        if (positiveTextColor != null) {
            args.putInt("BaseDialogFragment.positiveTextColor", positiveTextColor);
        }

        if (negativeTextColor != null) {
            args.putInt("BaseDialogFragment.negativeTextColor", negativeTextColor);
        }

        f.setArguments(args);

        return f;
    }

    /**
     * The listener and request code live only in these fields, not in the arguments, so they are
     * not carried into a recreated instance.
     */
    public void setListener(Listener listener, int requestCode) {
        this.mListener = listener;
        this.mListenerRequestCode = requestCode;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On first creation every field comes from the arguments. After recreation only the text
        // is read here, from the bundle that onSaveInstanceState wrote.
        if (savedInstanceState == null) {
            mDialogLayoutRes = R.layout.dialog_text;
            Bundle args = getArguments();
            mDialogTitle = args.getCharSequence("BaseDialogFragment.title");
            mDialogMessage = args.getCharSequence("BaseDialogFragment.message");
            mPositiveButtonText = args.getCharSequence("BaseDialogFragment.positiveText");
            mPositiveButtonTextColor = args.getInt("BaseDialogFragment.positiveTextColor", 0);
            mNeutralButtonText = args.getCharSequence("BaseDialogFragment.neutralText");
            mNegativeButtonText = args.getCharSequence("BaseDialogFragment.negativeText");
            mNegativeButtonTextColor = args.getInt("BaseDialogFragment.negativeTextColor", 0);
            mText = args.getCharSequence(SAVE_STATE_TEXT);
        } else {
            mText = savedInstanceState.getCharSequence(SAVE_STATE_TEXT);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putCharSequence(SAVE_STATE_TEXT, mText);
    }

    @Override
    protected boolean needInputMethod() {
        return false;
    }

    @Override
    protected void onBindDialogView(View view) {
        super.onBindDialogView(view);

        TextView textView = view.findViewById(R.id.text);
        textView.setText(mText);
    }

    @Override
    public boolean onWillCloseDialog(int which) {
        // An explicit listener takes precedence and receives mListenerRequestCode, while the
        // fallback path passes getTargetRequestCode(). In both cases the button value arrives
        // unchanged as which.
        if (mListener != null) {
            mListener.onDialogTextButtonClick(mListenerRequestCode, which);
        } else {
            Fragment targetFragment =  getTargetFragment();

            if (targetFragment instanceof Listener) {
                ((Listener) targetFragment).onDialogTextButtonClick(getTargetRequestCode(), which);
            }
        }

        return true;
    }

    public static void showPaymentErrorDialog(Fragment targetFragment) {
        // An existing fragment under the tag "dialog" is reused, and it must be a
        // TextDialogFragment or this cast throws.
        TextDialogFragment dialog = (TextDialogFragment) targetFragment.getActivity().getSupportFragmentManager().findFragmentByTag("dialog");

        if (dialog == null) {
            Resources resources = targetFragment.getResources();
            dialog = TextDialogFragment.newInstance(
                    resources.getString(R.string.payment_error_dialog_title),
                    null,
                    resources.getString(R.string.payment_error_dialog_text),
                    resources.getString(R.string.close),
                    null,
                    null
            );
            // The dialog is not cancelable, and the title's string resource id doubles as the
            // request code the target receives in onDialogTextButtonClick.
            dialog.setCancelable(false);
            dialog.setTargetFragment(targetFragment, R.string.payment_error_dialog_title);
        }

        // show runs for both a found dialog and a new one, under the same tag so the next call can
        // find it.
        dialog.show(targetFragment.getActivity().getSupportFragmentManager(), "dialog");
    }
}
