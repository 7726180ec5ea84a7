// Stand-in for B4A's Regex: regular expressions over java.util.regex.
package anywheresoftware.b4a.keywords;

import java.util.regex.Pattern;

public class Regex {
    /** True when the whole text matches the pattern. */
    public static boolean IsMatch(String pattern, String text) {
        return Pattern.matches(pattern, text);
    }
}
