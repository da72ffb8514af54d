/*
 * Shows a dialog with a list of checkboxes and reports the chosen indices to the target fragment.
 * newInstance packs the title, message, key and value lists, the initial selection and the button
 * texts into the fragment's arguments. onCreate reads them back on first creation; on recreation
 * the base class restores the texts and layout, and this class restores the lists and selection.
 * The adapter calls onCheckBoxChanged on each toggle, which edits the same set the adapter was
 * given. The positive button asks the target's Listener to validate that set: an error keeps the
 * dialog open, while success reports the set.
 */
package com.calbevio.app.fragment.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calbevio.app.R;
import com.calbevio.app.adapter.CheckBoxDialogAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class CheckBoxDialogFragment extends BaseDialogFragment implements CheckBoxDialogAdapter.CheckBoxDialogAdapterContract {

    /**
     * Implemented by the target fragment. onValidateDialogCheckboxes returns null to accept the
     * selection, or error text to show and keep the dialog open.
     */
    public interface Listener {
        void onDialogCheckBoxesChanged(int requestCode, Set<Integer> selected);

        String onValidateDialogCheckboxes(int requestCode, Set<Integer> selected);
    }

    private static final String SAVE_STATE_KEYS = "CheckBoxDialogFragment.keys";
    private static final String SAVE_STATE_VALUES = "CheckBoxDialogFragment.values";
    private static final String SAVE_STATE_SELECTED_INDEX = "CheckBoxDialogFragment.selected_index";

    ArrayList<String> mKeys;

    ArrayList<String> mValues;

    /**
     * Holds the checked indices. The same instance is shared with the adapter and passed to the
     * Listener, so they see later changes to it.
     */
    Set<Integer> mSelectedIndices;

    public static CheckBoxDialogFragment newInstance(CharSequence title, CharSequence message,
                                                     ArrayList<String> keys, ArrayList<String> values,
                                                     Set<Integer> selected, CharSequence positiveButtonText, CharSequence negativeButtonText) {

        final CheckBoxDialogFragment fragment = new CheckBoxDialogFragment();
        final Bundle bundle = new Bundle(5);

        bundle.putCharSequence(BaseDialogFragment.SAVE_STATE_TITLE, title);
        bundle.putCharSequence(BaseDialogFragment.SAVE_STATE_MESSAGE, message);
        bundle.putStringArrayList(SAVE_STATE_KEYS, keys);
        bundle.putStringArrayList(SAVE_STATE_VALUES, values);
        // A null selection becomes an empty set, so the arguments always carry a list and
        // mSelectedIndices starts non-null on first creation.
        if (selected == null) {
            selected = new HashSet<>();
        }
        // A Bundle stores lists, not sets, so the set is copied into an ArrayList. Order does not
        // matter because onCreate turns it back into a HashSet.
        bundle.putIntegerArrayList(SAVE_STATE_SELECTED_INDEX, new ArrayList<>(selected));
        bundle.putCharSequence(BaseDialogFragment.SAVE_STATE_POSITIVE_TEXT, positiveButtonText);
        bundle.putCharSequence(BaseDialogFragment.SAVE_STATE_NEGATIVE_TEXT, negativeButtonText);

        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout and texts are read from the arguments only here. On recreation the else
        // branch relies on BaseDialogFragment.onCreate having already restored them from the saved
        // state.
        if (savedInstanceState == null) {
            mDialogLayoutRes = R.layout.dialog_list;

            Bundle args = getArguments();
            mDialogTitle = args.getCharSequence(BaseDialogFragment.SAVE_STATE_TITLE);
            mDialogMessage = args.getCharSequence(BaseDialogFragment.SAVE_STATE_MESSAGE);
            mPositiveButtonText = args.getCharSequence(BaseDialogFragment.SAVE_STATE_POSITIVE_TEXT);
            mNegativeButtonText = args.getCharSequence(BaseDialogFragment.SAVE_STATE_NEGATIVE_TEXT);

            mKeys = args.getStringArrayList(SAVE_STATE_KEYS);
            mValues = args.getStringArrayList(SAVE_STATE_VALUES);
            ArrayList<Integer> selectedIndices = args.getIntegerArrayList(SAVE_STATE_SELECTED_INDEX);
            if (selectedIndices != null) {
                mSelectedIndices = new HashSet<>(selectedIndices);
            }
        } else {
            mKeys = savedInstanceState.getStringArrayList(SAVE_STATE_KEYS);
            mValues = savedInstanceState.getStringArrayList(SAVE_STATE_VALUES);
            ArrayList<Integer> selectedIndices = savedInstanceState.getIntegerArrayList(SAVE_STATE_SELECTED_INDEX);
            if (selectedIndices != null) {
                mSelectedIndices = new HashSet<>(selectedIndices);
            }
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putStringArrayList(SAVE_STATE_KEYS, mKeys);
        outState.putStringArrayList(SAVE_STATE_VALUES, mValues);
        outState.putIntegerArrayList(SAVE_STATE_SELECTED_INDEX, new ArrayList<>(mSelectedIndices));
    }

    @Override
    protected void onBindDialogView(View view) {
        super.onBindDialogView(view);

        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter receives the live selection set rather than a copy, so toggles reported back
        // through onCheckBoxChanged and the adapter's view of the selection stay in step.
        CheckBoxDialogAdapter adapter = new CheckBoxDialogAdapter(mKeys, mValues, mSelectedIndices);
        adapter.setAdapterContract(this);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }

    @Override
    protected boolean needInputMethod() {
        return false;
    }

    @Override
    public boolean onWillCloseDialog(int which) {
        // Only the positive button validates and notifies. Any other button, or a target that is
        // not a Listener, closes the dialog without reporting anything.
        if (which == DialogInterface.BUTTON_POSITIVE && getTargetFragment() instanceof Listener) {
            String dialogError = ((Listener) getTargetFragment()).onValidateDialogCheckboxes(getTargetRequestCode(), mSelectedIndices);
            if (dialogError != null) {
                // The summary view is in the custom title, where it normally shows the message. An
                // error replaces that text in colorPrimary, and a toast is used only if the view
                // is missing.
                TextView summary = getDialog().findViewById(android.R.id.summary);
                if (summary == null) {
                    Toast.makeText(getContext(), dialogError, Toast.LENGTH_SHORT).show();
                } else {
                    summary.setTextColor(ResourcesCompat.getColor(getResources(), R.color.colorPrimary, null));
                    summary.setText(dialogError);
                }
                // Returning false keeps the dialog open so the user can change the selection and
                // press the button again.
                return false;
            } else {
                ((Listener) getTargetFragment()).onDialogCheckBoxesChanged(getTargetRequestCode(), mSelectedIndices);
            }
        }
        return true;
    }

    @Override
    public void onCheckBoxChanged(int index, boolean checked) {
        // The int index is boxed because Set has only remove(Object). This removes the value, not
        // an element at a position, and adding an index already present has no effect.
        if (checked) {
            mSelectedIndices.add(index);
        } else {
            mSelectedIndices.remove(index);
        }
    }
}
