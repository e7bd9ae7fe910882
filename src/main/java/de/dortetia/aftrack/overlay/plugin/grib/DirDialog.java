/*
 * Lets the user browse the file system and returns a chosen directory or file path to the calling
 * activity. onCreate reads the intent extras (selection flags, extension filter, start path),
 * collects removable storage roots from the output of the "mount" command, and opens the start
 * directory through navigateTo and listDirectory. listDirectory rebuilds two parallel lists: paths
 * holds the absolute path of each row, and entries holds the label and icon maps shown by the
 * adapter. onListItemClick looks up paths by row position, so both lists must be filled in the
 * same order. The result stays RESULT_CANCELED until a path is put into the RESULT_PATH extra with
 * RESULT_OK, and currentPath is saved under "dir" so a recreated activity reopens the same
 * directory.
 */
package de.dortetia.aftrack.overlay.plugin.grib;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;

public class DirDialog extends ListActivity {

	private LinearLayout createLayout;
	private LinearLayout selectLayout;
	private Button selectButton;

	private List paths = null;
	private String currentPath = "/";
	private TextView pathView;

	private int selectionMode = 0;
	private String[] formatFilter = null;

	private boolean canSelectDir = false;
	private boolean canSelectFile = false;

	private File selectedFile;
	private boolean unusedFlag = false;

	private InputMethodManager inputMethodManager;

	private String parentPath;
	private ArrayList entries;

	private HashSet externalStorages;

	private HashMap scrollPositions = new HashMap();

	/**
	 * Runs the "mount" command and takes the second space-separated field of each output line as a
	 * mount point. It keeps that path only if the platform reports it as removable and it is
	 * readable with nonzero total space. For example, "/dev/x /storage/card vfat rw" yields
	 * "/storage/card". If the command cannot run, the output stays empty and the set comes back
	 * empty.
	 */
	static HashSet readMountedStorages() {
		HashSet ret = new HashSet();

		String mountOutput = "";
		try {
			ProcessBuilder pb = new ProcessBuilder().command("mount").redirectErrorStream(true);
			Process process = pb.start();
			InputStream in = process.getInputStream();
			byte[] re = new byte[1024];
			int count;
			// The output is read in chunks of up to 1024 bytes, each decoded on its own and
			// appended, so the full text is split into lines only after the stream ends.
			while ((count = in.read(re)) != -1) {
				String line = new String(re, 0, count);
				mountOutput = mountOutput + line;
			}
			in.close();
			process.waitFor();
		} catch (Exception e) {
			e.printStackTrace();
		}
		String[] mountOutputs = mountOutput.split("\n");
		for (String line : mountOutputs) {
			if (line.toLowerCase(Locale.US).contains("asec"))
			{
				continue; // It is a 'secure storage', try to skip it now
			}
			String[] parts = line.split(" ");
			try {
				// A line without a space, such as the empty line after the final newline, makes
				// parts[1] throw; the catch below drops that line.
				File file = new File(parts[1]);
				if (Environment.isExternalStorageRemovable(file)) {
					if (!file.canRead()) continue;
					if (file.getTotalSpace() > 0)
						ret.add(file.getAbsolutePath());
				}
			}
			catch (Exception e)
			{
				// nop
			}
		}
		for (Object s : ret)
		{
			Log.i("DirDialog", "possible ext: " + s);
		}
		return ret;
	}

	/**
	 * Checks the direct children of /mnt/ and of /storage/ for removable volumes with nonzero
	 * total space. Entries under /mnt/ must be writable, while entries under /storage/ only need
	 * to be readable. Any exception in the outer block ends the scan, and the set keeps whatever
	 * was collected up to that point.
	 */
	static HashSet findRemovableStorages()
	{
		HashSet ret = new HashSet();

		try {
			File path=new File("/mnt/");
			File[] files = path.listFiles();
			for (File file: files)
			{
				boolean removable=false;
				try
				{
					removable=Environment.isExternalStorageRemovable(file);
				}
				catch (Exception e)
				{
					// ignore
				}
				if (removable && file.canWrite())
				{
					if (file.getTotalSpace()>0)
						ret.add(file.getAbsolutePath());
				}
			}
			path=new File("/storage/");
			files = path.listFiles();
			for (File file: files)
			{
				boolean removable=false;
				try
				{
					removable=Environment.isExternalStorageRemovable(file);
				}
				catch (Exception e)
				{
					// ignore
				}
				if (removable && file.canRead()) {
					if (file.getTotalSpace() > 0)
						ret.add(file.getAbsolutePath());
				}
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		for (Object s : ret)
		{
			Log.i("DirDialog", "possible ext: " + s);
		}
		return ret;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The result is preset so that leaving through back or Cancel reports RESULT_CANCELED to
		// the caller.
		setResult(RESULT_CANCELED, getIntent());

		setContentView(R.layout.file_dialog_main);
		pathView = findViewById(R.id.path);

		inputMethodManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);

		findRemovableStorages();
		// listDirectory reads this set to add storage shortcut rows to every directory except "/".
		externalStorages = readMountedStorages();
		for (Object s : externalStorages)
		{
			Log.i("DirDialog", "extern: " + s);
		}

		selectionMode = getIntent().getIntExtra("SELECTION_MODE", 0);
		// FORMAT_FILTER may be absent and then stays null; listDirectory then shows every file.
		formatFilter = getIntent().getStringArrayExtra("FORMAT_FILTER");

		canSelectDir = getIntent().getBooleanExtra("CAN_SELECT_DIR", false);
		canSelectFile = getIntent().getBooleanExtra("CAN_SELECT_FILE", false);

		// Set Select Button
		selectLayout = findViewById(R.id.fdLinearLayoutSelect);
		createLayout = findViewById(R.id.fdLinearLayoutCreate);
		createLayout.setVisibility(View.GONE);
		selectButton = findViewById(R.id.fdButtonSelect);
		selectButton.setEnabled(false);
		selectButton.setOnClickListener(new View.OnClickListener() {
			// selectedFile is either the directory listed last or the entry clicked last, so
			// Select returns whichever of those was set most recently.
			public void onClick(View v) {
				if (getSelectedFile() != null) {
					getIntent().putExtra("RESULT_PATH", getSelectedFile().getPath());
					setResult(RESULT_OK, getIntent());
					finish();
				}
			}
		});
		// disable selecting directory
		if (canSelectFile) {
			selectButton.setVisibility(View.INVISIBLE);
		}

		Button cancelButton = findViewById(R.id.fdButtonCancel);
		cancelButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				handleCancel(v);
				finish();
			}
		});
		
		// hide the list layout when files can be selected
		if (canSelectFile) {
			View view = findViewById(R.id.fdLinearLayoutList);
			view.setVisibility(View.GONE);
		}
		
		
		String startPath = getIntent().getStringExtra("START_PATH");
		if (startPath == null) {
			startPath = "/";
		}

		// When the activity is recreated, the directory saved in onSaveInstanceState takes
		// precedence over START_PATH.
		if (savedInstanceState != null) {
			startPath = savedInstanceState.getString("dir");
		}
		if (canSelectDir) {
			// In directory mode the start directory is preselected, so Select works before any row
			// is clicked.
			selectedFile = new File(startPath);
			selectButton.setEnabled(true);
		}
		navigateTo(startPath);
	}

	/**
	 * The adapter maps "key" to the row text and "image" to the row icon, using the drawable id
	 * stored here.
	 */
	private void addEntry(String path, int image) {
		HashMap item = new HashMap();
		item.put("key", path);
		item.put("image", image);
		entries.add(item);
	}

	// go to directory, or remember scroll pos
	private void navigateTo(String path) {
		// Scroll restore works only when moving up. The position is looked up under parentPath
		// before listDirectory replaces it. For example, while in /sdcard at row 7, clicking
		// "Download" stores {"/sdcard": 7}. Choosing "../" from /sdcard/Download then finds 7 and
		// scrolls back to that row.
		boolean top = path.length() < currentPath.length();
		Integer ix = (Integer) scrollPositions.get(parentPath);
		listDirectory(path);

		if (ix != null && top)
			getListView().setSelection(ix);
	}

	private void listDirectory(String path) {
		currentPath = path;


		List r = new ArrayList();
		paths = new ArrayList();
		entries = new ArrayList();
		File f = new File(currentPath);
		// Listing a directory also makes it the current selection for the Select button.
		selectedFile = f;

		File[] files = f.listFiles();

		// If the path is unreadable or does not exist, listFiles returns null and the listing
		// falls back to the root.
		if (files==null)
		{
			currentPath = "/";
			f = new File(currentPath);
			files = f.listFiles();
		}
		// The root may be denied too; the list then holds no files.
		if (files == null) {
			files = new File[0];
		}

		pathView.setText(getText(R.string.list_dir) + ": " + currentPath);

		// Shortcut and "../" rows are skipped at the root, where getParent would return null.
		if(!currentPath.equals("/")) {
			for (Object ext : externalStorages)
			{
				Log.i("DirDialog", "ext: " + ext);
				r.add(ext.toString());
				addEntry("SD Card", R.drawable.folder);
				paths.add(ext.toString());
			}
			// The internal storage shortcut is shown only when at least one removable volume was
			// found.
			if (externalStorages.size()>0)
			{
				Log.i("DirDialog", "int: " + Environment.getExternalStorageDirectory().getAbsolutePath());
				r.add(Environment.getExternalStorageDirectory().getAbsolutePath());
				addEntry("Internal SD", R.drawable.folder);
				paths.add(Environment.getExternalStorageDirectory().getAbsolutePath());
			}

			r.add("../");
			addEntry("../", R.drawable.folder);
			paths.add(f.getParent());
			// navigateTo reads this value on the next navigation to restore the scroll position;
			// at "/" the previous value is kept.
			parentPath = f.getParent();
		}

		// TreeMaps sort names in case-sensitive String order, so "Zeta" comes before "alpha". Each
		// name-to-name map shares its keys with its name-to-path map, so their values come out
		// aligned.
		TreeMap fls = new TreeMap();
		TreeMap dirs = new TreeMap();
		TreeMap flspath = new TreeMap();
		TreeMap dirspath = new TreeMap();

		for(File file : files) {
			if (file.isDirectory()) {
				String dirName = file.getName();
				dirs.put(dirName, dirName);
				dirspath.put(dirName, file.getPath());
			} else {
				String fileName = file.getName();
				String fileNameLwr = fileName.toLowerCase();
				// filter
				if (formatFilter != null) {
					boolean contains = false;
					for (int i = 0; i < formatFilter.length; i++) {
						if (fileNameLwr.endsWith(formatFilter[i].toLowerCase())) {
							contains = true;
							break;
						}
					}
					if (contains) {
						fls.put(fileName, fileName);
						flspath.put(fileName, file.getPath());
					}
				} else {
					fls.put(fileName, fileName);
					flspath.put(fileName, file.getPath());
				}
			}
		}

		
		
		// Every string is at least "", so tailMap("") returns all entries. Directories come first,
		// then files, in both lists.
		r.addAll(dirs.tailMap("").values());
		r.addAll(fls.tailMap("").values());
		paths.addAll(dirspath.tailMap("").values());
		paths.addAll(flspath.tailMap("").values());


		// The adapter keeps the entries list itself, so rows added after construction still appear
		// once it is set.
		SimpleAdapter adapter =	new SimpleAdapter(this, entries,
				R.layout.file_dialog_row,new String[] {"key","image"}, new int[] { R.id.fdrowtext,R.id.fdrowimage });

		for (Object o: dirs.tailMap("").values())
		{
			addEntry(o.toString(),R.drawable.folder);
		}
		
		for (Object o: fls.tailMap("").values())
		{
			addEntry(o.toString(),R.drawable.file);
		}
		
		adapter.notifyDataSetChanged();
		
		
		setListAdapter(adapter);
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		// The row position indexes paths, which holds exactly one path per row of entries in the
		// same order.
		File file = new File((String) paths.get(position));
		showSelectPanel(v);
		if (file.isDirectory()) {
			if (canSelectDir) { // enable select button
				selectButton.setEnabled(true);
			}
			
			if(file.canRead()) {
				// The position is stored under the directory being left, so navigateTo can restore
				// it on the way back up.
				scrollPositions.put(currentPath, position);
				navigateTo((String) paths.get(position));

				if (canSelectDir) {
					selectedFile = file;
					v.setSelected(true);
					selectButton.setEnabled(true);
				}
			} else {
				// An unreadable directory only shows a notice, and the listing stays where it is.
				new AlertDialog.Builder(this)
                .setIcon(R.drawable.icon)
                .setTitle("[" + file.getName() + "] " + getText(R.string.list_cant_read_folder))
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .show();
			}
		} else if (canSelectFile) { // select file
			// In file mode a file click returns at once. Without file mode, a file click only
			// shows the select panel.
			selectedFile = file;
			getIntent().putExtra("RESULT_PATH", selectedFile.getPath());
			setResult(RESULT_OK, getIntent());
			finish();
		}
	}

	private void handleCancel(View v) {
		showSelectPanel(v);
	}
	
	/**
	 * Hides the soft keyboard using the window token of the view that was clicked.
	 */
	private void showSelectPanel(View v) {
		createLayout.setVisibility(View.GONE);
		selectLayout.setVisibility(View.VISIBLE);

		// hide keyboard
		inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);

		if (canSelectDir) {
			selectButton.setEnabled(true);
		}
	}

	private File getSelectedFile() {
		return selectedFile;
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// onCreate reads this back as the start path.
		outState.putString("dir", currentPath);
	}
}
