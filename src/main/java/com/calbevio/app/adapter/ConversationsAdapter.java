/*
 * Feeds a RecyclerView of chat conversations and forwards taps to an AdapterContract. The list,
 * the refreshing flag and edit mode are set from outside without notifying, so the caller has to
 * trigger a rebind after changing them. getItem is the one lookup behind ids, view types and
 * binding: it returns null while refreshing, which yields the loading row and no stable id.
 * bindCommon fills the avatar, unread badge and delete button for both row types before each type
 * binds its own fields.
 */
package com.calbevio.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calbevio.app.R;
import com.calbevio.app.domain.chat.Conversation;
import com.calbevio.app.domain.chat.Message;
import com.calbevio.app.domain.chat.MessageType;
import com.calbevio.app.domain.user.User;
import com.calbevio.app.glide.GlideApp;
import com.calbevio.app.helper.InstantJobTimer;
import com.calbevio.app.provider.account.ILocalAuthTokenProvider;
import com.calbevio.app.util.DateTimeUtils;
import com.calbevio.app.util.MessageUtils;
import com.calbevio.app.util.UserUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The conversation list. While refreshing it is one loading row. A conversation whose last message
 * is an instant job offered to the logged-in babysitter or childminder gets the instant-job row;
 * every other one gets the plain row. In edit mode each row shows its delete button.
 */
public class ConversationsAdapter extends RecyclerView.Adapter {

    /**
     * The loading type is not matched by name in onCreateViewHolder; it falls to the default
     * branch there.
     */
    public static final int HOLDER_TYPE_LOADING = -1;
    public static final int HOLDER_TYPE_CONVERSATION = 0;
    public static final int HOLDER_TYPE_INSTANT_JOB = 1;

    private final Context mContext;
    private final ILocalAuthTokenProvider mLocalAuthTokenProvider;
    /**
     * One timer serves every instant-job row.
     */
    private final InstantJobTimer mInstantJobTimer = new InstantJobTimer();

    /**
     * setConversations stores the list it is given, not a copy, so later changes to that list show
     * on the next rebind.
     */
    private List<Conversation> mConversations = new ArrayList<>();
    /**
     * Starts true, so a new adapter shows the loading row until the first list arrives.
     */
    private boolean mRefreshing = true;
    private boolean mInEditMode;
    /**
     * May stay null; every click handler checks it and then does nothing.
     */
    private AdapterContract mAdapterContract;

    public interface AdapterContract {
        void onConversationClick(Conversation conversation);

        void onInstantJobClick(User recipient);

        void onDeleteClick(Conversation conversation);
    }

    @Inject
    public ConversationsAdapter(Context context, ILocalAuthTokenProvider localAuthTokenProvider) {
        mContext = context;
        mLocalAuthTokenProvider = localAuthTokenProvider;
        // Ids come from the conversation ids, so rows keep their holders across list updates.
        setHasStableIds(true);
    }

    public void setAdapterContract(AdapterContract adapterContract) {
        mAdapterContract = adapterContract;
    }

    public void setRefreshing(boolean refreshing) {
        mRefreshing = refreshing;
    }

    /**
     * Does not notify; the caller rebinds the rows for the new mode.
     */
    public void setInEditMode(boolean inEditMode) {
        mInEditMode = inEditMode;
    }

    /**
     * A null list becomes an empty one. Does not notify.
     */
    public void setConversations(List<Conversation> conversations) {
        mConversations = conversations == null ? new ArrayList<>() : conversations;
    }

    public Conversation getItem(int position) {
        // Null while refreshing or out of range, for example position 3 of a two-item list, so
        // callers get the loading branch instead of an exception.
        return (!mRefreshing && position >= 0 && position < mConversations.size()) ? mConversations.get(position) : null;
    }

    @Override
    public int getItemCount() {
        // While refreshing there is one row whatever the list holds; otherwise an empty list shows
        // no rows at all.
        return mRefreshing ? 1 : mConversations.size();
    }

    @Override
    public long getItemId(int position) {
        Conversation conversation = getItem(position);
        if (conversation == null || conversation.getConversationId() == null) {
            // The loading row and a conversation without an id get NO_ID and are not tracked as
            // stable.
            return RecyclerView.NO_ID;
        }
        return conversation.getConversationId().hashCode();
    }

    @Override
    public int getItemViewType(int position) {
        Conversation conversation = getItem(position);
        if (conversation == null) {
            return HOLDER_TYPE_LOADING;
        }
        // Example: a last message of type instantJob, a partner present and a non-parent logged in
        // give type 1; the same conversation seen by a parent gives 0.
        return isInstantJob(conversation) ? HOLDER_TYPE_INSTANT_JOB : HOLDER_TYPE_CONVERSATION;
    }

    /**
     * Instant jobs are parents' offers, so a logged-in parent sees them as plain conversations.
     */
    private boolean isInstantJob(Conversation conversation) {
        Message lastMessage = conversation.getLastMessage();
        // The logged-in role is read anew on every call, once per view type lookup.
        return lastMessage != null && lastMessage.getType() == MessageType.instantJob
                && conversation.getChatPartner() != null
                && !User.ROLE_PARENT.equals(UserUtils.getLoggedInUserRole(mLocalAuthTokenProvider));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case HOLDER_TYPE_CONVERSATION:
                return new ConversationViewHolder(inflater.inflate(R.layout.item_conversation, parent, false));
            case HOLDER_TYPE_INSTANT_JOB:
                return new InstantJobViewHolder(inflater.inflate(R.layout.item_conversation_instant_job, parent, false));
            default:
                // Covers HOLDER_TYPE_LOADING and any unknown type.
                return new LoadingViewHolder(inflater.inflate(R.layout.loading_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // InstantJobViewHolder is tested first; both row holders extend RowViewHolder, and the
        // loading holder gets no binding.
        if (holder instanceof InstantJobViewHolder) {
            onBindInstantJobViewHolder((InstantJobViewHolder) holder, getItem(position));
        } else if (holder instanceof ConversationViewHolder) {
            onBindConversationViewHolder((ConversationViewHolder) holder, getItem(position));
        }
    }

    public void onBindConversationViewHolder(ConversationViewHolder holder, Conversation conversation) {
        bindCommon(holder, conversation);
        User partner = conversation.getChatPartner();
        // A missing partner leaves the name empty, since setText(null) shows no text.
        holder.nameView.setText(partner == null ? null : partner.getFirstName());

        Message lastMessage = conversation.getLastMessage();
        // A missing last message, or one with null content, leaves the preview empty.
        holder.messageView.setText(lastMessage == null || lastMessage.getContent() == null ? null :
                MessageUtils.getTextContent(lastMessage));
        // The time comes from the last message's sent time, formatted with the app resources.
        holder.timeView.setText(lastMessage == null ? null :
                DateTimeUtils.getFormattedConversationLastActivity(mContext.getResources(), lastMessage.getMessageSentTime()));

        // The listener captures this conversation; rebinding the holder replaces it, so a recycled
        // row never opens the previous item.
        holder.itemView.setOnClickListener(v -> {
            if (mAdapterContract != null) {
                mAdapterContract.onConversationClick(conversation);
            }
        });
    }

    public void onBindInstantJobViewHolder(InstantJobViewHolder holder, Conversation conversation) {
        bindCommon(holder, conversation);
        User parent = conversation.getChatPartner();
        // parent is not null here because isInstantJob chooses this type only when the chat
        // partner is set.
        holder.titleView.setText(mContext.getString(R.string.instant_job_parent_needs_babysitter, parent.getFirstName()));

        // The offer runs 24 hours from the parent's sign-up; afterwards the countdown is hidden.
        String timeLeft = parent.getCreated() == null ? null :
                mInstantJobTimer.getTimeLeft(parent, InstantJobTimer.TimerFormat.SHORT);
        holder.timeView.setText(timeLeft);
        // Both a null created time and a null result from the timer hide the view instead of
        // leaving an empty line.
        holder.timeView.setVisibility(timeLeft == null ? View.GONE : View.VISIBLE);

        // In edit mode a tap goes the conversation way, where the fragment asks to delete it.
        holder.itemView.setOnClickListener(v -> {
            // Without a contract the tap is ignored in either mode.
            if (mAdapterContract == null) {
                return;
            }
            if (mInEditMode) {
                mAdapterContract.onConversationClick(conversation);
            } else {
                mAdapterContract.onInstantJobClick(parent);
            }
        });
    }

    /**
     * Avatar, unread count and delete button, which both row types have. The unread count gives
     * way to the delete button in edit mode.
     */
    private void bindCommon(RowViewHolder holder, Conversation conversation) {
        User partner = conversation.getChatPartner();
        // The same drawable serves as placeholder while loading, on error and as fallback for a
        // null url, so a row without a partner or photo still shows an image.
        int placeholder = partner == null ? R.drawable.placeholder_job : partner.getPlaceHolderResId();
        String avatarUrl = partner == null ? null : partner.getAvatarUrl();
        // Glide is always given the request so a recycled row drops the previous partner's photo.
        GlideApp.with(holder.avatarView.getContext())
                .load(avatarUrl)
                .placeholder(placeholder)
                .error(placeholder)
                .fallback(placeholder)
                .circleCrop()
                .into(holder.avatarView);

        int unread = conversation.getUnreadMessagesCount();
        holder.unreadView.setText(String.valueOf(unread));
        // Example: 3 unread outside edit mode shows the badge with "3"; 0 unread, or any count in
        // edit mode, hides it.
        holder.unreadView.setVisibility(unread > 0 && !mInEditMode ? View.VISIBLE : View.GONE);

        // Visibility and listener are reset on every bind, so a recycled holder follows the
        // current mode.
        holder.deleteView.setVisibility(mInEditMode ? View.VISIBLE : View.GONE);
        holder.deleteView.setOnClickListener(v -> {
            if (mAdapterContract != null) {
                mAdapterContract.onDeleteClick(conversation);
            }
        });
    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder {

        public LoadingViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Looks up the three shared views once per holder; both row layouts need the avatar,
     * badge_view and delete ids, or these fields stay null.
     */
    public abstract class RowViewHolder extends RecyclerView.ViewHolder {
        public ImageView avatarView;
        public TextView unreadView;
        public View deleteView;

        public RowViewHolder(View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.avatar);
            unreadView = itemView.findViewById(R.id.badge_view);
            deleteView = itemView.findViewById(R.id.delete);
        }
    }

    public class ConversationViewHolder extends RowViewHolder {
        public TextView nameView;
        public TextView messageView;
        public TextView timeView;

        public ConversationViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.name);
            messageView = itemView.findViewById(R.id.message);
            timeView = itemView.findViewById(R.id.time);
        }
    }

    /**
     * timeView here holds the countdown text, not a message time.
     */
    public class InstantJobViewHolder extends RowViewHolder {
        public TextView titleView;
        public TextView timeView;

        public InstantJobViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title);
            timeView = itemView.findViewById(R.id.time);
        }
    }
}
