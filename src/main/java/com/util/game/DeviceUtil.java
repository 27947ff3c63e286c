/*
 * Reads the device's ANDROID_ID from secure settings, using a Context that init keeps in a static
 * field for later calls.
 */
package com.util.game;

import android.content.Context;
import android.provider.Settings;

/**
 * Static helper for device information. It holds one Context, set by init.
 */
public class DeviceUtil {

	// getDeviceId用到的Context
	private static Context mContext;

	/**
	 * 使用这个类的时候所必须调用的方法
	 * 
	 * @param context
	 */
	public static void init(Context context) {
		DeviceUtil.mContext = context;
	}

	/**
	 * 设备ID: this device's ANDROID_ID
	 */
	public static String getDeviceId() {
		// mContext stays null until init runs, so calling this first throws a
		// NullPointerException.
		return Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
	}
}
