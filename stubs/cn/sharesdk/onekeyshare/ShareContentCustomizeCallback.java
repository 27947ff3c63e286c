/*
 * Stand-in for OnekeyShare's callback (see cn.sharesdk.framework.ShareSDK): it may change what a
 * platform shares before the share is handed on.
 */
package cn.sharesdk.onekeyshare;

import cn.sharesdk.framework.Platform;

public interface ShareContentCustomizeCallback {

	void onShare(Platform platform, Platform.ShareParams paramsToShare);
}
