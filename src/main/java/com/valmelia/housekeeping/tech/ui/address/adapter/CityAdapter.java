/*
 * Binds a list of cities to RecyclerView rows, and letter headers only come out right when cities
 * of one letter sit next to each other in the list. getItemViewType derives each row's type from
 * the previous item. onCreateViewHolder builds either a plain item row or a vertical LinearLayout
 * that stacks a header over an item. onBindViewHolder fills whichever TextViews the holder has and
 * forwards taps to the optional listener.
 */
package com.valmelia.housekeeping.tech.ui.address.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.housekeeping.tech.bean.City;
import com.valmelia.housekeeping.tech.databinding.CityItemViewBinding;
import com.valmelia.housekeeping.tech.databinding.ViewStickyHeaderCityBinding;

import java.util.List;

/**
 * One row per city. The first city of each letter is a TYPE_LETTER row, which starts with the
 * letter's header; the others are TYPE_CITY rows. Each row carries its type as tag and its letter
 * as content description, which ChooseCityActivity reads to drive its sticky header.
 */
public class CityAdapter extends RecyclerView.Adapter<CityAdapter.ViewHolder> {
    public static final int TYPE_LETTER = 2;
    public static final int TYPE_CITY = 3;

    private final Context mContext;
    private final List<City> mCityList;
    private OnItemClickListener mOnItemClickListener;

    public CityAdapter(Context context, List<City> cityList) {
        this.mContext = context;
        this.mCityList = cityList;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // A header starts wherever a city's letter differs from the previous city's. For example,
        // letters A, A, B give LETTER, CITY, LETTER. TextUtils.equals treats two null letters as
        // equal, so a null letter does not throw here.
        if (position == 0 || !TextUtils.equals(mCityList.get(position - 1).getLetter(), mCityList.get(position).getLetter())) {
            return TYPE_LETTER;
        }
        return TYPE_CITY;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        if (viewType == TYPE_CITY) {
            CityItemViewBinding item = CityItemViewBinding.inflate(inflater, parent, false);
            item.getRoot().setTag(viewType);
            // Plain rows pass null for the letter view, which is why onBindViewHolder checks it
            // before setting text.
            return new ViewHolder(item.getRoot(), null, item.cityName);
        }
        LinearLayout row = new LinearLayout(mContext);
        row.setOrientation(LinearLayout.VERTICAL);
        // The row is built in code rather than inflated against the parent, so it needs explicit
        // RecyclerView layout params: full width, and as tall as its contents.
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Both bindings attach to the row in this order, which puts the letter header above the
        // city name.
        ViewStickyHeaderCityBinding header = ViewStickyHeaderCityBinding.inflate(inflater, row, true);
        CityItemViewBinding item = CityItemViewBinding.inflate(inflater, row, true);
        row.setTag(viewType);
        return new ViewHolder(row, header.letter, item.cityName);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        City city = mCityList.get(position);
        holder.itemView.setContentDescription(city.getLetter());
        if (holder.letter != null) {
            holder.letter.setText(city.getLetter());
        }
        holder.cityName.setText(city.getName());
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                // The position is read when the tap happens, not captured at bind time, so it
                // follows the item if rows have moved since binding.
                mOnItemClickListener.onItemClick(holder.getAdapterPosition(), v);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mCityList.size();
    }

    /**
     * letter is null for TYPE_CITY rows and set only for TYPE_LETTER rows.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView letter;
        final TextView cityName;

        ViewHolder(View itemView, TextView letter, TextView cityName) {
            super(itemView);
            this.letter = letter;
            this.cityName = cityName;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }
}
