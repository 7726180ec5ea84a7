// Stand-in for the B4XCollections B4X library module. The app declares it but calls none of its
// members.
package b4a.example;

public class b4xcollections {
    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }

    public static String _process_globals() throws Exception {
        return "";
    }
}
