/*
 * Drives ShareUtil.Share through the share dialog under Robolectric and inspects the ACTION_SEND
 * intent that each platform choice starts. A WechatMoments share must carry a content Uri whose
 * image matches the share.png asset. A SinaWeibo share is plain text with the app name as subject.
 * A missing asset still starts an intent, but with no stream.
 */
package com.util.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.fenvovio.shoot_bubble.AppActivity;
import com.fenvovio.shoot_bubble.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ShareUtilTest {

	@Test
	public void sharesTextOrTheAssetImage() throws Exception {
		AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();

		Intent moments = share(activity, "share.png", "WechatMoments");
		Uri image = moments.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
		Bitmap shared = BitmapFactory.decodeStream(activity.getContentResolver().openInputStream(image));
		Bitmap asset = BitmapFactory.decodeStream(activity.getAssets().open("share.png"));
		// sameAs compares pixels, so the round trip through the PNG cache file must be lossless.
		assertTrue(asset.sameAs(shared));

		Intent weibo = share(activity, "share.png", "SinaWeibo");
		assertEquals(activity.getString(R.string.app_name), weibo.getStringExtra(Intent.EXTRA_SUBJECT));
		// The text is the message, a space, then the url; the test only pins that the url begins
		// with http.
		assertTrue(weibo.getStringExtra(Intent.EXTRA_TEXT).startsWith("I scored 100 http"));

		Intent missing = share(activity, "missing.png", "WechatMoments");
		// The stub adds EXTRA_STREAM only when the callback set image data, so a missing asset
		// must leave it unset.
		assertNull(missing.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class));
	}

	private static Intent share(AppActivity activity, String imgPath, String platform) {
		ShareUtil.Share("I scored 100", imgPath);
		ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals(activity.getString(R.string.app_name), dialog.getTitle());
		// Items are clicked by position, so the platform name must match a dialog item exactly;
		// otherwise indexOf gives -1.
		dialog.clickOnItem(Arrays.asList(dialog.getItems()).indexOf(platform));
		// The started activity is the chooser, whose EXTRA_INTENT holds the ACTION_SEND intent
		// built for the share.
		return shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
	}
}
