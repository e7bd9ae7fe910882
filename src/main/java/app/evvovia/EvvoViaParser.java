/*
 * Reads a GRIB forecast file through GribFile and turns it into PluginWindData layers for the
 * overlay plugin. loadFile, which the constructor calls, takes the grid, the geographic bounds,
 * the parameter names and the distinct valid times from the records. populateCache then creates
 * one PluginWindData per enabled layer in the shared cache, keyed by kind 10 to 18, with grid
 * size, time range and empty buffers. loadWindData later fills a layer's current-step and
 * next-step buffers through findRecord, which maps a parameter name to its level type and
 * category. populateCache and loadWindData need loadFile to have run first, and both are
 * synchronized on the parser.
 */
package app.evvovia;

import android.util.Log;

import de.dortetia.aftrack.overlay.plugin.grib.PluginGrib;
import de.dortetia.aftrack.overlay.plugin.grib.PluginWindData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentSkipListMap;

import geo.GeoBounds;
import grib.GribBdsException;
import grib.GribBmsException;
import grib.GribFile;
import grib.GribGridDefinition;
import grib.GribRecord;
import grib.RecordRequest;

public class EvvoViaParser {

    /**
     * Path of the loaded file. It is empty until loadFile sets it, and exportJson uses it for src
     * and name.
     */
    public String filePath;

    public static final float[] windSpeedLevels = {0, 0.1f, 0.2f, 0.5f, 1, 2, 5, 10, 15};
    public static final float[] temperatureLevelsC = {-20, -15, -10, -5, 0, 5, 10, 15, 20, 25, 30};
    /**
     * Each entry is the Celsius level above converted as C × 9/5 + 32, e.g. -20 → -4 and 30 → 86,
     * so the two arrays line up index by index.
     */
    public static final float[] temperatureLevelsF = {-4, 5, 14, 23, 32, 41, 50, 59, 68, 77, 86};
    public static final float[] altitudeLevels = {0, 10, 25, 50, 100, 100, 250, 500, 1000, 2500, 3000, 5000};
    public static final float[] humidityLevels = {0, 10, 20, 30, 40, 50, 60, 70, 80, 90, 100};

    /**
     * Knots per metre per second: one knot is 1852 m per hour, so 3600 / 1852 ≈ 1.9438, and 10 m/s
     * is about 19.44 knots.
     */
    public static double msToKnots = 1.9438444924406046;

    /**
     * Latitudes and longitudes of the first record's grid, taken from its grid definition in
     * loadFile. They stay null until a file with records is loaded.
     */
    public double[] xValues;
    public double[] yValues;
    /**
     * The open file. loadFile replaces it and closes the previous one first.
     */
    public GribFile gribFile;
    /**
     * Nx and Ny of the first record's grid. Both are 0 until a file with records is loaded.
     */
    public int gridWidth;
    public int gridHeight;

    /**
     * Area of the first record's grid, set in place by loadFile. populateCache hands this same
     * object to every layer it fills, so a later loadFile changes the bounds those layers see.
     */
    public GeoBounds bounds;
    /**
     * Layers by kind: 10 UGRD/VGRD, 11 UOGRD/VOGRD, 12 WVDIR or DIRPW, 13 WVHGT, 14 WVPER, 15
     * SWDIR, 16 SWELL, 17 HTSGW, 18 GUST. Keys are Integers boxed from int.
     */
    public ConcurrentSkipListMap cache;
    /**
     * Parameter names of the loaded file as reported by GribFile. exportJson joins them with
     * spaces.
     */
    public String[] contents;
    /**
     * Number of distinct valid times. It stays -1 until loadFile reaches the time scan, which it
     * skips for a file without records.
     */
    public int timeStepCount;
    /**
     * Distinct valid times in the order their records first appear. getStartTime and getEndTime
     * read its first and last entry.
     */
    public final List times;
    /**
     * The valid times formatted with timeFormat, one string per distinct time. As a HashSet it
     * keeps no order.
     */
    public final HashSet timeStrings;

    public String logTag = "GribParser";

    /**
     * No time zone is set, so it formats in the device default zone, while exportJson formats in
     * UTC.
     */
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    /**
     * Array copy of times, made at the end of loadFile.
     */
    public Date[] timeSteps;

    /**
     * All parameter names of the file, each followed by a space, e.g. "UGRD VGRD GUST ". It is
     * queried with contains, so every check is a substring match on this text.
     */
    public String parameterList;
    /**
     * Grid of the first record. findRecord returns null while it is null and passes it to every
     * lookup, so all layers are read on this grid.
     */
    public GribGridDefinition currentGrid;



    /**
     * Starts from empty state, marks the parser initialized and then loads the file. An
     * IOException or GribBdsException from loadFile leaves no parser. The close inside loadFile
     * does nothing here because gribFile is still null.
     */
    public EvvoViaParser(String filePath) throws IOException, GribBdsException {
        super();
        this.gridWidth = 0;
        this.gridHeight = 0;
        this.contents = null;
        this.timeStepCount = -1;
        this.xValues = null;
        this.yValues = null;
        this.times = new ArrayList();
        this.timeStrings = new HashSet();
        this.timeSteps = null;
        this.filePath = "";
        this.parameterList = "";
        this.initialized = true;
        this.bounds = new GeoBounds();
        this.currentGrid = null;

        cache = new ConcurrentSkipListMap();
        cache.clear();
        this.loadFile(filePath, null);
    }

    /**
     * Writes a summary of the loaded file to data.json in PluginGrib.storageDir, replacing the
     * file's previous contents. An empty or unloaded file gives a short object with content "not
     * valid", and a file without valid times has no start and end. Write errors are only printed.
     */
    public void exportJson() {
        StringBuilder json = new StringBuilder();
        // The else branch reads record 0 for its grid, so a file without records must take this
        // short form.
        if (gribFile == null || gribFile.getRecordList() == null || gribFile.getRecordList().size() == 0) {
            json.append("{\t\"src\": \"" + filePath + "\",\n");
            json.append("\t\"name\": \"" + new File(filePath).getName() + "\",\n");
            json.append("\t\"content\": \"not valid\"\n");
            json.append("\n}\n");
        } else {
            // A fresh formatter set to UTC, so start and end do not follow the device time zone.
            DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            json.append("{\t\"src\": \"" + filePath + "\",\n");
            json.append("\t\"name\": \"" + new File(filePath).getName() + "\",\n");
            // type is the constant 1 in this form of the output.
            json.append("\t\"type\": " + 1 + ",\n");
            json.append("\t\"content\": \"");
            // Each name is followed by a space, so content ends with a trailing space, e.g. "UGRD
            // VGRD ".
            for (String element : getContents()) {
                json.append(element).append(" ");
            }
            json.append("\",\n");
            // Locale.US keeps a dot as the decimal separator with four places, e.g. 12.5 →
            // 12.5000, so the numbers stay valid JSON whatever the device locale.
            json.append("\t\"x1\": ").append(String.format(Locale.US, "%.4f", bounds.x1)).append(",\n");
            json.append("\t\"x2\": ").append(String.format(Locale.US, "%.4f", bounds.x2)).append(",\n");
            json.append("\t\"y1\": ").append(String.format(Locale.US, "%.4f", bounds.y1)).append(",\n");
            json.append("\t\"y2\": ").append(String.format(Locale.US, "%.4f", bounds.y2)).append(",\n");
            // gx and gy are the latitude origin and longitude origin of the first record's grid.
            json.append("\t\"gx\": ").append(String.format(Locale.US, "%.4f", ((GribRecord) gribFile.getRecordList().get(0)).getGridDefinition().getLatitudeOrigin())).append(",\n");
            json.append("\t\"gy\": ").append(String.format(Locale.US, "%.4f", ((GribRecord) gribFile.getRecordList().get(0)).getGridDefinition().getLongitudeOrigin())).append(",\n");
            // t is the mean step in milliseconds: the span divided by the gaps between times. With
            // 00:00 to 24:00 over 9 times it is 86,400,000 / 8 = 10,800,000. With no times, or a
            // single time, it is 1, which also keeps the division away from size - 1 = 0.
            if (getEndTime() == null || getEndTime().getTime() - getStartTime().getTime() == 0) {
                json.append("\t\"t\": " + 1 + ",\n");
            } else {
                json.append("\t\"t\": " + (getEndTime().getTime() - getStartTime().getTime()) / (times.size() - 1) + ",\n");
            }
            // getStartTime and getEndTime are either both null or both set, since both depend on
            // times being non-empty, so end needs no check of its own.
            if (getStartTime() != null) {
                json.append("\t\"start\": \"").append(sdf.format(new Date(getStartTime().getTime()))).append("\",\n");
                json.append("\t\"end\": \"").append(sdf.format(new Date(getEndTime().getTime()))).append("\",\n");
            }
            // dx and dy are the grid's Nx and Ny, e.g. 720 and 361, the same numbers whose product
            // sizes the layer buffers.
            json.append("\t\"dx\": ").append(((GribRecord) gribFile.getRecordList().get(0)).getGridDefinition().getNx()).append(",\n");
            json.append("\t\"dy\": ").append(((GribRecord) gribFile.getRecordList().get(0)).getGridDefinition().getNy()).append("\n");

            json.append("\n}\n");
        }
        Log.d("export", json.toString());
        // The file is overwritten on each export. getBytes uses the platform default charset.
        String filename = PluginGrib.storageDir + "/data.json";
        try (FileOutputStream fileOutputStream = new FileOutputStream(filename)) {
            fileOutputStream.write(json.toString().getBytes());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Must stay in ascending order, because findRecord finds names by binary search. The three
     * arrays below are indexed by the same position.
     */
    public static final String[] parameterNames =
    {"DIRPW", "GUST", "HTSGW", "SWDIR", "SWELL", "UGRD", "UOGRD", "VGRD", "VOGRD", "WVDIR", "WVHGT", "WVPER"};
    /**
     * Level type for each name when data.version is not 2, e.g. UGRD at index 5 gives 105.
     */
    public static final int[] levelTypes = {1, 1, 1, 1, 1, 105, 1, 105, 1, 1, 1, 1};
    /**
     * Level type for each name when data.version is 2, e.g. UGRD gives 103 and UOGRD gives 160.
     */
    public static final int[] levelTypesAlt = {1, 103, 1, 1, 1, 103, 160, 103, 160, 1, 1, 1};
    /**
     * Parameter category for each name, used with either level table, e.g. 10 for UGRD and 2 for
     * UOGRD.
     */
    public static final int[] parameterCategories = {0, 10, 0, 0, 0, 10, 2, 10, 2, 0, 0, 0};

    /**
     * Looks up a record on the current grid for one parameter name and valid date. The name must
     * match an entry exactly, case included; otherwise binarySearch gives a negative index and the
     * method returns null. E.g. "VGRD" is at index 7, so a version 2 request is RecordRequest(103,
     * 0, 10) and any other is RecordRequest(105, 0, 10).
     */
    public GribRecord findRecord(PluginWindData data, String parameterId, Date date) {
        GribRecord rec = null;

        int id = Arrays.binarySearch(parameterNames, parameterId);
        if (id < 0 || this.currentGrid == null)
        {
            return null;
        }
        RecordRequest request =
                data.version == 2
                ? new RecordRequest(levelTypesAlt[id], 0, parameterCategories[id])
                : new RecordRequest(levelTypes[id], 0, parameterCategories[id]);
        // GribFile decides what is returned when no record matches. Callers treat null as a
        // missing step.
        rec = this.gribFile.getRecord(parameterId, this.currentGrid, request, date);
        return rec;
    }

    /**
     * Returns the live cache rather than a copy, so changes made through the map reach the parser.
     */
    public Map getCache() {
        return cache;
    }

    /**
     * Fills one layer's buffers for forecastTime and for the following step, nextForecastTime.
     * Scalar kinds use uComponents for the current step and gustValues for the next. Kinds 10 and
     * 11 use uComponents and vComponents for the current step and gustValues and pressureValues
     * for the next. It relies on the refTime, startTime and forecastTime values that populateCache
     * sets on the layer.
     */
    public synchronized boolean loadWindData(PluginWindData data, long forecastTime, long nextForecastTime) {
        String parameterId = null;
        GribRecord rec;
        GribRecord vRec;

        try {
            int kind = data.kind;
            // Kinds 10 and 11 take the u/v branch below. Every other kind maps to one parameter
            // name here.
            if (kind != 10 && kind != 11) {
                switch (kind) {
                    case 18:
                        parameterId = "GUST";
                        break;
                    case 17:
                        parameterId = "HTSGW";
                        break;
                    case 15:
                        parameterId = "SWDIR";
                        break;
                    case 14:
                        parameterId = "WVPER";
                        break;
                    case 13:
                        parameterId = "WVHGT";
                        break;
                    // Kind 12 reads WVDIR when the file has it and DIRPW otherwise, the same
                    // choice populateCache makes for layer 12.
                    case 12:
                        if (parameterList.contains("WVDIR"))
                        {
                            parameterId = "WVDIR";
                        }
                        else {
                            parameterId = "DIRPW";
                        }

                        break;
                    case 16:
                        parameterId = "SWELL";
                        break;
                }

                // Kinds 10 and 11 never reach this point, so parameterId is null exactly for kinds
                // outside 10 to 18.
                if (parameterId == null) {
                    return false;
                }

                // data.forecastTime holds the nextForecastTime of the previous call (set at the
                // end of this method). When the new current step equals it, copyInto is given the
                // current and next buffers, and no record is looked up for the current step.
                // Straight after populateCache (refTime == startTime) the buffers are still empty,
                // so the records are read instead.
                if (forecastTime == data.forecastTime && data.refTime != data.startTime) {
                    // advance forecast time...
                    data.copyInto(data.uComponents, data.gustValues);
                    data.refTime = forecastTime;
                } else {
                    rec = findRecord(data, parameterId, new Date(forecastTime));
                    if (rec == null) {
                        return false;
                    }

                    // Grid points of the record, e.g. 720 × 361 = 259,920. Both buffers are
                    // replaced together when the size no longer matches, so they always have equal
                    // length.
                    int newSize = rec.getGridDefinition().getNx() * rec.getGridDefinition().getNy();

                    if (data.uComponents == null || newSize != data.uComponents.length) {
                        data.uComponents = new float[newSize];
                        data.gustValues = new float[newSize];
                    }

                    // A failed fill returns before refTime and data.forecastTime are updated, so
                    // both keep their old values.
                    if (!rec.fillData(data.uComponents)) {
                        return false;
                    }
                    data.refTime = forecastTime;
                }

                // The following step is loaded on every call. If it is missing or cannot be read,
                // the buffer is filled with 9.9999E24F so old values are not reused.
                rec = findRecord(data, parameterId, new Date(nextForecastTime));
                if (rec == null || !rec.fillData(data.gustValues)) {
                    Arrays.fill(data.gustValues, 9.9999E24F);
                }
            } else {
                // u/v vector data
                if (forecastTime == data.forecastTime && data.refTime != data.startTime) {
                    data.copyComponents(data.uComponents, data.vComponents, data.gustValues, data.pressureValues);
                    data.refTime = forecastTime;
                } else {
                    if (kind == 10) {
                        rec = findRecord(data, "UGRD", new Date(forecastTime));
                        vRec = findRecord(data, "VGRD", new Date(forecastTime));
                    } else {
                        if (kind != 11) {
                            Log.e("GribParser", "wrong u/v data type " + data.kind);
                            return false;
                        }
                        rec = findRecord(data, "UOGRD", new Date(forecastTime));
                        vRec = findRecord(data, "VOGRD", new Date(forecastTime));
                    }
                    // Both components must exist for the current step. If either is missing, the
                    // whole call fails.
                    if (rec == null || vRec == null) {
                        return false;
                    }

                    // The buffer size comes from the u record only, and all four buffers are
                    // reallocated together.
                    int newSize = rec.getGridDefinition().getNx() * rec.getGridDefinition().getNy();

                    if (data.uComponents == null || newSize != data.uComponents.length) {
                        data.uComponents = new float[newSize];
                        data.vComponents = new float[newSize];
                        data.gustValues = new float[newSize];
                        data.pressureValues = new float[newSize];
                    }

                    // The || stops at the first failed fill, so vRec is not read when rec fails.
                    if (!rec.fillData(data.uComponents) || !vRec.fillData(data.vComponents)) {
                        return false;
                    }
                    data.refTime = forecastTime;
                }

                // data.kind equals kind here, so kind 10 reads UGRD/VGRD and kind 11 reads
                // UOGRD/VOGRD for the next step.
                if (data.kind == 10) {
                    rec = findRecord(data, "UGRD", new Date(nextForecastTime));
                    vRec = findRecord(data, "VGRD", new Date(nextForecastTime));
                } else {
                    rec = findRecord(data, "UOGRD", new Date(nextForecastTime));
                    vRec = findRecord(data, "VOGRD", new Date(nextForecastTime));
                }
                // Both next-step buffers get the 9.9999E24F marker together, even when only one
                // component is missing.
                if (rec == null || vRec == null || !rec.fillData(data.gustValues)
                        || !vRec.fillData(data.pressureValues)) {
                    Arrays.fill(data.gustValues, 9.9999E24F);
                    Arrays.fill(data.pressureValues, 9.9999E24F);
                }
            }

            // This line is reached only when the current step was loaded or copied. It runs even
            // when the next step was filled with the marker.
            data.forecastTime = nextForecastTime;
        }
        catch (GribBmsException e) {
            e.printStackTrace();
            return false;
        } catch (GribBdsException e) {
            e.printStackTrace();
            return false;
        }

        // It returns false for a kind with no parameter, when a current-step record is missing or
        // cannot be read, or after a caught GRIB exception.
        return true;
    }

    /**
     * Returns null when populateCache created no layer of that kind.
     */
    public PluginWindData getWindData(int dataId) {
        return (PluginWindData) cache.get(dataId);
    }

    /**
     * Rebuilds the cache from scratch for the layers named in prefsEnabledLayers that the file
     * also contains. The tests are substring checks: UGRD enables kinds 10 and 18, UOGRD enables
     * 11, WVDIR enables 12, 13, 14 and 17, and SWDIR enables 15 and 16. A layer enters the cache
     * once its name test passes. Its grid, times and buffers are set only when a record exists at
     * the first valid time, so an entry can be left with only its kind and version.
     */
    public synchronized void populateCache(String prefsEnabledLayers) {
        try
        {
            Date time1 = this.getStartTime();
            // Clearing first means the lookups below find no layer from an earlier call.
            this.cache.clear();


            Date time2 = time1;
            // With a single valid time, time2 stays equal to time1, so updateTime is 0 and
            // forecastTime equals refTime. Times at 00:00 and 03:00 give an updateTime of
            // 10,800,000 ms.
            if (this.times != null && this.times.size() > 1)
            {
                time2 = (Date) this.times.get(1);
            }

            if (prefsEnabledLayers.contains("UGRD") && this.parameterList.contains("UGRD"))
            {
                PluginWindData windData = (PluginWindData) cache.get(10);
                if (windData == null)
                {
                    windData = new PluginWindData(PluginWindData.DEFAULT_TYPE, 10);
                    // version is the file's GRIB edition. findRecord uses it to choose the
                    // level-type table.
                    windData.version = this.gribFile.edition;
                    cache.put(10, windData);
                }

                GribRecord uRecord = findRecord(windData, "UGRD", time1);
                GribRecord vRecord = findRecord(windData, "VGRD", time1);


                if (uRecord != null && vRecord != null)
                {
                    // The layer takes its grid from the u record, while the lookup itself used
                    // currentGrid.
                    GribGridDefinition grid = uRecord.getGridDefinition();

                    windData.bounds = this.bounds;
                    // xStep and yStep receive the grid's latitude and longitude origin. latitude
                    // and longitude below receive its end values.
                    windData.xStep = (float) grid.getLatitudeOrigin();
                    windData.yStep = (float) grid.getLongitudeOrigin();
                    windData.width = grid.getNx();
                    windData.height = grid.getNy();
                    windData.updateTime = time2.getTime() - time1.getTime();
                    windData.startTime = time1.getTime();
                    windData.endTime = this.getEndTime().getTime();
                    // A new list holding the same Date objects, so clearing times in a later
                    // loadFile leaves the layer's list intact.
                    windData.validDates = new ArrayList(this.times);
                    // refTime equal to startTime marks a fresh layer, so loadWindData reads
                    // records rather than taking its copy branch on the first call.
                    windData.refTime = time1.getTime();
                    windData.forecastTime = time2.getTime();
                    // parts is the count of distinct valid times.
                    windData.parts = this.getTimeStepCount();
                    windData.latitude = (float)grid.getLatitudeEnd();
                    windData.longitude = (float)grid.getLongitudeEnd();
                    int size = windData.width * windData.height;
                    // Vector layers get four buffers of width × height: current u and v and next u
                    // and v, in the roles loadWindData fills.
                    windData.uComponents = new float[size];
                    windData.vComponents = new float[size];
                    windData.gustValues = new float[size];
                    windData.pressureValues = new float[size];
                }
            }

            // Same setup as kind 10, for UOGRD and VOGRD under kind 11.
            if (prefsEnabledLayers.contains("UOGRD") && this.parameterList.contains("UOGRD"))
            {
                PluginWindData windData = (PluginWindData)cache.get(11);
                if (windData == null)
                {
                    windData = new PluginWindData(PluginWindData.DEFAULT_TYPE, 11);
                    windData.version = this.gribFile.edition;
                    cache.put(11, windData);
                }

                GribRecord uRecord = findRecord(windData, "UOGRD", time1);
                GribRecord vRecord = findRecord(windData, "VOGRD", time1);

                if (uRecord != null && vRecord != null)
                {
                    GribGridDefinition grid = uRecord.getGridDefinition();

                    windData.bounds = this.bounds;
                    windData.xStep = (float) grid.getLatitudeOrigin();
                    windData.yStep = (float) grid.getLongitudeOrigin();
                    windData.width = grid.getNx();
                    windData.height = grid.getNy();
                    windData.updateTime = time2.getTime() - time1.getTime();
                    windData.startTime = time1.getTime();
                    windData.endTime = this.getEndTime().getTime();
                    windData.validDates = new ArrayList(this.times);
                    windData.refTime = time1.getTime();
                    windData.forecastTime = time2.getTime();
                    windData.parts = this.getTimeStepCount();
                    windData.latitude = (float)grid.getLatitudeEnd();
                    windData.longitude = (float)grid.getLongitudeEnd();
                    int size = windData.width * windData.height;
                    windData.uComponents = new float[size];
                    windData.vComponents = new float[size];
                    windData.gustValues = new float[size];
                    windData.pressureValues = new float[size];
                }
            }

            // Kind 12 needs only two buffers, because loadWindData fills only uComponents and
            // gustValues for scalar kinds.
            if (prefsEnabledLayers.contains("WVDIR") && this.parameterList.contains("WVDIR")) {
                PluginWindData windData = (PluginWindData) this.cache.get(12);
                if (windData == null) {
                    windData = new PluginWindData(PluginWindData.DEFAULT_TYPE, 12);
                    windData.version = this.gribFile.edition;
                    cache.put(12, windData);
                }

                GribRecord dirRecord = findRecord(windData, "WVDIR", time1);


                if (dirRecord != null)
                {
                    GribGridDefinition grid = dirRecord.getGridDefinition();

                    windData.bounds = this.bounds;
                    windData.xStep = (float) grid.getLatitudeOrigin();
                    windData.yStep = (float) grid.getLongitudeOrigin();
                    windData.width = grid.getNx();
                    windData.height = grid.getNy();
                    windData.updateTime = time2.getTime() - time1.getTime();
                    windData.startTime = time1.getTime();
                    windData.endTime = this.getEndTime().getTime();
                    windData.validDates = new ArrayList(this.times);
                    windData.refTime = time1.getTime();
                    windData.forecastTime = time2.getTime();
                    windData.parts = this.getTimeStepCount();
                    windData.latitude = (float)grid.getLatitudeEnd();
                    windData.longitude = (float)grid.getLongitudeEnd();
                    int size = windData.width * windData.height;
                    windData.uComponents = new float[size];
                    windData.gustValues = new float[size];
                }
            }

            // WVHGT is gated by the WVDIR preference, not by its own name.
            if (prefsEnabledLayers.contains("WVDIR") && this.parameterList.contains("WVHGT")) {
                PluginWindData windData = (PluginWindData) this.cache.get(13);
                if (windData == null) {
                    windData = new PluginWindData(PluginWindData.DEFAULT_TYPE, 13);
                    windData.version = this.gribFile.edition;
                    cache.put(13, windData);
                }
                GribRecord dirRecord = findRecord(windData, "WVHGT", time1);


                if (dirRecord != null)
                {
                    GribGridDefinition grid = dirRecord.getGridDefinition();

                    windData.bounds = this.bounds;
                    windData.xStep = (float) grid.getLatitudeOrigin();
                    windData.yStep = (float) grid.getLongitudeOrigin();
                    windData.width = grid.getNx();
                    windData.height = grid.getNy();
                    windData.updateTime = time2.getTime() - time1.getTime();
                    windData.startTime = time1.getTime();
                    windData.endTime = this.getEndTime().getTime();
                    windData.validDates = new ArrayList(this.times);
                    windData.refTime = time1.getTime();
                    windData.forecastTime = time2.getTime();
                    windData.parts = this.getTimeStepCount();
                    windData.latitude = (float)grid.getLatitudeEnd();
                    windData.longitude = (float)grid.getLongitudeEnd();
                    int size = windData.width * windData.height;
                    windData.uComponents = new float[size];
                    windData.gustValues = new float[size];
                }
            }

            // WVPER is also gated by the WVDIR preference.
            if (prefsEnabledLayers.contains("WVDIR") &&
                    this.parameterList.contains("WVPER")) {
                PluginWindData windData = (PluginWindData) this.cache.get(14);
                if (windData == null) {
                    windData = new PluginWindData(PluginWindData.DEFAULT_TYPE, 14);
                    windData.version = this.gribFile.edition;
                    cache.put(14, windData);
                }
                GribRecord dirRecord = findRecord(windData, "WVPER", time1);


                if (dirRecord != null)
                {
                    GribGridDefinition grid = dirRecord.getGridDefinition();

                    windData.bounds = this.bounds;
                    windData.xStep = (float) grid.getLatitudeOrigin();
                    windData.yStep = (float) grid.getLongitudeOrigin();
                    windData.width = grid.getNx();
                    windData.height = grid.getNy();
                    windData.updateTime = time2.getTime() - time1.getTime();
                    windData.startTime = time1.getTime();
                    windData.endTime = this.getEndTime().getTime();
                    windData.validDates = new ArrayList(this.times);
                    windData.refTime = time1.getTime();
                    windData.forecastTime = time2.getTime();
                    windData.parts = this.getTimeStepCount();
                    windData.latitude = (float)grid.getLatitudeEnd();
                    windData.longitude = (float)grid.getLongitudeEnd();
                    int size = windData.width * windData.height;
                    windData.uComponents = new float[size];
                    windData.gustValues = new float[size];
                }
            }

            // fall back to DIRPW when there is no WVDIR
            if (prefsEnabledLayers.contains("WVDIR") &&
                    this.parameterList.contains("DIRPW") &&
                    !this.parameterList.contains("WVDIR")) {
                // The condition requires WVDIR to be absent, so this never replaces the WVDIR
                // layer built above under key 12.
                PluginWindData windData = (PluginWindData) this.cache.get(12);
                if (windData == null) {
                    windData = new PluginWindData(PluginWindData.DEFAULT_TYPE, 12);
                    windData.version = this.gribFile.edition;
                    cache.put(12, windData);
                }
                GribRecord dirRecord = findRecord(windData, "DIRPW", time1);

                if (dirRecord != null) {
                    GribGridDefinition grid = dirRecord.getGridDefinition();

                    windData.bounds = this.bounds;
                    windData.xStep = (float) grid.getLatitudeOrigin();
                    windData.yStep = (float) grid.getLongitudeOrigin();
                    windData.width = grid.getNx();
                    windData.height = grid.getNy();
                    windData.updateTime = time2.getTime() - time1.getTime();
                    windData.startTime = time1.getTime();
                    windData.endTime = this.getEndTime().getTime();
                    windData.validDates = new ArrayList(this.times);
                    windData.refTime = time1.getTime();
                    windData.forecastTime = time2.getTime();
                    windData.parts = this.getTimeStepCount();
                    windData.latitude = (float) grid.getLatitudeEnd();
                    windData.longitude = (float) grid.getLongitudeEnd();
                    int size = windData.width * windData.height;
                    windData.uComponents = new float[size];
                    windData.gustValues = new float[size];
                }
            }

            // HTSGW goes into kind 17, again under the WVDIR preference.
            if (prefsEnabledLayers.contains("WVDIR") &&
                    this.parameterList.contains("HTSGW")) {
                PluginWindData windData = (PluginWindData) this.cache.get(17);
                if (windData == null) {
                    windData = new PluginWindData(PluginWindData.DEFAULT_TYPE, 17);
                    windData.version = this.gribFile.edition;
                    cache.put(17, windData);
                }
                GribRecord dirRecord = findRecord(windData, "HTSGW", time1);

                if (dirRecord != null) {
                    GribGridDefinition grid = dirRecord.getGridDefinition();

                    windData.bounds = this.bounds;
                    windData.xStep = (float) grid.getLatitudeOrigin();
                    windData.yStep = (float) grid.getLongitudeOrigin();
                    windData.width = grid.getNx();
                    windData.height = grid.getNy();
                    windData.updateTime = time2.getTime() - time1.getTime();
                    windData.startTime = time1.getTime();
                    windData.endTime = this.getEndTime().getTime();
                    windData.validDates = new ArrayList(this.times);
                    windData.refTime = time1.getTime();
                    windData.forecastTime = time2.getTime();
                    windData.parts = this.getTimeStepCount();
                    windData.latitude = (float) grid.getLatitudeEnd();
                    windData.longitude = (float) grid.getLongitudeEnd();
                    int size = windData.width * windData.height;
                    windData.uComponents = new float[size];
                    windData.gustValues = new float[size];
                }
            }

            // The SWDIR preference gates both this layer and the SWELL layer below.
            if (prefsEnabledLayers.contains("SWDIR") &&
                this.parameterList.contains("SWDIR")) {
                PluginWindData windData = (PluginWindData) this.cache.get(15);
                if (windData == null) {
                    windData = new PluginWindData(PluginWindData.DEFAULT_TYPE, 15);
                    windData.version = this.gribFile.edition;
                    cache.put(15, windData);
                }
                GribRecord dirRecord = findRecord(windData, "SWDIR", time1);

                if (dirRecord != null) {
                    GribGridDefinition grid = dirRecord.getGridDefinition();

                    windData.bounds = this.bounds;
                    windData.xStep = (float) grid.getLatitudeOrigin();
                    windData.yStep = (float) grid.getLongitudeOrigin();
                    windData.width = grid.getNx();
                    windData.height = grid.getNy();
                    windData.updateTime = time2.getTime() - time1.getTime();
                    windData.startTime = time1.getTime();
                    windData.endTime = this.getEndTime().getTime();
                    windData.validDates = new ArrayList(this.times);
                    windData.refTime = time1.getTime();
                    windData.forecastTime = time2.getTime();
                    windData.parts = this.getTimeStepCount();
                    windData.latitude = (float) grid.getLatitudeEnd();
                    windData.longitude = (float) grid.getLongitudeEnd();
                    int size = windData.width * windData.height;
                    windData.uComponents = new float[size];
                    windData.gustValues = new float[size];
                }
            }

            // SWELL goes into kind 16 with scalar buffers.
            if (prefsEnabledLayers.contains("SWDIR") &&
                    this.parameterList.contains("SWELL")) {
                PluginWindData windData = (PluginWindData) this.cache.get(16);
                if (windData == null) {
                    windData = new PluginWindData(PluginWindData.DEFAULT_TYPE, 16);
                    windData.version = this.gribFile.edition;
                    cache.put(16, windData);
                }
                GribRecord dirRecord = findRecord(windData, "SWELL", time1);

                if (dirRecord != null) {
                    GribGridDefinition grid = dirRecord.getGridDefinition();

                    windData.bounds = this.bounds;
                    windData.xStep = (float) grid.getLatitudeOrigin();
                    windData.yStep = (float) grid.getLongitudeOrigin();
                    windData.width = grid.getNx();
                    windData.height = grid.getNy();
                    windData.updateTime = time2.getTime() - time1.getTime();
                    windData.startTime = time1.getTime();
                    windData.endTime = this.getEndTime().getTime();
                    windData.validDates = new ArrayList(this.times);
                    windData.refTime = time1.getTime();
                    windData.forecastTime = time2.getTime();
                    windData.parts = this.getTimeStepCount();
                    windData.latitude = (float) grid.getLatitudeEnd();
                    windData.longitude = (float) grid.getLongitudeEnd();
                    int size = windData.width * windData.height;
                    windData.uComponents = new float[size];
                    windData.gustValues = new float[size];
                }
            }

            // GUST goes into kind 18 under the UGRD preference, with scalar buffers only.
            if (prefsEnabledLayers.contains("UGRD") && this.parameterList.contains("GUST"))
            {
                PluginWindData windData = (PluginWindData) this.cache.get(18);
                if (windData == null)
                {
                    windData = new PluginWindData(PluginWindData.DEFAULT_TYPE, 18);
                    windData.version = this.gribFile.edition;
                    cache.put(18, windData);
                }

                GribRecord gustRecord = findRecord(windData, "GUST", time1);
                if (gustRecord != null)
                {
                    GribGridDefinition grid = gustRecord.getGridDefinition();

                    windData.bounds = this.bounds;
                    windData.xStep = (float) grid.getLatitudeOrigin();
                    windData.yStep = (float) grid.getLongitudeOrigin();
                    windData.width = grid.getNx();
                    windData.height = grid.getNy();
                    windData.updateTime = time2.getTime() - time1.getTime();
                    windData.startTime = time1.getTime();
                    windData.endTime = this.getEndTime().getTime();
                    windData.validDates = new ArrayList(this.times);
                    windData.refTime = time1.getTime();
                    windData.forecastTime = time2.getTime();
                    windData.parts = this.getTimeStepCount();
                    windData.latitude = (float)grid.getLatitudeEnd();
                    windData.longitude = (float)grid.getLongitudeEnd();
                    int size = windData.width * windData.height;
                    windData.uComponents = new float[size];
                    windData.gustValues = new float[size];
                }
            }

        } catch (Exception e) {
            // Any exception ends the method. Layers already put in the cache stay there, and the
            // later ones are not built.
            e.printStackTrace();
        }
    }

    public String getFilePath() {
        return this.filePath;
    }

    /**
     * First entry of times, which is the earliest only when the records are in time order. Returns
     * null when no time was found.
     */
    public Date getStartTime() {
        return this.times != null && this.times.size() > 0 ? (Date)this.times.get(0) : null;
    }

    /**
     * Last entry of times, or null when times is empty.
     */
    public Date getEndTime() {
        return this.times != null && this.times.size() > 0 ? (Date)this.times.get(this.times.size()-1) : null;
    }

    public int getTimeStepCount() {
        return this.timeStepCount;
    }

    /**
     * Returns the array held by the parser, not a copy.
     */
    public String[] getContents() {
        return this.contents;
    }

    /**
     * Replaces the open file with the one at filePath and recomputes the grid, bounds, parameter
     * list and valid times. If the GribFile constructor throws, its exception passes to the caller
     * after the old file has already been closed and gribFile set to null.
     */
    public void loadFile(String filePath, Object object) throws IOException, GribBdsException {
        GribRecord[] records = null;

        // create cache dir
        new File("cache").mkdirs();

        this.filePath = filePath;
        // The old file is closed and its reference dropped before gc so its memory can be
        // reclaimed before the new file is parsed.
        this.close();
        this.gribFile = null;
        System.gc();

        this.gribFile = new GribFile(filePath);
        this.contents = this.gribFile.getParameterNames();
        // times is cleared here, but timeSteps and timeStepCount are replaced only after the scan
        // below.
        times.clear();

        records = gribFile.getRecords();

        // A null or empty record array leaves currentGrid, bounds and the grid fields as the
        // previous file set them.
        if (records != null && records.length > 0) {
            GribRecord rec0 = records[0];
            this.currentGrid = rec0.getGridDefinition();
            this.xValues = this.currentGrid.getLatitudes();
            this.yValues = this.currentGrid.getLongitudes();
            this.gridWidth = this.currentGrid.getNx();
            this.gridHeight = this.currentGrid.getNy();

            double lonEnd = this.currentGrid.getLongitudeEnd();
            double lonDy = this.currentGrid.getDy();
            // a 0..359.5 grid is shifted to -180..179.5
            if (lonEnd == 0 && lonDy == 359.5) {
                lonEnd = -180;
                lonDy = 179.5;
            }

            // The first and third values are the larger and the smaller of the grid's end latitude
            // and getDx(), e.g. 30 and 60 give 60 and 30. The second is lonEnd minus 360 when it
            // is above 180, e.g. 350 → -10. lonDy is passed without that shift.
            this.bounds.set(
                    rec0.getGridDefinition().getLatitudeEnd() > rec0.getGridDefinition().getDx()
                            ? rec0.getGridDefinition().getLatitudeEnd()
                            : rec0.getGridDefinition().getDx(),
                    lonEnd > 180 ? lonEnd - 360 : lonEnd,
                    rec0.getGridDefinition().getLatitudeEnd() < rec0.getGridDefinition().getDx()
                            ? rec0.getGridDefinition().getLatitudeEnd()
                            : rec0.getGridDefinition().getDx(),
                    lonDy);
        }

        // Rebuilt from an empty string, so names from the previous file do not remain.
        this.parameterList = "";
        String[] contents = this.gribFile.getParameterNames();
        for (String content : contents) {
            this.parameterList = this.parameterList + content + " ";
        }

        // Returns when the file has no record. times is then empty, while timeStepCount and
        // timeSteps keep their earlier values (-1 and null after the constructor).
        if (this.gribFile.getRecordCount() < 1) {
            Log.e("grib", "no records");
            return;
        }

        // results are not used
        records[0].getDataRepresentation().getValidTime().getTimeInMillis();
        records[records.length - 1].getDataRepresentation().getValidTime().getTimeInMillis();

        // Only UGRD, UOGRD, SWDIR, WVDIR and DIRPW records add to the timeline, so a file holding
        // only GUST, for example, ends with no times.
        for (GribRecord record : records) {
            String content = record.getDataRepresentation().getParameterName();
            if (content.equals("UGRD") || content.equals("UOGRD") || content.equals("SWDIR") || content.equals("WVDIR") || content.equals("DIRPW")) {

                Date tDate = record.getDataRepresentation().getValidTime().getTime();

                // Date.equals compares milliseconds, so indexOf finds a time already added by
                // another parameter. E.g. UGRD at 00, 03 and 06 and UOGRD at 00 and 03 give three
                // times.
                if (times.indexOf(tDate) == -1) {
                    times.add(tDate);
                    timeStrings.add(timeFormat.format(tDate));
                }
            }
        }

        timeStepCount = times.size();
        // Sized by timeStepCount, so toArray fills the given array instead of allocating a new
        // one.
        timeSteps = (Date []) times.toArray(new Date[timeStepCount]);
    }

    /**
     * Closes the file but keeps the reference. loadFile sets gribFile to null after calling this.
     */
    public void close () {
        if (gribFile != null)
            gribFile.close();
    }

    /**
     * Set to true in the constructor before the file is read, so it is true even when loadFile
     * finds no records. Nothing in this class sets it back.
     */
    public boolean initialized;
}
