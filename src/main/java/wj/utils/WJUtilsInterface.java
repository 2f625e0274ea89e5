package wj.utils;

import android.app.Activity;
import android.widget.RelativeLayout;

/**
 * Implemented by the game's activity, which WJUtils works through.
 */
public interface WJUtilsInterface {
    Activity getActivity();

    /**
     * The layout of the activity that the ads are placed in.
     */
    RelativeLayout getAbsLayout();
}
