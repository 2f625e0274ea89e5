package com.evlara.android;

import android.content.Context;
import android.view.ViewGroup;

import java.util.List;

/**
 * The list of the store: an item is a line across the screen with the title of its ad.
 * StoreActivity#onItemClick tells it from the row by testing for this class first.
 */
public class VerticalStoreAdapter extends HorizontalStoreAdapter {
    public VerticalStoreAdapter(Context context, List items) {
        super(context, items);
    }

    @Override
    protected int itemWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }
}
