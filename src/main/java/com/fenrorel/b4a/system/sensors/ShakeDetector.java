/*
 * Turns accelerometer readings into counted shake events. Each sample's total force in units of
 * gravity is compared with a threshold, and samples above it are rate-limited and counted before
 * the listener gets the running count. The constructor only looks up the sensor; start registers
 * this object for updates at UI rate and stop unregisters it.
 */
package com.fenrorel.b4a.system.sensors;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import anywheresoftware.b4a.BA;

public class ShakeDetector implements SensorEventListener {
	    public interface OnShakeListener {
	        public void onShake(int shakeCount); 
	    }

	    /**
	     * A shake more than 3000 ms after the previous counted one restarts the count; shakes
	     * within 500 ms of it are ignored.
	     */
	    private static final int COUNT_RESET_TIME_MS = 3000;
	    private static final int SLOP_TIME_MS = 500;
	    private static final float THRESHOLD_GRAVITY = 2.7f;
	 
	    private SensorManager mSensorManager;
	    private Sensor mSensor;
	    private OnShakeListener mListener;
	    private long mTimestamp;
	    private int mCount;
	 
	    public ShakeDetector(OnShakeListener listener) {
	        mListener = listener;
	        mSensorManager = (SensorManager) BA.applicationContext.getSystemService(Context.SENSOR_SERVICE);
	        mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
	    };
		@Override
		public void onAccuracyChanged(Sensor arg0, int arg1) {}

	    @Override
	    public void onSensorChanged(SensorEvent event) {
	        if (mListener != null) {
	            float x = event.values[0];
	            float y = event.values[1];
	            float z = event.values[2];
	 
	            float gX = x / SensorManager.GRAVITY_EARTH;
	            float gY = y / SensorManager.GRAVITY_EARTH;
	            float gZ = z / SensorManager.GRAVITY_EARTH;
	 
	            // Dividing each axis by standard gravity makes the vector length a g-force: a
	            // device lying still reads about 1, and a reading must exceed 2.7 to count.
	            float gForce = (float) Math.sqrt(gX * gX + gY * gY + gZ * gZ);
	 
	            if (gForce > THRESHOLD_GRAVITY) {
	                long now = System.currentTimeMillis();
	 
	                // If one shake is counted at time T, later shakes at T+300, T+800 and T+4000
	                // ms are ignored, counted as 2, and counted as 1 again.
	                if(mTimestamp + SLOP_TIME_MS > now){
	                    return;
	                }
	                
	                if (mTimestamp + COUNT_RESET_TIME_MS < now) {
	                    mCount = 0;
	                }
	 
	                mTimestamp = now;
	                mCount++;
	                mListener.onShake(mCount);
	            }
	        }
	    }
	    
	    public void start(){
	    	mSensorManager.registerListener(this, mSensor, SensorManager.SENSOR_DELAY_UI);
	    }
	    
	    public void stop(){
	    	mSensorManager.unregisterListener(this);
	    }
	
}
