/*
 * Builds and sends a request asking one person for a recommendation; that person is known by a
 * plain name, optionally together with a User. The factory methods pack the name and the User
 * (serialised by JsonUserParser) into the arguments. onActivityCreated unpacks them into
 * RecommendationMessageViewModel, picks the available send options, and fills the header and
 * message from string templates. onStart fetches a recommendation link and shows it once it has
 * loaded. The send button and the chooser dialog both end in onSendOptionSelected: SMS and
 * WHATSAPP hand the built message to another activity and finish this one, while CALBEVIO posts a
 * chat Message and opens the chat on success.
 */
package com.calbevio.app.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.calbevio.app.R;
import com.calbevio.app.domain.chat.Message;
import com.calbevio.app.domain.user.User;
import com.calbevio.app.fragment.dialog.RecommendationSendOptionsDialogFragment;
import com.calbevio.app.helper.ActivityStarter;
import com.calbevio.app.helper.ApplicationHelper;
import com.calbevio.app.helper.LogoutHelper;
import com.calbevio.app.parser.JsonUserParser;
import com.calbevio.app.provider.Resource;
import com.calbevio.app.util.ViewUtils;
import com.calbevio.app.viewmodel.RecommendationMessageViewModel;
import com.calbevio.app.viewmodel.ResourceObserver;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Acts as the listener of RecommendationSendOptionsDialogFragment; showDestinationChooser
 * registers this fragment as that dialog's target fragment.
 */
public class RecommendationMessageFragment extends Fragment implements RecommendationSendOptionsDialogFragment.IFragmentEventListener {
    /**
     * Argument keys: KEY_USER holds the User as a JSON string and KEY_NAME the plain name, and
     * either may be absent from the bundle.
     */
    public static final String KEY_NAME = "name";
    public static final String KEY_USER = "user";

    @BindView(R.id.container)
    ScrollView mContainer;
    @BindView(R.id.header)
    TextView mHeaderView;
    @BindView(R.id.message)
    TextView mMessageView;
    @BindView(R.id.url)
    TextView mUrlView;
    @BindView(R.id.btn_send)
    Button mBtnSend;
    @BindView(R.id.btn_choose)
    ImageButton mBtnChoose;

    /**
     * Scoped to this fragment, so it survives configuration changes; it holds the name, user, send
     * options and default option that every handler below reads.
     */
    protected RecommendationMessageViewModel mViewModel;

    /**
     * Loaded in onActivityCreated just before refreshSendButton, which shows it only for the
     * WHATSAPP option.
     */
    private Drawable mWhatsappIcon;
    private Unbinder mUnbinder;

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    LogoutHelper mLogoutHelper;
    @Inject
    JsonUserParser mUserParser;

    public static RecommendationMessageFragment newInstance(String name) {
        return newInstance(name, null);
    }

    public static RecommendationMessageFragment newInstance(User user) {
        return newInstance(null, user);
    }

    /**
     * Either argument may be null; a null value leaves its key out of the bundle, so
     * onActivityCreated then reads a null name or skips user parsing.
     */
    public static RecommendationMessageFragment newInstance(String name, User user) {
        RecommendationMessageFragment f = new RecommendationMessageFragment();

        Bundle args = new Bundle();
        if (user != null) {
            // A fresh parser is created here because a static factory has no access to the
            // injected mUserParser.
            args.putString(KEY_USER, new JsonUserParser().toString(user));
        }
        if (name != null) {
            args.putString(KEY_NAME, name);
        }
        f.setArguments(args);

        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills viewModelFactory, mLogoutHelper and mUserParser before onActivityCreated reads
        // them.
        AndroidSupportInjection.inject(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        AndroidSupportInjection.inject(this);
        // Keyed to this fragment, so a recreated fragment receives the same ViewModel instance.
        mViewModel = ViewModelProviders.of(this, viewModelFactory).get(RecommendationMessageViewModel.class);

        Bundle arguments = getArguments();
        // getString returns null when the key was left out by newInstance.
        String name = arguments.getString(KEY_NAME);
        mViewModel.setName(name);
        String userJson = arguments.getString(KEY_USER);
        // A missing or empty JSON string skips setUser, and setupSendOptions then leaves out the
        // CALBEVIO option.
        if (!TextUtils.isEmpty(userJson)) {
            User user = mUserParser.parse(userJson, null);
            mViewModel.setUser(user);
        }

        // Must run after setUser, because the CALBEVIO option depends on getUser being non-null,
        // and before refreshSendButton, which switches on the default option set here.
        setupSendOptions();
        String headerText = getString(R.string.recommendation_ask_user_to_recommend, mViewModel.getUserName());
        mHeaderView.setText(headerText);
        // Skipped when restoring from saved state, so the template does not replace text restored
        // with the view.
        if (savedInstanceState == null) {
            String messageText = getString(R.string.recommendation_message_template, mViewModel.getUserName());
            mMessageView.setText(messageText);
        }

        mWhatsappIcon = ContextCompat.getDrawable(getActivity(), R.drawable.ic_whatsapp_white);
        refreshSendButton();
        // Sends straight away with the default option; the chooser button offers the full list
        // instead.
        mBtnSend.setOnClickListener(v -> onSendOptionSelected(mViewModel.getDefaultSendOption()));
        // Stays disabled until updateUiState runs with a finished fetch and message text that
        // passes validateInput.
        mBtnSend.setEnabled(false);
        mBtnChoose.setOnClickListener(v -> showDestinationChooser());
    }

    @Override
    public void onStart() {
        super.onStart();

        // The observer removes itself once the status leaves LOADING, whether the fetch succeeded
        // or failed, so each fetch result is handled once.
        LiveData liveData = mViewModel.fetchRecommendationLink();
        liveData.observe(this, new ResourceObserver(getContext(), mLogoutHelper) {
            @Override
            protected void processChange(Resource resource) {
                // While loading, the message field and both buttons are disabled.
                updateUiState(resource.status == Resource.Status.LOADING);
                if (resource.status == Resource.Status.SUCCESS) {
                    mUrlView.setText(resource.links.recommendationUrl);
                }
                if (resource.status != Resource.Status.LOADING) {
                    liveData.removeObserver(this);
                }
            }
        });
    }

    /**
     * Builds the list in priority order: WHATSAPP if installed, CALBEVIO if a User is known, and
     * SMS always, so the list is never empty. The default is the first entry by that same
     * priority; e.g. without WhatsApp but with a User, the options are CALBEVIO and SMS and the
     * default is CALBEVIO.
     */
    private void setupSendOptions() {
        List<RecommendationMessageViewModel.SendOption> sendOptions = new ArrayList<>();
        if (ApplicationHelper.isWhatsappInstalled(getContext())) {
            sendOptions.add(RecommendationMessageViewModel.SendOption.WHATSAPP);
        }
        if (mViewModel.getUser() != null) {
            sendOptions.add(RecommendationMessageViewModel.SendOption.CALBEVIO);
        }
        sendOptions.add(RecommendationMessageViewModel.SendOption.SMS);
        mViewModel.setSendOptions(sendOptions);
        if (sendOptions.contains(RecommendationMessageViewModel.SendOption.WHATSAPP)) {
            mViewModel.setDefaultSendOption(RecommendationMessageViewModel.SendOption.WHATSAPP);
        } else if (sendOptions.contains(RecommendationMessageViewModel.SendOption.CALBEVIO)) {
            mViewModel.setDefaultSendOption(RecommendationMessageViewModel.SendOption.CALBEVIO);
        } else {
            mViewModel.setDefaultSendOption(RecommendationMessageViewModel.SendOption.SMS);
        }
    }

    /**
     * Text and icon follow the default option, and only WHATSAPP shows a left icon; both
     * null-argument calls clear any icon.
     */
    private void refreshSendButton() {
        switch (mViewModel.getDefaultSendOption()) {
            case SMS:
                mBtnSend.setText(R.string.recommendation_send_option_sms);
                mBtnSend.setCompoundDrawables(null, null, null, null);
                break;
            case WHATSAPP:
                mBtnSend.setText(R.string.recommendation_send_option_whatsapp);
                mBtnSend.setCompoundDrawablesWithIntrinsicBounds(mWhatsappIcon, null, null, null);
                break;
            case CALBEVIO:
                mBtnSend.setText(R.string.recommendation_send_option_calbevio);
                mBtnSend.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_recommendation_message, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The @BindView fields stay null until this call, so code touching them must run later, as
        // onActivityCreated does.
        mUnbinder = ButterKnife.bind(this, view);

        ViewUtils.hideKeyboard(view.getContext(), mMessageView);
    }

    @Override
    public void onDestroyView() {
        // Releases the bound view fields that were set in onViewCreated.
        mUnbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        getActivity().setTitle(R.string.recommendation_message_title);
    }

    private void showDestinationChooser() {
        // setTargetFragment with request code 0 links the dialog to this fragment, which
        // implements the dialog's listener interface.
        RecommendationSendOptionsDialogFragment dialog = RecommendationSendOptionsDialogFragment.newInstance(mViewModel.getSendOptionsAsArray());
        dialog.setTargetFragment(this, 0);
        dialog.show(getActivity().getSupportFragmentManager(), "popup");
    }

    @Override
    public void onSendOptionSelected(RecommendationMessageViewModel.SendOption option) {
        // SMS and WHATSAPP hand off the built message and finish the hosting activity at once;
        // CALBEVIO stays on this screen until the chat message is confirmed.
        switch (option) {
            case SMS:
                ActivityStarter.startAskForRecommendationSms(this, mViewModel.buildRecommendationMessage(mMessageView.getText()));
                getActivity().finish();
                break;
            case WHATSAPP:
                ActivityStarter.startAskForRecommendationWhatsapp(this, mViewModel.buildRecommendationMessage(mMessageView.getText()));
                getActivity().finish();
                break;
            case CALBEVIO:
                sendChatMessage();
                break;
        }
    }

    private void sendChatMessage() {
        // Text that fails validateInput shows a required-field error on the message view and sends
        // nothing.
        if (!mViewModel.validateInput(mMessageView.getText())) {
            mMessageView.setError(getString(R.string.input_error_required_field));
            return;
        }

        String messageToSend = mViewModel.buildRecommendationMessage(mMessageView.getText());
        Message message = new Message();
        message.setContent(messageToSend);
        // The user id is used as the conversation id of the new message.
        message.setParentConversationId(mViewModel.getUserId());
        mViewModel.sendMessage(message);

        // Observed after sendMessage, and only SUCCESS leads to onMessageSent; on an error the
        // observer detaches and the screen stays open with its controls re-enabled.
        mViewModel.getMessageResult().observe(this, new ResourceObserver<Message>(getContext(), mLogoutHelper) {
            @Override
            protected void processChange(Resource<Message> resource) {
                updateUiState(resource.status == Resource.Status.LOADING);
                if (resource.status == Resource.Status.SUCCESS) {
                    onMessageSent();
                }
                if (resource.status != Resource.Status.LOADING) {
                    mViewModel.getMessageResult().removeObserver(this);
                }
            }
        });
    }

    /**
     * Send stays disabled while loading and whenever validateInput rejects the text; e.g.
     * loading=false with invalid text gives an enabled field and chooser but a disabled send
     * button.
     */
    private void updateUiState(boolean loading) {
        boolean isEnabled = !loading;

        mMessageView.setEnabled(isEnabled);
        mBtnChoose.setEnabled(isEnabled);
        mBtnSend.setEnabled(!loading && mViewModel.validateInput(mMessageView.getText()));
    }

    /**
     * Reached only through the CALBEVIO path, which setupSendOptions offers only when a User was
     * set.
     */
    private void onMessageSent() {
        ActivityStarter.startChatActivity(this, mViewModel.getUser());
        getActivity().finish();
    }

}
