// Stand-in for B4A's Timer: while enabled, raises <eventname>_tick on the BA that initialized it
// every Interval milliseconds, on the main thread.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class Timer {
    private BA ba;
    private String event;
    private long interval;
    private Runnable pending;

    public void Initialize(BA ba, String eventName, long interval) {
        setEnabled(false);
        this.ba = ba;
        this.event = eventName.toLowerCase(BA.cul) + "_tick";
        this.interval = interval;
    }

    /** Enabling a stopped timer starts a new interval (a running one goes on); disabling drops the pending tick. */
    public void setEnabled(boolean enabled) {
        if (enabled && pending != null) {
            return;
        }
        if (pending != null) {
            BA.handler.removeCallbacks(pending);
            pending = null;
        }
        if (enabled) {
            if (ba == null) {
                throw new RuntimeException("Timer was not initialized.");
            }
            schedule();
        }
    }

    private void schedule() {
        final Runnable tick = new Runnable() {
            @Override
            public void run() {
                if (pending != this) {
                    return;
                }
                schedule();
                ba.raiseEvent(Timer.this, event);
            }
        };
        pending = tick;
        BA.handler.postDelayed(tick, interval);
    }
}
