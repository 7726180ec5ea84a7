// Stand-in for B4A's JSONParser (with its JSONGenerator and JSONConverter), over Android's
// org.json. Parsed objects become Map.MyMap (keys in document order), arrays java.util.List, JSON
// null Java null; numbers are Integer, Long or Double as they are written. Bad JSON throws
// org.json's JSONException, wrapped in a RuntimeException.
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.ObjectWrapper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Iterator;

public class JSONParser {
    private JSONTokener tokener;

    public void Initialize(String text) {
        tokener = new JSONTokener(text);
    }

    /** The next value of the text, which must be a JSON object. */
    public Map NextObject() {
        Object v = next(tokener);
        if (!(v instanceof JSONObject)) {
            throw bad("Not a JSON object: " + v);
        }
        Map m = new Map();
        m.setObject((Map.MyMap) fromJson(v));
        return m;
    }

    /** The next value of the text, which must be a JSON array. */
    @SuppressWarnings("unchecked")
    public List NextArray() {
        Object v = next(tokener);
        if (!(v instanceof JSONArray)) {
            throw bad("Not a JSON array: " + v);
        }
        List l = new List();
        l.setObject((java.util.List<Object>) fromJson(v));
        return l;
    }

    private static Object next(JSONTokener t) {
        try {
            return t.nextValue();
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    private static RuntimeException bad(String message) {
        return new RuntimeException(new JSONException(message));
    }

    static Object fromJson(Object v) {
        if (v == JSONObject.NULL) {
            return null;
        }
        if (v instanceof JSONObject) {
            JSONObject o = (JSONObject) v;
            Map.MyMap m = new Map.MyMap();
            for (Iterator<String> keys = o.keys(); keys.hasNext(); ) {
                String k = keys.next();
                m.put(k, fromJson(o.opt(k)));
            }
            return m;
        }
        if (v instanceof JSONArray) {
            JSONArray a = (JSONArray) v;
            ArrayList<Object> l = new ArrayList<>(a.length());
            for (int i = 0; i < a.length(); i++) {
                l.add(fromJson(a.opt(i)));
            }
            return l;
        }
        return v;
    }

    /** Maps, lists, arrays and wrappers of them as org.json values; other values as they are. */
    static Object toJson(Object v) {
        if (v == null) {
            return JSONObject.NULL;
        }
        if (v instanceof ObjectWrapper) {
            return toJson(((ObjectWrapper<?>) v).getObject());
        }
        if (v instanceof java.util.Map) {
            JSONObject o = new JSONObject();
            for (java.util.Map.Entry<?, ?> e : ((java.util.Map<?, ?>) v).entrySet()) {
                try {
                    o.put(String.valueOf(e.getKey()), toJson(e.getValue()));
                } catch (JSONException ex) {
                    throw new RuntimeException(ex);
                }
            }
            return o;
        }
        if (v instanceof Iterable) {
            JSONArray a = new JSONArray();
            for (Object item : (Iterable<?>) v) {
                a.put(toJson(item));
            }
            return a;
        }
        if (v.getClass().isArray()) {
            JSONArray a = new JSONArray();
            for (int i = 0; i < Array.getLength(v); i++) {
                a.put(toJson(Array.get(v, i)));
            }
            return a;
        }
        if (v instanceof Number || v instanceof Boolean) {
            return v;
        }
        return String.valueOf(v);
    }

    /** Writes a Map (Initialize) or a List (Initialize2) as JSON text. */
    public static class JSONGenerator {
        private Object root;

        public void Initialize(Map map) {
            root = map.getObject();
        }

        public void Initialize2(List list) {
            root = list.getObject();
        }

        public String ToString() {
            return toJson(root).toString();
        }

        /** The JSON text over several lines, nested values indented by the given spaces. */
        public String ToPrettyString(int indent) {
            Object json = toJson(root);
            try {
                return json instanceof JSONObject ? ((JSONObject) json).toString(indent)
                        : ((JSONArray) json).toString(indent);
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Converts between JSON text and collections: wraps either a parsed Map/List or a JSON text
     * (object or array); ToString gives the text, ToMap the object as a Map.
     */
    public static class JSONConverter extends AbsObjectWrapper<Object> {
        private Object json() {
            Object o = getObject();
            if (o instanceof CharSequence) {
                Object v = next(new JSONTokener(o.toString()));
                if (!(v instanceof JSONObject) && !(v instanceof JSONArray)) {
                    throw bad("Not a JSON object or array: " + o);
                }
                return v;
            }
            return toJson(o);
        }

        public String ToString() {
            return json().toString();
        }

        public Map ToMap() {
            Object v = json();
            if (!(v instanceof JSONObject)) {
                throw bad("Not a JSON object: " + getObject());
            }
            Map m = new Map();
            m.setObject((Map.MyMap) fromJson(v));
            return m;
        }
    }
}
