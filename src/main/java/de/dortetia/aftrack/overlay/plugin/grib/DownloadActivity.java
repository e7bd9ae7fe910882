/*
 * Turns a link picked in a browser screen into a local file in two steps. onCreate starts
 * ServerDownloadActivity once, and onActivityResult reads the chosen URL from RESULT_PATH and runs
 * download on a new thread. When the copy ends, runOnUiThread sets the result and finishes, so the
 * activity itself is only touched on the UI thread.
 */
package de.dortetia.aftrack.overlay.plugin.grib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Lets the user pick a GRIB file in ServerDownloadActivity, downloads it into PluginGrib.storageDir
 * and returns its local path as the extra "file". A cancelled pick or a failed download returns
 * RESULT_CANCELED without a file.
 */
public class DownloadActivity extends Activity {
    /**
     * onActivityResult does not check the request code, so any result that reaches it is taken as
     * the URL pick.
     */
    public final int requestUrl = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null only on first creation, so after a recreation the browser is not started a second
        // time.
        if (savedInstanceState == null) {
            Intent intent = new Intent(this, ServerDownloadActivity.class);
            // ServerDownloadActivity shows its own start page for a null url
            intent.putExtra("url", (String) null);
            startActivityForResult(intent, requestUrl);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Any of the three gaps cancels at once, and no thread is started.
        if (resultCode != RESULT_OK || intent == null || intent.getStringExtra("RESULT_PATH") == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        final String url = intent.getStringExtra("RESULT_PATH");
        // Network and file I/O stay off the main thread, where Android refuses network access.
        new Thread() {
            @Override
            public void run() {
                final String file = download(url);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (file != null) {
                            setResult(RESULT_OK, new Intent().putExtra("file", file));
                        } else {
                            setResult(RESULT_CANCELED);
                        }
                        finish();
                    }
                });
            }
        }.start();
    }

    /** Returns the local path, or null when the download failed. */
    public String download(String url) {
        File file = null;
        try {
            URL source = new URL(url);
            // Named after the last segment of the URL path: .../gribs/wind1.grb.gz becomes
            // storageDir/wind1.grb.gz, and an existing file of that name is overwritten.
            file = new File(PluginGrib.storageDir, new File(source.getPath()).getName());
            InputStream in = source.openStream();
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[8192];
                int count;
                while ((count = in.read(buffer)) != -1) {
                    out.write(buffer, 0, count);
                }
            } finally {
                out.close();
                in.close();
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            Log.e("DownloadActivity", "download failed: " + e);
            // Removes a partly written file; file is still null when the URL could not be parsed.
            if (file != null) {
                file.delete();
            }
            return null;
        }
    }
}
