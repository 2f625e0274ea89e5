/*
 * Adds the China-specific ad handling on top of WJUtils. The callAction methods send numbered
 * actions through cpp_actionvoid. onHandleMessage decides how actions 31 and 51 are handled. The
 * static adShownlastTime, read by moreThanSec, spaces out interstitials. The lifecycle methods
 * pass start, stop, pause, resume and back-key events on to LBPromo and WJChartBoost after the
 * superclass has handled them.
 */
package wj.utils;

import android.os.Message;

import com.fenvabex.sdk.promo.LBPromo;
import com.fenvabex.sdk.promo.stat.LBStatistics;
import com.fenvabex.utils.LBChannel;

import lb.moregame.LBMoreGameDataCenter;

public abstract class WJUtilsChina extends WJUtils {
    private static final long CHARTBOOST_INTERVAL_TIME = 30000;
    public interface BannerCallback {
        public void onBannerLoaded();
    }

    /**
     * Static, so every instance shares it. A value of 0 means no ad has been shown yet, so the
     * first check against the interval passes.
     */
    public static long adShownlastTime = 0;
    
    public BannerCallback onBannerCallback = null;
    public void start(WJUtilsInterface jsaobj)
    {
        super.start(jsaobj);
    }
    public void startChartBoost(){
        WJChartBoost.startChartboost(getActivity());
    }
    public void startChartBoostVideo()
    {
        WJChartBoost.startChartboostVideo();
    }
    public void startDianjoyVideo()
    {
    }
    //============================= basic operation ================================
    public void callActionShowBannerTop()
    {
        // The two comma-separated values after the leading comma differ only between top (-1) and
        // bottom (-2).
        cpp_actionvoid(12, ",-2,-1,0,0,0,0,0");
    }
    public void callActionShowBannerBottom()
    {
        cpp_actionvoid(12, ",-2,-2,0,0,0,0,0");
    }
    public void callActionHideBanner()
    {
        cpp_actionvoid(13, "");
    }
    public void callActionShowInterstitial()
    {
        cpp_actionvoid(31, "");
    }

    protected boolean canExitGame()
    {
        return true;
    }


    // ================================= ad operation =================================
    protected boolean onHandleMessage(Message msg)
    {
        boolean res = true;
        int action = msg.what;
        String param = msg.getData().getString("param");

        // Returns true when the action counts as handled.
        switch(action){
            // If the interval has not passed yet, res stays true and nothing is shown. Otherwise
            // LBPromo is tried first, and WJChartBoost only if LBPromo has no instance or does not
            // show. Both depend on the more-games flag.
            case 31:
                WJLog.LOGD("show IT AD 1");
                if(moreThanSec()){
                    // java层下面的优先 处理全屏广告
                    res = LBMoreGameDataCenter.getInstance().isMoregameEnabled()
                            && (LBPromo.hasInstance() && LBPromo.getInstance().showInterstitial()
                            || WJChartBoost.showInterstitial(param));
                    if(res){
                        // Only a successful show restarts the interval.
                        updateADShowSucTime(System.currentTimeMillis());
                    }
                }
                break;
            case 51:
                WJLog.LOGD("show IT AD 2");
                // Returns false once the interval has passed, and true (handled, with nothing
                // shown) before that.
                if(moreThanSec()) {
                    res = false;
                }
                break;
            default:
                res = false;
                break;
        }
        return res;
    }

    
    public boolean moreThanSec(){
        // The YUNOS channel skips the wait. Otherwise the interval is in seconds. For example, 30
        // becomes 30000 ms, and a show 20000 ms after the last one is refused.
        return "YUNOS".equals(LBChannel.getAppChannel()) || System.currentTimeMillis() - adShownlastTime > LBStatistics.getmIntervalTime() * 1000L;
    }
    
    public void updateADShowSucTime(long currTime){
        adShownlastTime = currTime;
    }
    
    protected String onHandleRetStringMessage(int actiontype, String param)
    {
        return super.onHandleRetStringMessage(actiontype, param);
    }
    public void onStart()
    {
        super.onStart();
        WJChartBoost.onStart(getActivity());
    }
    
    public void onStop()
    {
        super.onStop();
        WJChartBoost.onStop(getActivity());
    }
    
    public void onPause()
    {
        super.onPause();
        LBPromo.getInstance().onPause();
        WJChartBoost.onPause(getActivity());
    }
    
    public void onResume()
    {
        super.onResume();
        LBPromo.getInstance().onResume();
        WJChartBoost.onResume(getActivity());
    }

    /**
     * Returns "1" when WJChartBoost consumes the back press and "0" otherwise, as a string for the
     * caller.
     */
    public String onBackKeyPressed()
    {
        String string = "0";
        if (WJChartBoost.onBackPressed()){
            string = "1";
        }
        return string;
    }
}
