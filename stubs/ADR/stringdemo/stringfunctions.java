// Stand-in for the StringFunctions library (ADR.stringdemo, outside code): only the replace form2 calls.
package ADR.stringdemo;

public class stringfunctions {
	/** The text with every oldText replaced by newText. */
	public String _vvvv6(String text, String newText, String oldText) {
		return text.replace(oldText, newText);
	}
}
