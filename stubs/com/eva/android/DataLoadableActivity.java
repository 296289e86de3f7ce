package com.eva.android;

import android.os.Bundle;

import com.eva.android.widget.ActivityRoot;
import com.eva.android.widget.DataLoadingAsyncTask;
import com.eva.framework.dto.DataFromServer;

/**
 * Stand-in for the eva framework (not served): a screen that is built in fixed steps. onCreate
 * runs initDataFromIntent, initViews and initListeners, then, unless a step called
 * setLoadDataOnCreate(false), runs queryData in the background and hands its result to
 * refreshToView (see {@link DataLoadingAsyncTask} for what a DataFromServer result becomes).
 */
public abstract class DataLoadableActivity extends ActivityRoot
{
	private boolean loadDataOnCreate = true;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		initDataFromIntent();
		initViews();
		initListeners();
		if(loadDataOnCreate)
			loadData();
	}

	/** Reads what the starting intent carries; nothing by default. */
	protected void initDataFromIntent()
	{
	}

	protected abstract void initViews();

	protected abstract void initListeners();

	/** Runs in the background; the result goes to refreshToView. */
	protected abstract DataFromServer queryData(String... params);

	protected abstract void refreshToView(Object dataToView);

	public void setLoadDataOnCreate(boolean loadDataOnCreate)
	{
		this.loadDataOnCreate = loadDataOnCreate;
	}

	private void loadData()
	{
		new DataLoadingAsyncTask<String, Integer, DataFromServer>(this, false)
		{
			@Override
			protected DataFromServer doInBackground(String... params)
			{
				return queryData(params);
			}

			@Override
			protected void onPostExecuteImpl(Object result)
			{
				refreshToView(result);
			}
		}.execute();
	}
}
