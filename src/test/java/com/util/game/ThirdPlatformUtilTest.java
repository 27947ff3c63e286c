/*
 * Checks under Robolectric that ThirdPlatformUtil's static calls reach the ThirdPlatImpl held in
 * AppActivity.thirdPlat. A fresh AppActivity is set up before each test.
 */
package com.util.game;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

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

	private Activity activity;

	@Before
	public void startApp() {
		activity = Robolectric.buildActivity(AppActivity.class).setup().get();
	}

	@Test
	public void popAdvertisedWithNoAdLoadedKeepsThePendingRequest() throws Exception {
		// The private field is read by reflection, so renaming mInterstitialAd in ThirdPlatImpl
		// breaks this test.
		Field ad = ThirdPlatImpl.class.getDeclaredField("mInterstitialAd");
		ad.setAccessible(true);
		InterstitialAd first = (InterstitialAd) ad.get(AppActivity.thirdPlat);
		assertFalse(first.isLoaded());

		ThirdPlatformUtil.PopAdvertised();

		// With no ad loaded, PopAdvertised must keep the same ad object, not replace it, and leave
		// it loading.
		assertSame(first, ad.get(AppActivity.thirdPlat));
		assertTrue(first.isLoading());
	}

	@Test
	public void otherCallsReachThirdPlatImpl() throws Exception {
		ThirdPlatformUtil.pay(6f, "001");
		ThirdPlatformUtil.moregame();
		ThirdPlatformUtil.about();
		ThirdPlatformUtil.quit();

		// quit finishes the game, and its thread ends.
		for (int i = 0; i < 100 && !(activity.isFinishing() && !quitThreadRuns()); i++) {
			// Polls up to 100 times at 20 ms, about two seconds, because the activity finishes and
			// the thread ends asynchronously.
			Thread.sleep(20);
		}
		assertTrue(activity.isFinishing());
		assertFalse(quitThreadRuns());
	}

	/**
	 * Scans every live thread's stack. The startsWith match also catches ThirdPlatImpl's nested
	 * and anonymous classes, since their names begin with the outer class name.
	 */
	private static boolean quitThreadRuns() {
		for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
			for (StackTraceElement frame : stack) {
				if (frame.getClassName().startsWith(ThirdPlatImpl.class.getName())) {
					return true;
				}
			}
		}
		return false;
	}
}
