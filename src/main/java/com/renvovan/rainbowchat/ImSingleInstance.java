/*
 * Holds the app-wide server settings and one shared object that starts the chat client. Host, port
 * and HTTP root come from the system properties im.server and im.http, and each upload, download,
 * agreement and mall URL appends a path to that root, so changing it moves them all.
 * getInstance(Context) creates the object once, then init() runs in order: it remembers the
 * current crash handler, creates the IM client manager, builds the mall module, starts the SDK,
 * installs a logging crash handler, and sets up the album picker, emoji and local logging.
 */
package com.renvovan.rainbowchat;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.common.utils.LocalLogHelper;
import com.eva.android.widget.WidgetUtils;
import com.melberel.Album;
import com.melberel.AlbumConfig;
import com.melberel.MediaLoader;
import com.renvovan.mall.MallGlobal;
import com.renvovan.rainbowchat.emoji.EmojiManager;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import net.openmob.mobileimsdk.android.ClientCoreSDK;

/**
 * 当前 Application中的单例类
 */
public class ImSingleInstance implements MallGlobal.RobotimeMallProvider
{
	static {
		// 启用的Toast提示类型
		WidgetUtils.toastTypeSurport = 31;
		//打印调试信息 ，相当于是开关
		ClientCoreSDK.DEBUG = true;
	}
	/** 默认是否关闭实时语音或视频功能 */
	public static final boolean NO_REAL_TIME_VOICE$VEDIO_SERVICE = false;

	/** TO-DO：后端服务器IP */
	/** The IM server as host:port: the setting "im.server" (a system property), else 203.0.113.10:9901. */
	private static final String[] IM_SERVER = System.getProperty("im.server", "203.0.113.10:9901").split(":");
	/**
	 * The im.server value must be a host and a port joined by a colon; for example
	 * "chat.host:9901" splits into the IP "chat.host" and the port 9901. Without a colon, reading
	 * IM_SERVER[1] for the port fails while the class is being initialized.
	 */
	public static final String IM_SERVER_IP = IM_SERVER[0];

	/** TO-DO：后端服务器http配置信息（必须与Push和IM端的配置相同) 构成：后端服务器IP:后端服务器HTTP端口号 */
	public static final String HTTP_SERVER_ROOT_URL = "203.0.113.10:8084";
	/** TO-DO：http接口请求的url根路径，之后所有的子url都会构造于此根路 */
	public static final String HTTP_COMMON_CONTROLLER_URL = System.getProperty("im.http", "http://203.0.113.10:8084/rainbowchat/");

	/** TO-DO：后端服务器IM通信端口 （须与IM端的配置相同） */
	public static final int IM_SERVER_PORT = Integer.parseInt(IM_SERVER[1]);// (>1024)

	/** TO-DO：用户注册协议网址（权威的法律相关协议，请一定仔细斟酌并设置好！） */
	public static final String RBCHAT_REGISTER_AGREEMENT_CN_URL = HTTP_COMMON_CONTROLLER_URL+"clause/agreement_cn.html";
	/** TO-DO：用户注册协议网址（权威的法律相关协议，请一定仔细斟酌并设置好！） */
	public static final String RBCHAT_REGISTER_AGREEMENT_EN_URL = HTTP_COMMON_CONTROLLER_URL+"clause/agreement.html";
	/** TO-DO：隐私协议网址（权威的法律相关协议，请一定仔细斟酌并设置好！） */
	public static final String RBCHAT_PRIVACY_CN_URL = HTTP_COMMON_CONTROLLER_URL+"clause/privacy_cn.html";
	/** TO-DO：隐私协议网址（权威的法律相关协议，请一定仔细斟酌并设置好！） */
	public static final String RBCHAT_PRIVACY_EN_URL = HTTP_COMMON_CONTROLLER_URL+"clause/privacy.html";
	/** TO-DO：产品问答网址 */
	public static final String RBCHAT_QNA_CN_URL = HTTP_COMMON_CONTROLLER_URL+"clause/qna_cn.html";
	/** TO-DO：产品问答网址 */
	public static final String RBCHAT_QNA_EN_URL = HTTP_COMMON_CONTROLLER_URL+"clause/qna.html";

	/** TO-DO：在线支持/客服/交流邮箱 */
	public static final String RBCHAT_OFFICAL_MAIL = "service@im-chat.example";
	/** TO-DO：官网/帮助网址 */
	public static final String RBCHAT_OFFICAL_WEBSITE = "http://www.im-chat.example";

	/** TO-DO：PayPal商品支付配置 */
	public static final String PAYPAL_BUSINESS_SELLER_MAIL = "service@im-chat.example";
	/** TO-DO：PayPal商品支付配置 */
	public static final String PAYPAL_EXPRESS_CHECK_OUT_ADDRESS = "https://www.paypal.com/cgi-bin/webscr";
	/** TO-DO：PayPal商品支付配置 */
	public static final String PAYPAL_EXPRESS_CHECK_OUT_RETURN_URL = HTTP_COMMON_CONTROLLER_URL+"paypal/result.jsp";

	/** TO-DO：与以上HTTP_SERVER_ROOT_URL相配套使用，并且必须与后端服务器中的相关设置保持一致，否则上传文件会有异常 */
	public static final String MSG$IMG_UPLOAD_CONTROLLER_URL_ROOT = HTTP_COMMON_CONTROLLER_URL+"MsgImageUploader";
	
	/** TO-DO：与以上HTTP_SERVER_ROOT_URL相配套使用，并且必须与后端服务器中的相关设置保持一致，否则上传文件会有异常 */
	public static final String VOICE$MSG_UPLOAD_CONTROLLER_URL_ROOT = HTTP_COMMON_CONTROLLER_URL+"MsgVoiceUploader"; // 聊天语音上传
	
	/** TO-DO：与以上HTTP_SERVER_ROOT_URL相配套使用，并且必须与后端服务器中的相关设置保持一致，否则上传文件会有异常 */
	public static final String MY$PHOTO_UPLOAD_CONTROLLER_URL_ROOT = HTTP_COMMON_CONTROLLER_URL+"MyPhotoUploder"; // 我的故事图片上传
	
	/** TO-DO：与以上HTTP_SERVER_ROOT_URL相配套使用，并且必须与后端服务器中的相关设置保持一致，否则上传文件会有异常 */
	public static final String MY$VOICE_UPLOAD_CONTROLLER_URL_ROOT = HTTP_COMMON_CONTROLLER_URL+"MyVoiceUploader"; // 我的故事音频上传
	
	/** TO-DO：与以上HTTP_SERVER_ROOT_URL相配套使用，并且必须与后端服务器中的相关设置保持一致，否则上传文件会有异常 */ 
	public static final String AVATAR_UPLOAD_CONTROLLER_URL_ROOT = HTTP_COMMON_CONTROLLER_URL+"UserAvatarUploader"; // 头像上传
	/**
	 * Like the upload roots, this is the HTTP root plus a fixed path, so it must match the server
	 * side.
	 */
	public static final String AVATAR_DOWNLOAD_CONTROLLER_URL_ROOT = HTTP_COMMON_CONTROLLER_URL+"UserAvatarDownloader"; // 头像下载
	public static final String BBONERAY_DOWNLOAD_CONTROLLER_URL_ROOT = HTTP_COMMON_CONTROLLER_URL+"BinaryDownloader"; // 二进制文件下载
	
	/**
	 * Ends with a slash so picture file names can be appended directly; it is handed to the mall
	 * module as its picture root.
	 */
	public static final String DIR_OF_MALL_GOODS_PICS_URL_ROOT = HTTP_COMMON_CONTROLLER_URL+"temp_for_mall/";
	
	/**
	 * Set by the first getInstance(Context) call and never replaced afterwards.
	 */
	private static ImSingleInstance imSingleInstance = null;

	private Context context = null;
	public final Const _const = new Const();
	/**
	 * Stays null until init() runs.
	 */
	private IMClientManager imClientManager = null;

	/** 返回一个ImSingleInstance单例*/
	public static ImSingleInstance getInstance(Context context)
	{
		// Only the first call creates the object, so only the first caller's Context is kept; any
		// Context passed later is ignored.
		if(imSingleInstance == null)
		{
			imSingleInstance = new ImSingleInstance(context);
		}
		return imSingleInstance;
	}

	/**
	 * Returns null if getInstance(Context) has not been called yet.
	 */
	public static ImSingleInstance getInstance2()
	{
		return imSingleInstance;
	}

	private ImSingleInstance(Context context)
	{
		this.context = context;
	}
	
	/**
	 * Stays null until init() runs, so getRobotimeMall() returns null before that.
	 */
	private MallGlobal robotimeMall = null;

	/** Application的入口应用级初始化 */
	public void init()
	{
		// Android默认的未捕获异常处理类，主要主下面代码里捕获到未处理异常后再原样交给它来处理
		defaultSystemUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();

		// 创建IM连接管理者
		this.imClientManager = new IMClientManager(context);

		// 初始化商城模块
		this.robotimeMall = createRobotimeMall();

		// 初始化MobileIMSDK的核心类：传入必须的东西
		this.getIMClientManager().initMobileIMSDK();

		// 设置本地未捕获异常处理器
		rainbowChatUncaughtExceptionHandler = new Thread.UncaughtExceptionHandler()
		{
			// 捕获到未处理异常后，由本回调接收：哪个线程+实际异常对象
			@Override
			public void uncaughtException(Thread thread, Throwable ex)
			{
				// The message is logged first, and the exception is then passed on, so the default
				// platform handling of the crash still happens.
				if(ex != null)
					Log.e("_unCaughtExHandler", ex.getMessage(), ex);
				// 接收到未处理异常后交由Android系统用户默认的未捕获异常处理器来处理
				if(defaultSystemUncaughtExceptionHandler != null)
					defaultSystemUncaughtExceptionHandler.uncaughtException(thread, ex);
			}
		};
		// 设置未捕获异常的处理类为RainbowChat内自已的处理器，收到系统未捕获异常后将由它统一记录
		Thread.setDefaultUncaughtExceptionHandler(rainbowChatUncaughtExceptionHandler);

		// Runs after the crash handler is installed, so failures from this point on are logged by
		// it.
		Album.initialize(
				AlbumConfig.newBuilder(context)
				.setAlbumLoader(new MediaLoader())
				.setLocale(Locale.getDefault())
				.build()
		);

		EmojiManager.init(context);

		// 初始化本地日志记录类
		LocalLogHelper.getInstance().init();
	}

	/** 
	 * Android默认的未捕获异常处理类，主要主下面代码里捕获
	 * 到未处理异常后再原样交给它来处理
	 */
	private Thread.UncaughtExceptionHandler defaultSystemUncaughtExceptionHandler = null;
	/**
	 * Kept as a field only; nothing else here reads it.
	 */
	private Thread.UncaughtExceptionHandler rainbowChatUncaughtExceptionHandler = null;

	public Context getContext()
	{
		return context;
	}

	/** 返回MobileIMSDK处理引擎类的管理者（业务层使用MobileiMSDK的入口类）*/
	public IMClientManager getIMClientManager()
	{
		// Returns null before init(); init() itself calls this only after creating the manager,
		// which initMobileIMSDK needs.
		return imClientManager;
	}
	
	/**
	 * 在线图片列表中未添加的具最后修改时间的照片列表 （备注：此字段仅用于后续的有最后修改时间的照片上，即添加
	 * 或编辑故事时弹出的图片选择对话框中最左边带照相机形状的那个图片格里直接拍的照片列表里不适用）。
	 * <p>
	 * 此值在启动直接拍照摄像功能后会被设成true：目的是告诉图片选择对
	 * 话框再次显示时通过刷新“图片列表gridview”“来让用刚刚直接用拍摄
	 * 的照片立即出现在最次左边
	 */
	private boolean needRefreshPhotoListForUpdate = false;
	/**
	 * Set to true after a direct camera shot so the picture picker reloads its grid the next time
	 * it is shown.
	 */
	public boolean isNeedRefreshPhotoListForUpdate()
	{
		return needRefreshPhotoListForUpdate;
	}
	public void setNeedRefreshPhotoListForUpdate(boolean needRefreshPhotoListForUpdate)
	{
		this.needRefreshPhotoListForUpdate = needRefreshPhotoListForUpdate;
	}

	/**
	 * The returned subclass reads imClientManager each time a method is called, not when it is
	 * built, so init() must create the manager before the mall uses it.
	 */
	private MallGlobal createRobotimeMall()
	{
		return new MallGlobal(HTTP_COMMON_CONTROLLER_URL, DIR_OF_MALL_GOODS_PICS_URL_ROOT)
		{
			@Override
			public Map<String, String> getPayPalExpressCheckOutConfig()
			{
				// Builds a new map with exactly three keys on every call.
				Map<String, String> config = new HashMap<String, String>();
				config.put("__seller_acount__", PAYPAL_BUSINESS_SELLER_MAIL);
				config.put("__express_check_out_url__", PAYPAL_EXPRESS_CHECK_OUT_ADDRESS);
				config.put("__express_check_out_return_url__", PAYPAL_EXPRESS_CHECK_OUT_RETURN_URL);
				return config;
			}

			@Override
			public String getLoginedUserUid()
			{
				// Returns null while no local user is logged in; the same check is used for the
				// mail address below.
				return (imClientManager.getLocalUserInfo() != null ? 
						imClientManager.getLocalUserInfo().getUser_uid() : null);
			}

			@Override
			public String getLoginedUserMail()
			{
				return (imClientManager.getLocalUserInfo() != null ? 
						imClientManager.getLocalUserInfo().getUser_mail() : null);
			}

			// Intentionally empty, so exit requests from the mall module do nothing here.
			@Override
			public void doExit(Activity context)
			{
			}
			@Override
			public String getGoodPicsCachedDirPath()
			{
				String dirPath = null;
				// For example, a storage root of /sdcard gives /sdcard/.rainbowchatx_std/mall/; if
				// there is no root or it does not exist, the path is null.
				File fileDir = Environment.getExternalStorageDirectory();

				if(fileDir != null && fileDir.exists())
				{
					dirPath = fileDir.getAbsolutePath()
							+ "/.rainbowchatx_std/mall/";
				}

				return dirPath;
			}
		};
	}

	@Override
	public MallGlobal getRobotimeMall()
	{
		// Satisfies the provider interface by returning the module created in init().
		return this.robotimeMall;
	}
}
