// Stand-in for B4A's InAppBilling3 library (outside code): a plain billing stand-in with no store behind
// it. Every payment request is answered unpaid, except that a test's own call to
// setNextPurchaseToken(token) makes the next request succeed once, with that token.
package anywheresoftware.b4a.inappbilling3;

import anywheresoftware.b4a.BA;

public class BillingManager3 {
	private static String nextToken;
	private String event;
	private boolean debug;

	/** For tests only: the next RequestPayment succeeds, once, with this token. */
	public static void setNextPurchaseToken(String token) {
		nextToken = token;
	}

	/** The key is not used. Raises <event>_BillingSupported(true, ""). */
	public void Initialize(BA ba, String event, String key) {
		this.event = event.toLowerCase(BA.cul);
		raise(ba, "_billingsupported", true, "");
	}

	public void setDebugLogging(boolean value) {
		debug = value;
	}

	/** Raises <event>_PurchaseCompleted(success, purchase): unpaid unless a test set a token. */
	public void RequestPayment(BA ba, String productId, String type, String payload) {
		Prchase p = new Prchase();
		p.productId = productId;
		p.payload = payload;
		boolean paid = nextToken != null;
		if (paid)
			p.token = nextToken;
		nextToken = null;
		raise(ba, "_purchasecompleted", paid, p);
	}

	/** Raises <event>_ProductConsumed(true, purchase). */
	public void ConsumeProduct(BA ba, Prchase purchase) {
		raise(ba, "_productconsumed", true, purchase);
	}

	private void raise(BA ba, String name, Object... params) {
		if (debug)
			BA.LogInfo("billing stand-in: " + event + name + " " + params[0] + " " + params[1]);
		ba.raiseEventFromUI(this, event + name, params);
	}

	public static class Prchase {
		String productId = "", payload = "", token = "";

		public String getProductId() {
			return productId;
		}

		public String getDeveloperPayload() {
			return payload;
		}

		public String getToken() {
			return token;
		}

		@Override
		public String toString() {
			return "Prchase(productId=" + productId + ", payload=" + payload + ", token=" + token + ")";
		}
	}
}
