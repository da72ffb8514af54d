/*
 * Builds a text dialog that confirms a successful payment, with a title, body text and a single
 * positive button. The strings are resolved from the given context when the dialog is created.
 * They are stored in the arguments under the keys used by the base dialog classes.
 */
package com.calbevio.app.fragment.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import com.calbevio.app.R;

public class PaymentSuccessTextDialogFragment extends TextDialogFragment {

    public static PaymentSuccessTextDialogFragment newInstance(Context ctx) {
        final Resources res = ctx.getResources();

        final String title = res.getString(R.string.payment_success_dialog_title);
        final String text = res.getString(R.string.payment_success_dialog_text);
        final String positiveButton = res.getString(R.string.payment_success_dialog_button);

        PaymentSuccessTextDialogFragment dialog = new PaymentSuccessTextDialogFragment();
        // Six entries go in; the capacity is only an initial size hint.
        Bundle bundle = new Bundle(5);
        bundle.putCharSequence("BaseDialogFragment.title", title);
        // The message, neutral and negative entries are stored as null; only the title, text and
        // positive label carry strings.
        bundle.putCharSequence("BaseDialogFragment.message", null);
        bundle.putCharSequence("TextDialogFragment.text", text);
        bundle.putCharSequence("BaseDialogFragment.positiveText", positiveButton);
        bundle.putCharSequence("BaseDialogFragment.neutralText", null);
        bundle.putCharSequence("BaseDialogFragment.negativeText", null);
        dialog.setArguments(bundle);
        return dialog;
    }
}
