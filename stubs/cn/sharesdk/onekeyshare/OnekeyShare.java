/*
 * Stand-in for ShareSDK's OnekeyShare (see cn.sharesdk.framework.ShareSDK): the share GUI is a
 * plain list dialog of platforms, and the chosen share is handed on to Android's own share.
 */
package cn.sharesdk.onekeyshare;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.util.Log;

import cn.sharesdk.framework.Platform;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class OnekeyShare {

	// The platforms offered in the share GUI.
	private static final String[] PLATFORMS = { "Wechat", "WechatMoments", "SinaWeibo" };

	private String title;
	private String text;
	private String url;
	private ShareContentCustomizeCallback callback;

	public void disableSSOWhenAuthorize() {
		// There is no sign-in here, so there is no SSO to turn off.
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	// Android's own share has no field for the five below, so they are not kept.
	public void setTitleUrl(String titleUrl) {
	}

	public void setImageUrl(String imageUrl) {
	}

	public void setComment(String comment) {
	}

	public void setSite(String site) {
	}

	public void setSiteUrl(String siteUrl) {
	}

	public void setShareContentCustomizeCallback(ShareContentCustomizeCallback callback) {
		this.callback = callback;
	}

	/**
	 * Opens the share GUI; picking a platform shares to it.
	 */
	public void show(final Context context) {
		new AlertDialog.Builder(context).setTitle(title)
				.setItems(PLATFORMS, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						share(context, new Platform(PLATFORMS[which]));
					}
				}).show();
	}

	private void share(Context context, Platform platform) {
		Platform.ShareParams params = new Platform.ShareParams();
		if (callback != null) {
			callback.onShare(platform, params);
		}
		Intent send = new Intent(Intent.ACTION_SEND);
		// Only the share type and image data set by the callback take effect here; in ShareSDK the
		// callback may also change the text, title and url.
		if (params.getShareType() == Platform.SHARE_IMAGE) {
			send.setType("image/*");
			if (params.getImageData() != null) {
				send.putExtra(Intent.EXTRA_STREAM, saveImage(context, params.getImageData()));
				send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			}
		} else {
			send.setType("text/plain");
			send.putExtra(Intent.EXTRA_SUBJECT, title);
			send.putExtra(Intent.EXTRA_TEXT, text + " " + url);
		}
		// ShareSDK shares straight to the chosen platform's client; here Android's chooser opens
		// instead, titled with the platform name, and any app may take the share.
		context.startActivity(Intent.createChooser(send, platform.getName()));
	}

	/**
	 * Writes the image to the app's cache and gives its content Uri, served by the app's
	 * FileProvider; null when it cannot be written.
	 */
	private static Uri saveImage(Context context, Bitmap image) {
		File file = new File(context.getCacheDir(), "share.png");
		try {
			FileOutputStream out = new FileOutputStream(file);
			image.compress(Bitmap.CompressFormat.PNG, 100, out);
			out.close();
		} catch (IOException e) {
			Log.e("OnekeyShare", "share image not written", e);
			return null;
		}
		return FileProvider.getUriForFile(context, context.getPackageName() + ".share", file);
	}
}
