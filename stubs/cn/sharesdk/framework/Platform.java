/*
 * Stand-in for ShareSDK's Platform (see ShareSDK): a share target known by its name.
 */
package cn.sharesdk.framework;

import android.graphics.Bitmap;

/**
 * Unlike ShareSDK's abstract Platform, this is a concrete class holding only a name.
 */
public class Platform {

	public static final int SHARE_IMAGE = 2;

	private final String name;

	public Platform(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/**
	 * What a platform shares, as a ShareContentCustomizeCallback may change it.
	 */
	public static class ShareParams {

		private int shareType;
		private Bitmap imageData;

		public void setShareType(int shareType) {
			this.shareType = shareType;
		}

		public int getShareType() {
			return shareType;
		}

		public void setImageData(Bitmap imageData) {
			this.imageData = imageData;
		}

		public Bitmap getImageData() {
			return imageData;
		}
	}
}
