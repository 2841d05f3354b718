// Stand-in for the B4A runtime's ScrollViewWrapper: wraps an Android ScrollView.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.ScrollView;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
	@Override
	protected ScrollView newView(Context context) {
		return new ScrollView(context);
	}
}
