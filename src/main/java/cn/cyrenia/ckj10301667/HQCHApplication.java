/*
 * Sets up process-wide state when the app starts and holds the static settings, caches and helpers
 * other screens read. onCreate keeps a strict order: it fills device and version constants, builds
 * the client-info helper and may take the debug flag from it, creates the directory generator,
 * publishes this object as the static instance, builds the image caches, derives the image cache
 * path and finally starts the map SDK only if the manifest carries an API key. A static activity
 * list lets callers close every registered screen at once, and static helpers build a loading
 * dialog or show toasts through the stored main activity.
 */
package cn.cyrenia.ckj10301667;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.imge.BitmapCache;
import cn.cyrenia.mcd.util.imge.CacheUtil;
import cn.cyrenia.mcd.util.imge.DrawableCache;
import cn.cyrenia.mcd.util.more.StringUtil;
import cn.cyrenia.mcd.vo.buy.BuyTempShopMsgVo;
import cn.cyrenia.vertify.base.ClientInitInfoHelpler;
import cn.cyrenia.vertify.base.YygyResourceDirGenerator;

import com.baidu.mapapi.SDKInitializer;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class HQCHApplication extends Application {

	/*****************************基础变量参数设置，一次性写好，开发时请勿改动***************************************/
	// 客户端标识
	public final static String CLIENT_FLAG = "10301667";
	// 域名
	public final static String DOMAIN = "www.appvendor.example";

	/**
	 * 2 * 60 * 1000 = 120000 milliseconds, which is two minutes.
	 */
	public final static int PUSH_TIME = 2 * 60 * 1000;//软件活着，获取最新消息间隔
	public final static String timeFlag = "2018-05-25 15:10:007";//依赖组件设置时间flag
	/**
	 * When this starts false, onCreate replaces it with the helper's value; when set true here it
	 * stays true whatever the helper returns.
	 */
	public static boolean DEBUG = false; // 是否是调试模式
	public static boolean IS375 = true;//是否是320*480的分辨率

	public static String CLIENT_FLAG_MOUDLE = null;//根据客户端返回的内容清空此值
	
	public static final String INTERFACE_VERSION = "/v2.0";
	public static boolean ISASSIT_VIEW = false;//是否使用辅助视图
	
	public static boolean isLBSopen = true;
	public static boolean isChatActive = false;
	public static String lastUpdateTimeFlag = "2010-09-18 19 :25:00.000";
	
	public static String IP_CYRENIA_UPDATE ="http://www.appvendor.example";

	public static String IP_CMS = "http://cms.appvendor.example";
	public static String NEWFORM_SUBMIT = "https://h5.formhost.example";//动态表单内容提交
	
	/**
	 * Copied from DOMAIN when the class loads, so both hold the same host unless this field is
	 * reassigned later.
	 */
	public static String XMPP_SERVER_NAME = DOMAIN;//聊天的帐号后缀如，name@DOMAIN
	
	public static String XMPP_SERVER = "www.appvendor.example";	
    public static String XMPP_DEVICETYPE = "andorid";
	public static int XMPP_PORT = 5222;//聊天端口
	
	/**
	 * Stays 0 until something assigns it, because it has no initializer.
	 */
	public static int XMPP_HAVE_ROSTER_POWER;//聊天模块下的权限值（以十进制显示），0代表一项都没有
	
	// back memory cache
	public static BitmapCache mNetworktImageCache;

	public static DrawableCache mLocalDrawableCaches;

	public static CacheUtil cacheUtil;//图片缓冲的类，比DrawbleCache多了个按sdcard缓存（key/value存储模式 sharepreference）
	public static HQCHApplication instance; // 允许外部调用的实例
	public static YygyResourceDirGenerator mDirGenerator;// 系统文件管理
	public static String haveSpread;//是否有推广功能

	public static String currentUserJid;// 当前登录聊天用的jid
	public static String currentChatServerJID;//当前的聊天对象
	public static String selfJid;//当前聊天用户的jid
	
	public static long lastPushTime;//最后一次接受请求的时间
	/**
	 * 1是登录后才可去，0是不需要登录
	 */
	public static String haveService;//客服模块 1/0
	public static String haveMsg;//消息模块 1/0
	public static String haveTieba;//社区贴吧模块 1/0
	public static String haveMiniApp;//小程序模块 1/0

	//默认	
	public static boolean haveThirdLogin = false;
	public static boolean haveFreeLogin = false;//无需登陆
	//默认个人中心的头部背景
	public static String PERSIONCENTER_TOP_COLOR;//个人中心头部背景颜色
	public static String PERSIONCENTER_DEFAULT_COLOR = "3fc2f9";//个人中心默认的头部背景颜色

	public static String APP_ICON = "";//app图标路径

	// 常规的一些参数
	public static String IMAGE_CACHE_PATH = "imgcache";// 存放下载下来的图片文件
	public static String IMAGE_CACHE_UPLOAD = "upload";// 存放上传图片文件
	public static String baseImgCachePath;//上传/优惠券下载图片的保存路径

	/**
	 * addActivity appends without checking for duplicates, and finishActivity finishes and then
	 * empties the list.
	 */
	private static List<Activity> activitiyList = new LinkedList<Activity>(); // 应用程序打开的Activity

	public static ClientInitInfoHelpler mHelper ;
	public static Main mainActivity ;//主activity，用于在其他activity使用显示toast功能
	public static String miniAppId;//小程序的ID，用于打开小程序
	public String PKGNAME = "cn.cyrenia.ckj10301667";//包名
	public static ArrayList<BuyTempShopMsgVo> tempMsgVos = new ArrayList<BuyTempShopMsgVo>();//购物车缓存
	/**
	 * 用于加载延时优化的等待框（遮罩层）
	 * @param context	上下文
	 * @param resId 		提示文字的资源id
	 * @return
	 */		
	public static Dialog createLoadingDialog(Context context, int resId) {

		// The view is inflated with no parent, so the dialog's content view supplies its layout
		// parameters below.
		LayoutInflater inflater = LayoutInflater.from(context);
		View v = inflater.inflate(R.layout.loading_layout, null);// 得到加载view
		LinearLayout layout = v.findViewById(R.id.dialog_view);// 加载布局

		TextView tipTextView = v.findViewById(R.id.loading_tip);// 提示文字
		tipTextView.setText(resId);// 设置加载信息

		// The dialog is returned unshown; the caller must call show and later dismiss it.
		Dialog loadingDialog = new Dialog(context, R.style.MyDialogStyle);// 创建自定义样式dialog

		loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.FILL_PARENT));// 设置布局
		return loadingDialog;

	}

	

	@Override
	public void onCreate() {
		super.onCreate();

        // Stores the result of getMacAddress in the IMEI field as it stands.
        YYGYContants.IMEI = PublicUtil.getMacAddress(this);
		YYGYContants.VERSION_CODE = PublicUtil.getVersionCode(this, getPackageName());
		YYGYContants.PHONE_NUMBER = "";
		
		// The helper must exist before the debug check below, which reads its flag.
		mHelper = new ClientInitInfoHelpler(this,CLIENT_FLAG);
		
		//非调试模式时以线上配置为准
		if (!DEBUG) {
			DEBUG = mHelper.getIsDebug();
		}

		// mDirGenerator must be set before baseImgCachePath below and before any call to
		// getResourceDir, getYygyDir or getFilePathByName, which all use it.
		mDirGenerator = YygyResourceDirGenerator.getInstance(CLIENT_FLAG);

		// Assign instance before baseImgCachePath below, which reaches the resource directory
		// through getInstance() and would throw a NullPointerException if instance were still
		// null.
		instance = this;

		// Runs after instance is set, and CacheUtil receives this application as its context.
		initImageCache();

		// With a resource directory /r this yields "/r/imgcache/", ending in a separator so a file
		// name can be appended directly.
		baseImgCachePath = getInstance().getResourceDir() + File.separator
				+ IMAGE_CACHE_PATH + File.separator;
		// Map setup runs last, after the static fields above are ready.
		initBaiduMap();
	}

	/**
	 * 根据清单中是否配置百度key初始化百度地图
	 */
	private void initBaiduMap() {
		try
		{
			ApplicationInfo appInfo = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
			// If the manifest has no meta-data block, metaData is null and the exception from this
			// call lands in the catch, which clears the flag.
			String keyStr = appInfo.metaData.getString("com.baidu.lbsapi.API_KEY");

			// The SDK is initialized only when a non-empty key is present, and HAS_BAIDUKEY
			// records whether that happened.
			if(StringUtil.isNotNull(keyStr)){
				SDKInitializer.initialize(this);
				YYGYContants.HAS_BAIDUKEY = true;
			}else{
				YYGYContants.HAS_BAIDUKEY = false;
			}

		}catch(Exception e)
		{
			//读取百度key失败
			YYGYContants.HAS_BAIDUKEY = false;
			e.printStackTrace();
		}
	}

	public String getFilePathByName(String fileTemp) {
		// For "a.jpg" and resource directory /r this returns "/r/a.jpg"; mDirGenerator must
		// already be set by onCreate.
		return mDirGenerator.getResourceDir() + File.separator
				+ fileTemp;
	}

	/**
	 * 初始化图片缓存类
	 */
	private void initImageCache() {

		mNetworktImageCache = new BitmapCache();// 初始化bitmap
		mLocalDrawableCaches = new DrawableCache();// 初始化drawble

		cacheUtil = new CacheUtil(this);

		//初始化UniversalImageLoader的缓存
		initUniversalCache();

	}

	public File getResourceDir() {
		return mDirGenerator.getResourceDir();
	}

	public File getYygyDir() {
		return mDirGenerator.getyygyDir();
	}

	/**
	 * 获得本应用程序的实例 允许外部调用
	 * 
	 * @return 本应用程序的实例
	 */
	public static HQCHApplication getInstance() {
		// Returns null until onCreate assigns instance.
		return instance;
	}

	/**
	 * 使用Toast显示提示信息
	 * @param str   要显示的信息
	 * @param count  显示的时间： Toast.LENGTH_SHORT 或 Toast.LENGTH_LONG
	 */
	public void initToast(String str,int count){
		// Uses mainActivity as the toast context, so that field must be set before either toast
		// method is called.
		Toast.makeText(mainActivity, str, count).show();
	}
	
	/**
	 * 使用Toast显示提示信息
	 * @param id   要显示的信息的资源id
	 * @param count  显示的时间： Toast.LENGTH_SHORT 或 Toast.LENGTH_LONG
	 */
	public void initToast(int id,int count){
		Toast.makeText(mainActivity, id, count).show();
	}
	
	@Override
	public void onTerminate() {

		super.onTerminate();
	}

	private void initUniversalCache() {
		// 50 * 1024 * 1024 = 52428800 bytes, used for both the memory and the disk limit.
		int MEM_CACHE_SIZE = 50 * 1024 * 1024;
		int DISK_CACHE_SIZE = 50 * 1024 * 1024;
		// Caps the disk cache at 50 files, alongside the byte limit.
		int FILECOUNT = 50;
		// Timeouts in milliseconds: 5000 to connect and 30000 to read, passed to the downloader.
		int connectTimeout = 5 * 1000;
		int readTimeout = 30 * 1000;
		// Five loader threads run at NORM_PRIORITY - 2 = 3, and LIFO order serves the newest
		// request first; disk files are named by an MD5 hash of the image URI.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
				this)
				.threadPoolSize(5)
				.threadPriority(Thread.NORM_PRIORITY - 2) // default
				.memoryCache(new WeakMemoryCache()).memoryCacheSize(MEM_CACHE_SIZE)
				.diskCacheSize(DISK_CACHE_SIZE).diskCacheFileCount(FILECOUNT)
				.diskCacheFileNameGenerator(new Md5FileNameGenerator())
				.tasksProcessingOrder(QueueProcessingType.LIFO)
				.defaultDisplayImageOptions(DisplayImageOptions.createSimple()) // default
				.imageDownloader(new BaseImageDownloader(this, connectTimeout, readTimeout)).build();
		// The loader must be initialized before any image is displayed through it, which is why
		// this runs from onCreate.
		ImageLoader.getInstance().init(config);
	}

	public static void addActivity(Activity activity) {
		activitiyList.add(activity);
	}

	public static void finishActivity() {
		for (Activity activity : activitiyList) {
			// Every registered activity gets finish, including any added more than once.
			activity.finish();
		}
		// Clearing afterwards drops the references to the finished activities so the next round
		// starts empty.
		if (activitiyList.size() != 0) {
			activitiyList.clear();
		}
	}
}
