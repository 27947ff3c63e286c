package com.util.game;

import android.content.Intent;

/**
 * 第三接口类
 * 
 */
public interface ThirdPlat {

	/**
	 * 调用支付统一接口
	 * 
	 * @param price 金钱
	 * @param code 支付代码
	 */
	void Pay(float price, String code);

	/**
	 * 退出接口
	 */
	void quit();

	/**
	 * 更多游戏
	 */
	void moregame();

	/**
	 * 关于
	 */
	void about();

	/**
	 * 弹出式广告
	 */
	void PopAdvertised();

	void onStart();

	/**
	 * AppActivity forwards its onStop, onResume, onPause and onActivityResult callbacks here.
	 */
	void onStop();

	void onResume();

	void onPause();

	void onActivityResult(int requestCode, int resultCode, Intent data);
}
