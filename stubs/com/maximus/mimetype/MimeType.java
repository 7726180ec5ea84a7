// Stand-in for the MimeType library: the MIME type of a file extension, from Android's MimeTypeMap
// (then the platform's file name map).
package com.maximus.mimetype;

import android.webkit.MimeTypeMap;

public class MimeType {

    /** The MIME type for the extension (with or without a leading dot, any case), or null when unknown. */
    public static String getMimeTypeFromExt(String extension) {
        String ext = extension.startsWith(".") ? extension.substring(1) : extension;
        ext = ext.toLowerCase(java.util.Locale.ROOT);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        // a map without the entry (as on a bare host) is backed by the platform's file name map
        return type != null ? type : java.net.URLConnection.guessContentTypeFromName("file." + ext);
    }
}
