// Stand-in for B4A's Regex: regular expressions over java.util.regex.
package anywheresoftware.b4a.keywords;

import anywheresoftware.b4a.AbsObjectWrapper;

import java.util.regex.Pattern;

public class Regex {
    /** True when the whole text matches the pattern. */
    public static boolean IsMatch(String pattern, String text) {
        return Pattern.matches(pattern, text);
    }

    /** A matcher that finds the pattern's matches in the text one by one (Find). */
    public static MatcherWrapper Matcher(String pattern, String text) {
        return Matcher2(pattern, 0, text);
    }

    /** As Matcher, with java.util.regex.Pattern flags (2 = case insensitive). */
    public static MatcherWrapper Matcher2(String pattern, int options, String text) {
        MatcherWrapper m = new MatcherWrapper();
        m.setObject(Pattern.compile(pattern, options).matcher(text));
        return m;
    }

    /** The text with every match of the pattern replaced. */
    public static String Replace(String pattern, String text, String replacement) {
        return Pattern.compile(pattern).matcher(text).replaceAll(replacement);
    }

    /** The pieces of the text between the matches of the pattern. */
    public static String[] Split(String pattern, String text) {
        return Pattern.compile(pattern).split(text);
    }

    public static class MatcherWrapper extends AbsObjectWrapper<java.util.regex.Matcher> {
        /** Moves to the next match; false when there is none. */
        public boolean Find() {
            return getObject().find();
        }

        /** The text of the current match. */
        public String getMatch() {
            return getObject().group();
        }

        /** The text of a group of the current match (0 = the whole match). */
        public String Group(int index) {
            return getObject().group(index);
        }

        public int GetStart(int index) {
            return getObject().start(index);
        }

        public int GetEnd(int index) {
            return getObject().end(index);
        }
    }
}
