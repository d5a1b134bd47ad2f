/*
 * Robolectric tests of HQCHApplication's startup and helpers. onCreate fills YYGYContants and the
 * static caches, reads the stored debug flag and the Baidu key meta-data, and Main registers
 * itself for toasts and bulk finishing. Several tests call app.onCreate() again after changing
 * preferences or meta-data, so each re-run rewrites static state that other tests read. For the
 * same reason, DEBUG is put back to false afterwards.
 */
package cn.cyrenia.ckj10301667;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Environment;
import android.view.ContextThemeWrapper;
import android.widget.TextView;
import android.widget.Toast;

import cn.cyrenia.mcd.util.PublicUtil;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HQCHApplicationTest {

	/**
	 * Robolectric builds and creates the application before each test, so its onCreate has already
	 * run here.
	 */
	private final HQCHApplication app = (HQCHApplication) RuntimeEnvironment.getApplication();

	// Main as the launcher starts it
	private Main startMain() {
		Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// Resolving through the launch intent also proves that Main is the launcher activity.
		assertEquals(Main.class.getName(), launcher.getComponent().getClassName());
		// setup() drives create, start and resume, so Main's registration is done before the
		// activity is returned.
		return Robolectric.buildActivity(Main.class, launcher).setup().get();
	}

	@Test
	public void start() {
		assertSame(app, HQCHApplication.getInstance());
		WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
		// IMEI must equal the MAC address that the shadow WifiManager reports.
		assertEquals(wifi.getConnectionInfo().getMacAddress(), YYGYContants.IMEI);
		assertNotNull(YYGYContants.IMEI);
		// VERSION_CODE must match the manifest's versionCode, which this test expects to be 7.
		assertEquals(7, YYGYContants.VERSION_CODE);
		assertEquals(0, PublicUtil.getVersionCode(app, "no.such.package"));
		// The phone number is set to an empty string, not left null.
		assertEquals("", YYGYContants.PHONE_NUMBER);
		assertNotNull(HQCHApplication.mHelper);
		assertNotNull(HQCHApplication.mNetworktImageCache);
		assertNotNull(HQCHApplication.mLocalDrawableCaches);
		assertNotNull(HQCHApplication.cacheUtil);
		assertTrue(ImageLoader.getInstance().isInited());
		// The image cache path is the resource directory plus /imgcache/, ending in a slash.
		assertEquals(app.getResourceDir() + "/imgcache/", HQCHApplication.baseImgCachePath);
	}

	@Test
	public void debugFollowsStoredFlagUnlessBuiltTrue() {
		// Starting from false shows that onCreate raises DEBUG from the stored isDebug flag.
		HQCHApplication.DEBUG = false;
		app.onCreate();
		assertFalse(HQCHApplication.DEBUG);
		app.getSharedPreferences(HQCHApplication.CLIENT_FLAG, Context.MODE_PRIVATE).edit().putBoolean("isDebug", true).commit();
		app.onCreate();
		assertTrue(HQCHApplication.DEBUG);
		app.getSharedPreferences(HQCHApplication.CLIENT_FLAG, Context.MODE_PRIVATE).edit().putBoolean("isDebug", false).commit();
		// After a stored false, DEBUG stays true, so the stored flag can turn it on but not off.
		app.onCreate();
		assertTrue(HQCHApplication.DEBUG);
		// DEBUG is static and would leak into later tests.
		HQCHApplication.DEBUG = false;
	}

	@Test
	public void baiduKey() {
		assertFalse(YYGYContants.HAS_BAIDUKEY);
		// Editing the shadow package manager's ApplicationInfo lets a re-run onCreate see new
		// meta-data.
		ApplicationInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo;
		info.metaData = new Bundle();
		info.metaData.putString("com.baidu.lbsapi.API_KEY", "key");
		app.onCreate();
		assertTrue(YYGYContants.HAS_BAIDUKEY);
		// A whitespace-only key counts as absent.
		info.metaData.putString("com.baidu.lbsapi.API_KEY", " ");
		app.onCreate();
		assertFalse(YYGYContants.HAS_BAIDUKEY);
	}

	@Test
	public void main() {
		assertSame(startMain(), HQCHApplication.mainActivity);
	}

	@Test
	public void toasts() {
		// Main must exist first, because toasts go through HQCHApplication.mainActivity.
		startMain();
		app.initToast("hello", Toast.LENGTH_SHORT);
		assertEquals("hello", ShadowToast.getTextOfLatestToast());
		// The overload that takes a resource id shows the resolved string.
		app.initToast(android.R.string.ok, Toast.LENGTH_LONG);
		assertEquals(app.getString(android.R.string.ok), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void loadingDialog() {
		Dialog dialog = HQCHApplication.createLoadingDialog(startMain(), android.R.string.ok);
		dialog.show();
		// The dialog is themed with MyDialogStyle, and its layout holds dialog_view and
		// loading_tip, whose text is the given string resource.
		assertEquals(R.style.MyDialogStyle, ((ContextThemeWrapper) dialog.getContext()).getThemeResId());
		assertNotNull(dialog.findViewById(R.id.dialog_view));
		assertEquals(app.getString(android.R.string.ok), ((TextView) dialog.findViewById(R.id.loading_tip)).getText().toString());
	}

	@Test
	public void finishActivityFinishesEveryRegistered() {
		// Each startMain registers another Main, so both are in the list when finishActivity runs.
		Activity first = startMain(), second = startMain();
		HQCHApplication.finishActivity();
		assertTrue(first.isFinishing());
		assertTrue(second.isFinishing());
		// a finished activity leaves the list and is not finished again
		int[] finishes = {0};
		HQCHApplication.addActivity(new Activity() {
			@Override
			public void finish() {
				finishes[0]++;
			}
		});
		HQCHApplication.finishActivity();
		HQCHApplication.finishActivity();
		assertEquals(1, finishes[0]);
	}

	@Test
	public void resourceFiles() {
		File yygy = app.getYygyDir();
		assertEquals(new File(Environment.getExternalStorageDirectory(), "yygy"), yygy);
		assertEquals(new File(yygy, HQCHApplication.CLIENT_FLAG), app.getResourceDir());
		// Asking for the directory creates it on external storage.
		assertTrue(app.getResourceDir().isDirectory());
		// getFilePathByName appends the name to the resource directory after a slash.
		assertEquals(app.getResourceDir() + "/a.png", app.getFilePathByName("a.png"));
	}

	@Test
	public void imageLoading() throws Exception {
		File png = new File(app.getFilePathByName("a.png"));
		try (FileOutputStream out = new FileOutputStream(png)) {
			// A 4x3 size lets the width and height be told apart after decoding.
			Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		Bitmap bitmap = ImageLoader.getInstance().loadImageSync("file://" + png);
		assertEquals(4, bitmap.getWidth());
		assertEquals(3, bitmap.getHeight());
	}
}
