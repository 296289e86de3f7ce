/*
 * Subclasses supply two hooks. forDoInBackground builds the request off the UI thread, and
 * forOnPostExecute receives the server reply on the UI thread along with the local record id. The
 * id is stored in keyId during doInBackground so onPostExecute can pass it on.
 */
package com.renvovan.mall;

import android.app.Activity;
import android.os.AsyncTask;

import com.eva.framework.dto.DataFromClient;
import com.eva.framework.dto.DataFromServer;

/**
 * 后台线程数据通用处理对象：用户未登录时直接返回失败结果，
 * 否则通过已认证的服务把子类构造的数据对象发送到服务端。
 * <p>
 * execute参数：第1个为本地数据记录id，第2个为数据json，第3个（可选）为附加参数。
 */
public abstract class CommonDataAsync extends AsyncTask<String, Integer, DataFromServer>
{
	/**
	 * Stays null when the user is not logged in, so forOnPostExecute then receives a null id.
	 */
	private String keyId;
	private Activity activity = null;

	public CommonDataAsync(Activity activity)
	{
		this.activity = activity;
	}
	
	@Override
	protected DataFromServer doInBackground(String... params)
	{
		DataFromServer dfs;
		if (!MallGlobal.getMallProviderInstance(activity).getRobotimeMall().isUserLogin())
		{
			dfs = Utility.constructFalseDFS();
		}
		else
		{
			// On this branch params must hold at least two entries, or the array access fails.
			keyId = params[0];
			DataFromClient dfc = this.forDoInBackground(params[1], params.length >= 3 ? params[2] : "");
			if(dfc == null)
			{
				dfs = Utility.constructFalseDFS();
			}
			else
			{
				dfs = MallGlobal.getMallProviderInstance(activity).getRobotimeMall().getAuthedService().sendObjToServer(dfc);
			}
		}
		
		return dfs;
	}

	/**
	 * 后台异步线程方法。
	 * 
	 * @param dataJsonStr 详细数据json
	 * @param extra 附加参数（未传入时为空串）
	 * @return 要发送到服务端的数据对象，为null时按失败处理
	 */
	protected abstract DataFromClient forDoInBackground(String dataJsonStr, String extra);
	
	@Override
	protected void onPostExecute(DataFromServer dfs)
	{
		forOnPostExecute(dfs, keyId);
	}
	
	/**
	 * 数据返回结果处理方法。
	 * 
	 * @param dfs 后台异步线程返回结果
	 * @param pkmainId 本地数据记录id
	 */
	protected abstract void forOnPostExecute(DataFromServer dfs, String pkmainId);
}
