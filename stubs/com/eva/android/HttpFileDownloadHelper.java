package com.eva.android;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Stand-in for the eva framework (not served): downloads a file over HTTP into a directory.
 */
public class HttpFileDownloadHelper
{
	/**
	 * Downloads the URL into saveDir in the background, reporting the progress in percent. The file
	 * is named as the server's Content-Disposition says, else by the URL's file_name parameter,
	 * else by the last part of its path.
	 */
	public static abstract class DownloadAsyncRoot extends AsyncTask<Object, Integer, Object>
	{
		private final String url;
		private final String saveDir;

		public DownloadAsyncRoot(Context context, String url, String saveDir)
		{
			this.url = url;
			this.saveDir = saveDir;
		}

		@Override
		protected Object doInBackground(Object... params)
		{
			HttpURLConnection conn = null;
			try
			{
				conn = (HttpURLConnection) new URL(url).openConnection();
				if(conn.getResponseCode() != HttpURLConnection.HTTP_OK)
					throw new Exception("HTTP " + conn.getResponseCode() + " for " + url);
				File dir = new File(saveDir);
				dir.mkdirs();
				File target = new File(dir, fileName(conn.getHeaderField("Content-Disposition")));
				long total = conn.getContentLength();
				InputStream in = conn.getInputStream();
				OutputStream out = new FileOutputStream(target);
				try
				{
					byte[] buf = new byte[8192];
					long done = 0;
					int n;
					while((n = in.read(buf)) > 0)
					{
						out.write(buf, 0, n);
						done += n;
						if(total > 0)
							publishProgress((int) (done * 100 / total));
					}
				}
				finally
				{
					out.close();
					in.close();
				}
				return target.getAbsolutePath();
			}
			catch (Exception e)
			{
				return e;
			}
			finally
			{
				if(conn != null)
					conn.disconnect();
			}
		}

		private String fileName(String contentDisposition)
		{
			if(contentDisposition != null && contentDisposition.contains("filename="))
				return contentDisposition.substring(contentDisposition.indexOf("filename=") + 9).replace("\"", "").trim();
			Uri uri = Uri.parse(url);
			String name = uri.getQueryParameter("file_name");
			return name != null ? name : uri.getLastPathSegment();
		}

		@Override
		protected void onPostExecute(Object result)
		{
			if(result instanceof String)
				onPostExecute_onSucess((String) result);
			else
				onPostExecute_onException((Exception) result);
		}

		/** The download is complete; the file's path. */
		protected abstract void onPostExecute_onSucess(String fileSavedPath);

		protected abstract void onPostExecute_onException(Exception e);
	}
}
