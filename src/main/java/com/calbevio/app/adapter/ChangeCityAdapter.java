/*
 * Drives a RecyclerView of city suggestions that shows a single loading row while refreshing.
 * setCities and setRefreshing only store state, and callers must notify the RecyclerView
 * afterwards. Tapping a city row hands that City to the ChangeCityAdapterContract.
 */
package com.calbevio.app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calbevio.app.R;
import com.calbevio.app.domain.user.address.City;

import java.util.List;

import javax.inject.Inject;

public class ChangeCityAdapter extends RecyclerView.Adapter {
    public static final int HOLDER_TYPE_CITY = 0;
    public static final int HOLDER_TYPE_LOADING = -1;

    ChangeCityAdapterContract mAdapterContract;

    private boolean mRefreshing = false;
    private List<City> mCities;

    @Inject
    public ChangeCityAdapter() {
        // Stable ids must be set before any observer registers, which is why this is done in the
        // constructor; the ids come from getItemId.
        setHasStableIds(true);
    }

    public void setAdapterContract(ChangeCityAdapterContract pAdapterContact) {
        mAdapterContract = pAdapterContact;
    }

    public void setRefreshing(boolean pRefreshing) {
        mRefreshing = pRefreshing;
    }

    /**
     * Returns null while refreshing, with no list, or when the position is out of range, which
     * lets getItemId cope with the loading row.
     */
    private City getItem(int pPosition) {
        if (! mRefreshing && mCities != null && pPosition >= 0 &&
                pPosition < mCities.size()) {
            return mCities.get(pPosition);
        }

        return null;
    }

    @Override
    public long getItemId(int i) {
        City item;

        item = getItem(i);

        if (item == null) {
            // The loading row and out-of-range positions all share id -1.
            return -1;
        }

        // Uses the id's hashCode, so two different ids with equal hashes would get the same stable
        // id.
        return item.getId().hashCode();
    }

    public void setCities(List<City> pCities) {
        mCities = pCities;
    }

    @Override
    public int getItemCount() {
        // While refreshing, the list is replaced by exactly one loading row, whatever mCities
        // holds.
        if (mRefreshing) {
            return 1;
        }

        return mCities == null ? 0 : mCities.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (mRefreshing) {
            return HOLDER_TYPE_LOADING;
        }

        return HOLDER_TYPE_CITY;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // Any type other than HOLDER_TYPE_CITY gets a loading holder.
        if (viewType != HOLDER_TYPE_CITY) {
            viewHolder = new LoadingViewHolder(LayoutInflater
                    .from(parent.getContext()).inflate(
                            R.layout.loading_item, parent, false));
        } else {
            viewHolder = new CityViewHolder(LayoutInflater
                    .from(parent.getContext()).inflate(
                            R.layout.autocomplete_item, parent, false));
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);

        switch (viewType) {
            case HOLDER_TYPE_LOADING:
                onBindLoadingViewHolder((LoadingViewHolder) holder, position);
                break;
            case HOLDER_TYPE_CITY:
                onBindCityViewHolder((CityViewHolder) holder, position);
                break;
        }
    }

    /**
     * The loading row has no data to bind.
     */
    public void onBindLoadingViewHolder(LoadingViewHolder holder, int position) {

    }

    public void onBindCityViewHolder(CityViewHolder holder, int position) {
        // Reads mCities directly, relying on refreshing being off whenever a city row is bound.
        final City city = mCities.get(position);
        holder.nameView.setText(city.getName());

        // The listener captures the bound City, so a click reports the city shown at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mAdapterContract != null) {
                    mAdapterContract.onCityClick(city);
                }
            }
        });
    }

    public interface ChangeCityAdapterContract {
        void onCityClick(City city);
    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class CityViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;

        public CityViewHolder(View itemView) {
            super(itemView);

            nameView = itemView.findViewById(android.R.id.title);
        }
    }
}
