/*
 * Shows one chat conversation with a single partner and keeps it current. The partner comes from
 * the fragment arguments as a JSON string, and the message list, logged-in user and report results
 * arrive from ChatViewModel as LiveData resources observed in onActivityCreated. The message
 * observer feeds ChatAdapter and stores two links from each result: the "next" link drives loading
 * older pages, and the new-messages link drives polling. Polling is triggered by the delay timer,
 * by a short delayed call after a send, and by matching push broadcasts received between onResume
 * and onPause. The fragment also builds prefilled and automatic rejection messages, handles
 * reporting and disabling the account through dialogs routed by request code, and shows a premium
 * banner only while the conversation holds no regular messages.
 */
package com.calbevio.app.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.firebase.messaging.RemoteMessage;
import com.calbevio.app.R;
import com.calbevio.app.adapter.ChatAdapter;
import com.calbevio.app.adapter.decoration.ChatMessageMarginDecoration;
import com.calbevio.app.adapter.decoration.HeaderItemDecoration;
import com.calbevio.app.analytics.IAnalyticsManager;
import com.calbevio.app.delay.IDelayTimer;
import com.calbevio.app.delegate.IPremiumBannerListener;
import com.calbevio.app.delegate.PremiumChatBannerDelegate;
import com.calbevio.app.domain.chat.Message;
import com.calbevio.app.domain.chat.MessageType;
import com.calbevio.app.domain.user.User;
import com.calbevio.app.firebase.RemoteMessageUtils;
import com.calbevio.app.fragment.dialog.EditTextDialogFragment;
import com.calbevio.app.fragment.dialog.PaymentSuccessTextDialogFragment;
import com.calbevio.app.fragment.dialog.TextDialogFragment;
import com.calbevio.app.helper.ActivityStarter;
import com.calbevio.app.helper.LogoutHelper;
import com.calbevio.app.helper.RecommendationStarter;
import com.calbevio.app.injection.ChatPollInterval;
import com.calbevio.app.parser.JsonUserParser;
import com.calbevio.app.provider.Resource;
import com.calbevio.app.provider.account.ILocalAuthTokenProvider;
import com.calbevio.app.provider.preferences.ILocalPromptPreferencesProvider;
import com.calbevio.app.util.LocaleUtils;
import com.calbevio.app.util.UserUtils;
import com.calbevio.app.viewmodel.ChatViewModel;
import com.calbevio.app.viewmodel.ResourceObserver;

import dagger.android.support.AndroidSupportInjection;

import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * The fragment implements the adapter, dialog, timer and banner callbacks itself, so each child
 * component reports back here. The request code given to setTargetFragment decides which branch of
 * the dialog switch statements below handles a result.
 */
public class ChatFragment extends Fragment implements
        EditTextDialogFragment.Listener,
        ChatAdapter.ChatAdapterContract,
        IDelayTimer.Listener, TextDialogFragment.Listener, IPremiumBannerListener {

    /**
     * Holds the chat partner as a JSON string, which onCreate parses with JsonUserParser.
     */
    private static final String KEY_USER = "user_data_string";
    private static final String KEY_MESSAGE_TYPE = "message_type";
    private static final String KEY_SCROLL_POSITION = "scroll_position";
    private static final String KEY_FROM_INSTANT_JOB = "from_instant_job";

    /**
     * One tag is shared by the report, report-sent, disable-profile and account-disabled dialogs.
     */
    private static final String TAG_DIALOG = "dialog";

    @BindView(R.id.edit_text)
    EditText mEditText;
    @BindView(R.id.button_submit)
    ImageView mSubmitMessageView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.layout_user_disabled)
    View mLayoutUserDisabled;
    @BindView(R.id.input_layout)
    View mLayoutInput;
    @BindView(R.id.text_user_disabled_title)
    TextView mTextUserDisabledTitle;
    @BindView(R.id.text_user_disabled_description)
    TextView mTextUserDisabledDescription;

    /**
     * The delay passed to startDelay whenever polling is restarted after a fetch or a send.
     */
    @ChatPollInterval
    @Inject
    int mPollInterval;
    @Inject
    IAnalyticsManager mAnalyticsManager;
    /**
     * Every restart cancels this timer first, so at most one poll is pending from this fragment.
     * onDestroyView cancels it as well.
     */
    @Inject
    IDelayTimer mPollDelayHandler;
    @Inject
    ILocalAuthTokenProvider mAuthTokenProvider;
    @Inject
    ILocalAuthTokenProvider mLocalAuthTokenProvider;
    @Inject
    ILocalPromptPreferencesProvider mLocalPromptPreferencesProvider;
    @Inject
    RecommendationStarter mRecommendationStarter;

    @Inject
    PremiumChatBannerDelegate mPremiumBannerDelegate;

    /**
     * Set once in onCreate. The menu and availability checks allow null, while fetching, sending
     * and reporting read its id directly.
     */
    private User mChatPartner;
    /**
     * Filled by the fetchLoggedInUser observer and null until the first result. While it is null,
     * the premium banner stays hidden, the recommendation menu item is hidden and no prefilled
     * text is inserted.
     */
    private User mLoggedInUser;

    /**
     * The "next" link of the latest page, kept across recreation through saved state. Null means
     * there are no older messages to request. Each result's "self" link is compared with it to
     * tell whether that result answers a load-more request.
     */
    private String mLoadMoreUrlPath;
    /**
     * The link used for polling new messages. While it is null, updateConversation and the restart
     * of the poll timer are both skipped.
     */
    private String mNewMessagesUrlPath;

    /**
     * The adapter position to scroll to when the item count next changes. A value of -1 means
     * none. It is restored from saved state or computed after a load-more, and reset to -1 after
     * every non-loading result.
     */
    private int mScrollPosition = -1;

    /**
     * Read only on a fresh start, so a recreated fragment does not insert the text again. It is
     * cleared once the text has been placed.
     */
    private String mPrefilledMessageType;

    private boolean mFromInstantJob;

    @Inject ChatAdapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;

    @Inject ViewModelProvider.Factory viewModelFactory;

    private Unbinder mUnbinder;

    protected ChatViewModel mViewModel;
    @Inject
    LogoutHelper mLogoutHelper;

    /**
     * Set when the non-premium screen is tracked for a loaded user. It is cleared, together with a
     * trackScreen(null) call, whenever the banner gets hidden, which allows tracking again on a
     * later user result.
     */
    private boolean mPremiumBannerTracked;

    /**
     * A null messageType is left out of the bundle, so onCreate reads null for it. The user string
     * and the instant-job flag are always stored.
     */
    public static ChatFragment newInstance(String userDataString, String messageType, boolean fromInstantJob) {
        ChatFragment chatFragment = new ChatFragment();

        Bundle args = new Bundle();
        args.putString(KEY_USER, userDataString);

        if (messageType != null) {
            args.putString(KEY_MESSAGE_TYPE, messageType);
        }

        args.putBoolean(KEY_FROM_INSTANT_JOB, fromInstantJob);

        chatFragment.setArguments(args);

        return chatFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs first because mAdapter is used further down in this method and the other
        // injected fields are used by later callbacks.
        AndroidSupportInjection.inject(this);

        super.onCreate(savedInstanceState);

        mChatPartner = new JsonUserParser().parse(getArguments().getString(KEY_USER), null);
        mFromInstantJob = getArguments().getBoolean(KEY_FROM_INSTANT_JOB, false);

        // A recreated fragment restores its scroll position and both paging links. Only a fresh
        // start reads the prefilled message type.
        if (savedInstanceState != null) {
            mScrollPosition = savedInstanceState.getInt(KEY_SCROLL_POSITION, -1);
            mLoadMoreUrlPath = savedInstanceState.getString("load_more_url");
            mNewMessagesUrlPath = savedInstanceState.getString("new_messages_url");
        } else {
            mPrefilledMessageType = getArguments().getString(KEY_MESSAGE_TYPE);
        }

        mAdapter.setAdapterContract(this);

        // The layout manager is created here rather than with the view, so it outlives view
        // recreation and onSaveInstanceState can still read the first visible position from it.
        mLayoutManager = new LinearLayoutManager(getContext());
        // Without this call, none of the options menu callbacks below would run.
        setHasOptionsMenu(true);
    }

    // region Toolbar Menu
    MenuItem mMenuItemViewProfile;
    /**
     * The menu items are captured in onCreateOptionsMenu so onPrepareOptionsMenu can retitle and
     * hide them.
     */
    MenuItem mMenuItemReport;
    MenuItem mMenuItemAskForRecommendation;

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.chat, menu);
        super.onCreateOptionsMenu(menu, inflater);

        mMenuItemViewProfile = menu.findItem(R.id.menu_item_view_profile);
        mMenuItemReport = menu.findItem(R.id.menu_item_report);
        mMenuItemAskForRecommendation = menu.findItem(R.id.menu_item_ask_for_recommendation);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Profile and report are offered only for a partner who is available for chat, and their
        // titles include the partner's first name.
        boolean isUserVisible = mChatPartner != null && mChatPartner.getAvailableForChat();
        if (isUserVisible) {
            mMenuItemViewProfile.setTitle(getString(R.string.menu_item_view_profile, mChatPartner.getFirstName()));
            mMenuItemReport.setTitle(getString(R.string.menu_item_report, mChatPartner.getFirstName()));
        }

        mMenuItemViewProfile.setVisible(isUserVisible);
        mMenuItemReport.setVisible(isUserVisible);

        // Shown only when both users are known and the logged-in user is not a parent. The check
        // runs each time the menu is prepared.
        mMenuItemAskForRecommendation.setVisible(mChatPartner != null && mLoggedInUser != null && !mLoggedInUser.isParent());

        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // When the partner is null every item is ignored here, but the call still falls through to
        // super.
        if (mChatPartner != null) {
            switch (item.getItemId()) {
                case R.id.menu_item_view_profile:
                    ActivityStarter.startUserDetailsActivity(this, mChatPartner);
                    break;
                case R.id.menu_item_report:
                    showReportConfirmDialog();
                    break;
                case R.id.menu_item_ask_for_recommendation:
                    askForRecommendation();
                    break;
            }
        }

        return super.onOptionsItemSelected(item);
    }

    private void showReportConfirmDialog() {
        Resources res = getResources();
        String title = res.getString(R.string.report_confirm_dialog_title, mChatPartner.getFirstName());
        String message = res.getString(R.string.report_confirm_dialog_message, mChatPartner.getFirstName(), mChatPartner.getFirstName(), mChatPartner.getFirstName());
        String hint = res.getString(R.string.report_confirm_dialog_hint, mChatPartner.getFirstName());
        String cancel = res.getString(R.string.cancel);
        // The report dialog collects free text from the user.
        EditTextDialogFragment fragment = EditTextDialogFragment.newInstance(title, message, hint, null, 600, res.getString(R.string.report), cancel);
        // The report item id serves as the request code that onValidateDialogEditTextResult and
        // onDialogEditTextResult switch on.
        fragment.setTargetFragment(this, R.id.menu_item_report);
        fragment.show(getFragmentManager(), TAG_DIALOG);
    }

    private void askForRecommendation() {
        mRecommendationStarter.startAskForRecommendation(getActivity(), mChatPartner);
    }
    // endregion

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // These keys match the ones onCreate reads back.
        outState.putString("load_more_url", mLoadMoreUrlPath);
        outState.putString("new_messages_url", mNewMessagesUrlPath);
        // The first visible position is saved only when a LinearLayoutManager is in use.
        if (mLayoutManager instanceof LinearLayoutManager) {
            outState.putInt(KEY_SCROLL_POSITION, ((LinearLayoutManager)mLayoutManager).findFirstVisibleItemPosition());
        }

        super.onSaveInstanceState(outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_chat, container, false);
        // The unbinder is kept so onDestroyView can release the bound views.
        mUnbinder = ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Listeners are removed and the poll timer cancelled before unbinding, so no poll or text
        // callback is left pointing at this view after it is gone.
        mSubmitMessageView.setOnClickListener(null);
        mEditText.removeTextChangedListener(mEditTextWatcher);

        mPollDelayHandler.cancel();

        mUnbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.addItemDecoration(new ChatMessageMarginDecoration());
        // The header decoration receives the adapter as well as the list.
        mRecyclerView.addItemDecoration(new HeaderItemDecoration(mRecyclerView, mAdapter));
        mRecyclerView.setAdapter(mAdapter);

        // The banner is attached to the fragment's root view, and its role comes from the stored
        // auth token.
        mPremiumBannerDelegate.setupInContainerView(getActivity(), this, (ViewGroup)view);
        mPremiumBannerDelegate.setUserRole(UserUtils.getLoggedInUserRole(mLocalAuthTokenProvider));

        // A tap on the submit button sends the typed text with no follow-up task.
        mSubmitMessageView.setOnClickListener((v) -> trySubmitMessage(null));
        mEditText.addTextChangedListener(mEditTextWatcher);

        // Exactly one of the input bar and the disabled notice is visible. The notice texts are
        // filled only for a known partner who is unavailable; for a null partner the notice shows
        // without them.
        boolean chatPartnerAvailable = mChatPartner != null && mChatPartner.getAvailableForChat();
        mLayoutUserDisabled.setVisibility(chatPartnerAvailable ? View.GONE : View.VISIBLE);
        mLayoutInput.setVisibility(chatPartnerAvailable ? View.VISIBLE : View.GONE);

        if (!chatPartnerAvailable && mChatPartner != null) {
            String title = getString(R.string.chat_user_left_calbevio, mChatPartner.getFirstName());
            mTextUserDisabledTitle.setText(title);
            String description = getString(R.string.chat_user_disabled_description, mChatPartner.getFirstName());
            mTextUserDisabledDescription.setText(description);
        }
    }

    /**
     * Input is trimmed first. For example, "   " becomes empty, so nothing is sent and the field
     * only regains focus.
     */
    private void trySubmitMessage(Runnable onSuccessTask) {
        String messageContent = mEditText.getText().toString().trim();
        if (TextUtils.isEmpty(messageContent)) {
            mEditText.requestFocus();
            return;
        }

        submitMessage(messageContent, onSuccessTask);
    }

    /**
     * The partner id doubles as the conversation id, and the current time is used as the send
     * time.
     */
    private void submitMessage(String messageContent, Runnable onSuccessTask) {
        Message message = new Message();
        message.setContent(messageContent);
        message.setParentConversationId(mChatPartner.getId());
        message.setMessageSentTime(new Date());

        LiveData<Resource<Message>> resultLiveData = mViewModel.addMessageToConversation(message);
        resultLiveData.observe(this, new ResourceObserver<Message>(getContext(), mLogoutHelper) {
            @Override
            protected void processChange(Resource<Message> resource) {
                // The button is disabled only while the status is LOADING; any other status or a
                // null resource enables it again.
                setUIStateLoading(resource != null && resource.status == Resource.Status.LOADING);

                if (resource != null && resource.status == Resource.Status.SUCCESS) {
                    // On success the input is cleared and the list scrolls to the end. The
                    // optional task runs only on success.
                    mEditText.setText("");
                    mLayoutManager.scrollToPosition(mAdapter.getItemCount());

                    if (onSuccessTask != null) {
                        onSuccessTask.run();
                    }

                    // One poll runs 1000 ms after the send, posted on the list's handler. The
                    // periodic timer is then restarted, so the sent message and any reply arrive
                    // without waiting a full interval.
                    mRecyclerView.postDelayed(() -> {
                        ChatFragment.this.onDelayTimeReached();
                    }, 1000);

                    mPollDelayHandler.cancel();
                    mPollDelayHandler.startDelay(mPollInterval, ChatFragment.this);
                }
            }
        });
    }

    private void setUIStateLoading(boolean loading) {
        mSubmitMessageView.setClickable(!loading);
        // The background set here can later be replaced by the text watcher as the user types.
        mSubmitMessageView.setBackgroundResource(loading ? R.drawable.rounded_corners_primary_disabled : R.drawable.rounded_corners_primary);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // A fresh start always begins with no restored position.
        if (savedInstanceState == null) {
            mScrollPosition = -1;
        }

        // The ViewModel is scoped to this fragment, and fetchMessages also receives the saved
        // state.
        mViewModel = ViewModelProviders.of(this, viewModelFactory).get(ChatViewModel.class);
        LiveData<Resource<List<Message>>> resultLiveData = mViewModel.fetchMessages(savedInstanceState, mChatPartner.getId());

        resultLiveData.observe(this, new ResourceObserver<List<Message>>(getContext(), mLogoutHelper) {
            @Override
            protected void processChange(Resource<List<Message>> resource) {
                // While loading, the list is not stacked from the end and the adapter shows its
                // refreshing state. The banner check then hides the banner because the adapter is
                // refreshing.
                if (resource.status == Resource.Status.LOADING) {
                    ((LinearLayoutManager)mLayoutManager).setStackFromEnd(false);
                    mAdapter.setRefreshing(true);
                    mAdapter.notifyDataSetChanged();
                    showOrHidePremiumBanner();
                    return;
                }

                // The count before the update is used to detect growth and to compute the position
                // after a load-more.
                int oldItemCount = mAdapter.getItemCount();

                List<Message> messages = resource.data;
                mAdapter.setUser(mLoggedInUser);
                mAdapter.setChatPartner(mChatPartner);
                mAdapter.setAskToDisableSafetyTips(mViewModel.askToDisableSafetyTips());
                mAdapter.setMessages(messages);

                // Anchoring to the bottom starts at three messages. For example, two messages sit
                // at the top of the list, while three or more sit at the bottom.
                if (messages != null && messages.size() >= 3) {
                    ((LinearLayoutManager)mLayoutManager).setStackFromEnd(true);
                } else {
                    ((LinearLayoutManager)mLayoutManager).setStackFromEnd(false);
                }

                boolean isLoadingMore = false;

                // The polling link is replaced whenever links are present. The load-more link
                // changes only when a "self" link is present: if "self" equals the previous
                // "next", this result is a loaded older page.
                if (resource.links != null) {
                    mNewMessagesUrlPath = resource.links.newMessagesUrl;

                    if (resource.links.self != null) {
                        isLoadingMore = TextUtils.equals(mLoadMoreUrlPath, resource.links.self);
                        mLoadMoreUrlPath = resource.links.next;

                    }
                }

                // Loading more is requested only while a "next" link exists and the current list
                // is non-empty.
                mAdapter.setShouldRequestLoadMore(mLoadMoreUrlPath != null && messages != null && messages.size() > 0);
                boolean addAskForRecommendationItem = resource.meta != null && resource.meta.askForRecommendation;
                mAdapter.setShouldShowAskForRecommendationItem(addAskForRecommendationItem);

                // Scrolling is adjusted only when the count changed. For example, if a load-more
                // grows the count from 20 to 35, the position becomes 15, the item that was first
                // before, so the view stays where the user was. A position out of range falls back
                // to the last item.
                if (mAdapter.getItemCount() != oldItemCount) {
                    if (isLoadingMore) {
                        mScrollPosition = mAdapter.getItemCount() - oldItemCount;
                    }
                    if (mScrollPosition >= 0 && mScrollPosition <= mAdapter.getItemCount() - 1) {
                        ((LinearLayoutManager)mLayoutManager).scrollToPositionWithOffset(mScrollPosition, 0);
                    } else {
                        ((LinearLayoutManager)mLayoutManager).scrollToPositionWithOffset(mAdapter.getItemCount() - 1, 0);
                    }
                }

                mScrollPosition = -1;

                mAdapter.setRefreshing(false);
                mAdapter.notifyDataSetChanged();
                showOrHidePremiumBanner();

                // Each result that carries a polling link restarts the timer.
                if (mNewMessagesUrlPath != null && resource.status != Resource.Status.LOADING) {
                    mPollDelayHandler.cancel();
                    mPollDelayHandler.startDelay(mPollInterval, ChatFragment.this);
                }

                // The scan runs from the newest message backwards. Only the first received, unread
                // message found is reported as read, then the loop stops.
                if (messages != null && messages.size() > 0) {
                    int lastIndex = messages.size() - 1;
                    for (int i = lastIndex; i >= 0; i--) {
                        Message message = messages.get(i);

                        if ("received".equals(message.getActionType()) && !message.isReadByReceiver()) {
                            mViewModel.updateLastMessageRead(message);
                            break;
                        }
                    }
                }
            }
        });

        LiveData<Resource<User>> userResultLiveData = mViewModel.fetchLoggedInUser(savedInstanceState);
        userResultLiveData.observe(this, new ResourceObserver<User>(getContext(), mLogoutHelper) {
            @Override
            protected void processChange(Resource<User> resource) {
                // The user may be null here, and the banner check below handles that case.
                mLoggedInUser = resource.data;

                showOrHidePremiumBanner();

                // The premium screen is tracked at most once while the flag stays set.
                if (mLoggedInUser != null && !mLoggedInUser.isPremium() && !mPremiumBannerTracked) {
                    mPremiumBannerTracked = true;

                    mAnalyticsManager.trackScreen(getActivity(), "view_prem_overlay_from_chat_android");
                }

                // Prefilling waits for the logged-in user because the text uses both first names.
                // The type is then cleared so the text is inserted only once.
                if (mPrefilledMessageType != null && mLoggedInUser != null) {
                    String messageContent = getPrefilledMessage(mPrefilledMessageType);
                    mEditText.setText(messageContent);
                    mEditText.setSelection(mEditText.length());
                    mEditText.requestFocus();
                    mPrefilledMessageType = null;
                }

                // A disabled account clears the token and shows a dialog that cannot be dismissed.
                if (mLoggedInUser != null && mLoggedInUser.isDisabled()) {
                    onAccountDisabled();
                }
            }
        });

        startObservingReports();
    }

    /**
     * The observer is attached only when the LiveData has none, so a second run of
     * onActivityCreated does not add another observer and show the report-sent dialog twice.
     */
    private void startObservingReports() {
        LiveData liveData = mViewModel.getReportResult();
        if (!liveData.hasObservers()) {
            liveData.observe(this, new ResourceObserver(getContext(), mLogoutHelper) {
                @Override
                protected void processChange(Resource resource) {
                    if (resource.status == Resource.Status.SUCCESS) {
                        onReportSuccess();
                    }
                }
            });
        }
    }

    /**
     * Uses the device locale. The automatic rejection passes the partner's locale to the overload
     * instead.
     */
    @Nullable
    private String getPrefilledMessage(String messageType) {
        return getPrefilledMessage(messageType, Locale.getDefault());
    }

    @Nullable
    private String getPrefilledMessage(String messageType, Locale locale) {
        String result = null;
        // Only "invite_to_apply" and "rejection" produce text. Any other type returns null, which
        // EditText shows as empty.
        switch (messageType) {
            case "invite_to_apply":
                result = LocaleUtils.getLocalizedString(getContext(), locale, R.string.chat_invite_to_apply_pattern, mChatPartner.getFirstName(), mLoggedInUser.getFirstName());
                break;
            case "rejection":
                // The rejection body depends on the sender: a parent gets one text, and other
                // users get a male or female variant. It is appended to an opening that names the
                // partner.
                int messageBodyId = mLoggedInUser.isParent() ? R.string.chat_rejection_message_parent :
                        (mLoggedInUser.isMale() ? R.string.chat_rejection_message_babysitter_male : R.string.chat_rejection_message_babysitter_female);

                result = LocaleUtils.getLocalizedString(
                        getContext(),
                        locale,
                        R.string.chat_rejection_message_opening, mChatPartner.getFirstName())
                        +
                        LocaleUtils.getLocalizedString(getContext(), locale, messageBodyId, mLoggedInUser.getFirstName(), mLoggedInUser.getFirstName());
                break;
        }

        return result;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The broadcast receiver registered here is removed again in onPause.
        showOrHidePremiumBanner();
        registerNotificationReceiver();

        // When the adapter holds an empty list, the logged-in user is fetched again.
        if (mAdapter != null && mAdapter.getMessages() != null && mAdapter.getMessages().size() == 0) {
            mViewModel.fetchLoggedInUser(null);
        }

        // The conversation's notification id is the hash code of the partner id, or 0 when the id
        // is unknown. Cancelling it clears the notification for the chat now on screen.
        int conversationId = mChatPartner != null && mChatPartner.getId() != null ? mChatPartner.getId().hashCode() : 0;
        NotificationManagerCompat.from(getContext()).cancel(conversationId);
        mLocalPromptPreferencesProvider.setChatVisited(true);
    }

    private void registerNotificationReceiver() {
        // Priority 2 places this receiver ahead of lower-priority receivers of the ordered
        // broadcast, so abortBroadcast in onReceive keeps them from handling a message that
        // belongs to this chat.
        IntentFilter filter = new IntentFilter("com.calbevio.app.Notification");
        filter.setPriority(2);
        // From API 33 onward the receiver is registered as not exported, so it only receives
        // broadcasts sent from within the app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getActivity().registerReceiver(mNotificationReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            getActivity().registerReceiver(mNotificationReceiver, filter);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        unregisterNotificationReceiver();
    }

    @Override
    public void onStart() {
        super.onStart();

        // The banner delegate follows the fragment's start and stop.
        if (mPremiumBannerDelegate != null) {
            mPremiumBannerDelegate.onViewStart(getContext());
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        if (mPremiumBannerDelegate != null) {
            mPremiumBannerDelegate.onViewStop();
        }
    }

    private void unregisterNotificationReceiver() {
        getActivity().unregisterReceiver(mNotificationReceiver);
    }

    private void showOrHidePremiumBanner() {
        // An unknown or premium user always hides the banner, and the tracked screen is reset if
        // it had been set.
        if (mLoggedInUser == null || mLoggedInUser.isPremium()) {
            mPremiumBannerDelegate.hide();
            if (mPremiumBannerTracked) {
                mAnalyticsManager.trackScreen(getActivity(), null);
                mPremiumBannerTracked = false;
            }
            return;
        }

        // A message whose type is null or regular counts as real conversation.
        boolean anyMessageMatchingTypes = false;
        if (mAdapter != null && mAdapter.getMessages() != null) {
            for (Message message : mAdapter.getMessages()) {
                if (message.getType() == null || message.getType() == MessageType.regular) {
                    anyMessageMatchingTypes = true;
                    break;
                }
            }
        }

        // The banner is only shown while the conversation has no regular messages
        if (!mAdapter.isRefreshing() && mAdapter.getMessages() != null && !anyMessageMatchingTypes) {
            mPremiumBannerDelegate.show();
        } else {
            mPremiumBannerDelegate.hide();
            if (mPremiumBannerTracked) {
                mAnalyticsManager.trackScreen(getActivity(), null);
                mPremiumBannerTracked = false;
            }
        }
    }

    // region EditTextDialog.Listener
    @Override
    public String onValidateDialogEditTextResult(int requestCode, String result) {
        // A non-null return is the error text for the dialog, and null accepts the input. For the
        // report, input that is empty after trimming is rejected.
        switch (requestCode) {
            case R.id.menu_item_report:
                if (result.trim().length() < 1) {
                    return getString(R.string.report_confirm_dialog_error);
                }
                break;
        }

        return null;
    }

    @Override
    public void onDialogEditTextResult(int requestCode, String result) {
        switch (requestCode) {
            case R.id.menu_item_report:
                // The server's answer arrives through the observer set up in
                // startObservingReports.
                trySendReport(result);
                break;
        }
    }

    private void trySendReport(String message) {
        mViewModel.postReport(mChatPartner.getId(), message);
    }

    private void onReportSuccess() {
        String title = String.format(getString(R.string.report_sent_dialog_title), mChatPartner.getFirstName());
        String message = getString(R.string.report_sent_dialog_message);
        String button = getString(R.string.close);
        TextDialogFragment fragment = TextDialogFragment.newInstance(title, message, null, button, null, null);
        // Request code 0 matches no case in onDialogTextButtonClick, so closing this dialog has no
        // further effect.
        fragment.setTargetFragment(this, 0);
        fragment.show(getFragmentManager(), TAG_DIALOG);
    }
    // endregion

    // region Adapter Contract
    @Override
    public void onAdapterRequestsLoadMore() {
        // Without a "next" link there is nothing older to load.
        if (mLoadMoreUrlPath != null) {
            mViewModel.fetchMoreMessagesForConversationFromUrlPath(mChatPartner.getId(), mLoadMoreUrlPath);
        }
    }

    @Override
    public void onRejectionNotInterestedClick() {
        sendAutorejectMessage(null);
    }

    @Override
    public void onRejectionAlreadyFoundSomeoneClick() {
        // Only after the rejection is sent successfully does the dialog offering to disable the
        // profile appear.
        sendAutorejectMessage(this::showDisableProfileDialog);
    }

    private void sendAutorejectMessage(Runnable onSuccessTask) {
        // The automatic rejection is written in the partner's locale rather than the device
        // locale.
        String messageBody = getPrefilledMessage("rejection", getChatPartnerLocale());
        submitMessage(messageBody, onSuccessTask);
    }

    private void showDisableProfileDialog() {
        TextDialogFragment fragment = TextDialogFragment.newInstance(
                getResources().getString(mLoggedInUser.isParent() ? R.string.chat_disable_parent_profile_dialog_title : R.string.chat_disable_babysitter_profile_dialog_title),
                null,
                getResources().getString(R.string.chat_disable_profile_dialog_message, mChatPartner.getFirstName()),
                getResources().getString(R.string.close),
                null,
                getResources().getString(R.string.chat_disable_profile_hide_btn),
                null,
                R.color.delete_account_button_color
        );
        // The parent title id is the request code whatever the user's role.
        // onDialogTextButtonClick treats the negative button under this code as the request to
        // disable the account.
        fragment.setTargetFragment(this, R.string.chat_disable_parent_profile_dialog_title);
        fragment.show(getFragmentManager(), TAG_DIALOG);
    }

    @Override
    public void onDialogTextButtonClick(int requestCode, int buttonId) {
        // Only two combinations act: the positive button under the account-disabled code logs out,
        // and the negative button under the disable-profile code disables the account. All others
        // are ignored.
        if (buttonId == DialogInterface.BUTTON_POSITIVE) {
            switch (requestCode) {
                case R.string.account_disabled_success_title:
                    mLogoutHelper.logout(getActivity());
                    break;
            }
        } else if (buttonId == DialogInterface.BUTTON_NEGATIVE) {
            switch (requestCode) {
                case R.string.chat_disable_parent_profile_dialog_title:
                    disableAccount();
                    break;
            }
        }
    }

    private Locale getChatPartnerLocale() {
        // The locale is looked up from the native language stored in the partner's foster
        // properties.
        return LocaleUtils.getSupportedLocaleByCode(mChatPartner.getFosterProperties().getNativeLanguage());
    }

    private void onAccountDisabled() {
        // The auth token is cleared before the dialog appears. Because the dialog cannot be
        // cancelled, only its buttons dismiss it.
        mLogoutHelper.clearAuthToken();
        TextDialogFragment fragment = TextDialogFragment.newInstance(
                getResources().getString(R.string.account_disabled_success_title),
                null,
                getResources().getString(R.string.account_disabled_success_text),
                getResources().getString(R.string.close),
                null,
                null
        );
        fragment.setCancelable(false);
        fragment.setTargetFragment(this, R.string.account_disabled_success_title);
        fragment.show(getFragmentManager(), TAG_DIALOG);
    }

    private void disableAccount() {
        mViewModel.updateAccountDisabled(true);
        // The button click is recorded right after the disable request is issued.
        mAnalyticsManager.trackEventByName(IAnalyticsManager.EventType.BUTTON_CLICK, "click_disable_accset_screen");
    }

    @Override
    public void onInviteToApplyHintClick() {
        // Inserts the invitation text in the device locale and focuses the field. It does not add
        // a selection move as the prefill path does.
        String messageBody = getPrefilledMessage("invite_to_apply");
        mEditText.setText(messageBody);
        mEditText.requestFocus();
    }

    @Override
    public void onPaymentSuccess() {
        // Refetching the user updates premium status, and the user observer then re-evaluates the
        // banner.
        mViewModel.fetchLoggedInUser(null);
        if (mFromInstantJob) {
            mAnalyticsManager.trackEventByName(IAnalyticsManager.EventType.ECOMMERCE_PURCHASE, "Payment_successful_from_instjb_android");
        }
        // The instant-job purchase event is recorded only when the chat was opened from an instant
        // job.
        showPaymentSuccessDialog();
    }

    @Override
    public void onPaymentFailed() {

    }

    @Override
    public String getChatPartnerName() {
        // Returns null until the partner is known.
        if (mChatPartner == null) {
            return null;
        }
        return mChatPartner.getFirstName();
    }

    @Override
    public void onDelayTimeReached() {
        updateConversation();
    }

    @Override
    public void onAskForRecommendationClick() {
        askForRecommendation();
    }

    @Override
    public void onContentLinkClicked(String url) {
        ActivityStarter.openHttpLink(this, url);
    }

    private void updateConversation() {
        // Polling uses the same fetch path as loading older pages, just with the new-messages
        // link.
        if (mNewMessagesUrlPath != null) {
            mViewModel.fetchMoreMessagesForConversationFromUrlPath(mChatPartner.getId(), mNewMessagesUrlPath);
        }
    }

    @Override
    public void onSafetyTipsShowMoreClick() {
        ActivityStarter.startSafetyTipsActivity(this, mViewModel.getSafetyTips());
    }

    @Override
    public void onSafetyTipsDontShowClick() {
        // A successful result hands the updated user to the adapter and redraws it. An error shows
        // a generic toast.
        mViewModel.disableSafetyTips().observe(this, resource -> {
            if (resource.status == Resource.Status.SUCCESS) {
                mAdapter.setUser(resource.data);
                mAdapter.notifyDataSetChanged();
            }
            if (resource.status == Resource.Status.ERROR) {
                Toast.makeText(getContext(), R.string.error_message_unknown, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void showPaymentSuccessDialog() {
        // The dialog is shown only when the fragment is attached and its state is not yet saved.
        // Committing a fragment transaction after the state is saved throws an
        // IllegalStateException, so that case is logged instead.
        if (!isStateSaved() && getActivity() != null) {
            PaymentSuccessTextDialogFragment.newInstance(getActivity())
                    .show(getFragmentManager(), "payment_dialog");
        } else {
            Timber.e(String.format("Trying to show payment success in illegal state %s %s", isStateSaved(), getActivity()));
        }
    }
    // endregion

    private final TextWatcher mEditTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Only the button's look follows whether text is present. Whether it can be clicked is
            // controlled by setUIStateLoading.
            mSubmitMessageView.setBackgroundResource(s.length() > 0 ? R.drawable.rounded_corners_primary : R.drawable.rounded_corners_primary_disabled);
        }
    };

    private final BroadcastReceiver mNotificationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only a chat message from this partner is consumed: it triggers a poll and stops the
            // broadcast. Any other message passes on to lower-priority receivers.
            RemoteMessage message = intent.getParcelableExtra("remote_message");
            if (RemoteMessageUtils.isChatMessage(message) && TextUtils.equals(RemoteMessageUtils.getSenderId(message), mChatPartner.getId())) {
                updateConversation();
                abortBroadcast();
            }
        }
    };
}
