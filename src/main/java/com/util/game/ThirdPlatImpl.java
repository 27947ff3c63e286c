package com.util.game;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.fenvovio.shoot_bubble.AppActivity;
import com.fenvovio.shoot_bubble.R;

/**
 * 
 * 实现第三接口类
 * 
 */
public class ThirdPlatImpl implements ThirdPlat {

	// 日志输出用TAG
	private String TAG = ThirdPlatImpl.class.getSimpleName();

	/**
	 * This is read when the object is built, so DeviceUtil.init must already have run.
	 * AppActivity.onCreate calls it before creating this class.
	 */
	String username = DeviceUtil.getDeviceId();

	private Context context;
	private AppActivity instance;

	private InterstitialAd mInterstitialAd;

	/**
	 * AppActivity finds this constructor by reflection using exactly one AppActivity parameter, so
	 * it must stay public with that signature.
	 */
	public ThirdPlatImpl(AppActivity gameActivity) {
		instance = gameActivity;
		this.context = gameActivity;
		initSDK();
	}
	

	/**
	 * 初始化SDK
	 */
	private void initSDK() {
		// The interstitial is created and loaded on the UI thread. PopAdvertised also posts its
		// display there.
		instance.runOnUiThread(new Runnable() {
			public void run() {
				loadAd();
			}
		});
		Log.e(TAG, "initSDK");
	}

	// ThirdPlat 接口实现

	/**
	 * 调用支付统一接口
	 * 
	 * @param price 金钱
	 * @param code 支付代码
	 */
	@Override
	public void Pay(float price, String code) {
		instance.runOnUiThread(new Runnable() {
			public void run() {
			}
		});
	}

	/**
	 * 此函数需要在AppActivity中的对应函数中调用
	 */
	@Override
	public void onResume() {
	}

	/**
	 * 此函数需要在AppActivity中的对应函数中调用
	 */
	@Override
	public void onPause() {
	}

	/**
	 * 此函数需要在AppActivity中的对应函数中调用
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Shown on every forwarded result, whatever the request or result code.
		Toast toast = Toast.makeText(instance, "初始化", Toast.LENGTH_LONG);
		toast.show();
	}

	/**
	 * 此函数需要在AppActivity中的对应函数中调用
	 */
	@Override
	public void onStop() {
	}

	@Override
	public void onStart() {
	}

	@Override
	public void quit() {
		// Ends the game. The thread's message loop is quit before it runs, so the thread ends too.
		new Thread(new Runnable() {
			public void run() {
				Looper.prepare();
				instance.finish();
				Looper.myLooper().quit();
				Looper.loop();
			}
		}).start();
	}

	/**
	 * 更多游戏
	 */
	@Override
	public void moregame() {
	}

	/**
	 * 关于
	 */
	@Override
	public void about() {
		instance.runOnUiThread(new Runnable() {
			public void run() {

			}
		});
	}

	/**
	 * 弹出式广告
	 */
	@Override
	public void PopAdvertised() {
		instance.runOnUiThread(new Runnable() {
			public void run() {
				displayInterstitial();
			}
		});
	}

	/**
	 * 加载广告
	 */
	public void loadAd() {
		// Create the InterstitialAd and set the adUnitId.
		mInterstitialAd = new InterstitialAd(instance);

		// Defined in res/values/strings.xml
		mInterstitialAd.setAdUnitId(instance.getString(R.string.ad_unit_id));
		// Each time an ad is closed, a new ad object is built and loaded for the next
		// PopAdvertised.
		mInterstitialAd.setAdListener(new AdListener() {
			/**
			 * 广告被关闭
			 */
			@Override
			public void onAdClosed() {
				loadAd();
			}

			/**
			 * 广告加载失败
			 */
			@Override
			public void onAdFailedToLoad(int errorCode) {

			}

			/**
			 * 广告加载成功
			 */
			@Override
			public void onAdLoaded() {
			}
		});
		// Create ad request.
		// Begin loading your interstitial.
		if (!mInterstitialAd.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder().build();
			mInterstitialAd.loadAd(adRequest);
		}
	}

	/**
	 * Invoke displayInterstitial() when you are ready to display an
	 * interstitial.
	 */
	public void displayInterstitial() {
		// A shown ad is replaced by onAdClosed. When no ad is ready, a new request starts only if
		// none is pending, so a loading ad is kept.
		if (mInterstitialAd.isLoaded()) {
			mInterstitialAd.show();
		} else if (!mInterstitialAd.isLoading()) {
			loadAd();
		}
	}
}
