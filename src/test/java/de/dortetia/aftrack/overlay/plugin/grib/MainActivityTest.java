/*
 * Checks MainActivity's two launcher buttons. Each test builds the activity and idles the main
 * looper so posted start-up work has run. It then reads a button's label, or taps the button and
 * takes the intent Robolectric recorded as started. Whether an app counts as installed comes from
 * the shadow package manager, and the from_aftrack extra sets both buttons to their start labels
 * without that check.
 */
package de.dortetia.aftrack.overlay.plugin.grib;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.Button;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        // MainActivity keeps these in static fields, which outlive one test, so each test starts
        // from false.
        MainActivity.aftrackMissing = false;
        MainActivity.aftrackSeMissing = false;
    }

    static MainActivity start(Intent intent) {
        // setup drives the activity through create, start and resume.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static String text(MainActivity activity, int id) {
        // The view under the id has to be a Button, or the cast throws.
        return ((Button) activity.findViewById(id)).getText().toString();
    }

    static Intent tap(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        // Returns and removes the next recorded intent. It is null if the tap started nothing, and
        // the caller's getDataString or getAction would then throw.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void missingAppsOpenTheirStorePages() {
        MainActivity activity = start(new Intent());
        assertEquals(activity.getString(R.string.install_aftrack), text(activity, R.id.buttonAFTrack));
        assertEquals(activity.getString(R.string.install_aftrack_se), text(activity, R.id.buttonAFTrackSE));
        assertEquals("market://details?id=de.dortetia.aftrack", tap(activity, R.id.buttonAFTrack).getDataString());
        assertEquals("market://details?id=de.dortetia.aftrack.sailtimer", tap(activity, R.id.buttonAFTrackSE).getDataString());
    }

    @Test
    public void anInstalledAppIsStarted() {
        PackageInfo info = new PackageInfo();
        info.packageName = "de.dortetia.aftrack";
        // Only the first app is installed, and the second button keeps its install label, so the
        // two buttons are checked independently.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        MainActivity activity = start(new Intent());
        assertEquals(activity.getString(R.string.start_aftrack), text(activity, R.id.buttonAFTrack));
        Intent started = tap(activity, R.id.buttonAFTrack);
        assertEquals(Intent.ACTION_MAIN, started.getAction());
        assertEquals("de.dortetia.aftrack", started.getComponent().getPackageName());
        assertEquals("de.dortetia.aftrack.AFTrack_start", started.getComponent().getClassName());
        assertEquals(activity.getString(R.string.install_aftrack_se), text(activity, R.id.buttonAFTrackSE));
    }

    @Test
    public void recreationKeepsOneLauncher() {
        // recreate destroys and rebuilds the activity. Exactly one fragment must remain, so the
        // rebuild may not add a second one next to the restored one.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void startFromTheHostSkipsTheCheck() {
        // No package is installed here, yet both buttons show their start labels.
        MainActivity activity = start(new Intent().putExtra("from_aftrack", true));
        assertEquals(activity.getString(R.string.start_aftrack), text(activity, R.id.buttonAFTrack));
        assertEquals(activity.getString(R.string.start_aftrack_se), text(activity, R.id.buttonAFTrackSE));
    }
}
