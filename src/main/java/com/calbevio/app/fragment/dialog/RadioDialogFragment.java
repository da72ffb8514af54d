/*
 * Shows a list of radio choices inside the base dialog and reports a tap back to the target
 * fragment. newInstance packs the title, message, button texts, the parallel key and value lists
 * and the checked index into the arguments. onCreate reads them on first creation, or reads the
 * lists and index back from the saved state after recreation, and onSaveInstanceState writes them
 * out again. onBindDialogView hands the lists and index to a RadioDialogAdapter wired back to this
 * fragment, and the adapter's onRadioItemClick callback forwards the choice.
 */
package com.calbevio.app.fragment.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calbevio.app.R;
import com.calbevio.app.adapter.RadioDialogAdapter;
import com.calbevio.app.fragment.EditProfileFragment;

import java.util.ArrayList;

public class RadioDialogFragment extends BaseDialogFragment
        implements
        RadioDialogAdapter.RadioDialogAdapterContract {
    /**
     * These keys serve both as argument keys and as saved-state keys, so both branches of onCreate
     * read with the same names.
     */
    private static final String SAVE_STATE_SELECTED_INDEX = "RadioDialogFragment.selected_index";
    private static final String SAVE_STATE_VALUES = "RadioDialogFragment.values";
    private static final String SAVE_STATE_KEYS = "RadioDialogFragment.keys";

    public interface Listener {
        void onDialogRadioItemClick(int requestCode, String key, String value, int listIndex);
    
    }

    /**
     * Parallel lists: the entry at index i of mKeys pairs with the entry at index i of mValues,
     * and both go to the adapter together.
     */
    ArrayList<String> mKeys;
    ArrayList<String> mValues;
    /**
     * The -1 holds only until onCreate, which always overwrites it from the arguments or from the
     * saved state.
     */
    int mSelectedIndex = -1;

    public static RadioDialogFragment newInstance(CharSequence title, CharSequence message, ArrayList<String> keys, ArrayList<String> values, int checkedIndex, CharSequence positiveText, CharSequence negativeText) {
        RadioDialogFragment f = new RadioDialogFragment();

        Bundle args = new Bundle(5);
        // The base-class keys are written as literals here and must match the strings onCreate
        // reads back.
        args.putCharSequence("BaseDialogFragment.title", title);
        args.putCharSequence("BaseDialogFragment.message", message);
        args.putStringArrayList(SAVE_STATE_KEYS, keys);
        args.putStringArrayList(SAVE_STATE_VALUES, values);
        args.putInt(SAVE_STATE_SELECTED_INDEX, checkedIndex);
        args.putCharSequence("BaseDialogFragment.positiveText", positiveText);
        args.putCharSequence("BaseDialogFragment.negativeText", negativeText);

        f.setArguments(args);

        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A null bundle means first creation, so everything comes from the arguments; after
        // recreation only the lists and the index are read here.
        if (savedInstanceState == null) {
            mDialogLayoutRes = R.layout.dialog_list;
            Bundle args = getArguments();
            mDialogTitle = args.getCharSequence("BaseDialogFragment.title");
            mDialogMessage = args.getCharSequence("BaseDialogFragment.message");
            mPositiveButtonText = args.getCharSequence("BaseDialogFragment.positiveText");
            mNegativeButtonText = args.getCharSequence("BaseDialogFragment.negativeText");
            mKeys = args.getStringArrayList(SAVE_STATE_KEYS);
            mValues = args.getStringArrayList(SAVE_STATE_VALUES);
            // getInt would fall back to 0 if the key were absent, but newInstance always stores
            // it.
            mSelectedIndex = args.getInt(SAVE_STATE_SELECTED_INDEX);
        } else {
            mKeys = savedInstanceState.getStringArrayList(SAVE_STATE_KEYS);
            mValues = savedInstanceState.getStringArrayList(SAVE_STATE_VALUES);
            mSelectedIndex = savedInstanceState.getInt(SAVE_STATE_SELECTED_INDEX);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putStringArrayList(SAVE_STATE_KEYS, mKeys);
        outState.putStringArrayList(SAVE_STATE_VALUES, mValues);
        outState.putInt(SAVE_STATE_SELECTED_INDEX, mSelectedIndex);
    }

    @Override
    protected boolean needInputMethod() {
        return false;
    }

    @Override
    protected void onBindDialogView(View view) {
        super.onBindDialogView(view);

        RecyclerView rv  = view.findViewById(R.id.recycler_view);

        rv.setLayoutManager(new LinearLayoutManager(getContext()));

        // The adapter receives the lists and index as they stand at bind time and calls back into
        // this fragment through the contract set on the next line.
        RadioDialogAdapter adapter = new RadioDialogAdapter(mKeys, mValues, mSelectedIndex);
        adapter.setAdapterContract(this);

        rv.setAdapter(adapter);

        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onWillCloseDialog(int which) {

        if (which == DialogInterface.BUTTON_POSITIVE) {
            if (getTargetFragment() instanceof EditProfileFragment) {

            }
        }

        return true;
    }

    @Override
    public void onRadioItemClick(String key, String value, int listIndex) {
        if (getTargetFragment() instanceof Listener) {
            ((Listener) getTargetFragment()).onDialogRadioItemClick(getTargetRequestCode(), key, value, listIndex);
            dismiss();
        }
    }
}
