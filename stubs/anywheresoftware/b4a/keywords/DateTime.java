// Stand-in for the B4A runtime's keywords.DateTime: date and time keywords.
package anywheresoftware.b4a.keywords;

public class DateTime {
	/** The current time in ms since 1970 (UTC). */
	public static long getNow() {
		return System.currentTimeMillis();
	}
}
