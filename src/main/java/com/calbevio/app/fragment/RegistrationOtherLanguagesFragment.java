/*
 * Shows a checkable list of language options and sends the checked language codes to the view
 * model when the continue button is pressed. The fragment's private adapter keeps the checked
 * codes in a set, and the fragment reads and writes that set directly. onActivityCreated builds
 * the adapter and loads the options from the view model; refresh then replaces the checked set
 * from the user's foster languages and rebinds every row. Row toggles flow through
 * onSelectionChanged into the set, and tryToSaveLanguages copies it into a list after it starts
 * observing the user change.
 */
package com.calbevio.app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.calbevio.app.R;
import com.calbevio.app.domain.user.Language;
import com.calbevio.app.domain.user.User;
import com.calbevio.app.view.CheckableTextView;
import com.calbevio.app.viewmodel.RegistrationLanguageViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class RegistrationOtherLanguagesFragment extends RegistrationFragment<RegistrationLanguageViewModel> {

	public static RegistrationOtherLanguagesFragment newInstance() {
		return new RegistrationOtherLanguagesFragment();
	}

	@BindView(R.id.btn_continue) FloatingActionButton mBtnContinue;
	@BindView(R.id.recycler_view) RecyclerView mRecycler;

	LanguageAdapter mAdapter;

	@Override
	protected int getLayoutResId() {
		return R.layout.fragment_registration_other_languages;
	}

	@Override
	public Class<RegistrationLanguageViewModel> getViewModelClass() {
		return RegistrationLanguageViewModel.class;
	}

	/**
	 * Works only after onActivityCreated has created mAdapter. Both branches rebind every row so
	 * each checkbox matches the new set. An empty language list is handled like a missing one, by
	 * clearing every check.
	 */
	@Override
	protected void refresh(User user) {
		super.refresh(user);

		if (user != null && user.getFosterProperties() != null && user.getFosterProperties().getLanguages() != null && !user.getFosterProperties().getLanguages().isEmpty()) {
			mAdapter.setChecked(user.getFosterProperties().getLanguages());
			mAdapter.notifyDataSetChanged();
		}
		else {
			mAdapter.uncheckAll();
			mAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		mAdapter = new LanguageAdapter();
		mRecycler.setAdapter(mAdapter);

		mRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
		// setItems does not notify the adapter itself.
		mAdapter.setItems(mViewModel.getOtherLanguagesOptions());

		mBtnContinue.setOnClickListener(v -> tryToSaveLanguages());
	}

	/**
	 * The list follows the set's iteration order, not the order shown on screen. Observation
	 * starts before the update call so the user-change result is caught.
	 */
	private void tryToSaveLanguages() {
		ArrayList<String> checked = new ArrayList<>();
		checked.addAll(mAdapter.mChecked);

		startObservingUserChange();
		mViewModel.updateLanguages(mViewModel.getUser(), checked);
	}

	@Override
	protected void updateUiState(boolean allowClick) {
		// The argument is inverted, so true disables the list and the continue button and false
		// enables them. It is computed before the destroyed-view check, which returns before any
		// view is touched.
		final boolean clickEnabled = !allowClick;
		if (isViewDestroyed()) return;

		mRecycler.setEnabled(clickEnabled);
		mBtnContinue.setEnabled(clickEnabled);
	}

	/**
	 * Adding an existing code or removing an absent one leaves the set unchanged, so repeated
	 * calls for the same state are harmless.
	 */
	private void onSelectionChanged(Language item, boolean isItemChecked) {
		if (isItemChecked) {
			mAdapter.mChecked.add(item.getCode());
		}
		else {
			mAdapter.mChecked.remove(item.getCode());
		}
	}

	/**
	 * mLanguages holds the displayed options in order. mChecked holds the language codes, not row
	 * positions, so checks survive reordering or reloading of the options.
	 */
	private class LanguageAdapter extends RecyclerView.Adapter<Holder> {

		private List<RegistrationLanguageViewModel.LanguageWrapper> mLanguages = new ArrayList<>();
		private Set<String> mChecked = new HashSet<>();

		public void setItems(Collection<RegistrationLanguageViewModel.LanguageWrapper> languages) {
			mLanguages.clear();
			mLanguages.addAll(languages);
		}

		@Override
		public long getItemId(int position) {
			return super.getItemId(position);
		}

		@Override
		public void onBindViewHolder(@NonNull Holder holder, int position) {

			RegistrationLanguageViewModel.LanguageWrapper item = mLanguages.get(position);

			holder.checkableText.setText(item.toString());
			// The listener is replaced on every bind, so a recycled holder reports changes for the
			// item it now shows. It reads the view's checked state instead of the callback
			// argument.
			holder.checkableText.setOnCheckedStateListener((buttonView, isChecked) ->
					onSelectionChanged(item.language, holder.checkableText.isChecked()));
			// This runs after the listener is attached; if setChecked notifies the listener, it
			// only adds or removes the code the set already has or lacks.
			holder.checkableText.setChecked(mChecked.contains(item.language.getCode()));
		}

		@NonNull
		@Override
		public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

			View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_language_option, parent, false);
			return new Holder(view);
		}

		@Override
		public int getItemCount() {
			return mLanguages.size();
		}

		public boolean hasSelectedItems() {
			return !mChecked.isEmpty();
		}

		public void uncheckAll() {
			mChecked.clear();
		}

		/**
		 * Replaces the whole checked set; an empty list leaves nothing checked.
		 */
		public void setChecked(List<Language> languages) {

			mChecked.clear();

			for (Language language : languages) {
				mChecked.add(language.getCode());
			}
		}
	}

	private class Holder extends RecyclerView.ViewHolder {

		CheckableTextView checkableText;

		public Holder(@NonNull View itemView) {
			super(itemView);

			checkableText = itemView.findViewById(R.id.item);
		}
	}
}
