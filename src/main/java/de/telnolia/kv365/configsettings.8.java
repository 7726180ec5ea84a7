/*
 * Loads the app's settings through a fixed sequence of calls, and defines a record type with
 * fields named ShortC, lengthIban, Country, RegAusdruckPlz and lengthPlz.
 */
package de.telnolia.kv365;
import anywheresoftware.b4a.BA;

public class configsettings
{

    /**
     * Always returns an empty string, so callers rely only on the side effects of the calls in the
     * body, which run in the listed order.
     */
    public static String loadAllSettings(anywheresoftware.b4a.BA _ba) throws Exception
    {
        // initialize all modules
        initializeColors(_ba);
        loadSettings(_ba);
        loadExtras(_ba);
        mostCurrent.colors.initializeColors(_ba);
        mostCurrent.configText.loadText(_ba);
        mostCurrent.html.loadHtml(_ba);
        mostCurrent.images.loadImages(_ba);
        return "";
    }

    private static configsettings mostCurrent = new configsettings();

    public static class _cinfo
    {
        public boolean IsInitialized;

        public String ShortC;

        public int lengthIban;

        public String Country;

        public String RegAusdruckPlz;

        public String lengthPlz;

        /**
         * Sets the record as initialized and resets each field; lengthPlz is a String, so it
         * resets to empty rather than zero.
         */
        public void Initialize()
        {
            IsInitialized = true;
            ShortC = "";
            lengthIban = 0;
            Country = "";
            RegAusdruckPlz = "";
            lengthPlz = "";
        }

        @Override
        public String toString()
        {
            return BA.TypeToString(this, false);
        }
    }
}
