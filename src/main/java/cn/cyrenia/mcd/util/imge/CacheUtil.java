/*
 * DrawableCache with the same 100-entry limit. The constructor does not use its Context.
 */
package cn.cyrenia.mcd.util.imge;

import android.content.Context;

/**
 * 图片缓冲的类，启动时由HQCHApplication创建
 */
public class CacheUtil extends DrawableCache {

	public CacheUtil(Context context) {
	}
}
