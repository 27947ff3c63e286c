package com.util.game;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.fenvovio.shoot_bubble.AppActivity;
import com.google.android.gms.ads.InterstitialAd;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThirdPlatformUtilTest {

	@Before
	public void startApp() {
		Robolectric.buildActivity(AppActivity.class).setup();
	}

	@Test
	public void popAdvertisedWithNoAdLoadedRequestsTheNextAd() throws Exception {
		Field ad = ThirdPlatImpl.class.getDeclaredField("mInterstitialAd");
		ad.setAccessible(true);
		InterstitialAd first = (InterstitialAd) ad.get(AppActivity.thirdPlat);
		assertFalse(first.isLoaded());

		ThirdPlatformUtil.PopAdvertised();

		InterstitialAd next = (InterstitialAd) ad.get(AppActivity.thirdPlat);
		assertNotSame(first, next);
		assertTrue(next.isLoading());
	}

	@Test
	public void otherCallsReachThirdPlatImpl() throws Exception {
		ThirdPlatformUtil.pay(6f, "001");
		ThirdPlatformUtil.moregame();
		ThirdPlatformUtil.about();
		ThirdPlatformUtil.quit();

		// quit leaves a thread of ThirdPlatImpl's waiting in its own message loop.
		for (int i = 0; i < 100 && !quitThreadLoops(); i++) {
			Thread.sleep(20);
		}
		assertTrue(quitThreadLoops());
	}

	private static boolean quitThreadLoops() {
		for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
			boolean loops = false;
			for (StackTraceElement frame : stack) {
				loops |= frame.getClassName().equals(Looper.class.getName()) && frame.getMethodName().equals("loop");
				if (loops && frame.getClassName().startsWith(ThirdPlatImpl.class.getName())) {
					return true;
				}
			}
		}
		return false;
	}
}
