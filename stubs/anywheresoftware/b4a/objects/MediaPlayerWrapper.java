// Stand-in for the B4A runtime's objects.MediaPlayerWrapper: plays a sound file of a folder or of the
// assets through android.media.MediaPlayer and raises <event>_complete when it ends.
package anywheresoftware.b4a.objects;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.io.IOException;

public class MediaPlayerWrapper {
	private MediaPlayer mp;

	/** A new player; a player made before is released. */
	public void Initialize2(final BA ba, final String eventName) {
		if (mp != null)
			mp.release();
		mp = new MediaPlayer();
		mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			public void onCompletion(MediaPlayer p) {
				ba.raiseEvent(MediaPlayerWrapper.this, eventName + "_complete");
			}
		});
	}

	public void Load(String dir, String file) throws IOException {
		mp.reset();
		if (dir.equals(Common.File.getDirAssets())) {
			AssetFileDescriptor fd = BA.applicationContext.getAssets().openFd(file);
			mp.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
			fd.close();
		} else
			mp.setDataSource(new java.io.File(dir, file).getPath());
		mp.prepare();
	}

	public void Play() {
		mp.start();
	}

	public void Pause() {
		if (IsPlaying())
			mp.pause();
	}

	public boolean IsPlaying() {
		return mp != null && mp.isPlaying();
	}

	public void setLooping(boolean value) {
		mp.setLooping(value);
	}
}
