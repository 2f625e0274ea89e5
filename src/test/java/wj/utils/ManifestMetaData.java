package wj.utils;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * Changes the app's manifest meta-data for one test.
 */
public class ManifestMetaData {
    /** Sets the key to the value, or removes it when the value is null. */
    public static void set(String key, String value) {
        Application app = RuntimeEnvironment.getApplication();
        // Edits the package info that Robolectric's PackageManager serves, so later meta-data
        // reads in the same test see the change.
        android.os.Bundle metaData = shadowOf(app.getPackageManager())
                .getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData;
        if (value == null) {
            metaData.remove(key);
        } else {
            metaData.putString(key, value);
        }
    }
}
