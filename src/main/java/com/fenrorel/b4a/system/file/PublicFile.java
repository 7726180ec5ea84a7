/*
 * Copies an input stream into a named file inside one of Android's shared public storage folders.
 * The Dir constants are meant as the DataDir argument of Save. Save resolves that folder, replaces
 * any existing file and streams the data across.
 */
package com.fenrorel.b4a.system.file;

import android.os.Environment;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

@BA.Author("Sample Author (library.example)")
@BA.ShortName("PublicFile")
@BA.Version(1.0f)

public class PublicFile {
	/**
	 * Each Dir value is an Environment directory name such as the pictures or downloads folder,
	 * resolved by Save through getExternalStoragePublicDirectory.
	 */
	public static final String DirMovies = Environment.DIRECTORY_MOVIES;
	public static final String DirPictures = Environment.DIRECTORY_PICTURES;
	public static final String DirDocuments = Environment.DIRECTORY_DOCUMENTS;
	public static final String DirDCIM = Environment.DIRECTORY_DCIM;
	public static final String DirAlarms = Environment.DIRECTORY_ALARMS;
	public static final String DirMusic = Environment.DIRECTORY_MUSIC;
	public static final String DirNotifications = Environment.DIRECTORY_NOTIFICATIONS;
	public static final String DirDownloads = Environment.DIRECTORY_DOWNLOADS;
	public static final String DirPodcasts = Environment.DIRECTORY_PODCASTS;
	public static final String DirRingtones = Environment.DIRECTORY_RINGTONES;
		
	public void Save(String DataDir, String FileName, File.InputStreamWrapper InputStream) throws IOException{
    	java.io.File PublicFileData;
		PublicFileData = new java.io.File (Environment.getExternalStoragePublicDirectory(DataDir), FileName);
		// An existing file of that name is removed before writing, so the new content replaces it.
		if(PublicFileData.exists()){
			PublicFileData.delete();
		}
    	BA.Log (PublicFileData.getAbsoluteFile().getCanonicalPath());
    	InputStream is = null; FileOutputStream outStream = null;
        try {
                is = InputStream.getObject();
                outStream = new FileOutputStream(PublicFileData.getAbsoluteFile());
                int length;
                // Data moves in chunks of up to 60000 bytes; read returns -1 at end of stream, and
                // each write uses only the count actually read.
                byte[] buffer = new byte[60000];
                while ((length = is.read(buffer)) != -1) {
                        outStream.write(buffer, 0, length);
                }
        }
        finally {
                // Closing in finally releases both streams even when read or write throws; the
                // IOException still reaches the caller.
                if (is != null)
                        is.close();
                if (outStream != null) {
                        outStream.flush();
                        outStream.close();
                }
        }
	}
}
