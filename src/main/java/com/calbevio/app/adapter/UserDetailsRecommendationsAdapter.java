/*
 * RecyclerView adapter for a user's recommendations that starts collapsed. While collapsed and
 * holding more than two items, it shows the first two plus a show-more row at position 2. Tapping
 * that row expands the list to every item and rebinds. setItems replaces the list and collapses it
 * again. Each recommendation row shows the score, the text, the author with a formatted date, and
 * a divider hidden on the last row.
 */
package com.calbevio.app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calbevio.app.R;
import com.calbevio.app.domain.user.Recommendation;
import com.calbevio.app.util.DateTimeUtils;

import java.util.ArrayList;
import java.util.List;

public class UserDetailsRecommendationsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int VIEW_TYPE_SHOW_MORE = 1;
    public static final int VIEW_TYPE_RECOMMENDATION = 2;

    public static final int COLLAPSED_LIST_SIZE_LIMIT = 2;

    @Nullable
    private List<Recommendation> mAllItems = new ArrayList<>();
    private boolean mExpanded = false;

    @Override
    public int getItemViewType(int position) {
        // Position 2 equals COLLAPSED_LIST_SIZE_LIMIT, the first slot after the collapsed rows;
        // e.g. with five items collapsed, positions 0 and 1 are recommendations and 2 is the
        // button.
        return position == 2 && needShowMoreButton() ? VIEW_TYPE_SHOW_MORE : VIEW_TYPE_RECOMMENDATION;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType != VIEW_TYPE_SHOW_MORE) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.view_item_recommendation, parent, false);
            return new RecommendationHolder(view);
        } else {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.view_item_recommendations_show_more, parent, false);
            return new ShowMoreHolder(view);

        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RecommendationHolder) {
            Recommendation recommendation = mAllItems.get(position);
            RecommendationHolder recommendationHolder = ((RecommendationHolder) holder);
            recommendationHolder.ratingBar.setRating(recommendation.getScore().floatValue());
            recommendationHolder.descriptionView.setText(recommendation.getDescription());

            String author = recommendation.getAuthorName() + ", " + DateTimeUtils.getFormattedDate(recommendation.getCreated());
            recommendationHolder.authorView.setText(author);

            // Compares with the total row count, so when collapsed with a button the last
            // recommendation keeps its divider; expanded with five items, only position 4 hides
            // it.
            boolean removeDivider = position == getItemCount() - 1;
            recommendationHolder.divider.setVisibility(removeDivider ? View.INVISIBLE : View.VISIBLE);
        } else if (holder instanceof ShowMoreHolder) {
            ShowMoreHolder showMoreHolder = (ShowMoreHolder) holder;
            showMoreHolder.showMoreButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setExpanded(true);
                    // Expanding changes the count and removes the button, so the whole list is
                    // rebound.
                    notifyDataSetChanged();
                }
            });
            // Counts the items hidden behind the button; e.g. five items minus the two shown gives
            // 3, which picks the plural form and fills its number.
            int additionalRecommendationsCount = mAllItems.size() - COLLAPSED_LIST_SIZE_LIMIT;
            String title = holder.itemView.getContext().getResources().getQuantityString(
                    R.plurals.button_show_more_recommendations,
                    additionalRecommendationsCount,
                    additionalRecommendationsCount);
            showMoreHolder.showMoreButton.setText(title);
        }
    }

    @Override
    public int getItemCount() {
        // Collapsed shows at most two items; e.g. one item gives 1 and five give 2 before the
        // button row is added.
        int itemsCount = mExpanded ? mAllItems.size() : Math.min(COLLAPSED_LIST_SIZE_LIMIT, mAllItems.size());

        //add 1 for show more button
        if (needShowMoreButton()) {
            itemsCount++;
        }
        return itemsCount;
    }

    public void setExpanded(boolean expanded) {
        mExpanded = expanded;
    }

    private boolean needShowMoreButton() {
        // Only a collapsed list with more than two items needs the button; exactly two items show
        // both rows with no button.
        return mAllItems != null && mAllItems.size() > COLLAPSED_LIST_SIZE_LIMIT && !mExpanded;
    }

    public void setItems(@NonNull List<Recommendation> items) {
        // New items always start collapsed.
        mExpanded = false;
        mAllItems.clear();
        // Copies into the adapter's own list, so later changes to the caller's list are not seen;
        // nothing is notified here.
        mAllItems.addAll(items);
    }

    public static class ShowMoreHolder extends RecyclerView.ViewHolder {

        Button showMoreButton;

        public ShowMoreHolder(@NonNull View itemView) {
            super(itemView);
            showMoreButton = itemView.findViewById(R.id.btn_show_more);
        }
    }

    public static class RecommendationHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rating_bar)
        RatingBar ratingBar;

        @BindView(R.id.description)
        TextView descriptionView;

        @BindView(R.id.author)
        TextView authorView;

        @BindView(R.id.divider)
        View divider;

        public RecommendationHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
