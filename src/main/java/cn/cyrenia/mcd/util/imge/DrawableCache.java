/*
 * LRU cache of drawables that keeps sizeOf at its default of 1 per entry, so it holds at most 100
 * of any size.
 */
package cn.cyrenia.mcd.util.imge;

import android.graphics.drawable.Drawable;
import android.util.LruCache;

/**
 * 本地drawable的内存缓存，最多保存100张
 */
public class DrawableCache extends LruCache<String, Drawable> {

	public DrawableCache() {
		super(100);
	}
}
