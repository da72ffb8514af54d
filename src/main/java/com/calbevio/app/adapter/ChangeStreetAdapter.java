/*
 * Drives a RecyclerView of street suggestions that shows a single loading row while refreshing.
 * setStreets and setRefreshing only store state and never notify, so callers must notify the
 * RecyclerView themselves. Tapping a street row hands that Street to the
 * ChangeStreetAdapterContract.
 */
package com.calbevio.app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calbevio.app.R;
import com.calbevio.app.domain.user.address.Street;

import java.util.List;

import javax.inject.Inject;

public class ChangeStreetAdapter extends RecyclerView.Adapter {
    public static final int HOLDER_TYPE_STREET = 0;
    public static final int HOLDER_TYPE_LOADING = -1;

    ChangeStreetAdapterContract mAdapterContract;

    private boolean mRefreshing = false;
    private List<Street> mStreets;

    @Inject
    public ChangeStreetAdapter() {
        // Stable ids must be enabled before any observer registers, which is why this happens in
        // the constructor; the ids come from getItemId.
        setHasStableIds(true);
    }

    public void setAdapterContract(ChangeStreetAdapterContract pAdapterContact) {
        mAdapterContract = pAdapterContact;
    }

    public void setRefreshing(boolean pRefreshing) {
        mRefreshing = pRefreshing;
    }

    /**
     * Returns null while refreshing, with no list, or when the position is out of range, which
     * lets getItemId cope with the loading row.
     */
    private Street getItem(int pPosition) {
        if (! mRefreshing && mStreets != null && pPosition >= 0 &&
                pPosition < mStreets.size()) {
            return mStreets.get(pPosition);
        }

        return null;
    }

    @Override
    public long getItemId(int i) {
        Street item;

        item = getItem(i);

        if (item == null) {
            // The loading row and out-of-range positions all share id -1.
            return -1;
        }

        // Uses the id's hashCode, so two different ids with equal hashes would get the same stable
        // id.
        return item.getId().hashCode();
    }

    public void setStreets(List<Street> pStreets) {
        mStreets = pStreets;
    }

    @Override
    public int getItemCount() {
        // While refreshing, the list is replaced by exactly one loading row, whatever mStreets
        // holds.
        if (mRefreshing) {
            return 1;
        }

        return mStreets == null ? 0 : mStreets.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (mRefreshing) {
            return HOLDER_TYPE_LOADING;
        }

        return HOLDER_TYPE_STREET;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // Any type other than HOLDER_TYPE_STREET gets a loading holder.
        if (viewType != HOLDER_TYPE_STREET) {
            viewHolder = new LoadingViewHolder(LayoutInflater
                    .from(parent.getContext()).inflate(
                            R.layout.loading_item, parent, false));
        } else {
            viewHolder = new StreetViewHolder(LayoutInflater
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
            case HOLDER_TYPE_STREET:
                onBindStreetViewHolder((StreetViewHolder) holder, position);
                break;
        }
    }

    /**
     * The loading row has no data to bind.
     */
    public void onBindLoadingViewHolder(LoadingViewHolder holder, int position) {

    }

    public void onBindStreetViewHolder(StreetViewHolder holder, int position) {
        // Reads mStreets directly, relying on refreshing being off whenever a street row is bound.
        final Street street = mStreets.get(position);
        holder.nameView.setText(street.getName());

        // The listener captures the bound Street, so a click reports the street shown at bind
        // time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mAdapterContract != null) {
                    mAdapterContract.onStreetClick(street);
                }
            }
        });
    }

    public interface ChangeStreetAdapterContract {
        void onStreetClick(Street street);
    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class StreetViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;

        public StreetViewHolder(View itemView) {
            super(itemView);

            nameView = itemView.findViewById(android.R.id.title);
        }
    }
}
