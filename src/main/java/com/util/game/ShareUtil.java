/*
 * Opens the ShareSDK one-key share dialog with the given text, fixed links and an image link,
 * using the app name as title and site. For the WechatMoments platform, a callback switches the
 * content to an image decoded from an assets file. init must store a Context first, because
 * resource lookups, asset access and showing the dialog all go through it.
 */
package com.util.game;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

import java.io.IOException;
import java.io.InputStream;

public class ShareUtil {

	// 日志输出用TAG
	private static String TAG = ShareUtil.class.getSimpleName();

	// JNI回调时候用到的参数
	private static Context mContext;

	/**
	 * 使用这个类的时候所必须调用的方法
	 * 
	 * @param context
	 */
	public static void init(Context context) {
		ShareUtil.mContext = context;
	}

	

	/**
	 * 分享
	 */
	public static void Share(String text, final String img_path) {
		OnekeyShare oks = new OnekeyShare();
		
		// 在自动授权时可以禁用SSO方式
		oks.disableSSOWhenAuthorize();
		
	    // title标题，印象笔记、邮箱、信息、微信、人人网和QQ空间使用
	    oks.setTitle(mContext.getString(string("app_name")));
		
	    // titleUrl是标题的网络链接，仅在人人网和QQ空间使用
	    oks.setTitleUrl("http://www.play.cn/game/gamedetail/5084648.htm");
	    
	    // text是分享文本
	    oks.setText(text);
	    
	    // imageUrl是图片的网络路径，新浪微博、人人网、QQ空间和Linked-in支持此字段
	    oks.setImageUrl("http://static.game.example/images/share01.jpg");
	    
	    // url在微信（包括好友和朋友圈）中使用，否则可以不提供
	    oks.setUrl("http://www.play.cn/game/gamedetail/5084648.htm");
	    
	    // comment是我对这条分享的评论，仅在人人网和QQ空间使用
	    oks.setComment(text);
	    
	    // site是分享此内容的网站名称，仅在QQ空间使用
	    oks.setSite(mContext.getString(string("app_name")));
	    
	    // siteUrl是分享此内容的网站地址，仅在QQ空间使用
	    oks.setSiteUrl("http://www.play.cn/game/gamedetail/5084648.htm");

		 // 朋友圈分享时改为分享assets中的图片
		 oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {

		 @Override
		 public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
		 System.out.println(platform.getName());
		 // Only WechatMoments is changed, so other platforms keep the image URL set above.
		 // img_path is final so that this callback can capture it.
		 if("WechatMoments".equals(platform.getName())){
		 paramsToShare.setShareType(Platform.SHARE_IMAGE);
		 Bitmap imageData = getImageFromAssetsFile(img_path);
		 paramsToShare.setImageData(imageData);
		 }
		 }
		 });
		
		 // 启动分享GUI
		 oks.show(mContext);
	}
	
	private static Bitmap getImageFromAssetsFile(String fileName) {
		// Returns null when the asset cannot be opened. decodeStream also yields null for data it
		// cannot decode, and that null is passed on to setImageData unchanged.
		Bitmap image = null;
		AssetManager am = mContext.getResources().getAssets();
		try {
			InputStream is = am.open(fileName);
			image = BitmapFactory.decodeStream(is);
			is.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return image;
	}
	
	// 下面获得资源ID的函数，在混淆后调用，也不会因为ID被更改导致资源找不到
	protected static int string(String name) {
		// Looks up the string resource ID by name at run time through ResourseUtil instead of R;
		// for example, string("app_name") gives the ID used for the title and site.
		return ResourseUtil.getResource(mContext, "string", name);
	}

}
