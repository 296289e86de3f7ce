package com.eva.android.widget;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.eva.framework.dto.DataFromServer;

/**
 * Stand-in for the eva framework (not served): a background job that may show a progress dialog
 * while it runs. Its result goes to {@link #onPostExecuteImpl(Object)}: for a successful
 * {@link DataFromServer} its return value, for any other result the result itself. A failed
 * DataFromServer is shown to the user (a dialog over an activity, else a toast) and goes no
 * further.
 */
public abstract class DataLoadingAsyncTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result>
{
	protected Context context;
	private boolean showProgress;
	private String progressMessage;
	private ProgressDialog progressDialog;

	public DataLoadingAsyncTask(Context context, String progressMessage)
	{
		this(context, true);
		this.progressMessage = progressMessage;
	}

	public DataLoadingAsyncTask(Context context, boolean showProgress)
	{
		this.context = context;
		this.showProgress = showProgress;
	}

	public DataLoadingAsyncTask<Params, Progress, Result> setShowProgress(boolean showProgress)
	{
		this.showProgress = showProgress;
		return this;
	}

	@Override
	protected void onPreExecute()
	{
		if(showProgress && context instanceof Activity && !((Activity) context).isFinishing())
			progressDialog = ProgressDialog.show(context, null, progressMessage, true, false);
	}

	@Override
	protected void onPostExecute(Result result)
	{
		if(progressDialog != null && progressDialog.isShowing())
		{
			try
			{
				progressDialog.dismiss();
			}
			catch (Exception e)
			{
				// the window is already gone with its activity
			}
		}
		progressDialog = null;

		if(result instanceof DataFromServer)
		{
			DataFromServer dfs = (DataFromServer) result;
			if(dfs.isSuccess())
				onPostExecuteImpl(dfs.getReturnValue());
			else
			{
				String error = dfs.getReturnValue() == null ? "The request failed." : String.valueOf(dfs.getReturnValue());
				if(context instanceof Activity && !((Activity) context).isFinishing())
					WidgetUtils.showWithDialog(context, context.getString(android.R.string.dialog_alert_title), error);
				else
					WidgetUtils.showToast(context, error, WidgetUtils.ToastType.ERROR);
			}
		}
		else
			onPostExecuteImpl(result);
	}

	/** Gets the result (see the class comment) on the main thread. */
	protected abstract void onPostExecuteImpl(Object result);
}
