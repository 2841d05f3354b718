// Stand-in for the B4A runtime's objects.ServiceHelper: the helpers that generated service and
// activity code calls while starting. Services here are plain started services.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	private final Service service;

	public ServiceHelper(Service service) {
		this.service = service;
	}

	/** Nothing to set up once per process. */
	public static void init() {
	}

	/** Takes the service out of the foreground, where nothing here puts it. */
	@SuppressWarnings("deprecation")
	public void StopAutomaticForeground() {
		service.stopForeground(true);
	}

	/** The modules start at once: there is no starter service to wait for. */
	public static class StarterHelper {
		public static boolean startFromActivity(Activity activity, BA ba, Runnable afterStart, boolean isFirst) {
			return true;
		}

		public static boolean startFromServiceCreate(BA ba, boolean isStarter) {
			return true;
		}

		public static boolean onStartCommand(BA ba, Runnable handleStart) {
			handleStart.run();
			return true;
		}

		public static void addWaitForLayout(Runnable r) {
			BA.handler.post(r);
		}

		public static void removeWaitForLayout() {
		}

		/** The starting intent; the one a receiver passed on when there is one. */
		@SuppressWarnings("deprecation")
		public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper helper, BA ba) {
			IntentWrapper w = new IntentWrapper();
			Intent inner = intent == null ? null : (Intent) intent.getParcelableExtra("b4a_internal_intent");
			w.setObject(inner != null ? inner : intent);
			return w;
		}

		public static void startServiceFromReceiver(Context context, Intent intent, boolean foreground, Class<?> notUsed) {
			context.startService(intent);
		}
	}
}
