/*
 * Builds a fixed help list of category headers, question and answer pairs and a final contact
 * entry, and keeps a second list of the items to show. Expanding works one pair at a time:
 * toggleItemState opens one question with its answer and closes everything else, then the visible
 * list is rebuilt. getExpandedItemsIds and setExpandedItems let the open state be captured and
 * applied again later.
 */
package com.calbevio.app.model;

import androidx.annotation.Nullable;

import com.calbevio.app.R;
import com.calbevio.app.domain.HelpItem;

import java.util.ArrayList;
import java.util.List;

public class HelpItemsModel {
    /**
     * Full list in display order; each answer must sit directly after its question, because
     * toggleItemState reads the entry at the matched index plus one.
     */
    private List<HelpItem> mAllItems;
    /**
     * Subset of mAllItems that reorganizeVisibleItems replaces with a new list, so a list returned
     * earlier by getItems does not show later changes.
     */
    private List<HelpItem> mVisibleItems;

    public HelpItemsModel() {
        initItems();
    }

    private void initItems() {
        mAllItems = new ArrayList<>();

        // item types: 0 = category, 1 = question, 2 = answer, 3 = contact us
        mAllItems.add(new HelpItem(0, R.string.faqCategory1));

        mAllItems.add(new HelpItem(1, R.string.faqQuestion1, false, false));
        mAllItems.add(new HelpItem(2, R.string.faqAnswer1, false, true));

        mAllItems.add(new HelpItem(1, R.string.faqQuestion2, false, false));
        mAllItems.add(new HelpItem(2, R.string.faqAnswer2, false, true));

        mAllItems.add(new HelpItem(1, R.string.faqQuestion3, false, false));
        mAllItems.add(new HelpItem(2, R.string.faqAnswer3, false, true));

        mAllItems.add(new HelpItem(1, R.string.faqQuestion4, false, false));
        mAllItems.add(new HelpItem(2, R.string.faqAnswer4, false, true));

        mAllItems.add(new HelpItem(0, R.string.faqCategory2));

        mAllItems.add(new HelpItem(1, R.string.faqQuestion5, false, false));
        mAllItems.add(new HelpItem(2, R.string.faqAnswer5, false, true));

        mAllItems.add(new HelpItem(1, R.string.faqQuestion6, false, false));
        mAllItems.add(new HelpItem(2, R.string.faqAnswer6, false, true));

        mAllItems.add(new HelpItem(3, R.string.contact_us));

        // Without this first build, getItems would return null and getItemPosition would throw.
        reorganizeVisibleItems();
    }

    public void toggleItemState(int itemId) {
        int itemCount = mAllItems.size();

        int selectedItemIndex = -1;

        // Collapses every item that does not match, including the selected question's own answer.
        // For example, with question 1 open, toggling question 2 closes question 1 and answer 1,
        // then opens question 2 and answer 2.
        for(int i = 0; i < itemCount; ++i) {
            if(mAllItems.get(i).getId() == itemId) {
                selectedItemIndex = i;
            } else {
                if(mAllItems.get(i).isExpanded()) {
                    mAllItems.get(i).setExpanded(false);
                }
            }
        }

        if(selectedItemIndex != -1) {
            HelpItem categoryItem = mAllItems.get(selectedItemIndex);
            HelpItem answerItem = mAllItems.get(selectedItemIndex+1);

            categoryItem.setExpanded(!categoryItem.isExpanded());
            // The answer copies the question's new state instead of flipping by itself, which
            // keeps the pair in step after the loop above has already collapsed the answer.
            answerItem.setExpanded(categoryItem.isExpanded());

            reorganizeVisibleItems();
        }
    }

    public ArrayList<Integer> getExpandedItemsIds() {
        ArrayList<Integer> expandedItemsIds = new ArrayList<>();

        for(HelpItem item : mAllItems) {
            if(item.isExpanded()) {
                expandedItemsIds.add(item.getId());
            }
        }

        return expandedItemsIds;
    }

    public List<HelpItem> getItems() {
        return mVisibleItems;
    }

    public HelpItem getItemById(int itemId) {
        for(HelpItem item : mAllItems) {
            if(item.getId() == itemId) {
                return item;
            }
        }

        return null;
    }

    public int getItemPosition(int itemId) {
        int itemCount = mVisibleItems.size();

        for(int i = 0; i < itemCount; ++i) {
            if(mVisibleItems.get(i).getId() == itemId) {
                return i;
            }
        }

        return -1;
    }

    public void setExpandedItems(@Nullable List<Integer> expandedItemsIds) {
        if(expandedItemsIds == null) {
            return;
        }

        // Only opens items: entries that are already open stay open, ids with no match are
        // skipped, and each id stops at its first match.
        for(int itemId : expandedItemsIds) {
            for(HelpItem item : mAllItems) {
                if(item.getId() == itemId) {
                    item.setExpanded(true);
                    break;
                }
            }
        }

        reorganizeVisibleItems();
    }

    private void reorganizeVisibleItems() {
        mVisibleItems = new ArrayList<>();

        for(HelpItem item : mAllItems) {
            if(!item.isSubItem() || item.isExpanded()) {
                mVisibleItems.add(item);
            }
        }
    }
}
