/*
 * Checks that the activity, the two services and the receiver are declared in the manifest and
 * start without error. Each getActivityInfo, getServiceInfo or getReceiverInfo call throws
 * PackageManager.NameNotFoundException for an undeclared component, which fails the test. The
 * activity is started by setup, the services by create and startCommand, and the receiver by a
 * direct onReceive call. The services' starts and the receiver's broadcast are confirmed by exact
 * log lines under the UUSDK tag.
 */
package com.selnerel.vujza.entity;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.fenvabex.AppActivityTest.logged;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class UUSdkComponentsTest {

    @Test
    public void componentsAreDeclaredAndStart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageManager pm = app.getPackageManager();
        pm.getActivityInfo(new ComponentName(app, CypressActivity.class), 0);
        pm.getServiceInfo(new ComponentName(app, WillowService.class), 0);
        pm.getServiceInfo(new ComponentName(app, MedlarService.class), 0);
        pm.getReceiverInfo(new ComponentName(app, ChrysanthemumReceiver.class), 0);

        Robolectric.buildActivity(CypressActivity.class).setup();
        // startCommand passes flags 0 and start id 1; the logged line is the service's simple
        // class name followed by "started".
        Robolectric.buildService(WillowService.class).create().startCommand(0, 1);
        Robolectric.buildService(MedlarService.class).create().startCommand(0, 1);
        // The receiver is called directly with a package-added intent, so no broadcast has to be
        // sent.
        new ChrysanthemumReceiver().onReceive(app, new Intent(Intent.ACTION_PACKAGE_ADDED));
        assertEquals(1, logged("UUSDK", "WillowService started"));
        assertEquals(1, logged("UUSDK", "MedlarService started"));
        assertEquals(1, logged("UUSDK", "received " + Intent.ACTION_PACKAGE_ADDED));
    }
}
