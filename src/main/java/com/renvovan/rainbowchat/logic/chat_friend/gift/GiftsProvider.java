/*
 * Process-wide singleton that holds one GiftsMeta and one GiftInPackageMeta, plus two tasks that
 * hand those objects to an Observer. Both getters ignore their arguments and return the same held
 * object each time. Each task runs as execute(meta, observer): doInBackground takes the observer
 * from the second argument and returns the first, and onPostExecuteImpl then passes that result to
 * the observer.
 */
package com.renvovan.rainbowchat.logic.chat_friend.gift;

import android.content.Context;

import com.eva.android.widget.DataLoadingAsyncTask;
import com.renvovan.rainbowchat.logic.chat_friend.gift.meta.GiftInPackageMeta;
import com.renvovan.rainbowchat.logic.chat_friend.gift.meta.GiftsMeta;

import java.util.Observer;

/**
 * Holds the known gifts and the local user's received gifts, and loads them for the chat screens.
 */
public class GiftsProvider {
	private static GiftsProvider instance = null;

	private final GiftsMeta giftsMeta = new GiftsMeta();
	private final GiftInPackageMeta giftInPackageMeta = new GiftInPackageMeta();

	/**
	 * Synchronized so that threads calling at the same moment still share one instance.
	 */
	public static synchronized GiftsProvider getIntance() {
		if (instance == null)
			instance = new GiftsProvider();
		return instance;
	}

	public GiftsMeta getGiftsMeta(boolean reload) {
		return giftsMeta;
	}

	public GiftInPackageMeta getGiftInPackageMeta(boolean reload, Context context) {
		return giftInPackageMeta;
	}

	/** Loads the received gifts (execute(GiftInPackageMeta, Observer)); the observer gets the package. */
	public static class LoadGiftInPackageMetaAsyncTask extends DataLoadingAsyncTask<Object, Integer, Object> {
		private Observer observer = null;

		public LoadGiftInPackageMetaAsyncTask(Context context) {
			super(context, false);
		}

		@Override
		protected Object doInBackground(Object... params) {
			// params must hold the meta at index 0 and the observer at index 1; a shorter array
			// throws before anything is returned.
			observer = (Observer) params[1];
			GiftInPackageMeta gim = (GiftInPackageMeta) params[0];
			// Nothing is fetched here, so the package counts as loaded as soon as this task runs.
			gim.setHasLoaded(true);
			return gim;
		}

		@Override
		protected void onPostExecuteImpl(Object result) {
			if (observer != null)
				observer.update(null, result);
		}
	}

	/** Loads the known gifts (execute(GiftsMeta, Observer)); the observer gets the gifts. */
	public static class LoadGiftsMetaAsyncTask extends DataLoadingAsyncTask<Object, Integer, Object> {
		private Observer observer = null;

		public LoadGiftsMetaAsyncTask(Context context) {
			super(context, false);
		}

		@Override
		protected Object doInBackground(Object... params) {
			observer = (Observer) params[1];
			return params[0];
		}

		@Override
		protected void onPostExecuteImpl(Object result) {
			if (observer != null)
				observer.update(null, result);
		}
	}
}
