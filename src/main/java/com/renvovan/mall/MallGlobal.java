package com.renvovan.mall;

import android.app.Activity;
import android.content.Context;

import com.eva.android.HttpService4A;

import java.util.Map;

/**
 * The mall module's view of the app that hosts it: the server address, the logged-in user and the
 * PayPal settings. The host subclasses it and hands it out through a RobotimeMallProvider.
 */
public abstract class MallGlobal {
	/** The server's controller root URL, set by the host's instance. */
	public static String HTTP_SERVER_CONTROLLER_URL_ROOT = null;
	/** Where the goods pictures are fetched from. */
	public static String DIR_OF_GOODS_PICS_URL_ROOT = null;

	private static MallGlobal current = null;

	/** Hands out the host's MallGlobal. */
	public interface RobotimeMallProvider {
		MallGlobal getRobotimeMall();
	}

	public MallGlobal(String httpServerControllerUrlRoot, String dirOfGoodsPicsUrlRoot) {
		HTTP_SERVER_CONTROLLER_URL_ROOT = httpServerControllerUrlRoot;
		DIR_OF_GOODS_PICS_URL_ROOT = dirOfGoodsPicsUrlRoot;
		current = this;
	}

	/** The application when it is the provider, else the host's latest MallGlobal. */
	public static RobotimeMallProvider getMallProviderInstance(Context context) {
		Context app = context.getApplicationContext();
		if (app instanceof RobotimeMallProvider)
			return (RobotimeMallProvider) app;
		return new RobotimeMallProvider() {
			@Override
			public MallGlobal getRobotimeMall() {
				return current;
			}
		};
	}

	public boolean isUserLogin() {
		return getLoginedUserUid() != null;
	}

	/** The service that the mall's calls go through. */
	public HttpService4A getAuthedService() {
		return HttpServiceFactory4AImpl.getInstance().getService("default_service");
	}

	public abstract Map<String, String> getPayPalExpressCheckOutConfig();

	public abstract String getLoginedUserUid();

	public abstract String getLoginedUserMail();

	public abstract void doExit(Activity context);

	public abstract String getGoodPicsCachedDirPath();
}
