/*
 * Renders help content in a RecyclerView and asks a HelpPresenter for all of its data: count, view
 * type, stable id and item. View types 0 to 3 select the header, question, answer and contact
 * layouts, and each holder reads the item's message resource as HTML. Question rows show an arrow
 * for their expanded state and report taps by item id. The contact button reports taps and long
 * presses to the presenter. setPresenter must run before rows are created, since holders keep the
 * presenter they were built with.
 */
package com.calbevio.app.adapter;

import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calbevio.app.R;
import com.calbevio.app.domain.HelpItem;
import com.calbevio.app.presenter.HelpPresenter;

import javax.inject.Inject;

public class HelpAdapter extends RecyclerView.Adapter<HelpAdapter.HelpItemHolder> {

    private HelpPresenter mPresenter;

    @Inject
    public HelpAdapter() {
        // Stable ids come from the presenter, which lets RecyclerView match rows by id when the
        // presenter's data changes.
        setHasStableIds(true);
    }

    public void setPresenter(HelpPresenter data) {
        mPresenter = data;
    }

    @Override
    public HelpAdapter.HelpItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        HelpItemHolder holder;
        // These numbers must match what the presenter's getItemViewType returns; any other value
        // throws.
        switch (viewType) {
            case 0:
                View headerView = inflater.inflate(R.layout.help_item_header, parent, false);
                holder = new SimpleHelpItemViewHolder(headerView);
                break;
            case 1:
                View questionView = inflater.inflate(R.layout.help_item_question, parent, false);
                holder = new QuestionViewHolder(questionView, mPresenter);
                break;
            case 2:
                View answerView = inflater.inflate(R.layout.help_item_answer, parent, false);
                holder = new SimpleHelpItemViewHolder(answerView);
                break;
            case 3:
                View contactUsView = inflater.inflate(R.layout.help_item_contact_us, parent, false);
                holder = new ContactUsItemViewHolder(contactUsView, mPresenter);
                break;
            default:
                throw new IllegalArgumentException("View type " + viewType + " is not supported");
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(HelpAdapter.HelpItemHolder holder, int position) {
        holder.bind(getItem(position));
    }

    @Override
    public int getItemViewType(int position) {
        return mPresenter.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
       // With no presenter the list is empty, so the other data methods, which call the presenter
       // without a check, are not reached before setPresenter.
       return mPresenter == null ? 0 : mPresenter.getItemCount();
    }

    @Override
    public long getItemId(int position) {
        return mPresenter.getItemId(position);
    }

    private HelpItem getItem(int position) {
        return mPresenter.getItem(position);
    }

    public static class QuestionViewHolder extends HelpItemHolder {
        private ImageView mImage;
        private HelpPresenter mPresenter;

        public QuestionViewHolder(View itemView, HelpPresenter presenter) {
            super(itemView);
            mImage = itemView.findViewById(R.id.image);
            mPresenter = presenter;
        }

        public void bind(final HelpItem item) {
            super.bind(item);
            // An up arrow marks an expanded question and a down arrow a collapsed one.
            mImage.setImageResource(item.isExpanded() ? R.drawable.arrow_up : R.drawable.arrow_down);
            // Reassigned on each bind so a recycled holder reports the id of the item it now
            // shows.
            itemView.setOnClickListener(v -> mPresenter.onItemClicked(item.getId()));
        }
    }

    public static class ContactUsItemViewHolder extends HelpItemHolder {
        private Button mBtnContactUs;

        public ContactUsItemViewHolder(View itemView, HelpPresenter presenter) {
            super(itemView);

            mBtnContactUs = itemView.findViewById(R.id.btn_contact);

            mBtnContactUs.setOnClickListener(v -> {
                presenter.onContactUsClicked();
            });

            mBtnContactUs.setOnLongClickListener(v -> {
                presenter.onContactUsLongClick();
                // Returning true marks the long press as handled.
                return true;
            });
        }

        public void bind(final HelpItem item) {
            super.bind(item);
        }
    }

    public static class SimpleHelpItemViewHolder extends HelpItemHolder {

        public SimpleHelpItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static abstract class HelpItemHolder extends RecyclerView.ViewHolder {

        protected TextView mText;

        public HelpItemHolder(View itemView) {
            super(itemView);
            // Every help layout must contain a view with id text, since bind writes into it.
            mText = itemView.findViewById(R.id.text);
        }

        public void bind(final HelpItem item) {
            // The message is parsed as HTML, and LinkMovementMethod makes any links inside it
            // tappable.
            mText.setText(Html.fromHtml(itemView.getContext().getResources().getString(item.mMessageResId)));
            mText.setClickable(true);
            mText.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
}
