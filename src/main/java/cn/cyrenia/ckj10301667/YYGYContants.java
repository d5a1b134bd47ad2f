/*
 * Static values that stay unset until HQCHApplication assigns them while the app starts.
 */
package cn.cyrenia.ckj10301667;

/**
 * 应用的全局常量，启动时由HQCHApplication赋值
 */
public class YYGYContants {
	public static String IMEI;// 设备标识（WiFi的MAC地址）
	public static int VERSION_CODE;// 清单中的versionCode
	public static String PHONE_NUMBER;// 手机号
	public static boolean HAS_BAIDUKEY;// 清单中是否配置了百度key
}
