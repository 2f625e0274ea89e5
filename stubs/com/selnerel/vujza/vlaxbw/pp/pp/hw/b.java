package com.selnerel.vujza.vlaxbw.pp.pp.hw;

import android.app.Activity;

/**
 * Stand-in for the UU ad SDK (served by no registry): the base of its CypressActivity, the
 * screen of its full-screen ads. It shows nothing.
 */
public class b extends Activity {
}
