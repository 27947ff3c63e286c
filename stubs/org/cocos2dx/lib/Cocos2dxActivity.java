/*
 * Stand-in for the Cocos2d-x engine's activity, which is not part of this project: a plain
 * Activity, with no native library and no GL view, so that AppActivity can run without the engine.
 */
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {
}
