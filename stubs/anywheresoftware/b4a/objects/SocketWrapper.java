// Stand-in for the B4A Network library's SocketWrapper: only its ServerSocketWrapper is used.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

import java.io.IOException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.ServerSocket;
import java.util.Collections;

public class SocketWrapper {
	public static class ServerSocketWrapper {
		private ServerSocket socket;

		/** Listens on the port; port 0 listens on none (used only for GetMyIP). */
		public void Initialize(BA ba, int port, String eventName) throws IOException {
			Close();
			socket = port == 0 ? null : new ServerSocket(port);
		}

		public void Close() throws IOException {
			if (socket != null)
				socket.close();
			socket = null;
		}

		/** The device's first IPv4 address that is not loopback, or 127.0.0.1 when there is none. */
		public String GetMyIP() throws IOException {
			for (NetworkInterface n : Collections.list(NetworkInterface.getNetworkInterfaces()))
				for (InetAddress a : Collections.list(n.getInetAddresses()))
					if (a instanceof Inet4Address && !a.isLoopbackAddress())
						return a.getHostAddress();
			return "127.0.0.1";
		}
	}
}
