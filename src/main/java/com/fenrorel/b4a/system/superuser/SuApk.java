/*
 * Installs or removes an app package by running pm through a root shell, then waits for the
 * command to finish.
 */
package com.fenrorel.b4a.system.superuser;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.streams.File;

import java.io.IOException;

@BA.ShortName("SuApk")
public class SuApk extends Base {
	public boolean Install(String FileName, String ApkName){
		try {
			File.Copy(FileName, ApkName, File.getDirDefaultExternal(), ApkName);
		} catch (IOException e) {}
		SuShell.SuProcess suProcess = SuShell.run("pm install -r " + shellQuote(File.getDirDefaultExternal() + '/' + ApkName));
		// DoEvents keeps the UI message loop running while getDone is polled; the result is the
		// success flag once done.
		while (suProcess.getDone() == false) {Common.DoEvents();}
		return suProcess.getSuccess();
	}
	
	public static boolean Uninstall(String ApkPackageName){
		SuShell.SuProcess suProcess = SuShell.run("pm uninstall " + shellQuote(ApkPackageName));
		while (suProcess.getDone() == false) {Common.DoEvents();}
		return suProcess.getSuccess();
	}
	
	private static String shellQuote(String value) {
		return "'" + value.replace("'", "'\\''") + "'";
	}
	
}
