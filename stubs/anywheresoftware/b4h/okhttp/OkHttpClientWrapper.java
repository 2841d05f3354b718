// Stand-in for B4A's OkHttp library (anywheresoftware.b4h.okhttp, outside code): hands on to okhttp3.
// Host setting: the maker's hosts can't be reached, so every request goes to the server named by the
// system property "words.http.host" (scheme://host:port; default "http://127.0.0.1:8080"): the
// request URL's scheme, host and port are replaced by it, its path and query are kept.
package anywheresoftware.b4h.okhttp;

import anywheresoftware.b4a.BA;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpClientWrapper {
	public static final String HOST_PROPERTY = "words.http.host";
	private static final OkHttpClient client = new OkHttpClient();
	private String event;

	public void Initialize(String event) {
		this.event = event.toLowerCase(BA.cul);
	}

	/** Sends the request on okhttp's threads and raises <event>_ResponseSuccess(response, taskId) or
	 * <event>_ResponseError(response, reason, statusCode, taskId) on the main thread. */
	public void Execute(final BA ba, OkHttpRequest request, final int taskId) {
		Request r;
		try {
			HttpUrl host = HttpUrl.get(System.getProperty(HOST_PROPERTY, "http://127.0.0.1:8080"));
			r = new Request.Builder().url(HttpUrl.get(request.url).newBuilder()
					.scheme(host.scheme()).host(host.host()).port(host.port()).build()).build();
		} catch (IllegalArgumentException e) {
			raise(ba, "_responseerror", new OkHttpResponse(null), e.toString(), -1, taskId);
			return;
		}
		client.newCall(r).enqueue(new Callback() {
			public void onFailure(Call call, IOException e) {
				raise(ba, "_responseerror", new OkHttpResponse(null), e.toString(), -1, taskId);
			}

			public void onResponse(Call call, Response res) throws IOException {
				if (res.isSuccessful()) {
					raise(ba, "_responsesuccess", new OkHttpResponse(res), taskId);
					return;
				}
				String body = res.body().string();
				raise(ba, "_responseerror", new OkHttpResponse(res), body.isEmpty() ? res.message() : body, res.code(), taskId);
			}
		});
	}

	private void raise(BA ba, String name, Object... params) {
		ba.raiseEventFromDifferentThread(this, null, 0, event + name, true, params);
	}

	public static class OkHttpRequest {
		String url;

		public void InitializeGet(String url) {
			this.url = url;
		}
	}

	public static class OkHttpResponse {
		private final Response res;

		OkHttpResponse(Response res) {
			this.res = res;
		}

		/** Copies the body to out on a worker thread (closing out when close is set), then raises
		 * <event>_StreamFinish(success, taskId) on the main thread. */
		public void GetAsynchronously(final BA ba, final String event, final OutputStream out, final boolean close, final int taskId) {
			new Thread(() -> {
				boolean ok = false;
				try (InputStream in = res.body().byteStream()) {
					byte[] b = new byte[8192];
					for (int n; (n = in.read(b)) > 0;)
						out.write(b, 0, n);
					out.flush();
					ok = true;
				} catch (Exception e) {
					BA.LogInfo(e.toString());
				}
				if (close)
					try {
						out.close();
					} catch (IOException e) {
						ok = false;
					}
				ba.raiseEventFromDifferentThread(this, null, 0, event.toLowerCase(BA.cul) + "_streamfinish", true, new Object[] {ok, taskId});
			}).start();
		}
	}
}
