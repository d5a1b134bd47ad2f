/*
 * Stateless helpers that read device and package facts through a Context. Callers pass the Context
 * they hold.
 */
package cn.cyrenia.mcd.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;

public class PublicUtil {

	/**
	 * 获得设备WiFi的MAC地址
	 */
	public static String getMacAddress(Context context) {
		WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
		// The MAC address of the WiFi connection is what HQCHApplication stores as
		// YYGYContants.IMEI.
		return wifi.getConnectionInfo().getMacAddress();
	}

	/**
	 * 获得包的versionCode，找不到包时返回0
	 */
	public static int getVersionCode(Context context, String packageName) {
		try {
			return context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			// A missing package gives 0 instead of throwing, so callers must read 0 as unknown.
			return 0;
		}
	}
}
