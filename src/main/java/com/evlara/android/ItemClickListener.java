package com.evlara.android;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public interface ItemClickListener {
    void onItemClick(View view, int pos, RecyclerView.Adapter adapter);
}
