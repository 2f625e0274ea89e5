package com.qq.e.ads.splash;

/**
 * Stand-in for the GDT splash ad SDK (served by no registry): the splash's callbacks.
 */
public interface SplashADListener {
    void onADDismissed();

    void onNoAD(int errorCode);

    void onADPresent();

    void onADClicked();

    void onADTick(long millisUntilFinished);
}
