/*
 * Resolves a resource id from its type and name at run time through Resources.getIdentifier,
 * searching only the given context's own package.
 */
package com.util.game;

import android.content.Context;

/**
 * Finds resource ids by name at run time, in the app's own package.
 */
public class ResourseUtil {

	/**
	 * @param type 资源类型, such as "string"
	 * @param name 资源名称
	 * @return the resource's id, or 0 when there is none
	 */
	public static int getResource(Context context, String type, String name) {
		return context.getResources().getIdentifier(name, type, context.getPackageName());
	}
}
