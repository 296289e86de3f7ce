/*
 * Reports whether the default locale is mainland Chinese, that is Simplified Chinese.
 */
package com.renvovan.rainbowchat.utils;

import java.util.Locale;

/**
 * Tells which language the device uses.
 */
public class LaguageHelper {
	public static boolean isChinese_SimplifiedChinese() {
		Locale l = Locale.getDefault();
		// Taiwan and Hong Kong locales count as not simplified.
		return "zh".equals(l.getLanguage()) && !"TW".equals(l.getCountry()) && !"HK".equals(l.getCountry());
	}
}
