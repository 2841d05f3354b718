// Stand-in for the B4A runtime's CanvasWrapper; only its BitmapWrapper is used.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.io.IOException;
import java.io.InputStream;

public class CanvasWrapper {
	public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
		/** Loads the image dir/file; dir "AssetsDir" (File.getDirAssets) means the app's assets. */
		public void Initialize(String dir, String file) throws IOException {
			Bitmap b;
			try (InputStream in = File.open(dir, file)) {
				b = BitmapFactory.decodeStream(in);
			}
			if (b == null)
				throw new IOException("Error loading bitmap: " + file);
			setObject(b);
		}

		public void Initialize3(Bitmap bitmap) {
			setObject(bitmap);
		}
	}
}
