/*
 * Lets the user choose, download or receive a GRIB weather file, unpacks .gz or .bz2 copies next
 * to the original, and hands the result to PluginOverlayService for loading. Loading is
 * asynchronous: loadGrib shows a progress dialog and registers a main-thread Handler with the
 * service, and the reply dismisses the dialog, shows a toast and calls refreshCheckBoxes.
 * refreshCheckBoxes reads data.json from storageDir through loadGribInfo and enables only the
 * layer check boxes whose parameter names appear in that text. The static fields storageDir,
 * listTextView and appContext are assigned in onCreate, before the screen loads or shows anything.
 * finish packs overlay flags into the result intent and restarts the service's grib handling after
 * any shared preference change.
 */
package de.dortetia.aftrack.overlay.plugin.grib;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.preference.PreferenceManager;
import android.util.Log;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.documentfile.provider.DocumentFile;

import app.evvovia.Bz2Files;
import app.evvovia.FileUriUtil;
import app.evvovia.SettingsStore;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.GZIPInputStream;

import org.json.JSONException;
import org.json.JSONObject;

public class PluginGrib extends Activity implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Static so the static loadGribInfo can reach it; onCreate sets it to
     * getExternalFilesDir(null), then replaces it with the first external media dir (Android 10+)
     * or first external files dir when one exists.
     */
    public static File storageDir;
    public static TextView listTextView;
    /**
     * Evaluated once, when the class is loaded.
     */
    public static String downloadsPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
    /**
     * Set by onSharedPreferenceChanged for any key; finish restarts the service's grib handling
     * only when this is true.
     */
    public boolean prefsChanged;
    /**
     * Set only by the Show button just before it calls finish, which then adds the "showgrib"
     * extra.
     */
    public boolean showGrib;
    public boolean gribRouting;
    /**
     * The three listeners set in onCreate uncheck each other through these fields, so all three
     * must be assigned before any of them fires.
     */
    public CheckBox checkBoxCurrent, checkBoxWave, checkBoxSwell;
    public static Context appContext;
    /**
     * Built lazily by the first loadGrib call and reused by every later load.
     */
    public Handler loadHandler;
    /**
     * Dialog of the load in progress; the handler dismisses it and clears it through getDialog and
     * setDialog.
     */
    public AlertDialog progressDialog;

    public final boolean debugFlag = false;
    public final String logTag = "PluginGrib";

    /**
     * Request codes tell the results apart in onActivityResult: 1 for the DirDialog picker, 2 for
     * the system document picker, 3 for DownloadActivity.
     */
    public final int requestFile = 1;
    public final int requestDocument = 2;
    public final int requestDownload = 3;

    public static Context getAppContext() {
        return PluginGrib.appContext;
    }

    /**
     * Reads the whole data.json and joins name, content, the area "x1,y1 - x2,y2", start and end
     * into lines separated by "\n". Returns null when the file is missing or unreadable, or when
     * name, content or src is absent. Callers search this text for parameter names, so the content
     * entry decides which layers refreshCheckBoxes enables.
     */
    public static String loadGribInfo() {
        String txt = null;
        File txtFile = new File(storageDir, "data.json");
        if (!txtFile.exists()) return null;

        try {
            FileInputStream stream = new FileInputStream(txtFile.getAbsolutePath());
            // The buffer is sized from available() and filled by a single read call.
            int size = stream.available();
            byte[] buffer = new byte[size];
            stream.read(buffer);
            stream.close();
            String json = new String(buffer, "UTF-8");

            JSONObject obj = new JSONObject(json);
            String name = obj.getString("name");
            String date = obj.getString("content");
            txt = name + "\n" + date;
            // optDouble yields NaN for a missing coordinate, so the area line then reads "NaN,NaN
            // - NaN,NaN" instead of failing.
            String area = obj.optDouble("x1") + "," + obj.optDouble("y1") + " - " + obj.optDouble("x2")
                    + "," + obj.optDouble("y2");
            txt += "\n" + area;
            // optString yields an empty string for a missing key, leaving an empty line in the
            // summary.
            String s = obj.optString("start");
            String e = obj.optString("end");
            txt += "\n" + s + "\n" + e;
            // "src" is required; a missing entry makes the info invalid
            obj.getString("src");
            return txt;

        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Wraps an indeterminate horizontal ProgressBar in a LinearLayout padded by getDialogPadding.
     * Top padding is added only when message is null; otherwise the message text sits above the
     * bar.
     */
    public final AlertDialog createProgressDialog(Context ctx, String title, String message) {
        ProgressBar pb = new ProgressBar(ctx, null, android.R.attr.progressBarStyleHorizontal);
        final LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pb.setLayoutParams(lp);
        pb.setIndeterminate(true);

        LinearLayout layout = new LinearLayout(ctx);
        layout.addView(pb);

        int padding = getDialogPadding(ctx);
        layout.setPadding(padding, (message == null) ? padding : 0, padding, 0);

        return new AlertDialog.Builder(ctx).setTitle(title).setMessage(message).setView(layout).create();
    }

    /**
     * Builds the result intent for the caller: both overlay flags mirror
     * SettingsStore.isGribPluginEnabled, and overlayType comes from PluginWindData.DEFAULT_TYPE.
     */
    @Override
    public void finish() {
        this.getIntent();

        Intent intent = new Intent();

        intent.putExtra("useOverlay", (SettingsStore.isGribPluginEnabled(this.getApplicationContext())));
        intent.putExtra("useGribOverlay", (SettingsStore.isGribPluginEnabled(this.getApplicationContext())));
        intent.putExtra("overlayType", PluginWindData.DEFAULT_TYPE);

        if (showGrib) {
            intent.putExtra("showgrib", true);
        }
        if (gribRouting) {
            intent.putExtra("gribrouting", false);
        }

        setResult(RESULT_OK, intent);

        // Restarting only after a preference change means closing the screen unchanged leaves the
        // running overlay service untouched.
        if (prefsChanged) {
            PluginOverlayService.restartGrib(this);
        }
        // finish can be reached from the Show button and from onRequestPermissionsResult; the
        // isFinishing check keeps super.finish from running a second time.
        if (!this.isFinishing()) super.finish();
    }

    /**
     * The style id passed is 0 (the data of a fresh TypedValue), so dialogPreferredPadding is
     * resolved from the context theme alone; -1 comes back when the theme lacks it.
     */
    public final int getDialogPadding(Context ctx) {
        int[] attrs = new int[] { android.R.attr.dialogPreferredPadding };
        TypedArray ta = ctx.obtainStyledAttributes(new TypedValue().data, attrs);
        int padding = ta.getDimensionPixelSize(0, -1);
        ta.recycle();
        return padding;
    }

    /**
     * The .gz check runs before the .bz2 check, so "a.grb.gz" becomes "a.grb" and a name ending
     * ".bz2.gz" is unpacked twice. A failed decompression returns before any dialog is shown, so
     * the user sees nothing; otherwise the result arrives later on loadHandler.
     */
    public void loadGrib(File file) {
        String fname = file.getAbsolutePath();
        if (file.getAbsolutePath().endsWith(".gz")) {   // Unzip
            fname = decompressGz(file);
            if (fname == null) {
                return;
            }
            file = new File(fname);
        }
        if (file.getAbsolutePath().endsWith(".bz2")) {
            fname = decompressBz2(file);
            if (fname == null) {
                return;
            }
            file = new File(fname);
        }
        final String loadedPath = fname;

        // Created only once, so its captured loadedPath comes from the first call.
        if (null == loadHandler) {
            loadHandler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    // The dialog is dismissed before either toast, whether the load succeeded or
                    // not.
                    if(PluginGrib.this.getDialog() != null) {
                        PluginGrib.this.getDialog().dismiss();
                        PluginGrib.this.setDialog(null);
                    }

                    // A what value of 0 is the only case treated as success here; any other value
                    // gives the "not loaded" toast.
                    if (msg.what == 0) {
                        Toast.makeText(PluginGrib.getAppContext(), "Grib loaded", Toast.LENGTH_LONG).show();
                        SettingsStore.setGribFile(PluginGrib.this, loadedPath);
                    }
                    else {
                        Toast.makeText(PluginGrib.getAppContext(), "Grib not loaded", Toast.LENGTH_LONG).show();
                    }
                    refreshCheckBoxes();
                }
            };
        }
        // The handler is registered before loadGribFile starts, so the service has a target for
        // its reply.
        PluginOverlayService.setHandler(loadHandler);

        String waitTxt = getResources().getString(R.string.waiting_while_loading);
        progressDialog = createProgressDialog(this, null, waitTxt);
        progressDialog.setMessage(waitTxt);
        // Back cancels the dialog, but onCancel does nothing, so cancelling only hides it; the
        // handler still runs when a reply arrives.
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });
        progressDialog.show();

        PluginOverlayService.loadGribFile(file, false);

    }

    /**
     * Drops the last four characters, assuming a ".bz2" suffix that loadGrib has checked:
     * "/d/a.grb2.bz2" becomes "/d/a.grb2". Returns null on IOException so loadGrib can stop.
     */
    public final String decompressBz2(File file) { // Unzip
        // Create named file without .bz2
        String fname = file.getAbsolutePath().substring(0, file.getAbsolutePath().length() - 4);
        try {
            Bz2Files.decompressBz2(file.getAbsolutePath(), fname);
        }
        catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return fname;
    }

    /**
     * Drops the last three characters of a ".gz" name ("/d/a.grb.gz" becomes "/d/a.grb"), creates
     * the parent directories and copies the inflated data in 1024-byte chunks. The loop stops when
     * read returns 0 or -1. Returns null on IOException.
     */
    public final String decompressGz(File file) {    /** Manual unzip */
        // Create named file without .gz
        String fname = file.getAbsolutePath().substring(0, file.getAbsolutePath().length() - 3);
        // Read and write by default buffer size
        try (GZIPInputStream in = new GZIPInputStream(new FileInputStream(file))) {
            InputStream input = new BufferedInputStream(in);
            File outputFile = new File(fname);
            outputFile.getParentFile().mkdirs();

            try (OutputStream output = new FileOutputStream(outputFile.getAbsoluteFile())) {
                int count;
                byte data[] = new byte[1024];
                while ((count = input.read(data)) > 0) {
                    output.write(data, 0, count);
                }
                output.flush();
            }
            input.close();

        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return fname;
    }

    /**
     * Does nothing until listTextView is set and data.json is valid, so the boxes keep their
     * state. For each layer, the box is enabled and checked from the stored setting when its name
     * appears in the info text. Otherwise it is disabled and unchecked, and wind, current and wave
     * also clear their setting. Example: text containing only "UGRD" and "VGRD" enables wind and
     * disables current, wave and swell.
     */
    public void refreshCheckBoxes() {
        String list = PluginGrib.loadGribInfo();

        if (null != PluginGrib.listTextView && null != list) {
            PluginGrib.listTextView.setText(list);

            // setChecked here fires the listeners from onCreate, so checking current also unchecks
            // wave and swell through their mutual exclusion.
            CheckBox cbWind = findViewById(R.id.checkBoxWind);
            if (list.contains("UGRD")) {
                cbWind.setEnabled(true);
                cbWind.setChecked(SettingsStore.isWindEnabled(this));
            } else {
                cbWind.setEnabled(false);
                cbWind.setChecked(false);
                SettingsStore.setShowWind(this, false);
            }
            // Current
            checkBoxCurrent = findViewById(R.id.checkBoxCurrent);
            if (list.contains("UOGRD")) {
                checkBoxCurrent.setEnabled(true);
                checkBoxCurrent.setChecked(SettingsStore.isCurrentEnabled(this));
            } else {
                checkBoxCurrent.setEnabled(false);
                checkBoxCurrent.setChecked(false);
                SettingsStore.setShowCurrent(this, false);
            }
            // Wave
            checkBoxWave = findViewById(R.id.checkBoxWave);
            // Either of the two names enables the wave layer.
            if (list.contains("WVDIR") || list.contains("DIRPW")) {
                checkBoxWave.setEnabled(true);
                checkBoxWave.setChecked(SettingsStore.isWaveEnabled(this));
            } else {
                checkBoxWave.setEnabled(false);
                checkBoxWave.setChecked(false);
                SettingsStore.setShowWave(this, false);
            }
            // Swell
            checkBoxSwell = findViewById(R.id.checkBoxSwell);
            if (list.contains("SWDIR")) {
                checkBoxSwell.setEnabled(true);
                checkBoxSwell.setChecked(SettingsStore.isSwellEnabled(this));
            } else {
                // Swell's setting is not written directly; unchecking a checked box reaches
                // setShowSwell(false) through its listener.
                checkBoxSwell.setEnabled(false);
                checkBoxSwell.setChecked(false);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == RESULT_OK) {
            if (requestCode == requestFile) {
                // DirDialog returns the chosen path in RESULT_PATH; its folder is stored so the
                // next picker starts there.
                File file = new File(intent.getExtras().getString("RESULT_PATH"));
                SettingsStore.setLastDir(this, file.getParentFile().getPath());
                loadGrib(file);
            }
            else if (requestCode == requestDocument) {
                if (null == intent) return;

                // The document picker yields a content URI, so the document is copied into
                // storageDir under its display name and the local copy is loaded.
                Uri uri = intent.getData();
                Log.i(logTag, "uri " + uri.normalizeScheme() + " " + uri.getPath() + " " + uri.getLastPathSegment());
                DocumentFile ti = DocumentFile.fromSingleUri(this, uri);
                String fname = ti.getName();

                Uri destDirUri = Uri.parse(PluginGrib.storageDir.getAbsolutePath());
                File file = new File(destDirUri.toString(), fname);
                // Canonical paths resolve names such as "../x", so a name that would land outside
                // storageDir is rejected before anything is copied.
                if (!isInsideDir(new File(destDirUri.toString()), file)) {
                    Log.w(logTag, "Rejected document name " + fname);
                    return;
                }
                // The copy runs only on Android N and later, and the file is loaded only when
                // copyToUri reports success.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && FileUriUtil.copyToUri(getApplicationContext(), ti, destDirUri)) {

                    Log.d(logTag, "DocumentFile file 1 " + file.getAbsolutePath() + " " + file.canRead() + " " + file.canWrite());
                    loadGrib(file);
                }
            }
            else if (requestCode == requestDownload) {
                // DownloadActivity returns the downloaded path in the "file" extra; a result
                // without it is ignored.
                if (intent.getExtras() != null) {
                    String sfile = intent.getExtras().getString("file");
                    if (sfile != null) {
                        File file = new File(sfile);
                        SettingsStore.setLastDir(this, file.getParentFile().getPath());
                        loadGrib(file);
                    }
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appContext = getApplicationContext();
        PluginGrib.storageDir = getExternalFilesDir(null);
        PluginGrib.storageDir.mkdir();
        List<File> list;
        // Android 10+ prefers the first external media dir, older versions the first external
        // files dir; either replaces the directory set just above when present.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            list = new ArrayList<File>(Arrays.asList(getExternalMediaDirs()));
        } else {
            list = new ArrayList<File>(Arrays.asList(getExternalFilesDirs(null)));
        }
        if (list.size() > 0) {
            PluginGrib.storageDir = list.get(0);
            PluginGrib.storageDir.mkdir();
        }
        // Write permission is requested only from Android M up to, but not including, Tiramisu; a
        // denial ends the screen in onRequestPermissionsResult.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            if (this.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                Log.v(logTag, "Permission is granted");
            } else {
                Log.v(logTag, "Permission is revoked");
                ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
            }
        }

        setContentView(R.layout.activity_main);

        CheckBox cb = findViewById(R.id.checkBox1);
        cb.setChecked(SettingsStore.isGribPluginEnabled(this));
        cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                SettingsStore.setUseOverlay(PluginGrib.this, isChecked);
            }
        });

        cb = findViewById(R.id.cbRealtime);
        cb.setChecked(SettingsStore.isRealtimeEnabled(this));
        cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                SettingsStore.setRealtime(PluginGrib.this, isChecked);
            }
        });

        cb = findViewById(R.id.checkUTC);
        cb.setChecked(SettingsStore.isUtcEnabled(this));
        cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                SettingsStore.setUseUtc(PluginGrib.this, isChecked);
            }
        });

        cb = findViewById(R.id.checkColor);
        cb.setChecked(SettingsStore.isColorsEnabled(this));
        cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                SettingsStore.setUseColor(PluginGrib.this, isChecked);
            }
        });

        Button btnFile = findViewById(R.id.buttonFile);
        btnFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int request = requestFile;
                Intent intent;
                // Android 10+ uses the system picker, opened at the last stored folder; older
                // versions use DirDialog limited to the listed extensions.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {  // new FileChooser for Android 10+
                    Uri persUri = Uri.fromFile(new File(SettingsStore.getLastDir(PluginGrib.this.getApplication())));

                    request = requestDocument;
                    intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                    intent.setType("*/*");
                    intent.putExtra("android.provider.extra.INITIAL_URI", persUri);
                } else {
                    intent = new Intent(PluginGrib.this, DirDialog.class);
                    intent.putExtra("FORMAT_FILTER", "grb grb2 grib grib2 gz bz2".split(" "));
                    intent.putExtra("START_PATH", SettingsStore.getLastDir(PluginGrib.this.getApplication()));
                    intent.putExtra("CAN_SELECT_DIR", false);
                    intent.putExtra("CAN_SELECT_FILE", true);
                }
                startActivityForResult(intent, request);
            }
        });

        Button btnShow = findViewById(R.id.buttonShow);
        btnShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean wind = SettingsStore.isWindEnabled(PluginGrib.this);
                boolean current = SettingsStore.isCurrentEnabled(PluginGrib.this);
                boolean wave = SettingsStore.isWaveEnabled(PluginGrib.this);
                boolean swell = SettingsStore.isSwellEnabled(PluginGrib.this);

                // Show finishes only when at least one layer is enabled; otherwise the click does
                // nothing.
                if (wind || current || wave || swell) {

                    SettingsStore.setUseOverlay(PluginGrib.this, true);
                    PluginGrib.this.showGrib = true;
                    PluginGrib.this.finish();
                }
            }
        });

        Button btnDownload = findViewById(R.id.buttonDownload);
        btnDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PluginGrib.this, DownloadActivity.class);
                startActivityForResult(intent, requestDownload);
            }
        });

        // The extra settings start hidden; the toggle compares the current label, "more" or
        // "less", to decide which way to switch.
        LinearLayout moreSettings = findViewById(R.id.moresettings);
        moreSettings.setVisibility(View.GONE);
        TextView moreText = findViewById(R.id.txMore);
        moreText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("more".equals(moreText.getText().toString())) {
                    moreText.setText("less");
                    moreSettings.setVisibility(View.VISIBLE);
                } else if ("less".equals(moreText.getText().toString())) {
                    moreText.setText("more");
                    moreSettings.setVisibility(View.GONE);
                }
            }
        });

        CheckBox cbWind = findViewById(R.id.checkBoxWind);
        cbWind.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                SettingsStore.setShowWind(PluginGrib.this, isChecked);
            }
        });
        // Current
        checkBoxCurrent = findViewById(R.id.checkBoxCurrent);
        checkBoxCurrent.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                SettingsStore.setShowCurrent(PluginGrib.this, isChecked);
                if(isChecked) {
                    checkBoxWave.setChecked(false);
                    checkBoxSwell.setChecked(false);
                }
            }
        });
        // Wave
        checkBoxWave = findViewById(R.id.checkBoxWave);
        checkBoxWave.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                SettingsStore.setShowWave(PluginGrib.this, isChecked);
                if(isChecked) {
                    checkBoxCurrent.setChecked(false);
                    checkBoxSwell.setChecked(false);
                }
            }
        });
        // Swell
        checkBoxSwell = findViewById(R.id.checkBoxSwell);
        checkBoxSwell.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                SettingsStore.setShowSwell(PluginGrib.this, isChecked);
                if(isChecked) {
                    checkBoxCurrent.setChecked(false);
                    checkBoxWave.setChecked(false);
                }
            }
        });

        // The summary is shown now, null when no valid data.json exists; the check boxes follow in
        // onResume through refreshCheckBoxes.
        String list2 = loadGribInfo();
        PluginGrib.listTextView = findViewById(R.id.listtext);
        PluginGrib.listTextView.setText(list2);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Registered so that any preference change marks prefsChanged for finish.
        prefs.registerOnSharedPreferenceChangeListener(this);

        Intent intent = this.getIntent();
        if(null != intent) {
            // Passing the launch intent through onNewIntent lets a file opened from a file manager
            // load on first start as well.
            onNewIntent(intent);
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only ACTION_VIEW intents with a file scheme are handled; content URIs are ignored.
        // Extensions are matched case-insensitively against .grb, .grb2, .grb.gz and .grb2.gz, so
        // .bz2 and .grib files are not loaded this way. RESULT_OK with no data is set in every
        // case.
        if(Intent.ACTION_VIEW.equalsIgnoreCase(intent.getAction())
                && intent.getScheme() != null
                && intent.getScheme().equals(ContentResolver.SCHEME_FILE)) {
            // Intent callable from file manager
            if(null == intent.getData()) return;
            String file = intent.getData().getPath();
            if(file.toLowerCase().endsWith(".grb") || file.toLowerCase().endsWith(".grb2")
                    || file.toLowerCase().endsWith(".grb.gz") || file.toLowerCase().endsWith(".grb2.gz")) {
                Log.d("grib", "file = " + file);
                loadGrib(new File(file));

            }
        }
        setResult(RESULT_OK, null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked; any non-grant shows a toast and closes the screen,
        // since files are written to external storage.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Log.v(logTag, "Permission: " + permissions[0] + " was " + grantResults[0]);
        } else { // Permission denied or request interrupted
            // An empty result array means the request was interrupted, so there is no permission
            // to log.
            if (grantResults.length > 0 && permissions.length > 0) {
                Log.v(logTag, "Permission no grant: " + permissions[0] + " was " + grantResults[0]);
            } else {
                Log.v(logTag, "Permission no grant: request cancelled");
            }
            Toast.makeText(this, "Need write access", Toast.LENGTH_LONG).show();
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshCheckBoxes();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        prefsChanged = true;
    }

    private AlertDialog getDialog() {
        return this.progressDialog;
    }

    /**
     * Compares canonical paths, which resolve ".." and symbolic links. A separator is appended to
     * the base, so "/x/files2/a" is not counted as inside "/x/files". An IOException counts as
     * outside.
     */
    private static boolean isInsideDir(File dir, File file) {
        try {
            String base = dir.getCanonicalPath();
            String path = file.getCanonicalPath();
            return path.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Returns its argument, so a caller can assign and use the dialog in one expression.
     */
    private AlertDialog setDialog(AlertDialog dlg) {
        this.progressDialog = dlg;
        return dlg;
    }

}
