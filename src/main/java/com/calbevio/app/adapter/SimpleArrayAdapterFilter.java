/*
 * Android Filter that feeds a fixed list back into an ArrayAdapter. performFiltering ignores the
 * typed constraint and returns every stored item. publishResults then clears the adapter, re-adds
 * those items in order and notifies observers. When the result count is zero the adapter is left
 * as it was. convertResultToString supplies the item's getName text as the string for a chosen
 * suggestion.
 */
package com.calbevio.app.adapter;

import android.widget.ArrayAdapter;
import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

public class SimpleArrayAdapterFilter<E extends Filterable> extends Filter {
    private ArrayAdapter<E> mAdapter;
    private List<E> mItems = new ArrayList<>();

    public SimpleArrayAdapterFilter(ArrayAdapter<E> searchAdapter, List<E> items) {
        mAdapter = searchAdapter;
        mItems = items;
    }

    @Override
    public String convertResultToString(Object resultValue) {
        return ((E) resultValue).getName();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        FilterResults filterResults = new FilterResults();
        // The constraint is never read, so every filtering pass yields the same list object and
        // its full size.
        filterResults.values = mItems;
        filterResults.count = mItems.size();

        return filterResults;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {

        ArrayList<E> filteredList = (ArrayList<E>) results.values;
        if (results != null && results.count > 0) {
            mAdapter.clear();
            for (E item : filteredList) {
                // add the filtered result items to the adapter
                mAdapter.add(item);
            }
            // notify the observers about the new dataset
            mAdapter.notifyDataSetChanged();
        }
    }
}
