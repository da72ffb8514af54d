/*
 * Base screen for sending a free-text feedback question. Subclasses supply the header,
 * description, subheader and divider choices, and this class builds the shared form, limits the
 * text to 30 to 500 characters, shows a live counter and posts the trimmed text through
 * FeedbackViewModel. The done menu item triggers tryPerformSave, and the view model's feedback
 * LiveData reports loading and success back. While a request is loading, mProgress blocks repeat
 * submissions. On success the feedback-success screen opens and the activity finishes.
 */
package com.calbevio.app.fragment;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import com.calbevio.app.R;
import com.calbevio.app.analytics.IAnalyticsManager;
import com.calbevio.app.helper.ActivityStarter;
import com.calbevio.app.helper.LogoutHelper;
import com.calbevio.app.provider.Resource;
import com.calbevio.app.viewmodel.FeedbackViewModel;
import com.calbevio.app.viewmodel.ResourceObserver;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

import timber.log.Timber;

public abstract class AbstractFeedbackFragment extends Fragment {

    /**
     * Minimum length of the trimmed question. Shorter text is not sent, and the counter shows how
     * many characters are still needed.
     */
    private static final int MIN_QUESTION_LENGTH = 30;
    /**
     * Hard cap applied through an InputFilter on the field; also the base for the characters-left
     * counter.
     */
    private static final int MAX_QUESTION_LENGTH = 500;

    private Unbinder mUnbinder;
    /**
     * True while the last observed feedback status was LOADING. Only the observer writes it, and
     * tryPerformSave reads it to ignore repeated taps.
     */
    private boolean mProgress;

    protected FeedbackViewModel mViewModel;

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    IAnalyticsManager mAnalyticsManager;
    @Inject
    LogoutHelper mLogoutHelper;

    @BindView(R.id.scroll_view)
    ScrollView mScrollView;
    @BindView(R.id.question_or_problem)
    View mQuestionOrProblemView;
    @BindView(R.id.questionInputLayout)
    TextInputLayout mQuestionInputLayout;
    @BindView(R.id.question)
    EditText mQuestionView;
    @BindView(R.id.question_counter)
    TextView mQuestionCounterView;
    @BindView(R.id.question_title)
    TextView mQuestionTitle;
    @BindView(R.id.question_description)
    TextView mQuestionDescription;
    @BindView(R.id.question_secondary_title)
    TextView mQuestionSubheader;
    @BindView(R.id.question_title_image)
    ImageView mTitleImg;
    @BindView(R.id.divider)
    View mDivider;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection comes first, so viewModelFactory, mAnalyticsManager and mLogoutHelper are set
        // before onViewCreated and onActivityCreated use them.
        AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);

        // A fragment created without an arguments Bundle fails here, at creation.
        if (getArguments() == null) {
            throw new IllegalArgumentException("FeedbackFragment needs arguments");
        }

        // Without this call onCreateOptionsMenu is not invoked and the done item never appears.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_done, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != R.id.menu_item_done) {
            return super.onOptionsItemSelected(item);
        }

        // The done click is always consumed, even when validation or the progress check means
        // nothing is sent.
        tryPerformSave();

        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_feedback, container, false);
        mUnbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields, so any callback arriving afterwards sees null views;
        // updateDescriptionHint and updateDescriptionCounter check for this.
        mUnbinder.unbind();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Starts from a cancelled result, so leaving the screen before a successful send reports
        // RESULT_CANCELED.
        getActivity().setResult(Activity.RESULT_CANCELED);

        // The view model is scoped to this fragment, so it and its LiveData outlive configuration
        // changes.
        mViewModel = ViewModelProviders.of(this, viewModelFactory).get(FeedbackViewModel.class);

        // Must run after mViewModel is assigned on the line above, because the observer is
        // attached to the view model's LiveData.
        startObservingFeedback();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mQuestionOrProblemView.setOnClickListener(view1 -> {
            mAnalyticsManager.trackEvent(
                    IAnalyticsManager.EventType.BUTTON_CLICK,
                    null,
                    null
            );
            // Tapping the question-or-problem row logs a button click with null extra parameters,
            // then opens help.
            ActivityStarter.startHelpActivity(this);
        });
        mQuestionTitle.setText(getHeader());
        mQuestionSubheader.setText(getSubheader());
        // showSubheaderView drives both the subheader text and the title image, so they are always
        // shown or hidden together.
        mQuestionSubheader.setVisibility(showSubheaderView() ? View.VISIBLE : View.GONE);
        mTitleImg.setVisibility(showSubheaderView() ? View.VISIBLE : View.GONE);
        mQuestionDescription.setText(getDescription());
        mDivider.setVisibility(showDivider() ? View.VISIBLE : View.GONE);

        // The EditText keeps the extended hint as its own placeholder, while updateDescriptionHint
        // switches the TextInputLayout's floating hint on and off.
        mQuestionView.setHint(R.string.feedback_description_hint_extended);
        // Run once with the current focus state, so the floating hint is correct before any focus
        // change happens.
        updateDescriptionHint(mQuestionView.hasFocus());
        mQuestionView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                updateDescriptionHint(hasFocus);

                // Keep the counter below the input visible while typing
                if (hasFocus && mScrollView != null) {
                    // Scrolls to the counter's bottom edge, which sits below the input.
                    mScrollView.smoothScrollTo(0, mQuestionCounterView.getBottom());
                }
            }
        });

        // Replaces the field's filters with the 500-character cap. Typing or pasting stops at 500
        // raw characters, counted before trimming.
        mQuestionView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_QUESTION_LENGTH)});

        // Sets the counter for any text already present; the watcher below updates it after each
        // edit.
        updateDescriptionCounter();
        mQuestionView.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // noop
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                // noop
            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateDescriptionCounter();
            }
        });
    }

    /**
     * Clears the floating hint only when the field is unfocused and empty. A focused empty field,
     * or an unfocused field with text, shows the short hint. The null checks cover calls made
     * after onDestroyView has cleared the bindings.
     */
    private void updateDescriptionHint(boolean hasFocus) {
        if (mQuestionView != null && mQuestionInputLayout != null) {
            if (!hasFocus && TextUtils.isEmpty(mQuestionView.getText().toString())) {
                mQuestionInputLayout.setHint(null);
            } else {
                mQuestionInputLayout.setHint(getResources().getString(R.string.feedback_description_hint));
            }
        }
    }

    private void updateDescriptionCounter() {
        if (mQuestionCounterView == null) {
            return;
        }

        final Resources resources = getResources();
        // The counter uses the trimmed text, the same value tryPerformSave checks and sends, so
        // leading and trailing spaces do not count.
        final String text = mQuestionView.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            // INVISIBLE rather than GONE keeps the counter's space in the layout while it is
            // hidden.
            mQuestionCounterView.setVisibility(View.INVISIBLE);
        } else {
            final String counterText;
            final int color;
            // With 12 trimmed characters the counter shows counter_min with 18, in the primary
            // color. With 120 it shows counter_max with 380, in a lighter color.
            if (text.length() < MIN_QUESTION_LENGTH) {
                counterText = resources.getString(R.string.counter_min, MIN_QUESTION_LENGTH - text.length());
                color = ResourcesCompat.getColor(resources, R.color.colorPrimary, null);
            } else {
                counterText = resources.getString(R.string.counter_max, MAX_QUESTION_LENGTH - text.length());
                color = ResourcesCompat.getColor(resources, R.color.text_color_lighter, null);
            }
            mQuestionCounterView.setText(counterText);
            mQuestionCounterView.setTextColor(color);
            mQuestionCounterView.setVisibility(View.VISIBLE);
        }
    }

    private void startObservingFeedback() {
        // The LiveData value is itself a Resource<Void>, so processChange receives a nested
        // Resource, and only the outer status is inspected.
        mViewModel.getFeedbackResult().observe(this, new ResourceObserver<Resource<Void>>(getContext(), mLogoutHelper) {
            @Override
            protected void processChange(Resource<Resource<Void>> change) {
                // Success is handled before mProgress is updated. Any non-loading status, success
                // or error, sets mProgress back to false and allows saving again.
                if (change.status == Resource.Status.SUCCESS) {
                    onFeedbackSuccess();
                }
                mProgress = change.status == Resource.Status.LOADING;
            }
        });
    }

    private void tryPerformSave() {
        // Blocks a second submission while the observer's last status was LOADING.
        if (mProgress) {
            Timber.w("feedback sending is already in progress");
            return;
        }

        final String question = mQuestionView.getText().toString().trim();
        // An empty string also fails the length check. Text under 30 trimmed characters is not
        // sent; the field only gets focus, which scrolls the counter into view if focus was
        // elsewhere.
        if (TextUtils.isEmpty(question) || question.length() < MIN_QUESTION_LENGTH) {
            mQuestionView.requestFocus();
            return;
        }

        mViewModel.postFeedback(question);
    }

    /**
     * Hooks each subclass implements; onViewCreated uses them to fill the shared layout.
     */
    protected abstract String getHeader();
    protected abstract String getDescription();
    protected abstract String getSubheader();
    protected abstract boolean showSubheaderView();
    protected abstract boolean showDivider();

    private void onFeedbackSuccess() {
        // The success screen is started before this activity finishes, so the user arrives on it.
        ActivityStarter.startFeedbackSuccessActivity(this);
        getActivity().finish();
    }
}
