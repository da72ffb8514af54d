/*
 * Builds an AlertDialog with a custom title view, a wrapper layout holding up to three buttons,
 * and a subclass content layout inflated into a stub inside that wrapper. Subclasses fill the
 * protected fields (title, message, button texts and colours, layout resource), usually in
 * onCreate after calling super. onCreate and onSaveInstanceState carry those fields across
 * recreation through Bundle keys. In onCreateDialog the hooks run in a fixed order:
 * onCreateDialogView, then onBindDialogView, then onPrepareDialogBuilder, then needInputMethod.
 * Every button click is routed through onWillCloseDialog, and the dialog closes only when it
 * returns true.
 */
package com.calbevio.app.fragment.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.DialogFragment;

import com.calbevio.app.R;

public abstract class BaseDialogFragment extends DialogFragment {

    /**
     * The keys are protected so that subclasses can reuse them as argument keys when building
     * their fragments.
     */
    protected static final String SAVE_STATE_TITLE = "BaseDialogFragment.title";
    protected static final String SAVE_STATE_POSITIVE_TEXT = "BaseDialogFragment.positiveText";
    protected static final String SAVE_STATE_POSITIVE_BUTTON_TEXT_COLOR = "BaseDialogFragment.positiveTextColor";
    protected static final String SAVE_STATE_NEUTRAL_TEXT = "BaseDialogFragment.neutralText";
    protected static final String SAVE_STATE_NEGATIVE_TEXT = "BaseDialogFragment.negativeText";
    protected static final String SAVE_STATE_NEGATIVE_BUTTON_TEXT_COLOR = "BaseDialogFragment.negativeTextColor";
    protected static final String SAVE_STATE_MESSAGE = "BaseDialogFragment.message";
    protected static final String SAVE_STATE_LAYOUT = "BaseDialogFragment.layout";
    protected static final String SAVE_STATE_ICON = "BaseDialogFragment.icon";
    protected CharSequence mDialogTitle;
    protected CharSequence mPositiveButtonText;
    /**
     * A colour resource id, not a colour value. Zero means the button falls back to colorAccent.
     */
    protected int mPositiveButtonTextColor;
    protected CharSequence mNeutralButtonText;
    protected CharSequence mNegativeButtonText;
    protected int mNegativeButtonTextColor;
    protected CharSequence mDialogMessage;
    /**
     * The layout inflated into the content stub. It must be set to a valid layout before
     * onCreateDialog runs, because ViewStub cannot inflate a zero resource.
     */
    protected int mDialogLayoutRes;
    private BitmapDrawable mDialogIcon;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores state only on recreation. On first creation the fields keep whatever the
        // subclass assigns after calling super.onCreate.
        if (savedInstanceState != null) {
            mDialogTitle = savedInstanceState.getCharSequence(SAVE_STATE_TITLE);
            mPositiveButtonText = savedInstanceState.getCharSequence(SAVE_STATE_POSITIVE_TEXT);
            mPositiveButtonTextColor = savedInstanceState.getInt(SAVE_STATE_POSITIVE_BUTTON_TEXT_COLOR, 0);
            mNeutralButtonText = savedInstanceState.getCharSequence(SAVE_STATE_NEUTRAL_TEXT);
            mNegativeButtonText = savedInstanceState.getCharSequence(SAVE_STATE_NEGATIVE_TEXT);
            mNegativeButtonTextColor = savedInstanceState.getInt(SAVE_STATE_NEGATIVE_BUTTON_TEXT_COLOR, 0);
            mDialogMessage = savedInstanceState.getCharSequence(SAVE_STATE_MESSAGE);
            mDialogLayoutRes = savedInstanceState.getInt(SAVE_STATE_LAYOUT, 0);
            // The icon is stored as a Bitmap and rewrapped here with the current Resources. A
            // missing key leaves mDialogIcon null.
            Bitmap dialogIcon = savedInstanceState.getParcelable(SAVE_STATE_ICON);
            if (dialogIcon != null) {
                mDialogIcon = new BitmapDrawable(getResources(), dialogIcon);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putCharSequence(SAVE_STATE_TITLE, mDialogTitle);
        outState.putCharSequence(SAVE_STATE_POSITIVE_TEXT, mPositiveButtonText);
        outState.putInt(SAVE_STATE_POSITIVE_BUTTON_TEXT_COLOR, mPositiveButtonTextColor);
        outState.putCharSequence(SAVE_STATE_NEUTRAL_TEXT, mNeutralButtonText);
        outState.putCharSequence(SAVE_STATE_NEGATIVE_TEXT, mNegativeButtonText);
        outState.putInt(SAVE_STATE_NEGATIVE_BUTTON_TEXT_COLOR, mNegativeButtonTextColor);
        outState.putCharSequence(SAVE_STATE_MESSAGE, mDialogMessage);
        outState.putInt(SAVE_STATE_LAYOUT, mDialogLayoutRes);
        if (mDialogIcon != null) {
            outState.putParcelable(SAVE_STATE_ICON, mDialogIcon.getBitmap());
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Context context = getActivity();
        final LayoutInflater layoutInflater = LayoutInflater.from(context);

        // The message goes into the title view's summary line. onBindDialogView also puts it into
        // the content layout whenever that layout has an android.R.id.message view, so it can
        // appear in both places.
        View title = layoutInflater.inflate(R.layout.dialog_title, null);
        ((TextView) title.findViewById(android.R.id.title)).setText(mDialogTitle);
        ((TextView) title.findViewById(android.R.id.summary)).setText(mDialogMessage);

        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setCustomTitle(title)
                .setIcon(mDialogIcon);

        // The vertical button wrapper is used only when all three texts are non-null. For example,
        // positive plus negative alone gives the horizontal wrapper.
        final boolean hasAllButtons = mPositiveButtonText != null && mNeutralButtonText != null && mNegativeButtonText != null;
        // The content is created and bound before it is handed to the builder, so the buttons
        // below can be looked up in it.
        final View contentView = onCreateDialogView(context, hasAllButtons);
        onBindDialogView(contentView);
        builder.setView(contentView);

        int defaultButtonTextColor = ResourcesCompat.getColor(context.getResources(), R.color.colorAccent, null);

        // The result is used without a null check, so both wrapper layouts must contain all three
        // button ids. A button with null text is hidden instead of removed.
        final Button positiveButton = contentView.findViewById(R.id.buttonPositive);
        if (mPositiveButtonText == null) {
            positiveButton.setVisibility(View.GONE);
        } else {
            if (mPositiveButtonTextColor != 0) {
                positiveButton.setTextColor(ResourcesCompat.getColor(context.getResources(), mPositiveButtonTextColor, null));
            } else {
                positiveButton.setTextColor(defaultButtonTextColor);
            }
            positiveButton.setText(mPositiveButtonText);
            positiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // These are plain views, not AlertDialog buttons, so clicking does not dismiss
                    // on its own. dismiss() runs only when the subclass allows it, which lets
                    // validation keep the dialog open.
                    if (onWillCloseDialog(Dialog.BUTTON_POSITIVE)) {
                        dismiss();
                    }
                }
            });
        }

        final Button neutralButton = contentView.findViewById(R.id.buttonNeutral);
        if (mNeutralButtonText == null) {
            neutralButton.setVisibility(View.GONE);
        } else {
            // The neutral button has no colour field and always uses the accent colour.
            neutralButton.setTextColor(defaultButtonTextColor);
            neutralButton.setText(mNeutralButtonText);
            neutralButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onWillCloseDialog(Dialog.BUTTON_NEUTRAL)) {
                        dismiss();
                    }
                }
            });
        }

        final Button negativeButton = contentView.findViewById(R.id.buttonNegative);
        if (mNegativeButtonText == null) {
            negativeButton.setVisibility(View.GONE);
        } else {
            if (mNegativeButtonTextColor != 0) {
                negativeButton.setTextColor(ResourcesCompat.getColor(context.getResources(), mNegativeButtonTextColor, null));
            } else {
                negativeButton.setTextColor(defaultButtonTextColor);
            }
            negativeButton.setText(mNegativeButtonText);
            negativeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onWillCloseDialog(Dialog.BUTTON_NEGATIVE)) {
                        dismiss();
                    }
                }
            });
        }

        // Runs after the title, icon and view are set, so a subclass override can replace any of
        // them.
        onPrepareDialogBuilder(builder);
        AlertDialog alertDialog = builder.create();
        if (needInputMethod()) {
            requestInputMethod(alertDialog);
        }
        return alertDialog;
    }

    /**
     * Called when the dialog is about to close. If the function returns false the
     * dialog will not close but instead remain open.
     *
     * @param which which button which was closing the dialog
     * @return whether or not the dialog will be allowed to close
     */
    public abstract boolean onWillCloseDialog(int which);

    /**
     * Hook to customize the dialog builder before the dialog is created.
     *
     * @param builder The dialog builder
     */
    protected void onPrepareDialogBuilder(AlertDialog.Builder builder) {
    }

    private void requestInputMethod(Dialog dialog) {
        final Window window = dialog.getWindow();
        // SOFT_INPUT_STATE_ALWAYS_VISIBLE asks for the soft keyboard to be shown when the dialog
        // window gains focus.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * Inflates the view which will be shown inside the dialog: the button wrapper
     * layout with the custom layout inflated into its content stub.
     *
     * @param context the context
     * @param hasAllButtons whether all three buttons are set, which selects the vertical button layout
     * @return the view which will be shown
     */
    protected View onCreateDialogView(Context context, boolean hasAllButtons) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        int buttonLayout = hasAllButtons ? R.layout.dialog_wrapper_buttons_vertical : R.layout.dialog_wrapper_buttons_horizontal;
        // Inflated without a parent. The builder attaches the returned view through setView.
        View dialogView = inflater.inflate(buttonLayout, null);
        ViewStub stub = dialogView.findViewById(R.id.content_stub);
        stub.setLayoutResource(mDialogLayoutRes);
        stub.inflate();
        return dialogView;
    }

    /**
     * Binds views in the dialog to the given view. You may override this to
     * change the bound content.
     *
     * @param view the content view of the dialog; this will be of a custom layout
     */
    protected void onBindDialogView(View view) {
        final View dialogMessageView = view.findViewById(android.R.id.message);
        if (dialogMessageView != null) {
            final CharSequence message = mDialogMessage;
            int newVisibility = View.GONE;
            // A null or empty message hides the view, and any other message shows it. A view that
            // is not a TextView is made visible but gets no text.
            if (!TextUtils.isEmpty(message)) {
                if (dialogMessageView instanceof TextView) {
                    ((TextView) dialogMessageView).setText(message);
                }
                newVisibility = View.VISIBLE;
            }
            // Visibility is changed only when it differs from the current value.
            if (dialogMessageView.getVisibility() != newVisibility) {
                dialogMessageView.setVisibility(newVisibility);
            }
        }
    }

    /**
     * Whether the soft keyboard should be shown when the dialog opens.
     *
     * @return false by default
     */
    protected boolean needInputMethod() {
        return false;
    }
}
