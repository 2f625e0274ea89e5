package com.evlara.android;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evlara.server.StoreAdServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import wj.utils.AppInfoUtils;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The store, as an app calls it, against the ad server's stand-in at the manifest's address.
 */
@RunWith(RobolectricTestRunner.class)
public class EvlaraStoreAdTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();
    private StoreAdServer server;
    private int loaded;
    private int failed;
    private final StoreAdLoadListener listener = new StoreAdLoadListener() {
        @Override
        public void onLoadSuccess() {
            loaded++;
        }

        @Override
        public void onLoadFailed() {
            failed++;
        }
    };

    @Before
    public void startServer() throws IOException {
        writeSlot("ten", 10);
        writeSlot("five", 5);
        server = startServerAtTheManifestsAddress();
    }

    @After
    public void stopServer() {
        server.stop();
        EvlaraStoreAd.recycle();
    }

    private StoreAdServer startServerAtTheManifestsAddress() throws IOException {
        Uri address = Uri.parse(AppInfoUtils.INST.getMetaDataString(app, "EVLARA_SERVER_URL"));
        return new StoreAdServer(address.getPort(), folder.getRoot());
    }

    private void writeSlot(String slot, int ads) throws IOException {
        StringBuilder json = new StringBuilder("[");
        for (int i = 1; i <= ads; i++) {
            json.append(i > 1 ? "," : "").append("{\"id\":\"ad").append(i).append("\",\"title\":\"Game ").append(i)
                    .append("\",\"desc\":\"Sweet\",\"url\":\"https://example.com/ad").append(i).append("\"}");
        }
        Files.write(new File(folder.getRoot(), slot + ".json").toPath(), json.append("]").toString().getBytes(StandardCharsets.UTF_8));
    }

    /** Runs the main thread until the load has reported. */
    private EvlaraStoreAd load(String slot) throws InterruptedException {
        EvlaraStoreAd ad = new EvlaraStoreAd(app, slot, listener);
        int reports = loaded + failed;
        ad.load();
        for (int i = 0; i < 500 && loaded + failed == reports; i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        return ad;
    }

    private void awaitTracked(int calls) throws InterruptedException {
        for (int i = 0; i < 500 && server.tracked().size() < calls; i++) {
            Thread.sleep(10);
        }
    }

    private ActivityController<StoreActivity> openStore() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(StoreActivity.class, intent).setup();
    }

    private static int items(StoreActivity store, int listId) {
        return ((RecyclerView) store.findViewById(listId)).getAdapter().getItemCount();
    }

    @Test
    public void storeLoadsShowsAndOpensAnAd() throws Exception {
        EvlaraStoreAd ad = load("ten");
        assertEquals(1, loaded);
        assertTrue(ad.isReady());
        ad.show("Sweets");
        StoreActivity store = openStore().get();

        assertEquals("Sweets", ((TextView) store.findViewById(ResourceIds.ViewIds.titleText)).getText().toString());
        ViewGroup header = store.findViewById(ResourceIds.ViewIds.adContainer);
        assertEquals("Game 1\nSweet", ((TextView) header.getChildAt(0)).getText().toString());
        assertEquals(7, items(store, ResourceIds.ViewIds.horizontalList));
        assertEquals(2, items(store, ResourceIds.ViewIds.verticalList));
        assertEquals(View.VISIBLE, store.findViewById(ResourceIds.ViewIds.moreButton).getVisibility());
        awaitTracked(2);
        assertTrue(server.tracked().contains("type=1&group=ad1_ad2_ad3_ad4_ad5_ad6_ad7_ad8_ad9_ad10"));
        assertTrue(server.tracked().contains("type=2&group=ad1_ad2_ad3_ad4_ad5_ad6_ad7_ad8_ad9_ad10&ad=ad1"));

        RecyclerView row = store.findViewById(ResourceIds.ViewIds.horizontalList);
        row.getChildAt(0).performClick();
        Intent opened = shadowOf(store).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.com/ad2", opened.getDataString());
        awaitTracked(3);
        assertTrue(server.tracked().contains("type=4&group=ad2&ad=ad2"));

        store.findViewById(ResourceIds.ViewIds.backButton).performClick();
        assertTrue(store.isFinishing());
    }

    @Test
    public void fewerThanEightAdsAllGoDown() throws Exception {
        load("five").show();
        StoreActivity store = openStore().get();
        assertEquals(0, items(store, ResourceIds.ViewIds.horizontalList));
        assertEquals(5, items(store, ResourceIds.ViewIds.verticalList));
        assertEquals(View.GONE, store.findViewById(ResourceIds.ViewIds.moreButton).getVisibility());
        assertEquals("EVLARA", ((TextView) store.findViewById(ResourceIds.ViewIds.titleText)).getText().toString());
    }

    @Test
    public void failedLoadReportsAndALaterLoadRuns() throws Exception {
        server.stop();
        EvlaraStoreAd ad = load("ten");
        assertEquals(1, failed);
        assertFalse(ad.isReady());
        server = startServerAtTheManifestsAddress();
        assertTrue(load("ten").isReady());
        assertEquals(1, loaded);
    }

    @Test
    public void showsOnlyOnceUntilTheStoreCloses() throws Exception {
        EvlaraStoreAd ad = load("ten");
        ad.show();
        ActivityController<StoreActivity> store = openStore();
        ad.show();
        assertNull(shadowOf(app).getNextStartedActivity());
        store.pause().stop().destroy();
        assertFalse(ad.isReady());
        load("ten").show();
        assertEquals(StoreActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
