/*
 * Autocomplete adapter for Street items: each row reuses or inflates the item_autocomplete layout
 * and shows the street name, and two streets are equal only when both exist and share a non-empty
 * id.
 */
package com.calbevio.app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calbevio.app.R;
import com.calbevio.app.domain.user.address.Street;

import java.util.List;

public class StreetAutocompleteAdapter extends AutocompleteArrayAdapter<Street> {

    public StreetAutocompleteAdapter(Context context, List<Street> objects) {
        super(context, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;

        // Inflate only when there is no recycled row to reuse.
        if (v == null) {

            LayoutInflater vi;
            vi = LayoutInflater.from(parent.getContext());
            v = vi.inflate(R.layout.item_autocomplete, parent, false);

        }

        Street p = getItem(position);

        TextView tt1 = v.findViewById(R.id.text_view);
        tt1.setText(p.getName());

        return v;
    }

    @Override
    protected boolean isEqual(Street firstItem, Street secondItem) {
        // Empty or null ids never match, so two streets that both lack an id count as different.
        return firstItem != null && secondItem != null
                && !TextUtils.isEmpty(firstItem.getId()) && TextUtils.equals(firstItem.getId(), secondItem.getId());
    }
}
