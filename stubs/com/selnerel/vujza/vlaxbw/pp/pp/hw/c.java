package com.selnerel.vujza.vlaxbw.pp.pp.hw;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Stand-in for the UU ad SDK (served by no registry): the base of its ChrysanthemumReceiver.
 */
public class c extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("UUSDK", "received " + intent.getAction());
    }
}
