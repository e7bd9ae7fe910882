/*
 * Exercises PluginOverlayService through HostExample. loaded stores the settings, binds a host,
 * registers it and waits for a set number of DATA_ACTION broadcasts; later tests send update
 * actions with setIntent and read the UPDATE_ACTION broadcasts. Expected numbers come from
 * GribFileTest: validTime gives each step's time, expected gives a record's value per grid point
 * and step, and messages or changed derive altered files. Because the service keeps its state in
 * static fields, every test begins with resetService.
 */
package de.dortetia.aftrack.overlay.plugin.grib;

import static grib.GribFileTest.changed;
import static grib.GribFileTest.expected;
import static grib.GribFileTest.messages;
import static grib.GribFileTest.path;
import static grib.GribFileTest.validTime;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;

import app.evvovia.SettingsStore;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PluginOverlayServiceTest {
    Context context;

    /** The service keeps its state in static fields, which outlive a test. */
    static void resetService() {
        PluginOverlayService.gribCache = null;
        PluginOverlayService.appContext = null;
        PluginOverlayService.handler = null;
        // Puts back the limit that largeArraysGoOutAsFiles lowers to 79.
        PluginOverlayService.maxBufferBytes = 800000;
    }

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        resetService();
    }

    /** A host bound to the service with grib and wind on and wind2.grb2 set, after its data broadcasts. */
    HostExample loaded() throws Exception {
        // Two data broadcasts are expected here, those of dataType 10 and 18.
        return loaded(path("wind2.grb2"), 2);
    }

    HostExample loaded(String file, final int broadcasts) throws Exception {
        // The settings are stored before the host is built, so they are in place when the service
        // is created.
        SettingsStore.setUseOverlay(context, true);
        SettingsStore.setShowWind(context, true);
        SettingsStore.setGribFile(context, file);
        final HostExample host = new HostExample(context);
        host.register();
        // The count has to match exactly; a file giving another number of data broadcasts times
        // out, and assertTrue fails after 10 s.
        assertTrue(HostExample.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return host.received(PluginWindData.DATA_ACTION).size() == broadcasts;
            }
        }));
        return host;
    }

    /** The u and v broadcasts of an update at the time given. */
    static List<Intent> update(HostExample host, long time) throws Exception {
        // Cleared first so that only this update's broadcasts are counted; the idle delivers them.
        host.broadcasts.clear();
        host.setIntent(PluginWindData.UPDATE_ACTION, time);
        shadowOf(Looper.getMainLooper()).idle();
        return host.received(PluginWindData.UPDATE_ACTION);
    }

    static float[] field(String name, int step) {
        // 20 values, one per point of the 5 × 4 grid.
        float[] values = new float[20];
        for (int k = 0; k < 20; k++) {
            values[k] = expected(name, k, step);
        }
        return values;
    }

    @Test
    public void registeringBroadcastsTheWindLayers() throws Exception {
        HostExample host = loaded();
        List<Intent> data = host.received(PluginWindData.DATA_ACTION);
        assertEquals(10, data.get(0).getIntExtra("dataType", 0));
        assertEquals(18, data.get(1).getIntExtra("dataType", 0));
        PluginWindData wind = data.get(0).getParcelableExtra("WindGrip");
        // A round trip through a parcel, so the loop checks that writeToParcel and CREATOR agree
        // field by field.
        Parcel parcel = Parcel.obtain();
        wind.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        PluginWindData copy = PluginWindData.CREATOR.createFromParcel(parcel);
        for (PluginWindData w : new PluginWindData[]{wind, copy}) {
            assertEquals(2, w.version);
            assertEquals(5, w.width);
            assertEquals(4, w.height);
            // Ten to twelve degrees over 5 columns is 2 / 4 = 0.5, and 45 to 43.5 over 4 rows is
            // 1.5 / 3 = 0.5.
            assertEquals(0.5, w.xStep, 1e-6);
            assertEquals(45.0, w.bounds.maxLat, 1e-6);
            assertEquals(43.5, w.bounds.minLat, 1e-6);
            assertEquals(10.0, w.bounds.minLon, 1e-6);
            assertEquals(12.0, w.bounds.maxLon, 1e-6);
            assertEquals(validTime(0).getTime(), w.startTime);
            assertEquals(validTime(2).getTime(), w.endTime);
            assertEquals(3, w.validDates.size());
            assertEquals(3 * 3600000L, w.updateTime);
        }
        // Checked on the copy only: 20 gust values, one per grid point.
        assertEquals(20, copy.gustValues.length);
    }

    /** Between two steps each update action sends u and v of the step before and of the step after. */
    @Test
    public void updatesSendBothSteps() throws Exception {
        HostExample host = loaded();
        String[] actions = {PluginWindData.UPDATE_ACTION, PluginWindData.STEP_UPDATE_ACTION, PluginWindData.WIND_UPDATE_ACTION};
        for (int step = 0; step < 2; step++) {
            for (String action : actions) {
                host.broadcasts.clear();
                // 5400000 ms is 1.5 h, halfway through the three-hour interval after the step.
                host.setIntent(action, validTime(step).getTime() + 5400000L);
                shadowOf(Looper.getMainLooper()).idle();
                List<Intent> updates = host.received(PluginWindData.UPDATE_ACTION);
                // UPDATE_ACTION gives six broadcasts and the other two actions give four. The
                // first four are u and v of both steps in each case.
                assertEquals(action, action.equals(PluginWindData.UPDATE_ACTION) ? 6 : 4, updates.size());
                String[] names = {"UGRD", "VGRD", "UGRD", "VGRD"};
                for (int i = 0; i < 4; i++) {
                    Intent update = updates.get(i);
                    // i 0 and 1 belong to the step before, and i 2 and 3 to the step after;
                    // dataType runs 100 to 103.
                    int next = i / 2;
                    assertEquals(100 + i, update.getIntExtra("dataType", 0));
                    assertEquals(validTime(step + next).getTime(), update.getLongExtra("dataTime", 0));
                    assertArrayEquals(action, field(names[i], step + next), update.getFloatArrayExtra("dataArray"), 1e-4f);
                }
            }
        }
    }

    /** The host's first update falls between the second and third step: the second step's values go out. */
    @Test
    public void firstUpdateInALaterInterval() throws Exception {
        List<Intent> updates = update(loaded(), validTime(1).getTime() + 5400000L);
        String[] names = {"UGRD", "VGRD", "GUST"};
        int[] types = {100, 101, 120};
        // Index 4 is the gust broadcast, which follows the four wind ones under UPDATE_ACTION.
        int[] index = {0, 1, 4};
        for (int i = 0; i < 3; i++) {
            Intent update = updates.get(index[i]);
            assertEquals(types[i], update.getIntExtra("dataType", 0));
            assertArrayEquals(names[i], field(names[i], 1), update.getFloatArrayExtra("dataArray"), 1e-4f);
        }
    }

    /** A file of one step, its u and v record alone. */
    @Test
    public void oneStepFileBuildsTheWindLayer() throws Exception {
        HostExample host = loaded(messages("wind1.grb", 0, 1), 1);
        PluginWindData wind = host.received(PluginWindData.DATA_ACTION).get(0).getParcelableExtra("WindGrip");
        assertEquals(1, wind.validDates.size());
        List<Intent> updates = update(host, validTime(0).getTime());
        assertEquals(4, updates.size());
        // With one step, the v sent as the step after (index 3) carries step 0's values.
        assertArrayEquals(field("VGRD", 0), updates.get(3).getFloatArrayExtra("dataArray"), 1e-4f);
    }

    /** Steps 1 and 2 have no v record: as the next step it goes out as missing, as the current one not at all. */
    @Test
    public void stepsWithoutTheirVRecord() throws Exception {
        HostExample host = loaded(messages("wind1.grb", 0, 1, 2, 4), 1);
        // Run twice to show that the first request changes nothing the second one sees.
        for (int run = 0; run < 2; run++) {
            List<Intent> updates = update(host, validTime(0).getTime() + 5400000L);
            assertEquals(4, updates.size());
            assertArrayEquals(field("UGRD", 0), updates.get(0).getFloatArrayExtra("dataArray"), 1e-4f);
            assertEquals(9.9999E24F, updates.get(2).getFloatArrayExtra("dataArray")[0], 0);
            assertEquals(9.9999E24F, updates.get(3).getFloatArrayExtra("dataArray")[0], 0);
            // Halfway between steps 1 and 2 nothing goes out.
            assertEquals(0, update(host, validTime(1).getTime() + 5400000L).size());
        }
    }

    /** The first step's u record cannot be read: that step goes out no more. */
    @Test
    public void unreadableStepIsNotSent() throws Exception {
        HostExample host = loaded(changed("wind1.grb", 3, 3, 0x80), 1);
        assertEquals(0, update(host, validTime(0).getTime() + 5400000L).size());
        // A step later, all four broadcasts go out as usual.
        assertEquals(4, update(host, validTime(1).getTime() + 5400000L).size());
    }

    @Test
    public void largeArraysGoOutAsFiles() throws Exception {
        HostExample host = loaded();
        // Lowered only after the load. Twenty floats take 20 × 4 = 80 bytes, one more than 79, so
        // the array goes out as a file.
        PluginOverlayService.maxBufferBytes = 79;
        host.broadcasts.clear();
        host.setIntent(PluginWindData.WIND_UPDATE_ACTION, validTime(0).getTime() + 5400000L);
        shadowOf(Looper.getMainLooper()).idle();
        Intent update = host.received(PluginWindData.UPDATE_ACTION).get(0);
        assertFalse(update.hasExtra("dataArray"));
        assertEquals(20, update.getIntExtra("dataArraySize", 0));
        // The file holds the floats as DataInputStream reads them, and dataArraySize gives their
        // count.
        DataInputStream in = new DataInputStream(new FileInputStream(update.getStringExtra("dataFile")));
        float[] values = new float[20];
        for (int k = 0; k < 20; k++) {
            values[k] = in.readFloat();
        }
        in.close();
        assertArrayEquals(field("UGRD", 0), values, 1e-4f);

        // Destroying the service sends "2 -1 finito" as its last command and deletes the data
        // file.
        host.controller.destroy();
        assertEquals("2 -1 finito", host.commands.get(host.commands.size() - 1));
        assertFalse(new File(update.getStringExtra("dataFile")).exists());
    }

    @Test
    public void restartWithGribOffTellsTheHost() throws Exception {
        HostExample host = loaded();
        assertTrue(host.useOverlay());
        // The setting is changed after binding, and each later query reflects it.
        SettingsStore.setUseOverlay(context, false);
        assertFalse(host.useOverlay());
        assertTrue(host.parameters().contains("'usegribplugin': false,'userealtime': false"));
        host.restartSensor();
        // The first command this host received is the one restartSensor sent, its description a
        // JSON string.
        assertEquals("2 -1 {\"name\":\"grib wind\"}", host.commands.get(0));
    }
}
