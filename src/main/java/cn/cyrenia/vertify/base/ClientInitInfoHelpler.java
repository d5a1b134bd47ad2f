/*
 * Reads client settings stored on the device in a private SharedPreferences file named by the
 * client flag.
 */
package cn.cyrenia.vertify.base;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 客户端的初始化信息（线上配置），按客户端标识保存在设备上
 */
public class ClientInitInfoHelpler {
	private SharedPreferences preferences;

	public ClientInitInfoHelpler(Context context, String clientFlag) {
		preferences = context.getSharedPreferences(clientFlag, Context.MODE_PRIVATE);
	}

	/**
	 * 线上配置的调试标识，没有保存时为false
	 */
	public boolean getIsDebug() {
		// The tests write isDebug under CLIENT_FLAG to drive HQCHApplication.DEBUG. A missing key
		// reads as false.
		return preferences.getBoolean("isDebug", false);
	}
}
