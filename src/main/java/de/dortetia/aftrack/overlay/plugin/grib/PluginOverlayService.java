/*
 * Runs a bound Android service that loads a GRIB file through an EvvoViaParser and passes its
 * grids to other components as broadcast intents. Much of the state is static: the application
 * context, the parser, the host callback, the result handler and the timer are shared by the
 * service, its binder and the loader thread. A client binds and passes a callback through
 * setCallbackHandler, which stores the context and calls loadGribFile. That method starts a thread
 * which fills the parser cache for the enabled fields, broadcasts the matching PluginWindData
 * objects and normally reports a result code to the stored handler. Later setIntent calls pick the
 * grid whose time span holds a given time, load it and send its float arrays through
 * broadcastData, which moves large arrays into a cache file; unbinding closes and drops the
 * parser.
 */
package de.dortetia.aftrack.overlay.plugin.grib;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;

import de.dortetia.aftrack.plugin.overlay.IOverlayOp;
import de.dortetia.aftrack.plugin.overlay.IPluginOverlayCommandHandler;

import app.evvovia.EvvoViaParser;
import app.evvovia.SettingsStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.Timer;

import grib.NoValidGribException;
import grib.NotSupportedException;

public class PluginOverlayService extends Service
{
	/**
	 * Overlay type returned by getOverlayType and passed as the first argument of every
	 * sendCommand call in this class.
	 */
	public static int overlayType = 2;
	/**
	 * Limit in bytes for an array sent inside the intent; broadcastData compares length*4 to it,
	 * so the default allows 200000 floats inline. It is set to 0 after a failed broadcast, after
	 * which every non-empty array goes through a file.
	 */
	public static int maxBufferBytes = 800000;
	/**
	 * Host callback set by setCallbackHandler and cleared on unbind; while it is null, sendCommand
	 * cancels the timer instead of sending.
	 */
	public static IPluginOverlayCommandHandler commandHandler;

	/**
	 * Stored by setCallbackHandler. While it is null, saveDataToFile, broadcastData and
	 * deleteCacheFiles do nothing, and the loader thread stops before loading the cache when asked
	 * to enable.
	 */
	public static Context appContext;
	/**
	 * Receives the loader thread's result code as the message what; set from outside through
	 * setHandler.
	 */
	public static Handler handler;
	/**
	 * Only cancelled and cleared here, in sendCommand and onDestroy.
	 */
	public static Timer timer;

	/**
	 * Only ever set to null here: on load failures, on unbind and when GRIB is switched off.
	 */
	public static PluginWindData windData;
	/**
	 * Shared parser, replaced by the loader thread when the file path changes and set to null on
	 * OutOfMemoryError or unbind; binder code takes a local copy before using it.
	 */
	public static EvvoViaParser gribCache;

	/**
	 * Per-instance switches, all reset to false in onStartCommand. setIntent refreshes wind,
	 * current, wave and swell from SettingsStore; the other three are only reset.
	 */
	public boolean windEnabled;
	public boolean currentEnabled;
	public boolean waveEnabled;
	public boolean dataFlag;
	public boolean extraFlag;
	public boolean swellEnabled;
	public boolean spareFlag;

	/**
	 * Returns its argument unchanged.
	 */
	public static IPluginOverlayCommandHandler setCommandHandler(IPluginOverlayCommandHandler handler) {
		commandHandler = handler;
		return handler;
	}

	/**
	 * These static accessors take the service explicitly, because the binder calls them with
	 * PluginOverlayService.this; each setter returns the value it assigned.
	 */
	public static boolean isWindEnabled(PluginOverlayService service){
		return service.windEnabled;
	}

	public static boolean setWindEnabled(PluginOverlayService service, boolean windenable){
		return service.windEnabled = windenable;
	}

	public static boolean isCurrentEnabled(PluginOverlayService service){
		return service.currentEnabled;
	}

	public static boolean setCurrentEnabled(PluginOverlayService service, boolean currentenable){
		return service.currentEnabled = currentenable;
	}

	public static boolean isWaveEnabled(PluginOverlayService service){
		return service.waveEnabled;
	}

	public static boolean setWaveEnabled(PluginOverlayService service, boolean waveenable){
		return service.waveEnabled = waveenable;
	}

	public static boolean isSwellEnabled(PluginOverlayService service){
		return service.swellEnabled;
	}

	public static boolean setSwellEnabled(PluginOverlayService service, boolean swellenable){
		return service.swellEnabled = swellenable;
	}

	public static Handler getHandler() {
		return handler;
	}

	/**
	 * Does nothing until a parser exists.
	 */
	public static void exportGribInfo() {
		if (gribCache != null) {
			gribCache.exportJson();
		}
	}

	/**
	 * Does all its work on a new thread and returns at once. With enable false it only exports the
	 * parser info. With enable true it reads the four switches from SettingsStore, fills the cache
	 * for the selected fields and broadcasts the matching objects. A checked failure is logged and
	 * leaves the result at -1.
	 */
	public static void loadGribFile(final File file, final boolean enable) {
		// Its handleMessage is empty, and the disable path calls it directly on the worker thread,
		// so no message is posted to the main looper.
		final Handler uiHandler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(final Message msg) {
			}
		};

		Thread t = new Thread() {
			@Override
			public void run() {
				// Gives the worker thread its own Looper; loop() is not called in this run method.
				Looper.prepare();

				// Stays -1 unless the whole try block completes.
				int result = -1;
				boolean windflag;
				boolean currentflag;
				boolean waveflag;
				boolean swellflag;

				try {
					// The parser is rebuilt only when none exists or its path differs from the
					// file's absolute path, so loading the same file again keeps the filled cache.
					if (gribCache == null || !gribCache.getFilePath().equals( file.getAbsolutePath())) {
						gribCache = new EvvoViaParser(file.getAbsolutePath());
					}
					if (enable) {
						// Returns without messaging the handler, so the caller gets no result for
						// this run.
						if (appContext == null) {
							return;
						}
						windflag = SettingsStore.isWindEnabled(appContext);
						currentflag = SettingsStore.isCurrentEnabled(appContext);
						waveflag = SettingsStore.isWaveEnabled(appContext);
						swellflag = SettingsStore.isSwellEnabled(appContext);

						// gewünschte daten laden
						String parameter = "";
						if (windflag) {
							parameter += "UGRD ";
						}
						if (currentflag) {
							parameter += "UOGRD ";
						}
						if (waveflag) {
							parameter += "WVDIR ";
						}
						if (swellflag) {
							parameter += "SWDIR ";
						}

						gribCache.populateCache(parameter);

						// Each enabled switch selects kinds from the cache: wind gives 10 and 18,
						// current 11, wave 12, 13, 14 and 17, swell 15 and 16. Each non-null
						// object is broadcast under DATA_ACTION with its kind and the object
						// itself as extras.
						PluginWindData data;
						Intent dataIntent;

						// nur an rechner senden, wenn gewünscht
						if (windflag) {
							data = gribCache.getWindData(10);
							if (data != null){

								dataIntent = new Intent(PluginWindData.DATA_ACTION);
								dataIntent.putExtra("dataType", data.kind);
								dataIntent.putExtra("WindGrip", data);
								if (appContext != null) {
									appContext.sendBroadcast(dataIntent);
								}

							}

						}


						// nur an rechner senden, wenn gewünscht
						if (windflag) {
							data = gribCache.getWindData(18);
							if (data != null){
								dataIntent = new Intent(PluginWindData.DATA_ACTION);
								dataIntent.putExtra("dataType", data.kind);
								dataIntent.putExtra("WindGrip", data);
								if (appContext != null) {
									appContext.sendBroadcast(dataIntent);
								}

							}

						}

						// nur an rechner senden, wenn gewünscht
						if (currentflag) {
							data = gribCache.getWindData(11);
							if (data != null){

								dataIntent = new Intent(PluginWindData.DATA_ACTION);
								dataIntent.putExtra("dataType", data.kind);
								dataIntent.putExtra("WindGrip", data);
								if (appContext != null) {
									appContext.sendBroadcast(dataIntent);
								}

							}

						}

						// nur an rechner senden, wenn gewünscht
						if (waveflag) {
							data = gribCache.getWindData(12);
							if (data != null){

								dataIntent = new Intent(PluginWindData.DATA_ACTION);
								dataIntent.putExtra("dataType", data.kind);
								dataIntent.putExtra("WindGrip", data);
								if (appContext != null) {
									appContext.sendBroadcast(dataIntent);
								}

							}

						}

						if (waveflag) {
							data = gribCache.getWindData(13);
							if (data != null){

								dataIntent = new Intent(PluginWindData.DATA_ACTION);
								dataIntent.putExtra("dataType", data.kind);
								dataIntent.putExtra("WindGrip", data);
								if (appContext != null) {
									appContext.sendBroadcast(dataIntent);
								}

							}

						}
						if (waveflag) {
							data = gribCache.getWindData(14);
							if (data != null){

								dataIntent = new Intent(PluginWindData.DATA_ACTION);
								dataIntent.putExtra("dataType", data.kind);
								dataIntent.putExtra("WindGrip", data);
								if (appContext != null) {
									appContext.sendBroadcast(dataIntent);
								}

							}

						}
						if (waveflag) {
							data = gribCache.getWindData(17);
							if (data != null){

								dataIntent = new Intent(PluginWindData.DATA_ACTION);
								dataIntent.putExtra("dataType", data.kind);
								dataIntent.putExtra("WindGrip", data);
								if (appContext != null) {
									appContext.sendBroadcast(dataIntent);
								}

							}

						}

						// nur an rechner senden, wenn gewünscht
						if (swellflag) {
							data = gribCache.getWindData(15);
							if (data != null){

								dataIntent = new Intent(PluginWindData.DATA_ACTION);
								dataIntent.putExtra("dataType", data.kind);
								dataIntent.putExtra("WindGrip", data);
								if (appContext != null) {
									appContext.sendBroadcast(dataIntent);
								}

							}

						}
						if (swellflag) {
							data = gribCache.getWindData(16);
							if (data != null){

								dataIntent = new Intent(PluginWindData.DATA_ACTION);
								dataIntent.putExtra("dataType", data.kind);
								dataIntent.putExtra("WindGrip", data);
								if (appContext != null) {
									appContext.sendBroadcast(dataIntent);
								}

							}

						}
					} else {
						// The parser has already been built or reused above; this path only
						// exports its info.
						PluginOverlayService.exportGribInfo();
						uiHandler.handleMessage(null);
					}

					// Reached only after every broadcast above; any caught error skips it.
					result = 0;

				} catch (FileNotFoundException e) {
					// Checked failures keep the existing parser; only windData is cleared.
					Log.e("", "FileNotFoundException : " + e);
					windData = null;
				} catch (IOException e) {
					Log.e("", "IOException : " + e);
					windData = null;
				}catch (NoValidGribException e) {
					Log.e("", "NoValidGribException : " + e);
					windData = null;
				}catch (NotSupportedException e) {
					Log.e("", "NotSupportedException : " + e);
					windData = null;
				} catch (OutOfMemoryError e) {
					// Out of memory also drops the parser, so the next load builds a new one from
					// the file.
					Log.e("PluginService", "OutOfMemoryError : " + e.getMessage());
					e.printStackTrace();
					windData = null;
					gribCache = null;
				}

				// 0 reports success and -1 failure; with no handler set, the result is dropped.
				if (PluginOverlayService.getHandler() != null) {
					PluginOverlayService.getHandler().sendEmptyMessage(result);
				}
			}
		};
		t.start();
	}

	/**
	 * Called from onStart and onStartCommand; its body is empty, so start intents trigger nothing.
	 */
	public final void handleIntent(Intent intent, int startId) {
	}

	/**
	 * With GRIB enabled, reloads the stored file path on a new thread. Otherwise it sends the host
	 * flag -1 with a JSON name message and clears windData. The passed context is stored only when
	 * a context is already set.
	 */
	public static void restartGrib(Context context) {
		if (SettingsStore.isGribPluginEnabled(context)) {
			String gribfilepath = SettingsStore.getGribFilePath(context);
			if (appContext != null) {
				appContext = context;
			}
			// If appContext is still null here, the loader thread returns before filling the cache
			// or broadcasting.
			PluginOverlayService.loadGribFile(new File(gribfilepath), true);
		} else {
			sendCommand(overlayType, -1, "{\"name\":\"grib wind\"}");
			windData = null;
		}
	}

	/**
	 * Saves the data array to a temporary file and returns its path.
	 */
	public static String saveDataToFile(int dataType,long dataTime, float[] dataArray) {
		File tempFile = null;
		if (appContext != null) {
			File extDir = appContext.getExternalCacheDir();
			// Name joins type and time, e.g. type 100 at time 5000 gives F100_5000.data. The
			// delete comes first because "rw" mode keeps an existing file's length, so shorter
			// data would leave old bytes at the end.
			tempFile = new File(extDir, "F" + dataType + "_" + dataTime + ".data");
			tempFile.delete();
			try (java.nio.channels.FileChannel outChan = new java.io.RandomAccessFile(tempFile, "rw")
					.getChannel()) {

				// Four bytes per float, e.g. 250000 floats need 1000000 bytes. The float view uses
				// the buffer's default big-endian order and does not move buf's position, so buf
				// still spans the whole array when written.
				java.nio.ByteBuffer buf = java.nio.ByteBuffer
						.allocate(dataArray.length * 4);
				buf.clear();
				java.nio.FloatBuffer fbuf = buf.asFloatBuffer();
				fbuf.put(dataArray);
				outChan.write(buf);
			} catch (IOException e) {
				e.printStackTrace();
				return null;
			}
		}

		// Returns null when appContext is null or the file could not be written. The caller then
		// drops the whole broadcast.
		return tempFile != null ? tempFile.getAbsolutePath() : null;
	}

	/**
	 * Sends one float array under UPDATE_ACTION with its type and time. When length*4 is above
	 * maxBufferBytes, the intent carries the file path and element count instead; e.g. 200000
	 * floats are 800000 bytes and go inline, while 200001 floats go to a file. Any exception is
	 * printed and sets maxBufferBytes to 0.
	 */
	public static void broadcastData(int dataType, long dataTime, float[] dataArray) {
		try{
			Intent dataIntent = new Intent(PluginWindData.UPDATE_ACTION);
			dataIntent.putExtra("dataType", dataType);
			dataIntent.putExtra("dataTime", dataTime);

			if(dataArray.length*4 > maxBufferBytes){
				Log.d("savedata", "max data size reached");
				String dataFilePath = saveDataToFile(dataType, dataTime, dataArray);
				// A failed write drops the whole broadcast; the receiver gets nothing for this
				// type and time.
				if (dataFilePath == null) {
					return;
				}

				dataIntent.putExtra("dataArraySize",dataArray.length);
				dataIntent.putExtra("dataFile",dataFilePath);
			}else{
				dataIntent.putExtra("dataArray", dataArray);
			}

			if (PluginOverlayService.appContext != null) {
				appContext.sendBroadcast(dataIntent);
			}

		}catch (Exception e) {
			e.printStackTrace();
			maxBufferBytes = 0;
		}
	}

	public static void setHandler(Handler handler) {
		PluginOverlayService.handler = handler;
	}

	/**
	 * Deletes each entry directly inside the external cache directory, including the data files
	 * written by saveDataToFile; File.delete fails on non-empty subdirectories, so those stay.
	 */
	public final void deleteCacheFiles() {
		if (appContext != null) {
			File path = appContext.getExternalCacheDir();
			if (path != null) {
				if (path.isDirectory()) {
					File[] files = path.listFiles();
					if (files != null) {
						for (int i = 0; i < files.length; i++) {
							files[i].delete();
						}
					}
				}
			}
		}
	}

	/**
	 * Forwards to the host callback and prints and drops a RemoteException. Without a callback it
	 * cancels and clears the timer instead.
	 */
	public static void sendCommand(int type, int flag, String message) {
		if (commandHandler != null) {
			try {
				commandHandler.handleCommand(type, flag, message);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		} else if (timer != null) {
			timer.cancel();
			timer = null;
		}
	}

	@Override
	public void onStart(Intent intent, int startId) {
		this.handleIntent(intent, startId);
	}

	public void prepareContext(Context context) {
	}

	/**
	 * Resets all seven switches before handling the intent; START_STICKY asks the system to
	 * recreate the service after it is killed.
	 */
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		windEnabled = false;
		currentEnabled = false;
		waveEnabled = false;
		dataFlag = false;
		extraFlag = false;
		swellEnabled = false;
		spareFlag = false;
		super.onStartCommand(intent, flags, startId);
		this.handleIntent(intent, startId);
		return Service.START_STICKY;
	}

	@Override
	public IBinder onBind(Intent intent) {
		// prepareContext is empty, so binding only returns the binder; the context is stored later
		// by setCallbackHandler.
		this.prepareContext(this.getApplicationContext());
		return this.overlayBinder;
	}

	@Override
	public void onDestroy() {
		// Runs before sendCommand, so the null-callback branch there finds no timer left to
		// cancel; then the host gets flag -1 and the cache files are deleted.
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
		sendCommand(overlayType, -1, "finito");
		this.deleteCacheFiles();
		super.onDestroy();
	}

	@Override
	public boolean onUnbind(Intent intent) {
		if (gribCache != null) {
			gribCache.close();
			// The closed parser is not reused; the next bind loads the file again.
			gribCache = null;
		}
		// With the callback cleared, later sendCommand calls take the timer branch.
		commandHandler = null;
		windData = null;
		return super.onUnbind(intent);
	}

	/**
	 * Binder handed to clients by onBind; its methods read settings through the service's
	 * application context and drive loading and broadcasting.
	 */
	public final IOverlayOp.OverlayOpBinder overlayBinder = new IOverlayOp.OverlayOpBinder() {
		// guards against overlapping update runs
		volatile boolean busy = false;

		/** Sets busy and returns true, unless no file is loaded or a run is still going. */
		synchronized boolean startRun(EvvoViaParser parser) {
			// Being synchronized makes the check and the set one step across binder threads. Each
			// path that gets true here must clear busy before it returns.
			if (parser == null || busy) {
				return false;
			}
			busy = true;
			return true;
		}

		@Override
		public String getOverlayName() {
			return "Wind Grip";
		}

		@Override
		public void setCallbackHandler(IPluginOverlayCommandHandler handler) {
			PluginOverlayService.setCommandHandler(handler);

			// store application context for usage in GRIB file loader
			appContext = PluginOverlayService.this.getApplicationContext();

			// Loads again each time a callback is registered while GRIB is enabled; load errors
			// are handled inside the thread, and this catch only covers errors raised before the
			// thread starts.
			if (SettingsStore.isGribPluginEnabled(PluginOverlayService.this.getApplicationContext())) {

				try {
					String filepath = SettingsStore.getGribFilePath(appContext);

					loadGribFile(new File(filepath), true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}

		// UPDATE_ACTION loads and broadcasts every cached object whose span holds time;
		// STEP_UPDATE_ACTION does this only for kinds 10, 11, 12 and 15 when their switch is on;
		// WIND_UPDATE_ACTION handles the kind-10 object alone. A call made while a run is busy, or
		// with no parser, returns without work.
		@Override
		public void setIntent(String intentaction, long time) {
			// One parser for the whole run, even if the loader thread replaces or drops the shared
			// one meanwhile.
			EvvoViaParser gribCache = PluginOverlayService.gribCache;
			// Refreshed on every call, even for an unknown action or while a run is busy.
			setWindEnabled(PluginOverlayService.this, SettingsStore.isWindEnabled(appContext));
			setCurrentEnabled(PluginOverlayService.this, SettingsStore.isCurrentEnabled(appContext));
			setWaveEnabled(PluginOverlayService.this, SettingsStore.isWaveEnabled(appContext));
			setSwellEnabled(PluginOverlayService.this, SettingsStore.isSwellEnabled(appContext));

			if (intentaction.equals(PluginWindData.UPDATE_ACTION)){
				if (!startRun(gribCache)) {
					return;
				}

				PluginWindData wdata;
				long refdate;
				long validdate;
				Date doneinstant;
				Date finishinstant;

				// Walks the values of the local parser's cache, so a parser swap by the loader
				// thread does not change this loop.
				Collection<PluginWindData> listdata = gribCache.getCache().values();
				Iterator<PluginWindData> it= listdata.iterator();
				while(it.hasNext()){
					wdata = it.next();
					refdate = wdata.refTime;
					validdate = wdata.forecastTime;

					// pruefen, ob data-objekt zeitlich zu sekundenzeiger passt
					if (time >= wdata.startTime && time <= wdata.endTime) {

						// Uses the first pair of consecutive valid dates that brackets time as ref
						// and valid time; e.g. dates 0, 3600000 and 7200000 ms with time 5000000
						// give 3600000 and 7200000, and a time of exactly 3600000 takes the
						// earlier pair. With no bracketing pair, refTime and forecastTime stay.
						for (int i = 1; i < wdata.validDates.size(); i++) {
							doneinstant = (Date) wdata.validDates.get(i-1);
							finishinstant = (Date) wdata.validDates.get(i);

							if (doneinstant.getTime() <= time && finishinstant.getTime() >= time) {
								refdate = doneinstant.getTime();
								validdate = finishinstant.getTime();
								break; 
							}
						}

						// Here the object is loaded before its kind and switch are checked. The u
						// and v arrays are stamped with refdate, the gust and pressure arrays with
						// validdate.
						if (gribCache.loadWindData(wdata, refdate, validdate)) {

							// wind only daten
							if (wdata.kind == 10 && isWindEnabled(PluginOverlayService.this)) {
								broadcastData(100, refdate, wdata.uComponents);
								broadcastData(101, refdate, wdata.vComponents);
								broadcastData(102, validdate, wdata.gustValues);
								broadcastData(103, validdate, wdata.pressureValues);

							}
							// currents only daten
							if (wdata.kind == 11 && isCurrentEnabled(PluginOverlayService.this)) {
								broadcastData(104, refdate, wdata.uComponents);
								broadcastData(105, refdate, wdata.vComponents);
								broadcastData(106, validdate, wdata.gustValues);
								broadcastData(107, validdate, wdata.pressureValues);
							}
							// waves only daten
							if (wdata.kind == 12 && isWaveEnabled(PluginOverlayService.this)) {
								broadcastData(108, refdate, wdata.uComponents);
								broadcastData(109, validdate, wdata.gustValues);
							}
							// waves only daten
							if (wdata.kind == 13 && isWaveEnabled(PluginOverlayService.this)) {
								broadcastData(110, refdate, wdata.uComponents);
								broadcastData(111, validdate, wdata.gustValues);
							}
							// waves only daten
							if (wdata.kind == 14 && isWaveEnabled(PluginOverlayService.this)) {
								broadcastData(112, refdate, wdata.uComponents);
								broadcastData(113, validdate, wdata.gustValues);
							}
							// waves only daten
							if (wdata.kind == 17 && isWaveEnabled(PluginOverlayService.this)) {
								broadcastData(118, refdate, wdata.uComponents);
								broadcastData(119, validdate, wdata.gustValues);
							}
							// swell only daten
							if (wdata.kind == 15 && isSwellEnabled(PluginOverlayService.this)) {
								broadcastData(114, refdate, wdata.uComponents);
								broadcastData(115, validdate, wdata.gustValues);
							}
							// swell only daten
							if (wdata.kind == 16 && isSwellEnabled(PluginOverlayService.this)) {
								broadcastData(116, refdate, wdata.uComponents);
								broadcastData(117, validdate, wdata.gustValues);
							}
							// windgust only daten
							if (wdata.kind == 18 && isWindEnabled(PluginOverlayService.this)) {
								broadcastData(120, refdate, wdata.uComponents);
								broadcastData(121, validdate, wdata.gustValues);
							}
						}
					}

				}
				// Cleared only after the whole loop; the early return above leaves busy alone
				// because startRun did not set it.
				busy = false;
				return;
			}

			// Unlike UPDATE_ACTION, this branch loads an object only after its kind and switch
			// match.
			if (intentaction.equals(PluginWindData.STEP_UPDATE_ACTION)){

				if (!startRun(gribCache)) {
					return;
				}

				PluginWindData wdata;
				long refdate;
				long validdate;
				Date doneinstant;
				Date finishinstant;

				Collection<PluginWindData> listdata = gribCache.getCache().values();
				Iterator<PluginWindData> it= listdata.iterator();
				while(it.hasNext()){
					wdata = it.next();
					refdate = wdata.refTime;
					validdate = wdata.forecastTime;

					// pruefen, ob data-objekt zeitlich zu sekundenzeiger passt
					if (time >= wdata.startTime && time <= wdata.endTime) {

						for (int i = 1; i < wdata.validDates.size(); i++) {
							doneinstant = (Date) wdata.validDates.get(i-1);
							finishinstant = (Date) wdata.validDates.get(i);

							if (doneinstant.getTime() <= time && finishinstant.getTime() >= time) {
								refdate = doneinstant.getTime();
								validdate = finishinstant.getTime();
								break; 
							}
						}

						// wind only daten
						if (wdata.kind == 10 && isWindEnabled(PluginOverlayService.this)) {
							// continue goes to the next cached object and skips this object's
							// remaining kind checks.
							if (!gribCache.loadWindData(wdata, refdate, validdate)) {
								continue;
							}

							broadcastData(100, refdate, wdata.uComponents);
							broadcastData(101, refdate, wdata.vComponents);
							broadcastData(102, validdate, wdata.gustValues);
							broadcastData(103, validdate, wdata.pressureValues);
						}
						// currents only daten
						if (wdata.kind == 11 && isCurrentEnabled(PluginOverlayService.this)) {
							if (!gribCache.loadWindData(wdata, refdate, validdate)) {
								continue;
							}
							broadcastData(104, refdate, wdata.uComponents);
							broadcastData(105, refdate, wdata.vComponents);
							broadcastData(106, validdate, wdata.gustValues);
							broadcastData(107, validdate, wdata.pressureValues);
						}
						// waves only daten
						if (wdata.kind == 12 && isWaveEnabled(PluginOverlayService.this)) {
							if (!gribCache.loadWindData(wdata, refdate, validdate)) {
								continue;
							}
							broadcastData(108, refdate, wdata.uComponents);
							broadcastData(109, validdate, wdata.gustValues);
						}
						// swell only daten
						if (wdata.kind == 15 && isSwellEnabled(PluginOverlayService.this)) {
							if (!gribCache.loadWindData(wdata, refdate, validdate)) {
								continue;
							}
							broadcastData(114, refdate, wdata.uComponents);
							broadcastData(115, validdate, wdata.gustValues);
						}

					}
				}
				busy = false;
				return;
			}


			if (intentaction.equals(PluginWindData.WIND_UPDATE_ACTION)){
				PluginWindData wdata;
				long refdate;
				long validdate;
				Date doneinstant;
				Date finishinstant;

				if (!startRun(gribCache)) {
					return;
				}
				// Uses only the kind-10 object; each early return below clears busy first.
				wdata = gribCache.getWindData(10);

				if (wdata == null || !isWindEnabled(PluginOverlayService.this)) {
					busy = false;
					return;
				}

				refdate = wdata.refTime;
				validdate = wdata.forecastTime;

				// pruefen, ob data-objekt zeitlich zu sekundenzeiger passt
				if (time >= wdata.startTime && time <= wdata.endTime) {

					for (int i = 1; i < wdata.validDates.size(); i++) {
						doneinstant = (Date) wdata.validDates.get(i-1);
						finishinstant = (Date) wdata.validDates.get(i);

						if (doneinstant.getTime() <= time && finishinstant.getTime() >= time) {
							refdate = doneinstant.getTime();
							validdate = finishinstant.getTime();
							break; 
						}
					}

					if (!gribCache.loadWindData(wdata, refdate, validdate)) {
						busy = false;
						return;
					}

					broadcastData(100, refdate, wdata.uComponents);
					broadcastData(101, refdate, wdata.vComponents);
					broadcastData(102, validdate, wdata.gustValues);
					broadcastData(103, validdate, wdata.pressureValues);

				}
				// Also reached when time lies outside the object's span, and then nothing is
				// broadcast.
				busy = false;
				return;
			}

		}

		@Override
		public boolean getUseOverlay() {
			// Read fresh from settings on each call, so the answer follows the current setting.
			return SettingsStore.isGribPluginEnabled(PluginOverlayService.this.getApplicationContext());
		}

		@Override
		public int getOverlayType() {
			return overlayType;
		}

		@Override
		public String getParameter() {
			// Builds a JSON-like string with single quotes from the current settings; each boolean
			// is appended as true or false, e.g. 'usewind': true.
			return new StringBuffer()
					.append("{")
					.append("'class': 'de.dortetia.aftrack.overlay.grib',")
					.append("'usegribplugin': ").append(SettingsStore.isGribPluginEnabled(
							PluginOverlayService.this.getApplicationContext())).append(",")
					.append("'userealtime': ").append(SettingsStore.isRealtimeEnabled(
							PluginOverlayService.this.getApplicationContext())).append(",")
					.append("'useutc': ").append(SettingsStore.isUtcEnabled(
							PluginOverlayService.this.getApplicationContext())).append(",")
					.append("'usecolors': ").append(SettingsStore.isColorsEnabled(
							PluginOverlayService.this.getApplicationContext())).append(",")
					.append("'usewind': ").append(SettingsStore.isWindEnabled(
							PluginOverlayService.this.getApplicationContext())).append(",")
					.append("'usecurrent': ").append(SettingsStore.isCurrentEnabled(
							PluginOverlayService.this.getApplicationContext())).append(",")
					.append("'usewave': ").append(SettingsStore.isWaveEnabled(
							PluginOverlayService.this.getApplicationContext())).append(",")
					.append("'useswell': ").append(SettingsStore.isSwellEnabled(
							PluginOverlayService.this.getApplicationContext()))
					.append("}")
					.toString();
		}

		// Ignores its argument.
		@Override
		public void setParameter(String parameter) {
		}

		// When enabled, it only refreshes appContext, and only if one was already set; no reload
		// starts here. When disabled, it clears windData and sends the host the same flag -1
		// message as restartGrib.
		@Override
		public void restartSensor() {
			// ist grib aktiviert ?
			if (SettingsStore.isGribPluginEnabled(PluginOverlayService.this.getApplicationContext())) {
				// wurde schon ein anwendungskontext übergeben ?
				if (appContext != null) {
					// anwendungskontext neu holen und setzen
					appContext = getApplicationContext();
				}
			} else {
				// grib ausschalten
				windData = null;
				sendCommand(overlayType, -1, "{\"name\":\"grib wind\"}");
			}
		}
	};
}
