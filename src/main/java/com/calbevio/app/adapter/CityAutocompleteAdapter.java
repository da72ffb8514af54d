/*
 * Shows cities in an autocomplete dropdown, one name per row, on top of AutocompleteArrayAdapter.
 */
package com.calbevio.app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calbevio.app.R;
import com.calbevio.app.domain.user.address.City;

import java.util.List;

public class CityAutocompleteAdapter extends AutocompleteArrayAdapter<City> {

    public CityAutocompleteAdapter(Context context, List<City> objects) {
        super(context, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View item = convertView;

        // A recycled row is reused when given, so inflation happens only for new rows.
        if (item == null) {
            item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_autocomplete, parent, false);
        }

        City city = getItem(position);

        TextView textView = item.findViewById(R.id.text_view);
        textView.setText(city.getName());

        return item;
    }

    @Override
    protected boolean isEqual(City left, City right) {
        // Cities match only when both exist and share a non-empty id. Names are never compared, so
        // a city without an id matches nothing, not even itself.
        return (left != null && right != null && !TextUtils.isEmpty(left.getId()) && TextUtils.equals(left.getId(), right.getId()));
    }
}
