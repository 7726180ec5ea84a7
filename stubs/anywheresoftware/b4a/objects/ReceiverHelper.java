// Stand-in for B4A's ReceiverHelper: what the runtime keeps of a receiver module while it handles
// one broadcast (made anew for each broadcast).
package anywheresoftware.b4a.objects;

import android.content.BroadcastReceiver;

public class ReceiverHelper {
    public final BroadcastReceiver receiver;

    public ReceiverHelper(BroadcastReceiver receiver) {
        this.receiver = receiver;
    }
}
