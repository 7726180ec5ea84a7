/*
 * Runs shell commands through a Su session on a background thread and exposes the outcome to B4A
 * code. The public methods wrap a B4A context and event prefix in a SuProcessListener and pass it,
 * with the commands, to the static run helpers, which build a SuProcess. SuProcess opens the Su
 * session, forwarding per-command callbacks to that listener, and only if opening succeeds submits
 * a SuProcessCallable to a thread pool. The returned Future backs the Done, Success and
 * WaitForCompletion queries.
 */
package com.fenrorel.b4a.system.superuser;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

@BA.Author("Sample Author (sample.example)")
@BA.ShortName("SuShell") 
@BA.Version(2.4f)
public class SuShell extends Base{
	
	/**
	 * Called on the worker thread: OnStart and OnStop bracket a whole run, while the command
	 * callbacks arrive through Su's own listener.
	 */
	protected static interface OnSuProcessCallableListener {
		public void OnStart();

		public void OnStop(boolean success);
			
		public void OnCommandStart(String command);
		
		public void OnCommandResponse(String command,ArrayList<String> output);
	}

	static SuProcess run(boolean keepAlive,OnSuProcessCallableListener callback,String... commands) {
		return new SuProcess(keepAlive,callback,commands); 	
	}
	
	static SuProcess run(OnSuProcessCallableListener callback,String... commands) {
		return new SuProcess(false,callback,commands); 	
	}
	
	static SuProcess run(String... commands) {
		return new SuProcess(false,null,commands); 	
	}
	
	@BA.ShortName("SuProcess")
	public static class SuProcess {
		Su su;
		private Future<Boolean> mFuture = null; 
		OnSuProcessCallableListener mListener = null;
		
		public SuProcess() {
			su = new Su();
		}
		
		/**
		 * If su.open returns false, nothing is submitted and mFuture stays null, so getDone
		 * reports true and getSuccess false straight away.
		 */
		public SuProcess(boolean keepAlive,OnSuProcessCallableListener callback,String... commands) {
			su = new Su();
			su.setKeepAlive(keepAlive);
			mListener = callback;
			// forward per-command events from the shell to the process listener
			if (su.open(new Su.OnSuCommandListener() {
				@Override
				public void OnCommandStart(String command) {
					if (mListener != null)
						mListener.OnCommandStart(command);
				}
				@Override
				public void OnCommandResponse(String command,ArrayList<String> output) {
					if (mListener != null)
						mListener.OnCommandResponse(command,output);
					
				}	
			}))
				run(commands);
		}
		
		private void run(String... commands) {
			// Each call creates a new cached pool and replaces mFuture, so Close, getDone and
			// getSuccess only track the most recent run.
			mFuture = Executors.newCachedThreadPool().submit(new SuProcessCallable(su,mListener,commands));
		}
		
		public void Close() {
			if ( mFuture != null)
				mFuture.cancel(true);
		}

		/**
		 * get blocks until the task ends; any exception, including the cancellation caused by
		 * Close, is logged and gives false.
		 */
		public boolean getSuccess() {
			boolean ret = false;
			try {
				if (mFuture != null)
					ret = mFuture.get();
			}
			 catch ( Exception e ) {
				log(e.getMessage());
				ret = false;
			}				
			return ret;
		}
		
		public boolean getDone() {
			if (mFuture != null)
				return mFuture.isDone();
			return true;
		}
		
		/**
		 * Pumps the message loop with DoEvents while polling, so the calling thread keeps handling
		 * events, including those raised by the listener.
		 */
		public boolean WaitForCompletion() {
			while(!getDone()) {
				Common.DoEvents();
			}
			return getSuccess();
		}
		
		public String getLastError() {
			return su.getLastError();
		}
		
		public String[] Response() {
			return su.getResponse();
		}
		
		public boolean getAcquired() {
			return su.getAcquired();
		}
		
		/**
		 * Forces keepAlive so the session stays open, then runs the commands on the same Su and
		 * listener as the first run.
		 */
		void execute(String... commands) {
			su.setKeepAlive(true);
			run(commands);
		}
		
		public void Execute(String command) {
			execute(command);
		}
		
		public void ExecuteMultiple(String... commands) {
			execute(commands);					
		}
		
	}
	
	private static class SuProcessCallable implements Callable<Boolean> {
		private Su mSu;
		private String[] mCommands;
		private OnSuProcessCallableListener mListener;

		public SuProcessCallable(Su su,OnSuProcessCallableListener listener,String... commands) {
			mSu = su;
			mCommands = commands;
			mListener = listener;
		}
		
		@Override
		public Boolean call() throws Exception {
			final boolean success;
			try {
				if (mListener != null)
					mListener.OnStart();
				success = mSu.execute(mCommands);
				log("done:" + success);
				if (mListener != null)
					mListener.OnStop(success);				
			} catch (Exception e) {
				if (mListener != null) {
					mSu.setLastError(e);	
					mListener.OnStop(false);
				}
				return false;
			}
			return success;
		}
	
	}
	
	private class SuProcessListener implements OnSuProcessCallableListener { 	
		private BA mBa;
		private String mEventPrefix;
		
		public SuProcessListener(BA ba, String eventPrefix) {
			mBa = ba;
			mEventPrefix = eventPrefix;	
		}
		
		public void OnStart() {
			// An empty prefix disables events; Execute and ExecuteMultiple pass "". With prefix
			// "Shell" the event raised is "shell_start".
			if (!"".equals(mEventPrefix))
				mBa.raiseEventFromDifferentThread(null, null, 0, mEventPrefix.toLowerCase() + "_start", false, null);
		}
		
		public void OnStop(boolean success) {
			if (!"".equals(mEventPrefix))
				mBa.raiseEventFromDifferentThread(null, null, 0, mEventPrefix.toLowerCase() + "_stop", false, new Object[] {success});
		}
		
		public void OnCommandStart(String command) {
			
		}
		
		/**
		 * The output list is copied into a String array to pass it as an event argument.
		 */
		public void OnCommandResponse(String command, ArrayList<String> output)	{
			if (!"".equals(mEventPrefix))
				mBa.raiseEventFromDifferentThread(null, null, 0, mEventPrefix.toLowerCase() + "_command", false, new Object[] {command,output.toArray(new String[output.size()])});			
		}		
	}		
	
	/**
	 * Passes no commands but sets keepAlive, so the session is only opened; later Execute calls on
	 * the returned SuProcess run commands in it.
	 */
	public SuProcess Acquire(final BA ba,String event) {
		return SuShell.run(true,new SuProcessListener(ba,event));
	}
	
	public SuProcess Execute(final BA ba,String command) {
		return SuShell.run(new SuProcessListener(ba,""),command);
	}
	
	public SuProcess ExecuteWithEvent(final BA ba,String command,String event) {
		return SuShell.run(new SuProcessListener(ba,event),command);
	}
	
	public SuProcess ExecuteMultiple(final BA ba,final String[] commands) {
		return SuShell.run(new SuProcessListener(ba,""),commands);
	}
	
	public SuProcess ExecuteMultipleWithEvent(final BA ba,final String[] commands,String event) {
		return SuShell.run(new SuProcessListener(ba,event),commands);
	}
	
}
