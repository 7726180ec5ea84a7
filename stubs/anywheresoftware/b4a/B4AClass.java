// Stand-in for B4A's B4AClass: what the runtime knows of a B4A class instance.
package anywheresoftware.b4a;

public interface B4AClass {
    BA getBA();

    /** The base of the generated classes: the instance's BA, set by innerInitialize. */
    abstract class ImplB4AClass implements B4AClass {
        protected BA ba;

        @Override
        public BA getBA() {
            return ba;
        }

        /** Whether Initialize has run on this instance: innerInitialize gives it its BA. */
        public boolean IsInitialized() {
            return ba != null;
        }

        /** The BA of the activity that is in front now, or the instance's own when there is none. */
        public BA getActivityBA() {
            BA processBA = ba.processBA == null ? ba : ba.processBA;
            java.lang.ref.WeakReference<BA> current = processBA.sharedProcessBA.activityBA;
            BA activityBA = current == null ? null : current.get();
            return activityBA != null ? activityBA : ba;
        }
    }
}
