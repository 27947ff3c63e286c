/*
 * Starts AppActivity under Robolectric and checks that its static thirdPlat holds a ThirdPlatImpl.
 * It then drives the activity through a full pause-to-resume cycle and delivers an activity
 * result, so that each forwarded lifecycle call must run without failing.
 */
package com.fenvovio.shoot_bubble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.util.game.ThirdPlatImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

	@Test
	public void startsWithThirdPlatImplAndForwardsLifecycle() {
		ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
		assertTrue(AppActivity.thirdPlat instanceof ThirdPlatImpl);

		// Restart sits between stop and start, in the order Android uses when a stopped activity
		// comes back.
		controller.pause().stop().restart().start().resume();
		// The data intent is null here, so whatever handles the forwarded result must accept null.
		controller.get().onActivityResult(1, Activity.RESULT_OK, null);
		// Only the latest toast is checked, after the whole sequence.
		assertEquals("初始化", ShadowToast.getTextOfLatestToast());
	}
}
