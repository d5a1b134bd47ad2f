/*
 * Lazily created singleton that gives a yygy folder at the external storage root and a per-client
 * folder inside it. Both are made if absent on every request.
 */
package cn.cyrenia.vertify.base;

import android.os.Environment;

import java.io.File;

/**
 * 系统文件管理：sdcard上的yygy目录，和其中每个客户端的资源目录
 */
public class YygyResourceDirGenerator {
	private static YygyResourceDirGenerator instance;
	private String clientFlag;

	private YygyResourceDirGenerator(String clientFlag) {
		this.clientFlag = clientFlag;
	}

	/**
	 * Only the first call's clientFlag counts. Later calls get the same instance whatever flag
	 * they pass.
	 */
	public static synchronized YygyResourceDirGenerator getInstance(String clientFlag) {
		if (instance == null) {
			instance = new YygyResourceDirGenerator(clientFlag);
		}
		return instance;
	}

	// 目录不存在时创建
	private static File mkdirs(File dir) {
		// The File is returned whether or not creation succeeded. An existing directory is left as
		// it is.
		dir.mkdirs();
		return dir;
	}

	public File getyygyDir() {
		return mkdirs(new File(Environment.getExternalStorageDirectory(), "yygy"));
	}

	public File getResourceDir() {
		return mkdirs(new File(getyygyDir(), clientFlag));
	}
}
