/*
 * Keeps each plug-in switch, the chosen GRIB file path and the picker's start folder under its own
 * key in the app's default SharedPreferences, all through three private helpers. Every switch
 * reads through get, so it stays off until something writes it, and every write goes through
 * apply. The path falls back to an empty string and the start folder to PluginGrib.downloadsPath
 * while they are unwritten.
 */
package app.evvovia;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import de.dortetia.aftrack.overlay.plugin.grib.PluginGrib;

/**
 * The plug-in's settings, one key each in the default preferences. The settings screen writes them
 * under set names; the screen and the service read them under is names.
 */
public abstract class SettingsStore {

    /**
     * Looked up on each call rather than kept in a field, so any Context of the app reaches the
     * same preferences.
     */
    private static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Default false: a key that was never written reads as disabled.
     */
    private static boolean get(Context context, String key) {
        return prefs(context).getBoolean(key, false);
    }

    private static void set(Context context, String key, boolean value) {
        // apply changes the in-memory values at once and writes to disk in the background, so a
        // read right after a set already sees the new value.
        prefs(context).edit().putBoolean(key, value).apply();
    }

    /**
     * Getter and setter have different names but share the key "usegribplugin".
     */
    public static boolean isGribPluginEnabled(Context context) { return get(context, "usegribplugin"); }
    public static void setUseOverlay(Context context, boolean value) { set(context, "usegribplugin", value); }

    public static boolean isRealtimeEnabled(Context context) { return get(context, "userealtime"); }
    public static void setRealtime(Context context, boolean value) { set(context, "userealtime", value); }

    public static boolean isUtcEnabled(Context context) { return get(context, "useutc"); }
    public static void setUseUtc(Context context, boolean value) { set(context, "useutc", value); }

    public static boolean isColorsEnabled(Context context) { return get(context, "usecolors"); }
    public static void setUseColor(Context context, boolean value) { set(context, "usecolors", value); }

    public static boolean isWindEnabled(Context context) { return get(context, "usewind"); }
    public static void setShowWind(Context context, boolean value) { set(context, "usewind", value); }

    public static boolean isCurrentEnabled(Context context) { return get(context, "usecurrent"); }
    public static void setShowCurrent(Context context, boolean value) { set(context, "usecurrent", value); }

    public static boolean isWaveEnabled(Context context) { return get(context, "usewave"); }
    public static void setShowWave(Context context, boolean value) { set(context, "usewave", value); }

    public static boolean isSwellEnabled(Context context) { return get(context, "useswell"); }
    public static void setShowSwell(Context context, boolean value) { set(context, "useswell", value); }

    /**
     * An empty string means no file has been chosen yet; FileChoiceTest expects it after a
     * rejected document.
     */
    public static String getGribFilePath(Context context) { return prefs(context).getString("gribfile", ""); }
    public static void setGribFile(Context context, String path) { prefs(context).edit().putString("gribfile", path).apply(); }

    /** The folder the file picker starts in, at first the downloads folder. */
    public static String getLastDir(Context context) { return prefs(context).getString("lastdir", PluginGrib.downloadsPath); }
    public static void setLastDir(Context context, String path) { prefs(context).edit().putString("lastdir", path).apply(); }
}
