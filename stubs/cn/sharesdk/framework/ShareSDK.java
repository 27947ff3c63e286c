/*
 * Stand-in for ShareSDK, a sharing and sign-in service that no registry serves. There is no
 * server and no sign-in here: OnekeyShare hands each share on to Android's own share.
 */
package cn.sharesdk.framework;

import android.content.Context;

public class ShareSDK {

	/**
	 * Nothing to start: the stand-in has no server to register with.
	 */
	public static void initSDK(Context context) {
	}
}
