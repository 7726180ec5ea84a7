/*
 * Wraps ShortcutBadger calls that set or clear the app icon badge count, passing it the context of
 * a BA.
 */
package de.torviro;

import anywheresoftware.b4a.BA;

import me.leolin.shortcutbadger.ShortcutBadgeException;
import me.leolin.shortcutbadger.ShortcutBadger;

@BA.ShortName("ShortcutBadger")
@BA.Version(1.5f)
public class ShortcutBadgerwrapper {

    /**
     * Set only by Initialize and read only by applyCountOrThrow, so Initialize must run before
     * that call; the other methods use their own BA argument.
     */
    private BA ba;

    public static void LIBRARY_DOC() {
    }

    public void Initialize(final BA ba) {
        this.ba = ba;
    }

    public boolean applyCount(BA ba, int count) {
        return ShortcutBadger.applyCount(
                ba.context,
                count);
    }

    public void applyCountOrThrow(int count) throws ShortcutBadgeException {
        ShortcutBadger.applyCountOrThrow(
                ba.context,
                count);
    }

    public boolean removeCount(BA ba) {
        return ShortcutBadger.removeCount(ba.context);
    }

    public void removeCountOrThrow(BA ba) throws ShortcutBadgeException {
        ShortcutBadger.removeCountOrThrow(ba.context);
    }
}
