// Stand-in for the B4A runtime's objects.collections.List: a wrapper around a java.util.List.
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;

public class List extends AbsObjectWrapper<java.util.List<Object>> {
	public Object Get(int index) {
		return getObject().get(index);
	}
}
