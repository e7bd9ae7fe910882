/*
 * Runs the launcher, the plug-in screen and a sample host under Robolectric, and prints what each
 * one shows for a GRIB file chosen with the grib system property. The plug-in screen is opened on
 * the file with a view intent. The checkboxes are ticked the way a user would, Show is pressed,
 * and the result extras are printed. The host then reads its settings, registers, and lists every
 * data broadcast it receives. If the first broadcast has at least two valid times, the host asks
 * for an update at their midpoint and prints the arrays that come back, then unbinds.
 */
package de.dortetia.aftrack.overlay.plugin.grib;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app under Robolectric and prints what a user and the host app see:
 * mvn -q test -Dtest=Start -Dgrib=FILE
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void run() throws Exception {
        // Robolectric reports every broadcast it delivers on stderr
        PrintStream err = System.err;
        // The replacement stream drops every byte, so only the stdout report is left; the finally
        // block puts stderr back even if show throws.
        System.setErr(new PrintStream(new OutputStream() {
            public void write(int b) {
            }
        }));
        try {
            // Without -Dgrib, the bundled wind2.grb2 test resource is shown.
            show(new File(System.getProperty("grib", "src/test/resources/wind2.grb2")));
        } finally {
            System.setErr(err);
        }
    }

    void show(File file) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs every task queued on the main looper before the button labels are read.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== Launcher");
        System.out.println("buttons: [" + ((Button) main.findViewById(R.id.buttonAFTrack)).getText() + "] ["
                + ((Button) main.findViewById(R.id.buttonAFTrackSE)).getText() + "]");

        System.out.println("== Plug-in screen, opened with " + file.getAbsolutePath());
        // The file is passed as a file URI built from its absolute path, so a relative -Dgrib
        // value still resolves.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.fromFile(file.getAbsoluteFile()));
        PluginGrib screen = Robolectric.buildActivity(PluginGrib.class, view).setup().get();
        System.out.println(PluginGribTest.loaded(0));
        System.out.println(((TextView) screen.findViewById(R.id.listtext)).getText());
        String[] boxes = {"wind", "current", "wave", "swell"};
        int[] ids = {R.id.checkBoxWind, R.id.checkBoxCurrent, R.id.checkBoxWave, R.id.checkBoxSwell};
        for (int i = 0; i < boxes.length; i++) {
            System.out.println(boxes[i] + (screen.findViewById(ids[i]).isEnabled() ? ": enabled" : ": disabled"));
        }
        screen.findViewById(R.id.checkBox1).performClick();
        // a user ticks only enabled boxes: wind, and the first of current, wave and swell (they exclude each other)
        for (int i = 0; i < ids.length; i++) {
            if (screen.findViewById(ids[i]).isEnabled()) {
                screen.findViewById(ids[i]).performClick();
                // With wind, wave and swell enabled, i = 0 clicks wind and goes on, and i = 2
                // clicks wave and stops, so swell stays unticked.
                if (i > 0) {
                    break;
                }
            }
        }
        screen.findViewById(R.id.buttonShow).performClick();
        // The extras come from the result intent the screen set when Show was clicked.
        Bundle result = shadowOf(screen).getResultIntent().getExtras();
        for (String key : result.keySet()) {
            System.out.println("result " + key + " = " + result.get(key));
        }

        System.out.println("== Host app");
        HostExample host = new HostExample(context);
        System.out.println("overlay " + host.overlayName() + ", type " + host.overlayType() + ", in use " + host.useOverlay());
        System.out.println("parameters " + host.parameters());
        // the load ends with a message to the handler the plug-in screen left, which shows a toast
        int toasts = ShadowToast.shownToastCount();
        host.register();
        PluginGribTest.loaded(toasts);
        PluginWindData first = null;
        for (Intent intent : host.received(PluginWindData.DATA_ACTION)) {
            PluginWindData data = intent.getParcelableExtra("WindGrip");
            System.out.print("data broadcast, kind " + data.kind + ": " + data);
            // Prints the north-west corner (maxLat, minLon) and then the south-east corner
            // (minLat, maxLon).
            System.out.println(" area " + data.bounds.maxLat + "," + data.bounds.minLon + " - " + data.bounds.minLat + ","
                    + data.bounds.maxLon + ", steps " + data.validDates);
            // Only the first data broadcast is kept, because it supplies the two times for the
            // update request.
            if (first == null) {
                first = data;
            }
        }
        if (first != null && first.validDates.size() > 1) {
            // The two times are averaged in milliseconds: steps 3 h apart give a time 90 minutes
            // after the first.
            long time = (((Date) first.validDates.get(0)).getTime() + ((Date) first.validDates.get(1)).getTime()) / 2;
            host.broadcasts.clear();
            host.setIntent(PluginWindData.UPDATE_ACTION, time);
            // Idling the main looper lets the queued update work run before the replies are read.
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("update for " + new Date(time));
            for (Intent intent : host.received(PluginWindData.UPDATE_ACTION)) {
                float[] values = intent.getFloatArrayExtra("dataArray");
                // Arrays.copyOf prints the first five values and pads with zeros if fewer than
                // five came back.
                System.out.println("  type " + intent.getIntExtra("dataType", 0) + " at " + new Date(intent.getLongExtra("dataTime", 0))
                        + ", " + values.length + " values " + Arrays.toString(Arrays.copyOf(values, 5)));
            }
        }
        // The controller is unbound and destroyed before the commands the host received are
        // printed.
        host.controller.unbind().destroy();
        System.out.println("commands received: " + host.commands);
    }
}
