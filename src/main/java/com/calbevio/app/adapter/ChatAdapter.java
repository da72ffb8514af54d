/*
 * Turns a chat's message list into RecyclerView rows. setMessages flattens the messages into
 * mItems, a list of (view type, payload) pairs: a date header before each new calendar day, a
 * bubble or safety-tips row per message, and a trailing autoreject or hint row. Adapter positions
 * wrap mItems with an optional load-more spinner at position 0 and an optional
 * ask-for-recommendation row at the end, or collapse to one spinner while refreshing;
 * getItemViewType and getItem must apply the same offsets. Clicks and load-more requests leave
 * through ChatAdapterContract, and the date-header methods feed the sticky header decoration.
 */
package com.calbevio.app.adapter;

import android.content.res.Resources;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import com.calbevio.app.R;
import com.calbevio.app.adapter.decoration.HeaderItemDecoration;
import com.calbevio.app.domain.chat.Message;
import com.calbevio.app.domain.chat.MessageType;
import com.calbevio.app.domain.user.User;
import com.calbevio.app.util.DateTimeUtils;
import com.calbevio.app.util.MessageUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Uses the raw adapter type, so onBindViewHolder casts each holder to the class that
 * onCreateViewHolder built for the same view type.
 */
public class ChatAdapter extends RecyclerView.Adapter implements HeaderItemDecoration.StickyHeaderInterface {

    /**
     * Messages as last passed to setMessages, read by the hint row and the debug dump; null until
     * then or after null is passed.
     */
    private List<Message> mMessages;
    /**
     * Rows derived from mMessages, without the spinner or ask rows. The first value is a
     * HOLDER_TYPE constant; the second is a Date for headers, a Message for bubble and safety
     * rows, and null for hint and autoreject rows.
     */
    private List<Pair<Integer, Object>> mItems;

    public static final int HOLDER_TYPE_MESSAGE_RECEIVED = 0;
    public static final int HOLDER_TYPE_MESSAGE_SENT = 1;
    public static final int HOLDER_TYPE_DATE_HEADER = 2;
    public static final int HOLDER_TYPE_HINT = 3;
    public static final int HOLDER_TYPE_ASK_FOR_RECOMMENDATIONS = 4;
    public static final int HOLDER_TYPE_AUTOREJECT = 5;
    public static final int HOLDER_TYPE_SAFETY_TIPS = 6;
    /**
     * Negative so it cannot match a row type stored in mItems; getItemViewType also returns it for
     * unmapped positions, and onCreateViewHolder's default branch builds the spinner for it.
     */
    public static final int HOLDER_TYPE_LOADING = -1;

    private User mUser;
    private User mChatPartner;

    /**
     * Receives clicks and load-more requests; the autoreject, ask-for-recommendation, safety-tips
     * and link handlers call it without a null check, so it must be set before those rows bind or
     * are tapped.
     */
    ChatAdapterContract mAdapterContract;
    /**
     * When true, the list is a single spinner row, and getItemCount, getItemViewType and getItem
     * ignore both other row flags.
     */
    private boolean mRefreshing = false;
    /**
     * Adds a spinner row at position 0, shifting every mItems row down by one position.
     */
    private boolean mShouldRequestLoadMore = false;
    /**
     * Adds an ask-for-recommendation row after the last mItems row, and after any autoreject or
     * hint row.
     */
    private boolean mShouldShowAskForRecommendationItem = false;
    /**
     * Combined with the user's disabled-safety flag to decide whether the safety row offers its
     * don't-show button.
     */
    private boolean mAskToDisableSafetyTips;

    @Inject
    public ChatAdapter() {
        super();

        // Stable ids let RecyclerView match rows through getItemId across data changes;
        // RecyclerView only accepts this before an observer registers, hence the constructor.
        setHasStableIds(true);
    }

    public void setAdapterContract(ChatAdapterContract adapterContract) {
        mAdapterContract = adapterContract;
    }

    public void setUser(User user) {
        mUser = user;
    }

    public void setChatPartner(User chatPartner) {
        mChatPartner = chatPartner;
    }

    /**
     * These flag setters only store state; because they change getItemCount and the position
     * mapping, the caller has to notify the adapter afterwards.
     */
    public void setRefreshing(boolean refreshing) {
        mRefreshing = refreshing;
    }

    public boolean isRefreshing() {
        return mRefreshing;
    }

    public void setShouldRequestLoadMore(boolean shouldRequestLoadMore) {
        mShouldRequestLoadMore = shouldRequestLoadMore;
    }

    public void setAskToDisableSafetyTips(boolean askToDisableSafetyTips) {
        this.mAskToDisableSafetyTips = askToDisableSafetyTips;
    }

    /**
     * Callbacks into the screen that hosts the chat; getChatPartnerName supplies the name used in
     * hint and recommendation rows.
     */
    public interface ChatAdapterContract {
        void onContentLinkClicked(String link);

        void onAdapterRequestsLoadMore();

        void onRejectionNotInterestedClick();

        void onRejectionAlreadyFoundSomeoneClick();

        void onInviteToApplyHintClick();

        String getChatPartnerName();

        void onAskForRecommendationClick();

        void onSafetyTipsShowMoreClick();

        void onSafetyTipsDontShowClick();
    }

    @Override
    public int getItemCount() {
        int count = 0;

        // While refreshing, the count is 1 whatever mItems holds; otherwise, for example, 5 mItems
        // rows with load-more and the ask row both on give 7.
        if (mRefreshing) {
            count = 1;
        } else {
            count = mItems == null ? 0 : mItems.size();

            if (mShouldRequestLoadMore) {
                count++;
            }

            if (mShouldShowAskForRecommendationItem) {
                count++;
            }
        }

        return count;
    }

    @Override
    public int getItemViewType(int index) {
        int type = HOLDER_TYPE_LOADING;

        // While refreshing, every position maps to the spinner; otherwise only position 0 does,
        // and only while load-more is on.
        if (mRefreshing || (mShouldRequestLoadMore && index == 0)) {
            type = HOLDER_TYPE_LOADING;
        } else {
            // The ask row is matched by adapter position, so it is checked before the load-more
            // shift turns the position into an mItems index.
            if (mShouldShowAskForRecommendationItem && index == getItemCount() - 1) {
                type = HOLDER_TYPE_ASK_FOR_RECOMMENDATIONS;
            } else {
                if (mShouldRequestLoadMore) {
                    index--; // substract "load more" item from the index
                }

                // Positions past the mapped range fall through to HOLDER_TYPE_LOADING. With
                // load-more on and 3 mItems rows, position 3 maps to mItems index 2 and position 4
                // to index 3, which is out of range. onBindMessageViewHolder relies on this when
                // it asks for position + 1 on the last row.
                if (index >= 0 && index < mItems.size()) {
                    type = mItems.get(index).first;
                }
            }
        }

        return type;
    }

    /**
     * Applies the same offsets as getItemViewType, but returns the payload. It gives null for
     * spinner, ask, hint and autoreject rows and for out-of-range positions.
     */
    private Object getItem(int index) {
        Object object = null;

        if (!mRefreshing && !(mShouldRequestLoadMore && index == 0)) {
            if (!(mShouldShowAskForRecommendationItem && index == getItemCount() - 1)) {
                if (mShouldRequestLoadMore) {
                    index--; // substract "load more" item from the index
                }

                if (index >= 0 && index < mItems.size()) {
                    object = mItems.get(index).second;
                }
            }
        }

        return object;
    }

    @Override
    public long getItemId(int position) {
        // Dates use their epoch milliseconds and messages the hash of their id; every row without
        // such a payload, including spinner, ask, hint and autoreject rows, reports -1.
        long id = -1;

        Object item = getItem(position);

        if (item != null) {
            if (item instanceof Date) {
                Date date = (Date) item;
                id = date.getTime();
            } else if (item instanceof Message) {
                Message message = (Message) item;
                id = message.getMessageId().hashCode();
            }
        }

        return id;
    }

    /**
     * Rebuilds mItems from scratch on each call, keeping list order. For messages on days 1, 1 and
     * 2 it yields header, message, message, header, message.
     */
    public void setMessages(List<Message> chatMessages) {
        // mItems is replaced before the null check, so after any call it is non-null, and a null
        // list leaves it empty.
        mItems = new ArrayList<>();
        mMessages = chatMessages;

        if (mMessages == null) {
            return;
        }

        Calendar prev = null;
        // One Calendar is reused for every message; prev is created at the first header and holds
        // the day of the last header written.
        Calendar current = Calendar.getInstance();

        for (Message message : mMessages) {
            current.setTime(message.getMessageSentTime());

            // Day, month and year are all compared, so the same day number in another month or
            // year still starts a new header.
            if (prev == null ||
                    current.get(Calendar.DATE) != prev.get(Calendar.DATE) ||
                    current.get(Calendar.MONTH) != prev.get(Calendar.MONTH) ||
                    current.get(Calendar.YEAR) != prev.get(Calendar.YEAR)) {
                Pair<Integer, Object> datePair = new Pair<>(HOLDER_TYPE_DATE_HEADER, message.getMessageSentTime());
                mItems.add(datePair);

                if (prev == null) {
                    prev = Calendar.getInstance();
                }

                prev.setTime(message.getMessageSentTime());
            }

            // Messages with no type are split into sent and received like regular ones; only the
            // exact action type "sent" counts as sent, and anything else shows as received.
            if (message.getType() == null) {
                int messageType = "sent".equals(message.getActionType()) ? HOLDER_TYPE_MESSAGE_SENT : HOLDER_TYPE_MESSAGE_RECEIVED;
                Pair<Integer, Object> messagePair = new Pair<>(messageType, message);
                mItems.add(messagePair);
                continue;
            }

            // A type with no case here adds no row of its own, though the date header for its day
            // may already have been added above.
            switch (message.getType()) {
                case safetyTips:
                    mItems.add(new Pair<>(HOLDER_TYPE_SAFETY_TIPS, message));
                    break;
                case regular:
                case instantJob:
                    int messageType = "sent".equals(message.getActionType()) ? HOLDER_TYPE_MESSAGE_SENT : HOLDER_TYPE_MESSAGE_RECEIVED;
                    Pair<Integer, Object> messagePair = new Pair<>(messageType, message);
                    mItems.add(messagePair);
                    break;
            }
        }

        boolean hasSent = false;
        boolean hasReceived = false;

        // show "Autoreject" message only if we received regular messages but haven't sent any yet
        for (Message message : mMessages) {
            // A sent message anywhere in the list sets hasSent, so the order of sent and received
            // messages does not matter. Received safety-tips or typeless messages never set
            // hasReceived.
            if ("received".equals(message.getActionType()) && message.getType() == MessageType.regular) {
                hasReceived = true;
            }

            if ("sent".equals(message.getActionType())) {
                hasSent = true;
                break;
            }
        }

        if (hasReceived && !hasSent) {
            // The row has no payload and is appended after every message, so it sits at the
            // bottom, above only the optional ask row.
            Pair<Integer, Object> pair = new Pair<>(HOLDER_TYPE_AUTOREJECT, null);
            mItems.add(pair);
        }

        // An empty but non-null list yields just this hint row; hint and autoreject rows never
        // appear together, since autoreject needs a received message.
        if (mMessages.size() == 0) {
            Pair<Integer, Object> pair = new Pair<>(HOLDER_TYPE_HINT, null);
            mItems.add(pair);
        }
    }

    public List<Message> getMessages() {
        return mMessages;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;

        // Each view type maps to one layout. Sent and received bubbles differ only in layout and
        // share MessageViewHolder, and every other code, including HOLDER_TYPE_LOADING, gets the
        // spinner.
        switch (viewType) {
            case HOLDER_TYPE_MESSAGE_RECEIVED:
                View viewReceived = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_message_received, parent, false);
                holder = new MessageViewHolder(viewReceived);
                break;
            case HOLDER_TYPE_MESSAGE_SENT:
                View viewSent = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_message_sent, parent, false);
                holder = new MessageViewHolder(viewSent);
                break;
            case HOLDER_TYPE_DATE_HEADER:
                View viewDate = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_date_header, parent, false);
                holder = new DateHeaderViewHolder(viewDate);
                break;
            case HOLDER_TYPE_HINT:
                View viewHint = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_hint, parent, false);
                holder = new HintViewHolder(viewHint);
                break;
            case HOLDER_TYPE_AUTOREJECT:
                View viewAutoReject = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_autoreject, parent, false);
                holder = new AutorejectViewHolder(viewAutoReject);
                break;
            case HOLDER_TYPE_ASK_FOR_RECOMMENDATIONS:
                View viewAskForRecommendation = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_ask_for_recommendation, parent, false);
                holder = new AskForRecommendationViewHolder(viewAskForRecommendation);
                break;
            case HOLDER_TYPE_SAFETY_TIPS:
                View safetyTipsView = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_safety_tips, parent, false);
                holder = new SafetyTipsViewHolder(safetyTipsView);
                break;
            default:
                View loadingView = LayoutInflater.from(parent.getContext()).inflate(R.layout.loading_item, parent, false);
                holder = new LoadingViewHolder(loadingView);
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the position, so the flags and mItems must not have changed
        // since the holder was created for this position.
        int type = getItemViewType(position);

        switch (type) {
            case HOLDER_TYPE_MESSAGE_RECEIVED:
            case HOLDER_TYPE_MESSAGE_SENT:
                MessageViewHolder mHolder = (MessageViewHolder) holder;
                onBindMessageViewHolder(mHolder, position);
                break;
            case HOLDER_TYPE_DATE_HEADER:
                DateHeaderViewHolder dateHolder = (DateHeaderViewHolder) holder;
                onBindDateHeaderViewHolder(dateHolder, position);
                break;
            case HOLDER_TYPE_HINT:
                HintViewHolder hintViewHolder = (HintViewHolder) holder;
                onBindHintViewHolder(hintViewHolder, position);
                break;
            case HOLDER_TYPE_AUTOREJECT:
                AutorejectViewHolder autorejectViewHolder = (AutorejectViewHolder) holder;
                onBindAutorejectViewHolder(autorejectViewHolder, position);
                break;
            case HOLDER_TYPE_ASK_FOR_RECOMMENDATIONS:
                AskForRecommendationViewHolder askForRecommendationViewHolder = (AskForRecommendationViewHolder) holder;
                onBindAskForRecommendationViewHolder(askForRecommendationViewHolder, position);
                break;
            case HOLDER_TYPE_LOADING:
                LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
                onBindLoadingViewHolder(loadingViewHolder, position);
                break;
            case HOLDER_TYPE_SAFETY_TIPS:
                SafetyTipsViewHolder safetyTipsViewHolder = (SafetyTipsViewHolder) holder;
                onBindSafetyTipsViewHolder(safetyTipsViewHolder, position);
                break;
        }
    }

    /**
     * Binding the top spinner is the load-more trigger, and it fires each time that row is bound
     * while the flag is on. While refreshing, position 0 is also a spinner, so it fires then too
     * if the flag is set.
     */
    public void onBindLoadingViewHolder(LoadingViewHolder holder, int position) {
        if (position == 0 && mShouldRequestLoadMore && mAdapterContract != null) {
            mAdapterContract.onAdapterRequestsLoadMore();
        }
    }

    /**
     * Needs mChatPartner set, because its first name is formatted into the hint text; both buttons
     * forward to the contract.
     */
    public void onBindAutorejectViewHolder(AutorejectViewHolder viewHolder, int position) {
        String hintText = viewHolder.textHintNotInterested.getResources().getString(
                R.string.chat_rejection_we_send_friendly_message, mChatPartner.getFirstName());
        viewHolder.textHintNotInterested.setText(hintText);
        viewHolder.btnNotInterested.setOnClickListener(v -> mAdapterContract.onRejectionNotInterestedClick());
        viewHolder.btnAlreadyFound.setOnClickListener(v -> mAdapterContract.onRejectionAlreadyFoundSomeoneClick());
    }

    /**
     * The hint row only exists for an empty list, so the size check normally passes. Parents get
     * the invite title and a visible HTML link naming the partner; other users get the babysitter
     * title with the link hidden.
     */
    public void onBindHintViewHolder(HintViewHolder holder, int position) {
        Resources resources = holder.linkView.getResources();

        if (mMessages.size() == 0) {
            holder.titleView.setText(mUser != null && mUser.isParent() ? R.string.chat_invite_hint_title : R.string.chat_babysitter_hint_title);

            // A missing contract falls back to an empty name instead of failing.
            String chatPartnerName = mAdapterContract == null ? "" : mAdapterContract.getChatPartnerName();
            holder.linkView.setText(Html.fromHtml(resources.getString(R.string.chat_invite_hint_link, chatPartnerName)));
            holder.linkView.setVisibility(mUser != null && mUser.isParent() ? View.VISIBLE : View.GONE);
            holder.itemView.setOnClickListener(v -> {
                if (mAdapterContract != null) {
                    mAdapterContract.onInviteToApplyHintClick();
                }
            });

            holder.divider.setVisibility(View.INVISIBLE);
        }
    }

    public void onBindMessageViewHolder(MessageViewHolder holder, int position) {
        Message message = (Message) getItem(position);

        // A bubble row without a Message payload means the flags and mItems disagree with the
        // position; the state is logged and the row hidden before the fields are read.
        if (message == null) {
            Timber.e(createDebugMessage(position));
            holder.itemView.setVisibility(View.GONE);
            return;
        }

        boolean hasContentLink = MessageUtils.hasContentLink(message);
        String link = MessageUtils.getContentLink(message);
        holder.messageView.setText(MessageUtils.getTextContent(message));
        holder.timeView.setText(DateTimeUtils.getFormattedMessageTime(holder.itemView.getResources(), message.getMessageSentTime()));
        holder.linkLayout.setVisibility(hasContentLink ? View.VISIBLE : View.GONE);
        holder.linkView.setText(link);
        holder.contentView.setClickable(hasContentLink);
        // When the message has a link, the whole bubble opens it. Otherwise the listener is
        // cleared, so a recycled holder does not keep an earlier link.
        holder.contentView.setOnClickListener(hasContentLink ? v -> mAdapterContract.onContentLinkClicked(link) : null);

        // The timestamp and triangle show only on the last bubble of a run from one side. For
        // received, received, sent, the first bubble hides both and the other two show them; a
        // bubble with a link never shows the triangle.
        int currentType = getItemViewType(position);
        int nextType = getItemViewType(position + 1);

        boolean isPositionLast = position == getItemCount() - 1;
        boolean isNextDifferent = (nextType != currentType);

        boolean showTriangle = (isPositionLast || isNextDifferent) && !hasContentLink;
        boolean showTimestamp = isPositionLast || isNextDifferent;

        holder.triangleView.setVisibility(showTriangle ? View.VISIBLE : View.GONE);
        holder.timeView.setVisibility(showTimestamp ? View.VISIBLE : View.GONE);
    }

    /**
     * Dumps the flags and sizes that drive the position mapping, so the mismatch logged by
     * onBindMessageViewHolder can be traced.
     */
    private String createDebugMessage(int position) {
        StringBuilder sb = new StringBuilder();

        sb.append("refreshing:" + mRefreshing + "\n");
        sb.append("request load more:" + mShouldRequestLoadMore + "\n");
        sb.append("show ask for recommendation:" + mShouldShowAskForRecommendationItem + "\n");
        sb.append("messages:" + (mMessages == null ? 0 : mMessages.size()) + "\n");
        sb.append("position:" + position + "\n");
        sb.append("item count:" + getItemCount() + "\n");

        return sb.toString();
    }

    /**
     * Also fills the sticky header through bindHeaderData; the position must map to a header row,
     * because the payload is cast to Date.
     */
    public void onBindDateHeaderViewHolder(DateHeaderViewHolder viewHolder, int position) {
        Date date = (Date) getItem(position);
        viewHolder.dateView.setText(DateTimeUtils.getFormattedMessageDay(viewHolder.itemView.getResources(), date));
    }

    /**
     * Reads the partner name directly from the contract, so the contract must be set before this
     * row binds.
     */
    public void onBindAskForRecommendationViewHolder(AskForRecommendationViewHolder viewHolder, int position) {
        String text = viewHolder.titleView.getResources().getString(R.string.chat_did_you_babysit_for, mAdapterContract.getChatPartnerName());
        viewHolder.titleView.setText(text);
        viewHolder.askBtn.setOnClickListener(v -> mAdapterContract.onAskForRecommendationClick());
    }

    /**
     * Needs mUser set. The don't-show button appears only when asked for and while the user has
     * not disabled safety messages, and the won't-show note appears once they have, so the two
     * never show together.
     */
    public void onBindSafetyTipsViewHolder(SafetyTipsViewHolder viewHolder, int position) {
        viewHolder.btnShowMore.setOnClickListener(v -> mAdapterContract.onSafetyTipsShowMoreClick());
        viewHolder.btnDontShow.setOnClickListener(v -> mAdapterContract.onSafetyTipsDontShowClick());
        viewHolder.btnDontShow.setVisibility(mAskToDisableSafetyTips && !mUser.isDisabledSafetyMessages() ? View.VISIBLE : View.GONE);
        viewHolder.textWontShow.setVisibility(mUser.isDisabledSafetyMessages() ? View.VISIBLE : View.GONE);

        Message message = (Message) getItem(position);
        viewHolder.textTime.setText(DateTimeUtils.getFormattedMessageTime(viewHolder.itemView.getResources(), message.getMessageSentTime()));

        if (TextUtils.isEmpty(message.getContent())) {
            viewHolder.textContent.setVisibility(View.GONE);
        } else {
            viewHolder.textContent.setVisibility(View.VISIBLE);
            // Carriage-return line feeds become br tags because Html.fromHtml treats raw line
            // breaks as plain whitespace; a lone line feed is left unchanged.
            viewHolder.textContent.setText(Html.fromHtml(message.getContent().replaceAll("\r\n", "<br/>")));
        }
    }

    @Override
    public int getHeaderPositionForItem(int itemPosition) {
        int headerPosition = itemPosition;

        do {
            if (isHeader(headerPosition)) {
                break;
            }

            headerPosition--;
        } while (headerPosition >= 0);

        return headerPosition < 0 ? -1 : headerPosition;
    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(ViewGroup parent, int position) {
        // The position is ignored; the sticky header is always a new date header holder, filled
        // later by bindHeaderData.
        return onCreateViewHolder(parent, HOLDER_TYPE_DATE_HEADER);
    }

    @Override
    public void bindHeaderData(RecyclerView.ViewHolder holder, int headerPosition) {
        DateHeaderViewHolder dateHeaderViewHolder = (DateHeaderViewHolder) holder;
        onBindDateHeaderViewHolder(dateHeaderViewHolder, headerPosition);
    }

    @Override
    public boolean isHeader(int itemPosition) {
        // A position counts as a header only when it maps to a date row, so spinner, ask and
        // out-of-range positions never do.
        return getItemViewType(itemPosition) == HOLDER_TYPE_DATE_HEADER;
    }

    /**
     * Shared by the sent and received layouts, so both need these view ids; the message text uses
     * the platform title id.
     */
    public class MessageViewHolder extends RecyclerView.ViewHolder {

        public TextView messageView;
        public TextView timeView;
        public View triangleView;

        public View linkLayout;
        public TextView linkView;
        public View contentView;

        public MessageViewHolder(View view) {
            super(view);

            messageView = view.findViewById(android.R.id.title);
            timeView = view.findViewById(R.id.time);
            triangleView = view.findViewById(R.id.triangle);
            linkLayout = view.findViewById(R.id.link_layout);
            linkView = view.findViewById(R.id.link);
            contentView = view.findViewById(R.id.content);
        }
    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder {

        public LoadingViewHolder(View view) {
            super(view);
        }
    }

    public class DateHeaderViewHolder extends RecyclerView.ViewHolder {

        public TextView dateView;

        public DateHeaderViewHolder(View view) {
            super(view);
            dateView = view.findViewById(R.id.date);
        }
    }

    public class HintViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public TextView linkView;
        public View divider;

        public HintViewHolder(View view) {
            super(view);

            titleView = view.findViewById(R.id.title);
            linkView = view.findViewById(R.id.link);
            divider = view.findViewById(R.id.divider);
        }
    }

    public class AutorejectViewHolder extends RecyclerView.ViewHolder {

        public TextView textHintNotInterested;
        public Button btnNotInterested;
        public Button btnAlreadyFound;
        public View divider;

        public AutorejectViewHolder(View view) {
            super(view);

            textHintNotInterested = view.findViewById(R.id.hint_not_interested);
            btnNotInterested = view.findViewById(R.id.btn_not_interested);
            btnAlreadyFound = view.findViewById(R.id.btn_already_found_someone);
            divider = view.findViewById(R.id.divider);
        }
    }

    public class AskForRecommendationViewHolder extends RecyclerView.ViewHolder {

        private TextView titleView;
        private Button askBtn;

        public AskForRecommendationViewHolder(View view) {
            super(view);

            titleView = view.findViewById(R.id.title);
            askBtn = view.findViewById(R.id.btn_ask);
        }
    }

    /**
     * Changes the item count like the other flags, so the adapter must be notified after calling
     * it.
     */
    public void setShouldShowAskForRecommendationItem(boolean showAskForRecommendationItem) {
        mShouldShowAskForRecommendationItem = showAskForRecommendationItem;
    }

    public class SafetyTipsViewHolder extends RecyclerView.ViewHolder {

        private Button btnShowMore;
        private TextView btnDontShow;
        private TextView textTime;
        private TextView textContent;
        private TextView textWontShow;

        public SafetyTipsViewHolder(View itemView) {
            super(itemView);

            btnShowMore = itemView.findViewById(R.id.btn_show_more);
            btnDontShow = itemView.findViewById(R.id.btn_dont_show);
            textTime = itemView.findViewById(R.id.time);
            textContent = itemView.findViewById(R.id.text_content);
            textWontShow = itemView.findViewById(R.id.text_wont_show);
        }
    }
}
