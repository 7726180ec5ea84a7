/*
 * Records the screen by running the screenrecord tool through root shells on a background thread
 * and raises _start, _elapsed and _stop events to the caller. Initialize opens two kept-alive
 * shells: the slave runs the record command and the master later stops the tool by name. The
 * thread ticks once a second until the duration passes, Stop is called or a shake interrupts it.
 * UpdateBinary copies a replacement binary into the app's data folder, and Start prefers that
 * copy.
 */
package com.fenrorel.b4a.system.superuser;

import android.provider.Settings;

import anywheresoftware.b4a.BA;

import com.fenrorel.b4a.system.sensors.ShakeDetector;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

@BA.ShortName("SuRecorder")
public class SuRecorder extends Base {
	
	private String mBinaryName = "screenrecord";
	private Su mSuMaster = new Su();
	private Su mSuSlave = new Su();
	private static int DEF_DURATION = 180;
	private BA mBa = null;
	private String mEventPrefix =null;
	private int mElapsed = 0;
	private boolean mShaked = false;
	private Thread mRecordingThread;
	private SuRecorderOptions mOptions = new SuRecorderOptions();
	private ShakeDetector mShakeDetector;
	
	public void Initialize(final BA Ba, final String EventPrefix){
		mBa = Ba;
		mEventPrefix = EventPrefix;
		mSuMaster.open(true);
		mSuSlave.open(true); 
		mShakeDetector = new ShakeDetector(
			new ShakeDetector.OnShakeListener() { 
				public void onShake(int ShakeCount) {
					log("onshake: " + ShakeCount);
					// Assumes Start has already created the recording thread.
					if (!mRecordingThread.isInterrupted()) {
						mShaked = true;
						mRecordingThread.interrupt();
					}
				}
			}
		);
	}
	
	/**
	 * True when a copied binary exists in the app's data folder; Start then runs that copy and
	 * allows longer durations and audio.
	 */
	public boolean BinaryUpdated(){
		return new File(BA.applicationContext.getApplicationInfo().dataDir, mBinaryName).exists();
	}
	
	public void UpdateBinary(String Dir, String FileName) throws IOException {
		File LocalBinaryFile = new File(BA.applicationContext.getApplicationInfo().dataDir, mBinaryName);
		if(!LocalBinaryFile.exists()) {
			log("updating binary");
	        InputStream in = anywheresoftware.b4a.objects.streams.File.OpenInput(Dir,FileName).getObject();
	        OutputStream out = new FileOutputStream(LocalBinaryFile);
            byte[] buf = new byte[65535];
            int len;
            while ((len = in.read(buf)) > 0){
                out.write(buf, 0, len);
            }
            in.close();
            out.close();
            // chmod 755 makes the copy executable; copying happens only when no copy exists, so an
            // existing one is never replaced.
            mSuMaster.execute("chmod 755 " + BA.applicationContext.getApplicationInfo().dataDir + "/" + mBinaryName);
		}
}
	
	public void Start () throws IOException {
		boolean BinaryPath = BinaryUpdated(); String Arguments;
		if (mOptions.Duration > 0) {
			// Without a copied binary the limit is capped at DEF_DURATION, so a Duration of 300
			// becomes --time-limit 180; with one it stays 300.
			Arguments = "  --time-limit " + ((mOptions.Duration <= DEF_DURATION || BinaryPath) ? mOptions.Duration : DEF_DURATION);
		} else {
			Arguments = " ";
		}
		if (mOptions.MaxSize > 0) {Arguments += " --size " + mOptions.MaxSize;}
		if (mOptions.BitRate > 0) {Arguments += " --bit-rate " + mOptions.BitRate;}
		if (mOptions.Audio && BinaryPath) {Arguments += " --audio ";} 
		final String cmd =  ((BinaryPath) ? BA.applicationContext.getApplicationInfo().dataDir + "/" : "") + mBinaryName + Arguments + " " + shellQuote(getFileName()); 
			mRecordingThread = new Thread(new Runnable() {
							@Override
							public void run() {
								mShaked=false;
								if(mOptions.ShowTouches) {
									Settings.System.putInt(BA.applicationContext.getContentResolver(), "show_touches", 1);
								}
								if(mOptions.ShakeToStop) {
									mShakeDetector.start();
								}
								if (mEventPrefix != "") {mBa.raiseEventFromDifferentThread(null, null, 0, mEventPrefix.toLowerCase()+"_start" , false,  (Object[]) null);}
								// mkdir runs before the record command on the slave shell; each
								// reply read stops after a pause in output, so the loop below can
								// start while the tool keeps running.
								mSuSlave.execute("mkdir " + shellQuote("/sdcard/" + mOptions.Location),cmd);
								while (Thread.interrupted() == false){
									try {
										Thread.sleep(1000);								
									} catch (InterruptedException ex) {
										break;
									}
									mElapsed++;
									// mElapsed counts whole seconds: with Duration 180 the loop
									// breaks on the 181st tick, so _elapsed reports 1 to 180, and
									// a Duration of 0 ends the loop after one tick.
									if (mElapsed > mOptions.Duration){
										break;
									}
									if (mEventPrefix != "") {mBa.raiseEventFromDifferentThread(null, null, 0, mEventPrefix.toLowerCase()+"_elapsed" , false, new Object[]{mElapsed});}
								}
								if(mOptions.ShowTouches) {
									Settings.System.putInt(BA.applicationContext.getContentResolver(), "show_touches", 0);
								}
								mElapsed = 0;
								// Stops recording by sending SIGINT to each screenrecord process;
								// mElapsed was reset first, so the next Start counts from zero.
								mSuMaster.killProcessByName("screenrecord"); 
								try {Thread.sleep(1000);} catch (InterruptedException e1) {};
								if(mOptions.ShakeToStop) {
									mShakeDetector.stop();
								}
								// _stop gets true and whether a shake ended the recording.
								if (mEventPrefix != "") {mBa.raiseEventFromDifferentThread(null, null, 0, mEventPrefix.toLowerCase()+"_stop", false, new Object[] {true, mShaked});}
							}
			});
			mRecordingThread.start();
	}
	
	public void Stop (){
		// This flag is raised as the second argument of the _stop event: false for a stop by call.
		mShaked = false;
		mRecordingThread.interrupt();

	}
	
	public SuRecorderOptions getOptions(){
		return mOptions;
	}
	
	public void setOptions(SuRecorderOptions Options){
		mOptions = Options;
	}
	
	@BA.ShortName("SuRecorderOptions")
	public class SuRecorderOptions {
		public boolean ShowTouches = true;
		public String Location = "SuRecorder";
		public String FileName = "MyVideo";
		public int Duration = DEF_DURATION;
		public int BitRate = 6000000;
		public int MaxSize = 0;
		public boolean Audio = false;
		public boolean ShakeToStop = true;
	}
	
	@BA.ShortName("SuRecorderActivity")
	static public class SuScreenRecorderActivity {
		public void Miminimize(BA Ba){
			Ba.activity.moveTaskToBack(false);
		}
	}
	
	public String getFileName(){
		return  "/sdcard/" + mOptions.Location + "/" + mOptions.FileName + ".mp4";
	}
	
	private static String shellQuote(String value) {
		return "'" + value.replace("'", "'\\''") + "'";
	}
}
