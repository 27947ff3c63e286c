/*
 * Cocos2d-x host activity that initialises the device, platform and share helpers and ShareSDK,
 * then builds the ThirdPlat implementation by reflection and keeps it in the static thirdPlat.
 * ThirdPlatformUtil's static calls reach the platform code through that field. Resume, pause, stop
 * and activity results are forwarded to the same object, and resume and pause are also reported to
 * UMGameAgent.
 */
package com.fenvovio.shoot_bubble;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.sharesdk.framework.ShareSDK;

import com.umeng.analytics.game.UMGameAgent;
import com.util.game.DeviceUtil;
import com.util.game.ShareUtil;
import com.util.game.ThirdPlat;
import com.util.game.ThirdPlatformUtil;

import java.lang.reflect.Constructor;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity{
	
	protected static final String TAG = "AppActivity";
	// 当前Activity实例对象
	protected static AppActivity instance;
	// 第三方方法实现
	public static ThirdPlat thirdPlat;

	@Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        
        // DeviceUtil is initialised before the reflective construction below because ThirdPlatImpl
        // reads DeviceUtil.getDeviceId() in a field initialiser while it is being built.
        DeviceUtil.init(this);
        ThirdPlatformUtil.init(this);
        ShareUtil.init(this);
        ShareSDK.initSDK(this);
        
      	// instance must be set before the reflective call, since it is the argument handed to the
      	// ThirdPlatImpl constructor. That constructor keeps it for UI-thread work and starts
      	// loading an interstitial ad.
      	instance = this;
      	// 通过反射初始化第三方方法
      	try {
      		Class<?> cls = Class.forName("com.util.game.ThirdPlatImpl");
      		Constructor<?> con = cls.getConstructor(AppActivity.class);
      				
      		thirdPlat = (ThirdPlat)con.newInstance(instance);
      	} catch (Exception e) {
      		// Any failure to find, access or build the class is only logged, and thirdPlat is not
      		// assigned by this call.
      		Log.i(TAG, e.getMessage());
      	}
      	
      	// 需要友盟分析所添加的方法
      	UMGameAgent.setDebugMode(true);
      	UMGameAgent.init(this);
    }
	
	@Override 
	protected void onResume() {
		super.onResume();
		thirdPlat.onResume();
		//###################################################################################################
	    //#######################友盟统计需要使用到，并且写到基于自己项目的Activity上下文中##########################
	    //###################################################################################################
		UMGameAgent.onResume(this);
	}
	
	@Override  
	protected void onPause() {  
		super.onPause();
		thirdPlat.onPause();
		//###################################################################################################
	    //#######################友盟统计需要使用到，并且写到基于自己项目的Activity上下文中##########################
	    //###################################################################################################
		UMGameAgent.onPause(this);  
	} 
	
	@Override 
	protected void onStart() {
		super.onStart();
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		thirdPlat.onStop();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		thirdPlat.onActivityResult(requestCode, resultCode, data);
	}
}
