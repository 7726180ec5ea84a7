// Stand-in for the BroadCastReceiver library: listens for broadcast intents with the actions
// registered, at a set priority, and raises <eventname>_onreceive(action, extras) in the module
// that initialized it, over a real android.content.BroadcastReceiver.
package com.rootsoft.broadcastreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import anywheresoftware.b4a.BA;

public class BroadCastReceiver {
    private BA ba;
    private String event;
    private final IntentFilter filter = new IntentFilter();
    private Context registeredWith;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ba.raiseEvent(BroadCastReceiver.this, event, intent.getAction(), intent.getExtras());
        }
    };

    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        this.event = eventName.toLowerCase(BA.cul) + "_onreceive";
    }

    /** Priority for ordered broadcasts; applies from the next registerReceiver. */
    public void SetPriority(int priority) {
        filter.setPriority(priority);
    }

    /** Adds the action and (re)registers the receiver for all actions added so far. */
    public void registerReceiver(String action) {
        if (!filter.hasAction(action)) {
            filter.addAction(action);
        }
        unregisterReceiver();
        registeredWith = ba.context;
        if (Build.VERSION.SDK_INT >= 33) {
            registeredWith.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            registeredWith.registerReceiver(receiver, filter);
        }
    }

    /** Stops listening; does nothing when not registered. */
    public void unregisterReceiver() {
        if (registeredWith != null) {
            registeredWith.unregisterReceiver(receiver);
            registeredWith = null;
        }
    }
}
