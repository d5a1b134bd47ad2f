/*
 * LRU cache of bitmaps whose limit is counted in bytes, using each bitmap's byte count.
 */
package cn.cyrenia.mcd.util.imge;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * 网络图片的内存缓存，按字节计，占可用内存的1/8
 */
public class BitmapCache extends LruCache<String, Bitmap> {

	public BitmapCache() {
		// For example, a 256 MB maximum heap gives a 32 MB cache.
		super((int) (Runtime.getRuntime().maxMemory() / 8));
	}

	@Override
	protected int sizeOf(String key, Bitmap value) {
		return value.getByteCount();
	}
}
