/*
 * Shows the About screen and wires each button to an action. The mail button opens
 * SendMailActivity. The terms, privacy and website buttons open an in-app web page through
 * switchToWeb. The three social buttons share one listener that offers a plain-text share chooser.
 * onCreate runs initViews before initListeners because listeners are attached to the button fields
 * that initViews fills, and initDatas does nothing.
 */
package com.renvovan.rainbowchat.logic.more;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.eva.android.widget.ActivityRoot;
import com.renvovan.rainbowchat.ImSingleInstance;
import com.renvovan.rainbowchat.R;
import com.renvovan.rainbowchat.utils.IntentFactory;
import com.renvovan.rainbowchat.utils.LaguageHelper;

public class AboutActivity extends ActivityRoot
{
	/**
	 * Every button field starts null and is assigned only in initViews, so any code that
	 * dereferences them must run after it.
	 */
	private Button termsBtn = null;
	private Button privacyBtn = null;
	private Button websiteBtn = null;
	private Button mailBtn = null;
	private Button facebookBtn = null;
	private Button twitterBtn = null;
	private Button tumblrBtn = null;
	private TextView versionView = null;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
    	super.onCreate(savedInstanceState);
    
    	// The order matters: initListeners calls setOnClickListener on fields that are still null
    	// until initViews has run.
    	initViews();
    	initListeners();
		initDatas();
	}
	
	// init views
	private void initViews()
	{
		// 使用自定义的顶部标题栏
		this.customeTitleBarResId = R.id.main_about_titleBar;
		
		this.setContentView(R.layout.main_about);
		
		this.termsBtn = (Button)this.findViewById(R.id.main_about_terms_conditions);
		this.privacyBtn = (Button)this.findViewById(R.id.main_about_privacy_policy);
		this.facebookBtn = (Button)this.findViewById(R.id.main_about_facebook);
		this.twitterBtn = (Button)this.findViewById(R.id.main_about_twitter);
		this.tumblrBtn = (Button)this.findViewById(R.id.main_about_tumblr);
		this.websiteBtn = (Button)this.findViewById(R.id.main_about_official_website);
		this.mailBtn = (Button)this.findViewById(R.id.main_about_mail);
		this.versionView = (TextView)this.findViewById(R.id.main_about_versionView);
		
		// 设置本页面的标题文字
		this.setTitle(R.string.main_about_title);
	}
	
	// init listeners
	private void initListeners()
	{
		this.mailBtn.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
		        Intent intent = new Intent(AboutActivity.this, SendMailActivity.class);
		        startActivity(intent);
			}
		});

		this.termsBtn.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// The English page is the default and is replaced only when LaguageHelper reports
				// simplified Chinese, so every other locale, including traditional Chinese, gets
				// the English page.
				String url = ImSingleInstance.RBCHAT_REGISTER_AGREEMENT_EN_URL;
				// 当前用的是中文吗？
				if(LaguageHelper.isChinese_SimplifiedChinese())
					url = ImSingleInstance.RBCHAT_REGISTER_AGREEMENT_CN_URL;	// use the Chinese UI
				switchToWeb(url);
			}
		});

		this.privacyBtn.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Same locale rule as the terms button: the Chinese privacy page is used only for
				// simplified Chinese.
				String url = ImSingleInstance.RBCHAT_PRIVACY_EN_URL;
				// 当前用的是中文吗？
				if(LaguageHelper.isChinese_SimplifiedChinese())
					url = ImSingleInstance.RBCHAT_PRIVACY_CN_URL;	// use the Chinese UI
				switchToWeb(url);
			}
		});

		this.websiteBtn.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				String url = "http://www.chat-project.example";
				switchToWeb(url);
			}
		});

		// shareOnClickListener is set by a field initializer, which runs before onCreate, so it is
		// already non-null here; all three buttons therefore raise the same chooser whichever one
		// is tapped.
		this.facebookBtn.setOnClickListener(this.shareOnClickListener);
		this.twitterBtn.setOnClickListener(this.shareOnClickListener);
		this.tumblrBtn.setOnClickListener(this.shareOnClickListener);
	}
	
	// init data
	private void initDatas()
	{
	}
	
	// share to
	View.OnClickListener shareOnClickListener = new View.OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
	        // An ACTION_SEND intent typed text/plain is wrapped in createChooser, so the user
	        // always picks from the apps that accept plain text rather than a default app being
	        // launched.
	        Intent it = new Intent(Intent.ACTION_SEND);
	        it.putExtra(Intent.EXTRA_TEXT, "The email subject text");
	        it.setType("text/plain");
	        startActivity(Intent.createChooser(it, "Choose Share Client"));
		}
	};
	
	/**
	 * Every web link on this page goes through here, so the in-app web activity built by
	 * IntentFactory is the one place that displays them.
	 */
	private void switchToWeb(String url)
	{
		this.startActivity(IntentFactory.createCommonWebActivityIntent(this, url));
	}
}
