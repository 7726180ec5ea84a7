// Stand-in for B4A's B4AActivity: what the runtime asks of every generated activity.
package anywheresoftware.b4a;

public interface B4AActivity {
    void addMenuItem(B4AMenuItem item);
}
