package com.calbevio.app.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calbevio.app.R;
import com.calbevio.app.adapter.ConversationsAdapter;
import com.calbevio.app.adapter.decoration.ConversationsDividerDecoration;
import com.calbevio.app.adapter.decoration.ConversationsMarginDecoration;
import com.calbevio.app.analytics.IAnalyticsManager;
import com.calbevio.app.domain.chat.Conversation;
import com.calbevio.app.domain.user.User;
import com.calbevio.app.fragment.dialog.TextDialogFragment;
import com.calbevio.app.helper.ActivityStarter;
import com.calbevio.app.helper.LogoutHelper;
import com.calbevio.app.provider.Resource;
import com.calbevio.app.provider.preferences.ILocalPreferencesProvider;
import com.calbevio.app.viewmodel.MessagesTabViewModel;
import com.calbevio.app.viewmodel.ResourceObserver;

import dagger.android.support.AndroidSupportInjection;

import java.util.List;

import javax.inject.Inject;

/**
 * Lists the user's conversations. A tap opens the chat, or in edit mode asks to delete it, and the
 * adapter contract and dialog listener callbacks land here.
 */
public class MessagesTabFragment extends BaseTabFragment
        implements ConversationsAdapter.AdapterContract, TextDialogFragment.Listener {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @Inject
    LogoutHelper mLogoutHelper;

    @Inject
    ConversationsAdapter mAdapter;

    @Inject
    IAnalyticsManager mAnalyticsManager;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Inject
    ILocalPreferencesProvider mLocalPreferencesProvider;

    protected MessagesTabViewModel mViewModel;

    /**
     * Holds the id picked in onDeleteClick until the dialog reports its button, and only the
     * latest pick is kept.
     */
    String mDeletedConversationId;
    /**
     * Stops a second fetch from starting while one is running. It is set before each fetch and
     * recomputed from every emitted status.
     */
    private boolean mIsFetchingConversations;

    /**
     * Decides whether the edit item is shown. It changes only on a successful load.
     */
    int mNumConversations = 0;
    MenuItem mMenuItemEdit;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_messages;
    }

    public static MessagesTabFragment newInstance() {
        MessagesTabFragment fragment = new MessagesTabFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);

        return fragment;
    }

    boolean mInEditMode;

    /**
     * Rebinds the list every 20 seconds so date and time strings stay current. It reschedules
     * itself, so the loop runs until onStop removes message 0.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
            sendEmptyMessageDelayed(0, 20000);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injects before super.onCreate so the injected fields are set before any restore work
        // runs.
        AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);
        // newInstance always sets a Bundle, so this fires only for instances created some other
        // way.
        if(getArguments() == null) {
            throw new IllegalArgumentException("SearchFragment needs arguments");
        }
        // Edit mode survives recreation, and the adapter receives it in onViewCreated.
        if (savedInstanceState != null) {
            mInEditMode = savedInstanceState.getBoolean("edit_mode");
        }

        setHasOptionsMenu(true);
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("edit_mode", mInEditMode);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.edit, menu);

        mMenuItemEdit = menu.findItem(R.id.menu_item_edit);

        // The edit item uses an action view, which takes the click itself, so the listener
        // forwards it to the int overload below.
        mMenuItemEdit.getActionView().setOnClickListener((view) ->
            onOptionsItemSelected(R.id.menu_item_edit));

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // mMenuItemEdit was set in onCreateOptionsMenu. With zero conversations the item is
        // hidden.
        if(mNumConversations > 0) {
            TextView txEdit = (TextView)mMenuItemEdit.getActionView();
            txEdit.setText(mInEditMode? R.string.menu_item_done: R.string.menu_item_edit);
            mMenuItemEdit.setVisible(true);
        } else {
            mMenuItemEdit.setVisible(false);
        }

        super.onPrepareOptionsMenu(menu);
    }

    private void onOptionsItemSelected(int itemId) {
        // Handle item selection
            if (itemId == R.id.menu_item_edit) {
                // Invalidating the menu switches the label between edit and done, and the range
                // change rebinds every row for the new mode.
                mInEditMode = !mInEditMode;

                getActivity().invalidateOptionsMenu();
                mAdapter.setInEditMode(mInEditMode);
                mAdapter.notifyItemRangeChanged(0, mAdapter.getItemCount());
                mAnalyticsManager.trackEventByName(IAnalyticsManager.EventType.BUTTON_CLICK,
                        "click_edit_chat_screen");

            }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.addItemDecoration(new ConversationsMarginDecoration());
        mRecyclerView.addItemDecoration(new ConversationsDividerDecoration(getContext(),
                DividerItemDecoration.VERTICAL));

        mAdapter.setInEditMode(mInEditMode);
        mAdapter.setAdapterContract(MessagesTabFragment.this);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // mViewModel stays null until here, which is why setUserVisibleHint checks it.
        mViewModel = ViewModelProviders.of(this, viewModelFactory).get(MessagesTabViewModel.class);
        startObservingConversations();
        // Fetches only if no fetch is already marked as running.
        if (!mIsFetchingConversations) {
            mIsFetchingConversations = true;
            mViewModel.fetchConversations();
        }
    }

    private void startObservingConversations() {
        LiveData<Resource<List<Conversation>>> result = mViewModel.getConversationsResult();
        // Skips registering when an observer is still attached, so a repeated onActivityCreated on
        // this instance adds no second observer.
        if (result.hasObservers()) {
            // already observing
            return;
        }
        result.observe(this, new ResourceObserver<List<Conversation>>(getContext(), mLogoutHelper) {
            @Override
            protected void processChange(Resource<List<Conversation>> resource) {
                // LOADING keeps the flag set, and any other status clears it so the next
                // visibility change can fetch again.
                mIsFetchingConversations = resource.status == Resource.Status.LOADING;
                if (resource.status == Resource.Status.SUCCESS) {
                    List<Conversation> conversations = resource.data;
                    mAdapter.setConversations(conversations);
                    mAdapter.setRefreshing(false);
                    mAdapter.notifyDataSetChanged();
                    mNumConversations = conversations.size();
                    getActivity().invalidateOptionsMenu();

                    // The title shows unread messages summed over all conversations: counts 2, 0
                    // and 3 give 5. A total of zero falls back to the plain title.
                    int numUnread = 0;
                    for(Conversation conversation: conversations) {
                        numUnread += conversation.getUnreadMessagesCount();
                    }
                    if(numUnread > 0) {
                        getActivity().setTitle(getResources().getString(R.string.title_messages_unread,
                                numUnread));
                    }
                    else {
                        getActivity().setTitle(R.string.title_messages);
                    }

                    mLocalPreferencesProvider.setVisitedEmptyMessagesTab(
                            conversations == null || conversations.isEmpty());
                }
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A visibility hint can arrive before onActivityCreated, and then the fetch is left to
        // onActivityCreated.
        if (isVisibleToUser && !mIsFetchingConversations && mViewModel != null) {
            mIsFetchingConversations = true;
            mViewModel.fetchConversations();
        }
        // If isVisibleToUser == true, but the fragment isn't added yet to an activity,
        // using getActivity(), getResources(), getString(), etc., will cause crashes.
        // Therefore check if the fragment is added first.
        if (isVisibleToUser && isAdded()) {
            mAnalyticsManager.trackScreen(getActivity(), "view_chat_screen_android");
        }
    }

    @Override
    public int getTitleResId() {
        return R.string.title_messages;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The refresh loop starts only while the fragment is visible, and its first tick comes 20
        // seconds later.
        if (isVisible()) {
            mAnalyticsManager.trackScreen(getActivity(), "view_chat_screen_android");

            // start updating date/time strings
            mHandler.sendEmptyMessageDelayed(0, 20000);
        }
    }

    @Override
    public void onStop() {
        // Stops the refresh loop. Otherwise the handler keeps posting and touching the adapter
        // after the fragment has stopped.
        mHandler.removeMessages(0);
        super.onStop();
    }

    @Override
    public void onConversationClick(Conversation conversation) {
        if (mInEditMode) {
            onDeleteClick(conversation);
        } else {
            ActivityStarter.startChatActivity(this, conversation.getChatPartner());
        }
    }

    @Override
    public void onInstantJobClick(User recipient) {
        ActivityStarter.startInstantJobActivity(this, recipient);
    }

    @Override
    public void onDeleteClick(Conversation conversation) {
        // Kept because the dialog's answer arrives in a separate callback.
        mDeletedConversationId = conversation.getConversationId();
        TextDialogFragment dialog = TextDialogFragment.newInstance(
                getResources().getString(R.string.conversation_delete_dialog_title,
                        conversation.getChatPartner().getFirstName()),
                null,
                getResources().getString(R.string.conversation_delete_dialog_text),
                getResources().getString(R.string.delete),
                null,
                getResources().getString(R.string.cancel));
        // The title string id doubles as the request code, so onDialogTextButtonClick can
        // recognise this dialog's result.
        dialog.setTargetFragment(this, R.string.conversation_delete_dialog_title);
        dialog.show(getFragmentManager(), "dialog");
    }

    @Override
    public void onDialogTextButtonClick(int requestCode, int which) {
        // Results from other dialogs targeting this fragment are ignored.
        if (requestCode != R.string.conversation_delete_dialog_title) {
            return;
        }

        if (which == Dialog.BUTTON_POSITIVE) {
            // The empty observer adds no handling beyond what ResourceObserver itself does with
            // the result.
            mViewModel.deleteConversation(mDeletedConversationId)
                    .observe(this, new ResourceObserver<Void>(getContext(), mLogoutHelper) {});
            mAnalyticsManager.trackEventByName(IAnalyticsManager.EventType.BUTTON_CLICK,
                    "click_remove_conversation_chat_screen");
        }
    }
}
