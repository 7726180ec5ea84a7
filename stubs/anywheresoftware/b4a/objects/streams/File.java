// Stand-in for B4A's File: the app's folders and file helpers, with the stream wrappers.
package anywheresoftware.b4a.objects.streams;

import android.content.res.AssetManager;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class File {
    /** The folder name that stands for the app's assets. */
    public static final String ASSETS = "AssetsDir";

    public static String getDirAssets() {
        return ASSETS;
    }

    public static String getDirInternal() {
        return BA.applicationContext.getFilesDir().getAbsolutePath();
    }

    public static String getDirDefaultExternal() {
        java.io.File dir = BA.applicationContext.getExternalFilesDir(null);
        return (dir != null ? dir : BA.applicationContext.getFilesDir()).getAbsolutePath();
    }

    public static boolean Exists(String dir, String name) {
        if (ASSETS.equals(dir)) {
            try (InputStream in = assets().open(name.toLowerCase(BA.cul))) {
                return true;
            } catch (IOException e) {
                return false;
            }
        }
        return new java.io.File(dir, name).exists();
    }

    public static boolean Delete(String dir, String name) {
        return new java.io.File(dir, name).delete();
    }

    public static InputStreamWrapper OpenInput(String dir, String name) throws IOException {
        InputStreamWrapper w = new InputStreamWrapper();
        w.setObject(ASSETS.equals(dir) ? assets().open(name.toLowerCase(BA.cul))
                : new FileInputStream(new java.io.File(dir, name)));
        return w;
    }

    public static OutputStreamWrapper OpenOutput(String dir, String name, boolean append) throws IOException {
        OutputStreamWrapper w = new OutputStreamWrapper();
        w.setObject(new FileOutputStream(new java.io.File(dir, name), append));
        return w;
    }

    public static String ReadString(String dir, String name) throws IOException {
        try (InputStream in = OpenInput(dir, name).getObject()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            Copy2(in, out);
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    /** The whole text of the file (UTF-8), as ReadString. */
    public static String GetText(String dir, String name) throws IOException {
        return ReadString(dir, name);
    }

    /** Length of the file in bytes (0 when it does not exist). */
    public static long Size(String dir, String name) {
        return new java.io.File(dir, name).length();
    }

    public static String Combine(String dir, String name) {
        return new java.io.File(dir, name).getPath();
    }

    /** The names of the files and folders in the folder (none if it does not exist). */
    public static List ListFiles(String dir) {
        List list = new List();
        list.Initialize();
        String[] names = new java.io.File(dir).list();
        if (names != null) {
            for (String n : names) {
                list.Add(n);
            }
        }
        return list;
    }

    public static void WriteString(String dir, String name, String text) throws IOException {
        try (OutputStream out = new FileOutputStream(new java.io.File(dir, name))) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
    }

    public static void Copy(String dirSource, String fileSource, String dirTarget, String fileTarget)
            throws IOException {
        try (InputStream in = OpenInput(dirSource, fileSource).getObject();
             OutputStream out = new FileOutputStream(new java.io.File(dirTarget, fileTarget))) {
            Copy2(in, out);
        }
    }

    /** Copies the stream to the end and closes both. */
    public static void Copy2(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        in.close();
        // Closing the output here goes beyond B4A: its Copy2 closes only the input stream and
        // leaves the output open for the caller to go on writing or close.
        out.close();
    }

    private static AssetManager assets() {
        return BA.applicationContext.getAssets();
    }

    public static class InputStreamWrapper extends AbsObjectWrapper<InputStream> {
        public void InitializeFromBytesArray(byte[] buffer, int start, int length) {
            setObject(new ByteArrayInputStream(buffer, start, length));
        }

        public void Close() throws IOException {
            getObject().close();
        }
    }

    public static class OutputStreamWrapper extends AbsObjectWrapper<OutputStream> {
        public void InitializeToBytesArray(int startSize) {
            setObject(new ByteArrayOutputStream(startSize));
        }

        public void WriteBytes(byte[] buffer, int start, int length) throws IOException {
            getObject().write(buffer, start, length);
        }

        public byte[] ToBytesArray() {
            return ((ByteArrayOutputStream) getObject()).toByteArray();
        }

        public void Close() throws IOException {
            getObject().close();
        }
    }
}
