/*
 * Robolectric tests of the three ways the plug-in screen obtains a GRIB file: the DirDialog folder
 * picker, a document picked through ACTION_OPEN_DOCUMENT and copied into storage, and a download
 * through DownloadActivity from a local HTTP server. Each test taps a button on PluginGrib, drives
 * the activity it started, hands that activity's result back to the screen with receiveResult, and
 * then checks the stored settings and the toast. setUp builds a fresh screen for every test.
 */
package de.dortetia.aftrack.overlay.plugin.grib;

import static de.dortetia.aftrack.overlay.plugin.grib.PluginGribTest.loaded;
import static grib.GribFileTest.path;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.webkit.WebView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.documentfile.provider.DocumentFile;

import app.evvovia.FileUriUtil;
import app.evvovia.SettingsStore;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * Runs under Robolectric's simulated Android, so activities, toasts and loopers work on the plain
 * JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class FileChoiceTest {
    Context context;
    PluginGrib screen;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        PluginOverlayServiceTest.resetService();
        screen = Robolectric.buildActivity(PluginGrib.class, new Intent()).setup().get();
    }

    /** Taps a button of the plug-in screen and returns the activity it started for a result. */
    ShadowActivity.IntentForResult tap(int id) {
        screen.findViewById(id).performClick();
        // Takes the next activity the screen started for a result off Robolectric's queue.
        return shadowOf(screen).getNextStartedActivityForResult();
    }

    static List<String> rows(DirDialog dialog) {
        List<String> rows = new ArrayList<String>();
        ListAdapter adapter = dialog.getListAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each adapter item is a map whose "key" entry is the row text.
            rows.add((String) ((Map) adapter.getItem(i)).get("key"));
        }
        return rows;
    }

    static void click(DirDialog dialog, int position) {
        ListView list = dialog.getListView();
        // Clicking a freshly made row view fires the list's item listener the way a tap would.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    @Test
    public void folderPickerListsFiltersAndReturnsTheFile() throws Exception {
        // Folders a and b, wind1.grb.bz2, a/wind2.grb2 and notes.txt; the expected listing shows
        // the entries sorted and notes.txt left out.
        File folder = new File(context.getCacheDir(), "gribs");
        new File(folder, "b").mkdirs();
        new File(folder, "a").mkdirs();
        Files.copy(new File(path("wind1.grb.bz2")).toPath(), new File(folder, "wind1.grb.bz2").toPath());
        Files.copy(new File(path("wind2.grb2")).toPath(), new File(folder, "a/wind2.grb2").toPath());
        new File(folder, "notes.txt").createNewFile();
        // The picker opens in lastDir.
        SettingsStore.setLastDir(context, folder.getPath());

        int sdk = Build.VERSION.SDK_INT;
        // With SDK 28 the file button starts DirDialog, while the default level used in the next
        // test starts ACTION_OPEN_DOCUMENT; the finally block restores the real level.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        ShadowActivity.IntentForResult pick;
        try {
            pick = tap(R.id.buttonFile);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        assertEquals(DirDialog.class.getName(), pick.intent.getComponent().getClassName());

        // This instance only tests Cancel; a second one is built from the same intent.
        DirDialog cancelled = Robolectric.buildActivity(DirDialog.class, pick.intent).setup().get();
        cancelled.findViewById(R.id.fdButtonCancel).performClick();
        assertTrue(cancelled.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cancelled).getResultCode());

        DirDialog dialog = Robolectric.buildActivity(DirDialog.class, pick.intent).setup().get();
        assertEquals("[../, a, b, wind1.grb.bz2]", rows(dialog).toString());
        // Row 1 enters folder a, row 0 goes back up through "../", and row 3 picks wind1.grb.bz2.
        click(dialog, 1);
        assertEquals("[../, wind2.grb2]", rows(dialog).toString());
        assertTrue(((TextView) dialog.findViewById(R.id.path)).getText().toString().endsWith("gribs/a"));
        click(dialog, 0);
        click(dialog, 3);
        assertTrue(dialog.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(dialog).getResultCode());
        Intent result = shadowOf(dialog).getResultIntent();
        assertEquals(new File(folder, "wind1.grb.bz2").getPath(), result.getStringExtra("RESULT_PATH"));

        // Toast count before the result is delivered; loaded takes it as its starting point.
        int toasts = ShadowToast.shownToastCount();
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, result);
        assertEquals("Grib loaded", loaded(toasts));
        // The stored path is wind1.grb in the same folder, not the picked .bz2 file.
        assertEquals(new File(folder, "wind1.grb").getPath(), SettingsStore.getGribFilePath(context));
        // lastDir ends as the picked file's folder even after stepping into a and back.
        assertEquals(folder.getPath(), SettingsStore.getLastDir(context));
        assertTrue(screen.findViewById(R.id.checkBoxWind).isEnabled());
    }

    /** A document provider: the Uri's path is the file, its last segment the display name. */
    public static class Documents extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Answers any query with a single row holding only the display name, whatever columns
            // were asked for.
            MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME});
            cursor.addRow(new Object[]{uri.getLastPathSegment()});
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) {
            try {
                // Opens the file at the Uri's path read-only; any failure yields null.
                return ParcelFileDescriptor.open(new File(uri.getPath()), ParcelFileDescriptor.MODE_READ_ONLY);
            } catch (Exception e) {
                return null;
            }
        }
    }

    @Test
    public void documentIsCopiedIntoStorageAndLoaded() throws Exception {
        Robolectric.setupContentProvider(Documents.class, "documents");
        ShadowActivity.IntentForResult pick = tap(R.id.buttonFile);
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.getAction());

        // Placed in storageDir's parent, outside storage.
        File outside = new File(PluginGrib.storageDir.getParentFile(), "x.grb");
        Files.copy(new File(path("wind1.grb")).toPath(), outside.toPath());
        // Its last segment decodes to "../x.grb"; the test expects no toast and an empty stored
        // path, so nothing outside storageDir gets loaded.
        Uri sneaky = Uri.parse("content://documents" + PluginGrib.storageDir + "/..%2Fx.grb");
        int toasts = ShadowToast.shownToastCount();
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(sneaky));
        // Runs work posted to the main looper before the toasts are counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertEquals("", SettingsStore.getGribFilePath(context));

        // The Uri's path is the test file itself, so its display name is wind2.grb2, and the copy
        // lands in storageDir under that name.
        Uri document = Uri.parse("content://documents" + path("wind2.grb2"));
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(document));
        assertEquals("Grib loaded", loaded(toasts));
        File copy = new File(PluginGrib.storageDir, "wind2.grb2");
        assertTrue(copy.exists());
        assertEquals(copy.getPath(), SettingsStore.getGribFilePath(context));

        File folder = new File(context.getCacheDir(), "new/folder");
        // The target folder does not exist yet, and the test expects copyToUri to succeed and
        // create the file in it.
        assertTrue(FileUriUtil.copyToUri(context, DocumentFile.fromSingleUri(context, document), Uri.fromFile(folder)));
        assertTrue(new File(folder, "wind2.grb2").exists());
    }

    /** Starts the download from the plug-in screen, taps the links in the browser and returns DownloadActivity's result. */
    Intent download(String... links) throws Exception {
        ShadowActivity.IntentForResult started = tap(R.id.buttonDownload);
        final DownloadActivity download = Robolectric.buildActivity(DownloadActivity.class, started.intent).setup().get();
        ShadowActivity.IntentForResult browse = shadowOf(download).getNextStartedActivityForResult();
        ServerDownloadActivity browser = Robolectric.buildActivity(ServerDownloadActivity.class, browse.intent).setup().get();
        WebView web = browser.findViewById(R.id.main);
        for (String link : links) {
            // Each link is offered to the WebView client as if tapped; the browser must have
            // finished after the last one.
            shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link);
        }
        assertTrue(browser.isFinishing());
        // Delivering the browser's result makes DownloadActivity start its download thread.
        shadowOf(download).receiveResult(browse.intent, shadowOf(browser).getResultCode(), shadowOf(browser).getResultIntent());
        // The download runs on its own thread, so the test waits for the activity to finish before
        // reading its result.
        assertTrue(HostExample.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return download.isFinishing();
            }
        }));
        Intent result = shadowOf(download).getResultIntent();
        // The download result then goes to the screen as a real return would.
        shadowOf(screen).receiveResult(started.intent, shadowOf(download).getResultCode(), result);
        return result;
    }

    @Test
    public void downloadedFileIsLoaded() throws Exception {
        // Port 0 lets the system pick a free port, read back through getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", new HttpHandler() {
            public void handle(HttpExchange exchange) throws java.io.IOException {
                // Only the last name of the request path is looked up among the test files;
                // anything else gets 404, and length -1 sends no body.
                File file = new File(exchange.getRequestURI().getPath());
                byte[] body = new byte[0];
                int status = 404;
                try {
                    body = Files.readAllBytes(new File(path(file.getName())).toPath());
                    status = 200;
                } catch (Exception e) {
                    // not one of the test files
                }
                exchange.sendResponseHeaders(status, body.length > 0 ? body.length : -1);
                OutputStream out = exchange.getResponseBody();
                out.write(body);
                out.close();
            }
        });
        server.start();
        String site = "http://127.0.0.1:" + server.getAddress().getPort() + "/gribs/";
        try {
            int toasts = ShadowToast.shownToastCount();
            // A 404 makes download return null, so the result is RESULT_CANCELED without "file",
            // and no toast appears.
            Intent result = download(site + "missing.grb");
            assertTrue(result == null || !result.hasExtra("file"));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(toasts, ShadowToast.shownToastCount());

            ShadowActivity.IntentForResult started = tap(R.id.buttonDownload);
            DownloadActivity download = Robolectric.buildActivity(DownloadActivity.class, started.intent).setup().get();
            ServerDownloadActivity browser = Robolectric.buildActivity(ServerDownloadActivity.class,
                    shadowOf(download).getNextStartedActivityForResult().intent).setup().get();
            WebView web = browser.findViewById(R.id.main);
            // A link to a page keeps the browser open, and it loads the page itself instead of
            // downloading.
            shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, site + "index.html");
            assertFalse(browser.isFinishing());
            assertEquals(site + "index.html", shadowOf(web).getLastLoadedUrl());

            result = download(site + "wind1.grb.gz");
            assertEquals(new File(PluginGrib.storageDir, "wind1.grb.gz").getPath(), result.getStringExtra("file"));
            assertEquals("Grib loaded", loaded(toasts));
            // The download keeps the .gz name, while the stored path is the unpacked wind1.grb.
            assertEquals(new File(PluginGrib.storageDir, "wind1.grb").getPath(), SettingsStore.getGribFilePath(context));
        } finally {
            // Stops the server even when an assertion fails.
            server.stop(0);
        }
    }
}
