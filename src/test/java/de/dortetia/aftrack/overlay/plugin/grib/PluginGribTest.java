/*
 * Drives the PluginGrib activity: it opens GRIB files through VIEW intents, toggles its checkboxes
 * and presses show. A load runs asynchronously and ends in a toast, so callers count toasts before
 * starting and loaded waits for a new one. The activity's choices land in SettingsStore, where
 * tests read them directly or through a HostExample bound to PluginOverlayService. Before each
 * test resetService clears the service's static state, so a cache from one test does not carry
 * over.
 */
package de.dortetia.aftrack.overlay.plugin.grib;

import static grib.GribFileTest.messages;
import static grib.GribFileTest.path;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import app.evvovia.SettingsStore;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;
import java.util.concurrent.Callable;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PluginGribTest {
    Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Clears the service's static cache, context and handler before each test.
        PluginOverlayServiceTest.resetService();
    }

    /** Runs the main looper until a load has shown its toast, and returns the toast's text. */
    public static String loaded(final int toastsBefore) throws Exception {
        // The wait's result is ignored: on timeout the latest earlier toast, or null, is returned,
        // and the caller's assertEquals fails.
        HostExample.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return ShadowToast.shownToastCount() > toastsBefore;
            }
        });
        return ShadowToast.getTextOfLatestToast();
    }

    /** Opens the file as a file manager does, with a VIEW intent, and waits for the load. */
    public static PluginGrib view(File file) throws Exception {
        // Counted before the activity is built, because the load may toast during setup.
        int toasts = ShadowToast.shownToastCount();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.fromFile(file));
        PluginGrib activity = Robolectric.buildActivity(PluginGrib.class, intent).setup().get();
        assertEquals("Grib loaded", loaded(toasts));
        return activity;
    }

    static boolean enabled(Activity activity, int id) {
        return activity.findViewById(id).isEnabled();
    }

    static boolean checked(Activity activity, int id) {
        return ((CheckBox) activity.findViewById(id)).isChecked();
    }

    @Test
    public void loadingEnablesTheLayersOfTheFile() throws Exception {
        // The three files must give the same result. For the .gz one, the shown name and the
        // stored path both drop the suffix.
        for (String name : new String[]{"wind1.grb", "wind2.grb2", "wind1.grb.gz"}) {
            File file = new File(context.getCacheDir(), name);
            Files.copy(new File(path(name)).toPath(), file.toPath());
            PluginGrib activity = view(file);
            // t is 3 × 3600000 = 10800000 ms. Three steps from 21:00 to 03:00 are six hours apart
            // end to end, that is three hours per step.
            JSONObject json = new JSONObject(new String(Files.readAllBytes(new File(PluginGrib.storageDir, "data.json").toPath())));
            assertEquals(3 * 3600000L, json.getLong("t"));
            String info = ((TextView) activity.findViewById(R.id.listtext)).getText().toString();
            // Lines: file name, record names each followed by a space, then the bounds as
            // maxLat,minLon - minLat,maxLon, then the first and last valid time.
            assertTrue(info, info.startsWith(name.replace(".gz", "") + "\nUGRD VGRD "));
            assertTrue(info, info.endsWith("\n45.0,10.0 - 43.5,12.0\n2024-01-15 21:00\n2024-01-16 03:00"));
            assertTrue(enabled(activity, R.id.checkBoxWind));
            // A file of UGRD and VGRD records enables only the wind box.
            assertFalse(enabled(activity, R.id.checkBoxCurrent) || enabled(activity, R.id.checkBoxWave)
                    || enabled(activity, R.id.checkBoxSwell));
            assertEquals(file.getPath().replace(".gz", ""), SettingsStore.getGribFilePath(context));
        }
        // The waves file enables the other three boxes, but not wind.
        PluginGrib activity = view(new File(path("waves2.grb2")));
        assertFalse(enabled(activity, R.id.checkBoxWind));
        assertTrue(enabled(activity, R.id.checkBoxCurrent) && enabled(activity, R.id.checkBoxWave)
                && enabled(activity, R.id.checkBoxSwell));

        File bad = new File(context.getCacheDir(), "bad.grb");
        FileWriter writer = new FileWriter(bad);
        writer.write("this is no weather file, only words");
        writer.close();
        int toasts = ShadowToast.shownToastCount();
        // A file that is no GRIB fails with "Grib not loaded" and leaves the stored path at the
        // waves file loaded before it.
        Robolectric.buildActivity(PluginGrib.class, new Intent(Intent.ACTION_VIEW, Uri.fromFile(bad))).setup();
        assertEquals("Grib not loaded", loaded(toasts));
        assertEquals(path("waves2.grb2"), SettingsStore.getGribFilePath(context));
    }

    /** A file with records but none that gives a valid time, here one gust record. */
    @Test
    public void fileWithoutValidTimesLoads() throws Exception {
        File file = new File(messages("wind2.grb2", 2));
        PluginGrib activity = view(file);
        String info = ((TextView) activity.findViewById(R.id.listtext)).getText().toString();
        // With no valid time, the two date lines are empty, so the text ends in "\n\n".
        assertEquals(file.getName() + "\nGUST \n45.0,10.0 - 43.5,12.0\n\n", info);
        assertFalse(enabled(activity, R.id.checkBoxWind));
    }

    @Test
    public void boxesStoreTheSettingsTheServiceReads() throws Exception {
        // An empty intent gives no file to load.
        PluginGrib activity = Robolectric.buildActivity(PluginGrib.class, new Intent()).setup().get();
        TextView more = activity.findViewById(R.id.txMore);
        assertEquals("more", more.getText().toString());
        // The extra settings stay hidden until txMore is tapped, and its label switches between
        // more and less.
        assertFalse(activity.findViewById(R.id.moresettings).isShown());
        more.performClick();
        assertEquals("less", more.getText().toString());
        assertTrue(activity.findViewById(R.id.moresettings).isShown());
        more.performClick();
        assertFalse(activity.findViewById(R.id.moresettings).isShown());

        // Each click turns a box from off to on. The four flags that come before the layer flags
        // in the parameters string all read true afterwards.
        for (int id : new int[]{R.id.checkBox1, R.id.cbRealtime, R.id.checkUTC, R.id.checkColor}) {
            activity.findViewById(id).performClick();
        }
        // The host is built after the clicks and reads the settings the boxes stored.
        HostExample host = new HostExample(context);
        assertTrue(host.useOverlay());
        assertEquals("{'class': 'de.dortetia.aftrack.overlay.grib','usegribplugin': true,'userealtime': true,"
                + "'useutc': true,'usecolors': true,'usewind': false,'usecurrent': false,'usewave': false,"
                + "'useswell': false}", host.parameters());

        activity.findViewById(R.id.checkBoxWind).performClick();
        activity.findViewById(R.id.checkBoxCurrent).performClick();
        assertTrue(SettingsStore.isWindEnabled(context) && SettingsStore.isCurrentEnabled(context));
        // Current, wave and swell each clear the one chosen before them, while wind stays on
        // throughout.
        activity.findViewById(R.id.checkBoxWave).performClick();
        assertTrue(checked(activity, R.id.checkBoxWave) && !checked(activity, R.id.checkBoxCurrent));
        assertTrue(SettingsStore.isWaveEnabled(context) && !SettingsStore.isCurrentEnabled(context));
        activity.findViewById(R.id.checkBoxSwell).performClick();
        assertTrue(SettingsStore.isSwellEnabled(context) && !SettingsStore.isWaveEnabled(context));
        assertTrue(SettingsStore.isWindEnabled(context));
    }

    @Test
    public void showFinishesOnlyWithALayerOn() throws Exception {
        SettingsStore.setGribFile(context, path("wind2.grb2"));
        PluginGrib activity = Robolectric.buildActivity(PluginGrib.class, new Intent()).setup().get();
        // With no layer on, show neither finishes the activity nor starts a load, so gribCache
        // stays null.
        activity.findViewById(R.id.buttonShow).performClick();
        assertFalse(activity.isFinishing());
        assertNull(PluginOverlayService.gribCache);

        activity.findViewById(R.id.checkBoxWind).performClick();
        activity.findViewById(R.id.buttonShow).performClick();
        // With wind on, show finishes with RESULT_OK and the overlay extras.
        assertTrue(activity.isFinishing());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(result.getBooleanExtra("useOverlay", false));
        assertTrue(result.getBooleanExtra("useGribOverlay", false));
        assertTrue(result.getBooleanExtra("showgrib", false));
        assertEquals(2, result.getIntExtra("overlayType", 0));
        // the change restarts the load of the stored file
        assertTrue(HostExample.waitUntil(new Callable<Boolean>() {
            public Boolean call() throws Exception {
                return PluginOverlayService.gribCache != null
                        && PluginOverlayService.gribCache.getFilePath().equals(path("wind2.grb2"));
            }
        }));
    }
}
