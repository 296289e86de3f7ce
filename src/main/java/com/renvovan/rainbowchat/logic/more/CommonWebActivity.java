package com.renvovan.rainbowchat.logic.more;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.renvovan.rainbowchat.utils.IntentFactory;

/**
 * Shows a web page (the agreements, help, the PayPal check-out): the intent's URL, posted with
 * the form body "__post_data__" when there is one.
 */
public class CommonWebActivity extends AppCompatActivity {
	public static final String EXTRA_POST_DATA = "__post_data__";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WebView webView = new WebView(this);
		webView.setWebViewClient(new WebViewClient());
		setContentView(webView);
		String url = IntentFactory.parseCommonWebIntent(getIntent());
		String postData = getIntent().getStringExtra(EXTRA_POST_DATA);
		if (postData != null)
			webView.postUrl(url, postData.getBytes());
		else
			webView.loadUrl(url);
	}
}
