package com.eva.android;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.eva.android.widget.WidgetUtils;

/**
 * Stand-in for the eva framework (not served): the framework's full-screen image viewer, opened by
 * the intents of {@link IntentFactory}. A file is shown at once; a URL is downloaded into the
 * directory given as the first text argument and then shown. A tap closes the viewer.
 */
public class ImageViewActivity extends Activity
{
	public static final int IMAGE_DATA_TYPE_FILE = 0;
	public static final int IMAGE_DATA_TYPE_URL = 1;

	protected ImageView imageView;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		imageView = new ImageView(this);
		imageView.setBackgroundColor(Color.BLACK);
		imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
		imageView.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				finish();
			}
		});
		setContentView(imageView);

		String src = getIntent().getStringExtra(IntentFactory.EXTRA_IMAGE_DATA_SRC);
		if(getIntent().getIntExtra(IntentFactory.EXTRA_IMAGE_DATA_TYPE, IMAGE_DATA_TYPE_FILE) == IMAGE_DATA_TYPE_URL)
		{
			String[] extras = getIntent().getStringArrayExtra(IntentFactory.EXTRA_STRINGS);
			new HttpFileDownloadHelper.DownloadAsyncRoot(this, src, extras[0])
			{
				@Override
				protected void onPostExecute_onSucess(String fileSavedPath)
				{
					showFile(fileSavedPath);
				}

				@Override
				protected void onPostExecute_onException(Exception e)
				{
					WidgetUtils.showToast(ImageViewActivity.this, String.valueOf(e.getMessage()), WidgetUtils.ToastType.WARN);
				}
			}.execute();
		}
		else
			showFile(src);
	}

	protected void showFile(String filePath)
	{
		Bitmap bitmap = BitmapFactory.decodeFile(filePath);
		if(bitmap != null)
			imageView.setImageBitmap(bitmap);
	}
}
