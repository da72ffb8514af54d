/*
 * A text field that acts as a dropdown. Keyboard input is turned off, and gaining focus opens a
 * ListPopupWindow anchored to the field. Picking a row writes the item's text into the field,
 * notifies the listener, and moves focus to the next view. The selected position is saved with the
 * view state, and the popup is rebuilt whenever the view is reattached to a window.
 */
package com.calbevio.app.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.FocusFinder;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.SpinnerAdapter;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.ListPopupWindow;

import com.google.android.material.textfield.TextInputEditText;
import com.calbevio.app.R;

public class SpinnerInputEditText extends TextInputEditText {

    public interface OnItemSelectionListener {

        /**
         * byUser is true only when the position comes from a tap in the popup, and false when code
         * calls setSelectedItemPosition(int).
         */
        void onItemSelected(int position, Object item, boolean byUser);
    }

    private static final String KEY_SUPER_STATE = "super_state";
    private static final String KEY_SELECTED_ITEM_POSITION = "selected_item_position";

    private ListPopupWindow mListPopupWindow;
    private ArrayAdapter<?> mAdapter;
    private OnItemSelectionListener mListener;
    /**
     * -1 means nothing is selected; setAdapter fills in the text only when this is 0 or greater.
     */
    private int mSelectedItemPosition = -1;

    public SpinnerInputEditText(Context context) {
        super(context);
        init(context, null, 0);
    }

    public SpinnerInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public SpinnerInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // TYPE_NULL stops typed input, so the text can change only through a selection.
        setInputType(InputType.TYPE_NULL);

        setupPopupWindow(context);
        setOnFocusChangeListener((view, focus) -> {
            if (focus) {
                hideKeyboard();

                // Show the popup after a short delay
                postDelayed(() -> {
                    // The popup may have been nulled by onDetachedFromWindow during the 200 ms
                    // delay, hence the check.
                    if (mListPopupWindow != null) {
                        mListPopupWindow.show();
                    }
                }, 200);
            } else if (mListPopupWindow != null) {
                mListPopupWindow.dismiss();
            }
        });

        setCompoundDrawablesWithIntrinsicBounds(null, null,
                AppCompatResources.getDrawable(context, R.drawable.triangle_down_rounded), null);
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);

        imm.hideSoftInputFromWindow(getWindowToken(), 0);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();

        // The superclass state is nested inside the Bundle, and onRestoreInstanceState unwraps it
        // before passing it back to the superclass.
        Parcelable superState = super.onSaveInstanceState();
        bundle.putParcelable(KEY_SUPER_STATE, superState);

        bundle.putInt(KEY_SELECTED_ITEM_POSITION, mSelectedItemPosition);

        return bundle;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;

            // Only a Bundle holding the position key is unwrapped; any other state goes to the
            // superclass unchanged. A restored position shows as text only once setAdapter runs.
            if (bundle.containsKey(KEY_SELECTED_ITEM_POSITION)) {
                mSelectedItemPosition = bundle.getInt(KEY_SELECTED_ITEM_POSITION);

                state = bundle.getParcelable(KEY_SUPER_STATE);
            }
        }

        super.onRestoreInstanceState(state);
    }

    public void setOnItemSelectionListener(OnItemSelectionListener listener) {
        mListener = listener;
    }

    private void setupPopupWindow(Context context) {
        mListPopupWindow = new ListPopupWindow(context);
        mListPopupWindow.setAnchorView(SpinnerInputEditText.this);
        mListPopupWindow.setModal(true);

        // The selection is stored first and the popup is dismissed after, so the dismiss listener
        // below runs with the new text already set.
        mListPopupWindow.setOnItemClickListener((adapterView, view, position, id) -> {
            setSelectedItemPosition(position, true);
            mListPopupWindow.dismiss();
        });

        mListPopupWindow.setOnDismissListener(() -> {
            // Runs only if the field still has focus. Moving focus away then triggers the focus
            // listener's dismiss branch, which has no further effect on a popup that is already
            // closed.
            if (hasFocus()) {
                // Move focus to the next view when dismissed
                View nextFocusView = FocusFinder.getInstance().findNextFocus((ViewGroup) getRootView(),
                        SpinnerInputEditText.this, View.FOCUS_DOWN);
                if (nextFocusView != null) {
                    nextFocusView.requestFocus();
                } else {
                    //If there are no more views to focus on, clear the focus
                    //from this view
                    clearFocus();
                }
            }
        });
    }

    public void setAdapter(ArrayAdapter<?> adapter) {
        mAdapter = adapter;

        if (mListPopupWindow != null) {
            mListPopupWindow.setAdapter(adapter);
        }

        // Applies a position that was set or restored before the adapter arrived. For example, a
        // restored 2 shows item 2's text.
        if (mSelectedItemPosition > -1) {
            Object item = mAdapter.getItem(mSelectedItemPosition);
            setText(item == null ? null : item.toString());
        }
    }

    public SpinnerAdapter getAdapter() {
        return mAdapter;
    }

    public int getSelectedItemPosition() {
        return mSelectedItemPosition;
    }

    public void setSelectedItemPosition(int position) {
        setSelectedItemPosition(position, false);
    }

    public void setSelectedItemPosition(int position, boolean byUser) {
        mSelectedItemPosition = position;

        Object newSelectionItem = null;
        // Without an adapter the position is still stored and the listener still fires, with a
        // null item.
        if (mAdapter != null) {
            newSelectionItem = mAdapter.getItem(position);

            String selectionText = null;
            if (newSelectionItem != null) {
                selectionText = newSelectionItem.toString();
            }

            setText(selectionText);
        }

        if (mListener != null) {
            mListener.onItemSelected(mSelectedItemPosition, newSelectionItem, byUser);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // onDetachedFromWindow nulls the popup, so a reattached view builds a new one.
        if (mListPopupWindow == null) {
            setupPopupWindow(getContext());
            if (mAdapter != null) {
                mListPopupWindow.setAdapter(mAdapter);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mListPopupWindow != null && mListPopupWindow.isShowing()) {
            mListPopupWindow.dismiss();
        }

        // Dropping the popup here is what makes onAttachedToWindow build a fresh one.
        mListPopupWindow = null;

        super.onDetachedFromWindow();
    }
}
