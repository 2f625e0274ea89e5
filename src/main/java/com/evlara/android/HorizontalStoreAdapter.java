package com.evlara.android;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * The row of the store: an item is a cell with the title of its ad.
 */
public class HorizontalStoreAdapter extends RecyclerView.Adapter<HorizontalStoreAdapter.ItemHolder> {
    private final Context mContext;
    private final List mItems;
    private ItemClickListener mListener;

    public HorizontalStoreAdapter(Context context, List items) {
        mContext = context;
        mItems = items;
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        mListener = listener;
    }

    /**
     * The width of an item.
     */
    protected int itemWidth() {
        return DisplayUtils.dpToPx(mContext, 120);
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(mContext);
        view.setLayoutParams(new RecyclerView.LayoutParams(itemWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = DisplayUtils.dpToPx(mContext, 12);
        view.setPadding(padding, padding, padding, padding);
        view.setTextColor(Color.BLACK);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(final ItemHolder holder, int position) {
        ((TextView) holder.itemView).setText(((StoreAd) mItems.get(position)).getTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemClick(v, holder.getAdapterPosition(), HorizontalStoreAdapter.this);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        ItemHolder(View itemView) {
            super(itemView);
        }
    }
}
