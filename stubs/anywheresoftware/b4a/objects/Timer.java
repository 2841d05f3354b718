// Stand-in for the B4A runtime's objects.Timer. The project declares timers but never initializes
// or enables one, so none of its members are needed.
package anywheresoftware.b4a.objects;

public class Timer {
}
