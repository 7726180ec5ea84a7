// Stand-in for the jSoup wrapper library: CSS selector look-ups in an HTML text, handed on to
// org.jsoup. Results are B4A Lists with one entry per matching element, in document order.
package uk.co.gingerscrack.jSoup;

import anywheresoftware.b4a.objects.collections.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

public class jSoup {

    /** The text of each element matching the selector. */
    public List selectorElementText(String html, String selector) {
        List result = new List();
        result.Initialize();
        for (Element e : Jsoup.parse(html).select(selector)) {
            result.Add(e.text());
        }
        return result;
    }

    /** The value of attribute {@code attr} of each element matching the selector ("" when absent). */
    public List selectorElementAttr(String html, String selector, String attr) {
        List result = new List();
        result.Initialize();
        for (Element e : Jsoup.parse(html).select(selector)) {
            result.Add(e.attr(attr));
        }
        return result;
    }
}
