package cn.cyrenia.mcd.util.imge;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 图片缓冲的类，比DrawableCache多了个按sdcard缓存（key/value存储模式 sharepreference）
 */
public class CacheUtil extends DrawableCache {
	private SharedPreferences preferences;

	public CacheUtil(Context context) {
		preferences = context.getSharedPreferences("imgcache", Context.MODE_PRIVATE);
	}
}
