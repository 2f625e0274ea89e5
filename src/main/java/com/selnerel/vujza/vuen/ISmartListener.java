/*
 * Defines one callback, notifyEvent, which reports an ad event as a placement code, an id, an
 * action code and a JSON string of extra data. The constants list the placement codes and the
 * action codes that the two int arguments take.
 */
package com.selnerel.vujza.vuen;

public interface ISmartListener {
    public static final int EVENT_LOC_RC = 1;// reward center
    public static final int EVENT_LOC_POINTWALL = 2;// pointwall
    public static final int EVENT_LOC_ICON = 3;//icon
    public static final int EVENT_LOC_NM = 4;// nativead
    public static final int EVENT_LOC_STRIP = 5;// strip
    public static final int EVENT_LOC_SSP = 6;// spreadplug
    public static final int EVENT_LOC_SR = 7;// shortcut
    public static final int EVENT_LOC_UNINSTALL = 8;// uninstall
    /**
     * The placement codes run from 1 to 15, and 9 is not used.
     */
    public static final int EVENT_LOC_FTB = 10;// list tip banner
    public static final int EVENT_LOC_FXB = 11;// full exit banner
    public static final int EVENT_LOC_SPOT = 12;// small plug
    public static final int EVENT_LOC_SSR = 13;// screen reminders
    public static final int EVENT_LOC_LAUNCH = 14;// launch
    public static final int EVENT_LOC_BROWSER = 15;// browser

    /**
     * The action codes 11 to 14 share values with the placement codes 11 to 14. Only the argument
     * position tells them apart: locationType takes a placement code and eventType takes an action
     * code.
     */
    public static final int EVENT_ACTION_SHOW = 11;
    public static final int EVENT_ACTION_CLICK = 12;
    public static final int EVENT_ACTION_CLOSE = 13;
    public static final int EVENT_ACTION_SHOW_FAIL = 14;
    /**
     * Each action code is a pair, with success ending in 1 and failure ending in 2: 21/22
     * download, 31/32 install, 41/42 load, 51/52 request.
     */
    public static final int EVENT_ACTION_DL_SUCC = 21;
    public static final int EVENT_ACTION_DL_FAIL = 22;
    public static final int EVENT_ACTION_INSTALL_SUCC = 31;
    public static final int EVENT_ACTION_INSTALL_FAIL = 32;
    public static final int EVENT_ACTION_LOAD_SUCC = 41;
    public static final int EVENT_ACTION_LOAD_FAIL = 42;
    public static final int EVENT_ACTION_REQUEST_SUCC = 51;
    public static final int EVENT_ACTION_REQUEST_FAIL = 52;

	public void notifyEvent(int locationType, String id, int eventType, String dataJson);
}
