/*
 * Static entry points that log each request and forward it to AppActivity.thirdPlat, so
 * AppActivity.onCreate must have built that object first. nativePayResult is a native method for
 * passing a payment result back to native code.
 */
package com.util.game;

import android.content.Context;
import android.util.Log;

import com.fenvovio.shoot_bubble.AppActivity;

public class ThirdPlatformUtil {

	// 日志输出用TAG
	private static String TAG = ThirdPlatformUtil.class.getSimpleName();

	// JNI回调时候用到的参数
	private static Context mContext;

	/**
	 * 使用这个类的时候所必须调用的方法
	 * 
	 * @param context
	 */
	public static void init(Context context) {
		ThirdPlatformUtil.mContext = context;
	}

	/**
	 * 支付请求
	 * 
	 * @param price 金额
	 * @param code 支付代码
	 */
	public static void pay(float price, String code) {
		Log.e(TAG, price + " " + code);
		AppActivity.thirdPlat.Pay(price, code);
	}

	/**
	 * 退出
	 */
	public static void quit() {
		Log.e(TAG, "quit");
		// ThirdPlatImpl handles this by calling finish on the activity from a new thread.
		AppActivity.thirdPlat.quit();
	}

	/**
	 * 更多游戏
	 */
	public static void moregame() {
		Log.e(TAG, "moregame");
		AppActivity.thirdPlat.moregame();
	}

	/**
	 * 关于
	 */
	public static void about() {
		Log.e(TAG, "about");
		AppActivity.thirdPlat.about();
	}

	/**
	 * 显示广告
	 */
	public static void PopAdvertised() {
		Log.e(TAG, "PopAdvertised");
		AppActivity.thirdPlat.PopAdvertised();
	}

	/**
	 * Java回调Native函数,返回支付结果
	 * 
	 * @param status
	 */
	public static native void nativePayResult(boolean status);
}
