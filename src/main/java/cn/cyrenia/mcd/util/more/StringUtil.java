/*
 * Null, empty and whitespace-only strings all give false.
 */
package cn.cyrenia.mcd.util.more;

public class StringUtil {

	/**
	 * 字符串非null且有非空白内容
	 */
	public static boolean isNotNull(String str) {
		return str != null && str.trim().length() > 0;
	}
}
