// Stand-in for the B4A runtime's objects.streams.File (the File keyword): files of a folder, or of
// the app's assets when the folder is getDirAssets().
package anywheresoftware.b4a.objects.streams;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public class File {
	private static final String ASSETS = "AssetsDir";

	/**
	 * This stub's wrapper offers only Close, unlike B4A's OutputStream, which also writes bytes
	 * and flushes.
	 */
	public static class OutputStreamWrapper extends AbsObjectWrapper<OutputStream> {
		public void Close() throws IOException {
			getObject().close();
		}
	}

	/** A marker folder: files in it are read from the app's assets. */
	public String getDirAssets() {
		return ASSETS;
	}

	public String getDirInternal() {
		return BA.applicationContext.getFilesDir().toString();
	}

	public boolean Exists(String dir, String file) {
		if (!dir.equals(ASSETS))
			return new java.io.File(dir, file).exists();
		try {
			open(dir, file).close();
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	public void Copy(String dir1, String file1, String dir2, String file2) throws IOException {
		try (InputStream in = open(dir1, file1); OutputStream out = new FileOutputStream(new java.io.File(dir2, file2))) {
			copy(in, out);
		}
	}

	public void WriteString(String dir, String file, String text) throws IOException {
		try (OutputStream out = new FileOutputStream(new java.io.File(dir, file))) {
			out.write(text.getBytes(StandardCharsets.UTF_8));
		}
	}

	public String GetText(String dir, String file) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try (InputStream in = open(dir, file)) {
			copy(in, out);
		}
		return new String(out.toByteArray(), StandardCharsets.UTF_8);
	}

	/** The lines of a text file. */
	public List ReadList(String dir, String file) throws IOException {
		ArrayList<Object> lines = new ArrayList<Object>();
		try (BufferedReader r = new BufferedReader(new InputStreamReader(open(dir, file), StandardCharsets.UTF_8))) {
			for (String s; (s = r.readLine()) != null;)
				lines.add(s);
		}
		List l = new List();
		l.setObject(lines);
		return l;
	}

	public OutputStreamWrapper OpenOutput(String dir, String file, boolean append) throws IOException {
		OutputStreamWrapper w = new OutputStreamWrapper();
		w.setObject(new FileOutputStream(new java.io.File(dir, file), append));
		return w;
	}

	/** Opens dir/file, or the asset when dir is getDirAssets(). */
	public static InputStream open(String dir, String file) throws IOException {
		return dir.equals(ASSETS) ? BA.applicationContext.getAssets().open(file) : new FileInputStream(new java.io.File(dir, file));
	}

	private static void copy(InputStream in, OutputStream out) throws IOException {
		byte[] b = new byte[8192];
		for (int n; (n = in.read(b)) != -1;)
			out.write(b, 0, n);
	}
}
