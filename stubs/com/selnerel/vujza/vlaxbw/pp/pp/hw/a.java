package com.selnerel.vujza.vlaxbw.pp.pp.hw;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

/**
 * Stand-in for the UU ad SDK (served by no registry): the base of its WillowService.
 */
public class a extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d("UUSDK", getClass().getSimpleName() + " started");
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
