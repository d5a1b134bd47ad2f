/*
 * Launcher activity that on creation registers itself with HQCHApplication, both as the toast host
 * and in the finishable activity list.
 */
package cn.cyrenia.ckj10301667;

import android.app.Activity;
import android.os.Bundle;

/**
 * 主activity（启动页）
 */
public class Main extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 用于在其他activity显示toast
		HQCHApplication.mainActivity = this;
		HQCHApplication.addActivity(this);
	}
}
