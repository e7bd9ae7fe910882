/*
 * Shows a launcher screen with two buttons, each opening one of two related apps or, when that app
 * is not installed, its store page. Unless the intent carries the "from_aftrack" extra, onCreate
 * asks PackageManager about each package and stores the outcome in static flags. LauncherFragment
 * reads those flags when it builds its view, choosing each button's label and click action.
 * Because the flags are static, a launch with the extra reuses the values from an earlier check in
 * the same process, or false if no check has run yet.
 */
package de.dortetia.aftrack.overlay.plugin.grib;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

public class MainActivity extends AppCompatActivity {

    /**
     * Each package name is used both to launch the app and to build its store URI.
     */
    static String aftrackPackage = "de.dortetia.aftrack";
    static String aftrackSePackage = "de.dortetia.aftrack.sailtimer";
    /**
     * Set to true when the package lookup throws; otherwise false, so the button launches the app.
     */
    static boolean aftrackMissing;
    static boolean aftrackSeMissing;

    public static class LauncherFragment extends Fragment {

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.fragment_main, container, false);
            Button b = rootView.findViewById(R.id.buttonAFTrack);
            if (aftrackMissing)
            {
                // A missing app turns the button into an install prompt; the click handler checks
                // the same flag.
                b.setText(R.string.install_aftrack);
            }
            b.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_MAIN);

                    if (aftrackMissing)
                    {
                        // open the store page of the app
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        // The market: URI asks a store app to show the details page for the
                        // package.
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        i.setData(Uri.parse("market://details?id=" + aftrackPackage));
                        startActivity(i);
                    }
                    else {
                        // An explicit component starts the named activity inside the other package
                        // directly.
                        intent.setComponent(new ComponentName(aftrackPackage,
                            "de.dortetia.aftrack.AFTrack_start"));
                        startActivity(intent);
                    }
                }
            });
            Button b1 = rootView.findViewById(R.id.buttonAFTrackSE);
            if (aftrackSeMissing)
            {
                b1.setText(R.string.install_aftrack_se);
            }
            b1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_MAIN);

                    if (aftrackSeMissing)
                    {
                        // open the store page of the app
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        i.setData(Uri.parse("market://details?id=" + aftrackSePackage));
                        startActivity(i);
                    }
                    else {
                        // Both packages are launched through the same activity class name.
                        intent.setComponent(new ComponentName(aftrackSePackage,
                                "de.dortetia.aftrack.AFTrack_start"));
                        startActivity(intent);
                    }
                }
            });
            return rootView;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent=getIntent();
        Log.e("main","--- main " + intent.hasExtra("from_aftrack") + " " + intent);
        // Launches coming back from the app itself skip the package checks.
        if (!intent.hasExtra("from_aftrack")) {
            PackageManager pm = getPackageManager();
            // check whether the app is installed
            String aftrackAppPackage = aftrackPackage;
            aftrackMissing = false;
            try {
                // From API 33 the lookup passes GET_ACTIVITIES, and before that no flags. In both
                // cases a package that cannot be found makes getPackageInfo throw, which sets the
                // missing flag.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                    pm.getPackageInfo(aftrackAppPackage, PackageManager.GET_ACTIVITIES);
                } else {
                    pm.getPackageInfo(aftrackAppPackage, 0);
                }
            } catch (Exception e1) {
                Log.e("main","error " + e1.getMessage());
                aftrackMissing = true;
            }
            // The same variable is reused for the second package's check.
            aftrackAppPackage = aftrackSePackage;
            aftrackSeMissing = false;
            try {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                    pm.getPackageInfo(aftrackAppPackage, PackageManager.GET_ACTIVITIES);
                }
                else
                {
                    pm.getPackageInfo(aftrackAppPackage, 0);
                }
            } catch (Exception e1) {
                Log.e("main","error " + e1.getMessage());
                aftrackSeMissing = true;
            }
        }

        // After a configuration change the fragment manager restores the launcher fragment itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new LauncherFragment()).commit();
        }
    }
}
