/*
 * Drives a long-lived shell process, normally su, through its standard input and output. Commands
 * are written one per line, and output is gathered line by line until none arrives within a
 * timeout. open starts the process and checks the identity, execute runs commands and stores the
 * reply lines for getResponse, and close sends exit and waits for the process. With KeepAlive off,
 * every execute ends by closing the shell, so the next batch needs another open. Errors are caught
 * and kept as a message for getLastError rather than thrown.
 */
package com.fenrorel.b4a.system.superuser;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.concurrent.TimeoutException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Su  extends Base{
	
	/**
	 * Milliseconds readLineWithTimeout waits for output; it is static, so setKeepAlive changes it
	 * for every instance.
	 */
	static long TimeOut = 300L;
	private boolean mNoRoot = false;
	protected Process mProc = null;
	private BufferedReader mIn = null;
	private BufferedWriter mOut = null;
	private ArrayList<String> mResponse = new ArrayList<String>();
	private boolean mAcquired = false,mKeepAlive = false, mExitCalled= false;
	private String mLastError = "";
	private OnSuCommandListener mListener = null;
	
	public interface OnSuCommandListener{
		public void OnCommandStart(String command);
		public void OnCommandResponse(String command, ArrayList<String> Response);
	}
	
	private void exit() {
		if (!mExitCalled){
			mExitCalled = true;
			exec("exit");
		}
	}
	
	public boolean open(boolean KeepAlive){
		mKeepAlive = KeepAlive;
		return open(null);
	}
	public boolean open(){
		return open(null);
	}
	/**
	 * If the reader already exists, the running shell is reused and reported as acquired; the
	 * listener passed here is stored only when a new process starts.
	 */
	public boolean open(OnSuCommandListener Listener){
		mResponse.clear();
		mAcquired = false;
		if(mIn==null){
			try {
				mExitCalled=false;
				mListener = Listener;
				String su = "su";
				// With NoRoot set, a plain shell is started and treated as acquired without the id
				// check.
				String[] cmd = {(mNoRoot) ? "/system/bin/sh" : su};
				// stderr is merged into stdout, so error text arrives among the reply lines.
				mProc = new ProcessBuilder(cmd).redirectErrorStream(true).start();
				mIn = new BufferedReader(new InputStreamReader(mProc.getInputStream()));
				mOut = new BufferedWriter(new OutputStreamWriter(mProc.getOutputStream()));
				// Root is confirmed by running id and looking for uid=0 in the first reply line.
				if (mNoRoot) {
					mAcquired = true;
				} else {
					String line = exec("id") ? this.readLine() : null;
					if (line == null || !line.contains("uid=0")) {
						close();
					} else {
						mAcquired = true;
					}
				}
			} catch (Exception e) {
				setLastError(e);
				close();
			}
		}else{
			mAcquired = true;
		}
		return mAcquired;
	}
	
	

	private boolean exec(String command){
		try {
			log("<< (out) write: " + command);
			mOut.write(command + "\n");
			mOut.flush();
			return true;
		} catch (Exception e) {
			setLastError(e);
	        return false;
	    }
	}

	/**
	 * Spins until the reader has buffered data; the clock starts on the first empty check, so a
	 * command that prints nothing yields null after about timeout ms. Any exception, the timeout
	 * included, is swallowed and yields null, which read treats as the end of a reply.
	 */
	public String readLineWithTimeout(long timeout) { 	
        String line = null;
        long start = 0L;
        try {
        	while(!mIn.ready()) {
        		if (start==0L) {
        			start = System.currentTimeMillis();
        		} else {
            		// check for timeout
            		if (System.currentTimeMillis() > start + timeout) {
            			throw new TimeoutException();
            		}        			
        		}
        	}
        	line = mIn.readLine();
        	if (line!=null) {log(">> (in) read: " + line);}
        }
        catch (Exception e) {
        	log("readline: interrupted");
        }
        return line;
    }
	
    /**
     * Blocks until a full line arrives, with no timeout; open uses it for the single id reply.
     */
    private String readLine() {
        try {
			String line = mIn.readLine();
			log(">> (in) read: " + line);
			return line;
		} catch (Exception e) {
			setLastError(e);
			return null;
		}
    }

	
	/**
	 * Each non-empty command is written and its output read before the next one; the listener gets
	 * the same list object, which the next command clears. Returns true in every case.
	 */
	public boolean execute(String... commands){
		mResponse.clear();
		for (String cmd : commands ){
			if (!cmd.isEmpty()) {
				if (mListener != null) {mListener.OnCommandStart(cmd);}
				exec(cmd);
				read(cmd);
				if (mListener != null) {mListener.OnCommandResponse(cmd, mResponse);}
			}
		}
		if (!mKeepAlive) {
			log("close+++");
			close();
		}
		return true;
	}
			
	/**
	 * A reply ends at the first gap longer than TimeOut, so output arriving after such a pause is
	 * collected with the next command.
	 */
	private void read(String command) {
		mResponse.clear();
		String line;
		log("---->> start read: " + command);
		while ( (line = this.readLineWithTimeout(TimeOut)) != null ) {
			mResponse.add(line);
		}
		log("---->> end read: " + command);
	}
	
	public boolean close(){
		if (mIn == null)  {return true;}
		
		exit();
		
		try {
			Thread waitfor = new Thread(new Runnable() {
				// Helper thread that releases the streams once the process has exited
				@Override
				public void run() {
					try {
						// give the process a short time to exit
						Thread.sleep(500);
					} catch (InterruptedException e1) {
						log("waitfor: interrupted");
					}
					try {
						log("waitfor: thread-exit");
						mProc.exitValue();
						mIn.close();
						mOut.close();
						mIn = null;
						mOut = null;
					} catch (IOException | IllegalThreadStateException e) {
						// exitValue() throws if the process hasn't terminated yet; nothing to do
					}
				}			
			});
		    waitfor.start();
		    log("waitfor: started");
	        // Blocks until the shell ends; an exit code of 0 makes close return true.
	        int ret = mProc.waitFor();
	        waitfor.interrupt();  // wake the helper thread early
	        waitfor.join();
	        if (mIn != null) {
	        	try {
	        		mIn.close();
	        		mOut.close();
	        	} catch (IOException e) {
	        		setLastError(e);
	        	}
	        	mIn = null;
	        	mOut = null;
	        }
	        return ret == 0;
		} catch (InterruptedException e) {
			return false;
		}
	}
	
	public String getLastError() {
		return mLastError;
	}
	
	public void setLastError(Exception ex) {
		String err = "";
		if (ex != null) {
			if (ex.getMessage() != null) {err = ex.getMessage();} else
			{err = ex.getClass().getCanonicalName();}
			log(err);
			
		}
		mLastError = err;
	}
	
	public String[] getResponse(){
		return mResponse.toArray(new String[mResponse.size()]);
	}
	
	public boolean getAcquired(){
		return mAcquired;
	}
	
	public boolean getKeepAlive(){
		return mKeepAlive;
	}
	
	/**
	 * Turning KeepAlive off also sets the shared read timeout to 500 ms; turning it on leaves the
	 * timeout unchanged.
	 */
	public void setKeepAlive(boolean KeepAlive){
		mKeepAlive = KeepAlive;
		if (!mKeepAlive) {
			TimeOut = 500;
		}
	}
	
	public void setNoRoot(boolean NoRoot) {
		mNoRoot = NoRoot;
	}
	
	public boolean getNoRoot() {
		return mNoRoot;
	}
	
	/**
	 * Wraps a value in single quotes for the shell and writes each embedded quote as '\'' so, for
	 * example, it's becomes 'it'\''s'.
	 */
	private static String shellQuote(String value) {
		return "'" + value.replace("'", "'\\''") + "'";
	}
	
	/**
	 * Multiline pattern: a line starting with a word, then whitespace, then digits taken as the
	 * pid, and later the name matched literally through \Q..\E. Returns null when nothing matches,
	 * since group throws after a failed find.
	 */
	private static String getPidByName(String name, String str_to_match) {
	    Pattern pattern = Pattern.compile("(?m)^\\w+?\\s+?(\\d+).+?(?:\\Q" + name + "\\E)");
	    Matcher matcher = pattern.matcher(str_to_match);
	    matcher.find();
	    try {
	        return matcher.group(1);
	    } catch (Exception exc) {
	        return null;
	    }
	}
	
	/**
	 * Lists the named processes with ps, builds one SIGINT kill per pid found and runs them;
	 * returns false when no pid is found. Without KeepAlive the ps execute closes the shell, so it
	 * is reopened before the kills.
	 */
	boolean killProcessByName(String name) {
		String psCommand = "ps " + shellQuote(name);
		if (this.execute(psCommand)) {
			String[] response = getResponse();
			boolean ReturnedData = true;
			ArrayList<String> commands = new ArrayList<String>();
			for (int i=0; i<=response.length-1; i++){
				String pid = getPidByName(name, response[i]);
				if (pid!=null) {commands.add("kill -INT "+pid);}
				}
			if(commands.size()<=0) {ReturnedData=false;}
			if (ReturnedData && !mKeepAlive) {ReturnedData = open(mListener);}
			if (ReturnedData) {
				this.execute(commands.toArray(new String[commands.size()]));
			}
			return ReturnedData;
		} else {
			return false;
		}
	}
	
	
}
