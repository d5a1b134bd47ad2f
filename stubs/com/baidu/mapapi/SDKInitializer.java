package com.baidu.mapapi;

import android.content.Context;

/**
 * Stand-in for the Baidu map SDK's initializer, which is not served here (a map renderer with a key
 * service). It lets the app's start run and does nothing.
 */
public class SDKInitializer {

	/**
	 * Empty body here, whereas Baidu's SDKInitializer.initialize sets up the map SDK for the given
	 * context.
	 */
	public static void initialize(Context context) {
	}
}
