package com.evlara.android.mediation;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.evlara.android.AdTracker;
import com.evlara.android.StoreAd;

/**
 * The header ad from Evlara's own ad list.
 */
public class EvlaraNativeAdapter extends NativeProviderAdapter {
    private final StoreAd ad;

    public EvlaraNativeAdapter(StoreAd ad) {
        this.ad = ad;
    }

    @Override
    public String getPlatformName() {
        return "evlara";
    }

    @Override
    public View createMain(Context context) {
        TextView view = new TextView(context);
        view.setText(ad.getTitle() + "\n" + ad.getDescription());
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(0xFFEF6C00);
        return view;
    }

    @Override
    public void registerActionView(View view) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdTracker.trackEvent(v.getContext(), ad, ad.getId(), 4);
                AdTracker.openAd(v.getContext(), ad, null);
            }
        });
    }
}
