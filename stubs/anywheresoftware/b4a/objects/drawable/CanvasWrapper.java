// Stand-in for the B4A runtime's CanvasWrapper; only its BitmapWrapper is used.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.io.IOException;
import java.io.InputStream;

public class CanvasWrapper {
	public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
		/** Loads the image dir/file; dir "AssetsDir" (File.getDirAssets) means the app's assets. */
		public void Initialize(String dir, String file) throws IOException {
			Bitmap b;
			if (dir.equals("AssetsDir")) {
				InputStream in = BA.applicationContext.getAssets().open(file);
				try {
					b = BitmapFactory.decodeStream(in);
				} finally {
					in.close();
				}
			} else
				b = BitmapFactory.decodeFile(new java.io.File(dir, file).getPath());
			if (b == null)
				throw new IOException("Error loading bitmap: " + file);
			setObject(b);
		}

		public void Initialize3(Bitmap bitmap) {
			setObject(bitmap);
		}
	}
}
