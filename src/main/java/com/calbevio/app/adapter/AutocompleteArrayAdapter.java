/*
 * Base ArrayAdapter for autocomplete lists that keeps its own list mItems and uses a
 * SimpleArrayAdapterFilter over it. setItems updates both lists in place, with subclasses deciding
 * equality through isEqual.
 */
package com.calbevio.app.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import com.calbevio.app.R;

import java.util.ArrayList;
import java.util.List;

public abstract class AutocompleteArrayAdapter<E extends Filterable> extends ArrayAdapter<E> {
    private final SimpleArrayAdapterFilter<E> mFilter;
    /**
     * Holds the caller's list itself rather than a copy, so setItems also changes the list the
     * caller passed in.
     */
    private List<E> mItems;

    public AutocompleteArrayAdapter(Context context, List<E> items) {
        super(context, R.layout.item_autocomplete);

        mItems = items;
        mFilter = new SimpleArrayAdapterFilter<>(this, mItems);
        // With auto-notify off, add, insert and remove do not refresh the view, so callers must
        // call notifyDataSetChanged after setItems.
        setNotifyOnChange(false);
    }

    /**
     * Example: the adapter holds [A,B,C] and the new list is [B,D,C]. A is removed, leaving [B,C].
     * At i=1, D is missing and getCount() is 2, which is more than 1, so D is inserted at index 1,
     * giving [B,D,C].
     */
    public void setItems(List<E> items) {
        List<E> itemsToRemove = new ArrayList<>();

        // Remove obsolete data
        for (E item : mItems) {
            if (! contains(items, item)) {
                remove(item);
                itemsToRemove.add(item);
            }
        }
        // Removal is deferred until after the loop because removing from mItems while iterating
        // over it would throw ConcurrentModificationException.
        mItems.removeAll(itemsToRemove);

        // Manually add/update the desired items
        for (int i = 0; i < items.size(); i++) {
            E item = items.get(i);

            if (! contains(mItems, item)) {
                // It will be added to the main array
                mItems.add(item);

                // When the adapter holds i or fewer items, index i is past the end, so the item is
                // appended.
                if (getCount() <= i) {
                    // It goes to the end of the list
                    add(item);
                } else {
                    // It is inserted at position i
                    insert(item, i);
                }
            }
        }
    }

    /**
     * Matches with the subclass's isEqual rather than equals.
     */
    protected boolean contains(List<E> items, E target) {
        for (E item : items) {
            if (isEqual(item, target)) {
                return true;
            }
        }

        return false;
    }

    protected abstract boolean isEqual(E a, E b);

    @Override
    public Filter getFilter() {
        return mFilter;
    }
}
